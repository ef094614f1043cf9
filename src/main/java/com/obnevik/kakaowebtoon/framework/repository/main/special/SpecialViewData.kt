/*
 * Defines the item models for the rows of a special-section list, one data class per row kind, all
 * under a single sealed base. Each subclass passes its fixed MainSpecialViewType to the base,
 * which exposes it as viewHolderType, and supplies a dataSourceKey string built from its own
 * fields or a constant. Several subclasses add an isAvailable check based on whether their main
 * text or image field is blank.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.special

import app.page.empty.ViewHolderItem
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData

/**
 * Because the class is sealed, the when expressions below must cover every subclass; adding a row
 * kind means adding a branch to each.
 */
sealed class SpecialViewData(
    val type: MainSpecialViewType
) : ViewHolderItem<MainSpecialViewType>() {

    override val viewHolderType = type

    override fun equals(other: Any?): Boolean {
        if (other !is SpecialViewData)
            return false

        return when (other) {
            is SpecialTopViewData -> { other == this }
            is SpecialContentViewData -> { other == this }
            is SpecialDesViewData -> { other == this }
            is SpecialViewerViewData -> { other == this }
            is SpecialImgCustomViewData -> { other == this }
            is SpecialCommentViewData -> { other == this }
            is SpecialViewerTopViewData -> { other == this }
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is SpecialTopViewData -> this.hashCode()
            is SpecialContentViewData -> this.hashCode()
            is SpecialDesViewData -> this.hashCode()
            is SpecialViewerViewData -> this.hashCode()
            is SpecialImgCustomViewData -> this.hashCode()
            is SpecialCommentViewData -> this.hashCode()
            is SpecialViewerTopViewData -> this.hashCode()
        }
    }

    data class SpecialTopViewData(
        val title: String,
        val des: String,
        val brand: List<ContentBrandData>? = null
    ): SpecialViewData(MainSpecialViewType.SPECIAL_TOP) {
        /**
         * Two top rows with the same title get the same key.
         */
        override val dataSourceKey = "main/special/$title"
    }

    data class SpecialContentViewData(
        val adminId: Long,
        val backgroundColor: Int = AppContextHolder.context.resources.getColor(R.color.card),
        val des: String? = null,
        val titleImage: String? = null,
        val backIconUrl: String? = null,
        val brand: List<ContentBrandData>? = null,
        val characterImageUrl: String? = null,
        val characterMovieUrl: String? = null,
        val characterMovieFirstFrame: String? = null,
        val characterMovieLastFrame: String? = null,
        val isSuperWaitForFree: Boolean = false,

        val contentId: String? = null,
        val contentTitle: String = "",
        val currentIndex: Int = 0
    ): SpecialViewData(MainSpecialViewType.SPECIAL_CONTENT) {
        /**
         * The key depends only on adminId, so rows for the same admin share a key even when their
         * other fields differ.
         */
        override val dataSourceKey = "main/special/$adminId"
    }

    data class SpecialDesViewData(
        val desList: List<String>?,
        val title: String
    ) : SpecialViewData(MainSpecialViewType.SPECIAL_DES) {
        /**
         * Constant key: every instance of this type shares it.
         */
        override val dataSourceKey = "main/special/des/"
    }

    data class SpecialViewerViewData(
        val imgUrl: String,
        val height: Int,
        val width: Int,
        var canLoadImage: Boolean = true
    ) : SpecialViewData(MainSpecialViewType.SPECIAL_VIEWER) {

        /**
         * Blank means empty or whitespace only, so an imgUrl of "  " makes this false.
         */
        val isAvailable: Boolean
            get() = imgUrl.isNotBlank()

        /**
         * Shared by every viewer row, regardless of imgUrl.
         */
        override val dataSourceKey = "main/special/viewer/"
    }

    data class SpecialImgCustomViewData(
        val imageUrl: String,
        val landingUrl: String,
        val btnText: String,
        val btnColor: Int,
        val width: Int,
        val height: Int,
        val textColor: Int,
        val customButton: Int
    ): SpecialViewData(MainSpecialViewType.SPECIAL_IMG_CUSTOM) {

        val isAvailable: Boolean
            get() = imageUrl.isNotBlank()

        /**
         * All four conditions must hold; for example, a non-blank URL, text and image with
         * customButton 0 still returns false.
         */
        fun showActionButton(): Boolean {
            return landingUrl.isNotBlank() && btnText.isNotBlank() && imageUrl.isNotBlank() && customButton != 0
        }

        /**
         * Constant key, as for the viewer rows.
         */
        override val dataSourceKey = "main/special/img/"
    }

    data class SpecialCommentViewData(
        val userIcon: String,
        val comment: String,
        val userName: String,
        val commentId: String,
        val isFirstComment: Boolean = false
    ): SpecialViewData(MainSpecialViewType.SPECIAL_COMMENT) {

        /**
         * Only the comment text is checked; a blank userName or userIcon still counts as
         * available.
         */
        val isAvailable: Boolean
            get() = comment.isNotBlank()

        override val dataSourceKey = "main/special/comment/$commentId"
    }

    data class SpecialViewerTopViewData(
        val contentId: String?,
        val contentTitle: String?,
        val viewer: String? = null,
    ): SpecialViewData(MainSpecialViewType.SPECIAL_VIEWER_TOP) {
        /**
         * A null contentId is interpolated as the text "null", giving
         * "main/special/viewer/top/null".
         */
        override val dataSourceKey ="main/special/viewer/top/$contentId"
    }
}
