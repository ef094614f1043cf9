/*
 * Models the rows of a new-novel schedule list as a sealed family of view-holder items: a header,
 * novel entries and a company-info row. Each subtype fixes its view type through the base
 * constructor and takes its dataSourceKey from its own id. Novel entries also implement
 * TransitionInfo, supplying its image, color and content id from their fields.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

import androidx.annotation.ColorInt
import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo

sealed class ScheduleNovelNewItem(val type: CompleteSimpleViewType) :
    ViewHolderItem<CompleteSimpleViewType>() {

    /**
     * Each subtype passes a fixed value to the constructor: Normal for data entries, CompanyInfo
     * and Header for the other two.
     */
    override val viewHolderType: CompleteSimpleViewType = type

    override fun equals(other: Any?): Boolean {
        if (other !is ScheduleNovelNewItem)
            return false
        // The when covers every subtype of the sealed class, so no else branch is needed, and each
        // branch defers to the other item's own equality.
        return when (other) {
            is ScheduleNovelNewHeader -> other == this
            is ScheduleNovelNewData -> other == this
            is ScheduleNovelNewCompanyInfo -> other == this
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is ScheduleNovelNewHeader -> hashCode()
            is ScheduleNovelNewData -> hashCode()
            is ScheduleNovelNewCompanyInfo -> hashCode()
        }
    }

    data class ScheduleNovelNewData(
        val itemId: String,
        val contentId: Long? = 0,
        val titleImageUrl: String?,
        val featuredCharacterImageA: String? = null,
        val featuredCharacterImageB: String? = null,
        val backgroundImageUrl: String? = null,
        val spanPosition: Int = 0,
        val description: String? = null,
        val tag: String? = null,
        val artistsName: String? = null,
        val isAdult: Boolean = false,
        val badgeMap: HashMap<String, String>? = null,
        val characterMovieUrl: String? = null,
        val characterMovieFirstFrame: String? = null,
        val characterMovieLastFrame: String? = null,
        // opaque black
        @ColorInt
        val backgroundColor: Int = 0xFF000000.toInt(),
        val cardId: String? = null,
    ) : ScheduleNovelNewItem(CompleteSimpleViewType.Normal),
        TransitionInfo {
        override val dataSourceKey: String
            get() = itemId

        override val transitionInfoBackgroundColor: Int
            get() = this.backgroundColor

        /**
         * A non-empty movie URL selects the movie's first frame; a null or "" URL falls back to
         * featuredCharacterImageA.
         */
        override val transitionInfoCharacterImageUrl: String?
            get() = if (characterMovieUrl.isNullOrEmpty())
                featuredCharacterImageA
            else
                characterMovieFirstFrame

        /**
         * The default contentId 0 gives "0", while a null contentId gives "null", since toString
         * on a null receiver returns that text.
         */
        override val transitionInfoContentId: String
            get() = contentId?.toString().toString()

        override val transitionInfoBackgroundImageUrl: String?
            get() = this.backgroundImageUrl

        /**
         * 성인 마크
         * */
        val adultBadgeUrl: String?
            get() = badgeMap?.get("19")
        /**
         * True only when badgeMap holds a "19" entry and the region is Korea; a null badgeMap
         * makes adultBadgeUrl null.
         */
        val isAdultBadgeVisible: Boolean
            get() = adultBadgeUrl != null && RegionSettings.isKorea
    }

    /**
     * With the constant default itemId, all default instances share one dataSourceKey.
     */
    data class ScheduleNovelNewCompanyInfo(
        val itemId: String = "main.schedule.novel.new.company.info",
    ) : ScheduleNovelNewItem(CompleteSimpleViewType.CompanyInfo) {
        override val dataSourceKey: String
            get() = itemId
    }

    data class ScheduleNovelNewHeader(
        val headerId: String = "main.schedule.novel.new.header",
    ) : ScheduleNovelNewItem(CompleteSimpleViewType.Header) {
        override val dataSourceKey: String
            get() = headerId
    }
}
