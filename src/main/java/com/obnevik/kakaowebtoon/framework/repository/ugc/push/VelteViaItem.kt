/*
 * Models the items of a UGC push list. A sealed base class sets NORMAL as the default holder type.
 * Two subclasses are list rows: a work row and a search-title row, and each supplies its own
 * data-source key. The other nested data classes hold check results, upload tokens, topics and
 * push results, and none of them are list items.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.push

import app.page.empty.ViewHolderItem
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus

sealed class VelteViaItem : ViewHolderItem<ViewHolderType>() {
    /**
     * Only UgcWorksSearchTitleViewData overrides this, with TITLE; work rows keep NORMAL.
     */
    override val viewHolderType: ViewHolderType = ViewHolderType.NORMAL

    data class UgcCheckResultViewData(
        val readingCheck: Boolean,
        val status: CheckStatus,
        val effectiveTime: String,
        val noneffectiveTime: String
    ) {
        enum class CheckStatus {
            BAN,
            NORMAL,
            PERMANENT_BAN
        }
    }

    data class VelteViaResultViewData(
        val mPodoId: Long,
        val title: String,
        val imageUrl: String,
        val author: String,
        val pictureWidth: Int,
        val pictureHeight: Int
    )

    /**
     * A nested holder, not a list item; it does not extend VelteViaItem.
     */
    data class UgcCosTokenViewData(
        val tmpSecretId: String = "",
        val tmpSecretKey: String = "",
        val token: String = "",
        val startTime: Long,
        val expiredTime: Long,
        val bucketName: String = "",
        val region: String = "",
        val uploadId: String? = null,
        var pictureList: List<UgcEditViewData.UgcPictureMedia>,
    ) {
        /**
         * Only the token is checked; blank secrets, bucket or region, and an expiredTime in the
         * past still count as valid.
         */
        val isValid: Boolean
            get() = token.isNotBlank()
    }

    data class UgcTopicViewData(
        val id: Long,
        val title: String,
        var isSelected: Boolean = false
    )

    data class UgcWorksViewData(
        val id: Long,
        val title: String,
        val style: String,
        val imageUrl: String,
        var isSelected: Boolean = false,
        val isSelling: Boolean = true, // 是否上架，默认是上架的
        val upCount: Int = 0,
        val comicStatus: ComicStatus = ComicStatus.EPISODES_PUBLISHING
    ) : VelteViaItem() {
        /**
         * Built from id alone, so two works with the same id share one key whatever their other
         * fields.
         */
        override val dataSourceKey: String
            get() = "ugc/push/works/$id"

        /**
         * Fills the comics_status string with comicStatus.status and then upCount, and resolves it
         * from the app context on every read.
         */
        val statusStr: String
            get() = AppContextHolder.context.getString(R.string.comics_status, comicStatus.status, upCount)
    }


    data class UgcWorksSearchTitleViewData(
        val title: String
    ) : VelteViaItem() {
        /**
         * Uses the same prefix as work rows but keys on the title text.
         */
        override val dataSourceKey: String
            get() = "ugc/push/works/$title"

        override val viewHolderType: ViewHolderType
            get() = ViewHolderType.TITLE
    }


    /**
     * True only when other is a VelteViaItem and the subclass's own == matches it; any other type
     * gives false.
     */
    override fun equals(other: Any?) = if (other is VelteViaItem) {
        when (other) {
            is UgcWorksViewData -> other == this
            is UgcWorksSearchTitleViewData -> other == this
        }
    } else false

    /**
     * This when has no else and compiles only because these two are the sealed class's direct
     * subclasses, so a new subclass needs a branch here and in equals.
     */
    override fun hashCode(): Int {
        return when (this) {
            is UgcWorksViewData -> hashCode()
            is UgcWorksSearchTitleViewData -> hashCode()
        }
    }
}
