/*
 * Models the rows of a completed-webtoon schedule list as a sealed hierarchy of view-holder items:
 * a header, a company-info row and content cards. Each subclass passes its ViewType to the base
 * class, which exposes it as both type and viewHolderType. Each subclass also returns its id as
 * dataSourceKey. Content cards supply transition and card-display values derived from their
 * fields. They decide badge visibility from badgeMap and the region reported by RegionSettings.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import androidx.annotation.ColorInt
import app.ranking.ContentCardInfo
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import app.page.empty.ViewHolderItem

/**
 * 웹툰 (완결 일정) 데이터 매핑 클래스
 */
sealed class ScheduleWebtoonCompleteViewData(
    viewType: ViewType
): ViewHolderItem<ViewType>() {
    val type: ViewType = viewType
    override val viewHolderType: ViewType = viewType

    /**
     * The when is exhaustive over the three sealed subclasses, so a new subclass must add a branch
     * here and in hashCode. Each branch compares through that subclass's generated data-class
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ScheduleWebtoonCompleteViewData) return false
        return when (other) {
            is ScheduleWebtoonCompleteHeaderData -> other == this
            is ScheduleWebtoonCompleteData -> other == this
            is ScheduleWebtoonCompleteCompanyInfo -> other == this
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is ScheduleWebtoonCompleteHeaderData -> hashCode()
            is ScheduleWebtoonCompleteData -> hashCode()
            is ScheduleWebtoonCompleteCompanyInfo -> hashCode()
        }
    }

    enum class ItemType {
        WIDE,
        NORMAL,
        EMPTY
    }

    companion object {
        /**
         * Key in badgeMap under which the age-19 badge URL is looked up.
         */
        private const val AGE_RATING_TYPE_NINETEEN = "19"
    }

    data class ScheduleWebtoonCompleteHeaderData(
        val headerId: String = "main.schedule.webtoon.complete.header"
    ) : ScheduleWebtoonCompleteViewData(ViewType.Header) {
        override val dataSourceKey: String
            get() = headerId
    }

    data class ScheduleWebtoonCompleteCompanyInfo(
        val itemId: String = "main.schedule.webtoon.complete.company.info"
    ) : ScheduleWebtoonCompleteViewData(ViewType.CompanyInfo) {
        override val dataSourceKey: String
            get() = itemId
    }

    data class ScheduleWebtoonCompleteData(
        val itemId: String,
        val itemType: ItemType = ItemType.NORMAL,
        val contentId: Long? = 0L,
        val titleImageUrl: String? = null,
        val anchorTitleImageUrl: String? = null,
        val featuredCharacterImageA: String? = null,
        val featuredCharacterImageB: String? = null,
        val backgroundImageUrl: String? = null,
        val spanPosition: Int = 0,
        val description: String? = null,
        val tag: String? = null,
        val artistsName: String? = null,
        val isAdult: Boolean = false,
        /**
         * 연령 등급 배지 맵 (키: 연령 등급)
         */
        val badgeMap: HashMap<String, String>? = null,
        val characterMovieUrl: String? = null,
        val characterMovieFirstFrame: String? = null,
        val characterMovieLastFrame: String? = null,
        @ColorInt
        val backgroundColor: Int = 0xFF000000.toInt(),
        val cardId: String? = null,
        val title: String? = null,
        val brand: List<ContentBrandData>? = null,
        val isSuperWaitForFree: Boolean = false
    ) : ScheduleWebtoonCompleteViewData(
        when (itemType) {
            /**
             * The card's view type is chosen from itemType in the superclass call, so WIDE, NORMAL
             * and EMPTY become ViewType.Wide, Normal and Empty.
             */
            ItemType.WIDE -> ViewType.Wide
            ItemType.NORMAL -> ViewType.Normal
            ItemType.EMPTY -> ViewType.Empty
        }
    ), TransitionOriginInfo, ContentCardInfo {
        override val dataSourceKey: String
            get() = itemId

        /**
         * 19세 배지 URL
         */
        fun getAdultBadgeUrl(): String? {
            return badgeMap?.get(AGE_RATING_TYPE_NINETEEN)
        }

        /*
         * 해당 아이템에 성인 표시기를 노출할 것인지 여부
         * KR 에서만 성인 표시기 노출
         */
        fun isAdultBadgeVisible(): Boolean {
            // True only in Korea, and only when badgeMap exists and holds a "19" entry; a null map
            // gives false.
            return (badgeMap?.get(AGE_RATING_TYPE_NINETEEN) != null) && RegionSettings.isKorea()
        }

        fun isBadgeVisible(): Boolean {
            // In Korea any non-empty map shows badges, and a null map hides them.
            return if (RegionSettings.isKorea()) {
                badgeMap?.isNotEmpty() ?: false
            } else {
                // Elvis binds tighter than &&, so a null map counts as visible and then passes the
                // size check. An empty map is hidden, and so is a map holding only the "19" badge.
                // A map with the single entry "15" is shown, and so is one with keys "19" and
                // "15", because its size is 2.
                badgeMap?.isNotEmpty() ?: true && (badgeMap?.size != 1 || badgeMap?.get(AGE_RATING_TYPE_NINETEEN) == null)
            }
        }

        // contentId is nullable, and a null value becomes the string "null" here.
        override val transitionInfoContentId: String get() = contentId.toString()
        override val transitionOriginBackgroundColor: Int get() = backgroundColor
        // A character movie takes priority: when its URL is non-empty the transition uses the
        // movie's first frame, otherwise featuredCharacterImageA.
        override val transitionInfoCharacterImageUrl: String? get() =
            if (characterMovieUrl.isNullOrEmpty()) featuredCharacterImageA else characterMovieFirstFrame
        override val transitionInfoBackgroundImageUrl: String? get() = backgroundImageUrl
        override val transitionInfoBackgroundColor: Int get() = backgroundColor

        /**
         * CardInfo impl
         */
        override val titleImageResource: String? get() = titleImageUrl

        override val backgroundImageResource: String? get() = backgroundImageUrl
        override val backGroundColor: Int get() = backgroundColor

        // Card thumbnails use the second featured character image, while transitions use the
        // first.
        override val thumbImageResource: String? get() = featuredCharacterImageB
        override val brandList: List<ContentBrandData>? get() = brand
        override val isSuperWaitToFree: Boolean get() = isSuperWaitForFree
    }
}
