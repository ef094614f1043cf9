/*
 * Models the rows of the completed webnovel schedule list as a sealed hierarchy of a header,
 * content cards and a company info row. Each subclass passes a CompleteViewType to the base
 * constructor, and viewHolderType returns it to choose the view holder. Each subclass also takes
 * its dataSourceKey from its own id. Content cards turn their ItemType into a view type and supply
 * colors and images through TransitionInfo. They also decide badge visibility with different rules
 * for Korea and for other regions.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

import android.graphics.Color
import androidx.annotation.ColorInt
import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo

sealed class ScheduleNovelCompleteItem(val type: CompleteViewType) : ViewHolderItem<CompleteViewType>() {
    override val viewHolderType: CompleteViewType
        get() = type

    override fun equals(other: Any?): Boolean {
        if (other !is ScheduleNovelCompleteItem) return false

        return when (other) {
            is ScheduleNovelCompleteHeaderData -> {
                other == this
            }
            is ScheduleNovelCompleteData -> {
                other == this
            }
            is ScheduleNovelCompleteCompanyInfo -> {
                other == this
            }
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is ScheduleNovelCompleteHeaderData -> {
                hashCode()
            }
            is ScheduleNovelCompleteData -> {
                hashCode()
            }
            is ScheduleNovelCompleteCompanyInfo -> {
                hashCode()
            }
        }
    }

    /**
     * Because the id has a default, all header instances are equal and share one key, so the list
     * treats the header as a single stable row.
     */
    data class ScheduleNovelCompleteHeaderData(val headerId: String = "main.schedule.novel.complete.header") : ScheduleNovelCompleteItem(CompleteViewType.Header) {
        override val dataSourceKey: String
            get() = headerId
    }

    /**
     * Sets the layout of a content card, and the ScheduleNovelCompleteData constructor maps each
     * value one to one onto the CompleteViewType of the same name.
     */
    enum class ItemType {
        WIDE,
        NORMAL,
        EMPTY
    }

    /**
     * A content card whose dataSourceKey is itemId; values left unset fall back to contentId 0,
     * the NORMAL layout and a black background.
     */
    data class ScheduleNovelCompleteData(val itemId: String,
                                         val itemType: ItemType = ItemType.NORMAL,
                                         val contentId: Long? = 0,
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
                                         val badgeMap: HashMap<String, String>? = null,
                                         val characterMovieUrl: String? = null,
                                         val characterMovieFirstFrame: String? = null,
                                         val characterMovieLastFrame: String? = null,
                                         @ColorInt val backgroundColor: Int = Color.BLACK,
                                         val cardId: String? = null) : ScheduleNovelCompleteItem(
        when (itemType) {
            ItemType.WIDE -> {
                CompleteViewType.Wide
            }
            ItemType.NORMAL -> {
                CompleteViewType.Normal
            }
            ItemType.EMPTY -> {
                CompleteViewType.Empty
            }
        }
    ), TransitionInfo {

        override val dataSourceKey: String
            get() = itemId

        /**
         * 19세 아이콘 이미지 URL
         */
        fun getAdultBadgeUrl(): String? = badgeMap?.let {
            // The adult badge is the map entry under the key "19"; a null map or a missing key
            // gives null, and isAdultBadgeVisible then hides the badge.
            it["19"]
        }

        /**
         * 19세 배지 보일지말지 (지사별로 정책 다름)
         */
        fun isAdultBadgeVisible(): Boolean = getAdultBadgeUrl() != null && RegionSettings.isKorea()

        /**
         * 배경색
         */
        override val transitionInfoBackgroundColor: Int
            get() = backgroundColor

        /**
         * 전면 캐릭터 이미지 URL
         */
        override val transitionInfoCharacterImageUrl: String?
            get() = if(characterMovieUrl.isNullOrEmpty()) featuredCharacterImageA else characterMovieFirstFrame

        /**
         * 배경 이미지 URL
         */
        override val transitionInfoBackgroundImageUrl: String?
            get() = backgroundImageUrl

        // A null contentId becomes the string "null" here, because toString is called on the
        // nullable Long.
        override val transitionInfoContentId: String
            get() = contentId.toString()

        // In Korea, any non-empty badge map shows badges. Elsewhere the adult badge on its own
        // does not count: an empty map or a map holding only "19" hides badges, while a null map
        // or a map with any other key shows them. For example, {"19": url} gives false and {"19":
        // url, "A": url} gives true.
        val isBadgeVisible: Boolean
            get() = if (RegionSettings.isKorea()) {
                badgeMap != null && badgeMap.isNotEmpty()
            } else {
                !(badgeMap != null && (badgeMap.isEmpty() || (badgeMap.size == 1 && badgeMap["19"] != null)))
            }
    }

    /**
     * Like the header, the default id gives this row one fixed key that all instances share.
     */
    data class ScheduleNovelCompleteCompanyInfo(val itemId: String = "main.schedule.novel.complete.company.info") : ScheduleNovelCompleteItem(CompleteViewType.CompanyInfo) {
        override val dataSourceKey: String
            get() = itemId
    }
}
