/*
 * Models the rows of a weekly novel schedule list as one sealed family of view-holder items:
 * per-weekday counts, a header carrying those counts and span indexes, and content or ad cards.
 * Each subclass passes a NovelScheduleItemType to the base constructor, and viewHolderType returns
 * it so the list can pick a layout. Each subclass also supplies its own dataSourceKey as a stable
 * identity. Item adds derived properties for badges and ad kind, and implements TransitionInfo so
 * a card can supply colours, images and an id for a screen transition.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

import android.graphics.Color
import androidx.annotation.ColorInt
import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdOperationType
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo

sealed class ScheduleNovelItem private constructor(
    val type: NovelScheduleItemType
): ViewHolderItem<NovelScheduleItemType>() {
    /**
     * Declared Monday first, so ordinal order follows the week from MON to SUN.
     */
    enum class Weekday {
        MON,
        TUE,
        WED,
        THU,
        FRI,
        SAT,
        SUN,
    }

    /**
     * Fixed when the object is built: it is the type given to the base constructor, not a value
     * computed on each read.
     */
    override val viewHolderType: NovelScheduleItemType get() {
        return type
    }

    /**
     * Subclasses build this from their own fields, so two items with the same key are treated as
     * the same row.
     */
    abstract override val dataSourceKey: String
    override fun equals(other: Any?): Boolean {
        if (other is ScheduleNovelItem) {
            return other == this
        }

        return false
    }

    // Every subclass is a data class, so this dispatches to its generated hashCode
    override fun hashCode(): Int = when (this) {
        is Header -> hashCode()
        is Item -> hashCode()
        is CountData -> hashCode()
    }

    /**
     * Always uses type None, and its key is the weekday name, so there is at most one distinct key
     * per day.
     */
    data class CountData(
        val weekday: Weekday = Weekday.MON,
        val count: Int = 0,
    ): ScheduleNovelItem(NovelScheduleItemType.None) {
        override val dataSourceKey: String get() = weekday.name

        override fun toString(): String {
            return "ScheduleNovelCountData(weekday=$weekday, count=$count)"
        }
    }

    /**
     * The key is headerId, so with the default id every header shares one key whatever counts or
     * span indexes it holds.
     */
    data class Header(
        val headerId: String = "main.schedule.novel.header",
        val scheduleCountData: List<CountData>? = null,
        val spanIndexList: List<Int>? = null,
    ): ScheduleNovelItem(NovelScheduleItemType.Header) {

        override val dataSourceKey: String get() = headerId

        override fun toString(): String {
            return "ScheduleNovelHeaderData(headerId=$headerId, scheduleCountData=$scheduleCountData, spanIndexList=$spanIndexList)"
        }
    }

    /**
     * Chooses the card layout in Item together with isColSpan; AD also drives the ad fields and
     * adType.
     */
    enum class ItemType {
        IMAGE,
        ALIVE,
        VIDEO,

        AD,

        EMPTY
    }

    /**
     * Only itemId has no default; the view type is chosen at construction from itemType and
     * isColSpan. Because it is a var, changing spanPosition later does not change that choice.
     */
    data class Item(
        val itemId: String,
        val itemType: ItemType = ItemType.IMAGE,
        val contentId: Long? = 0L,
        val titleImageUrl: String? = null,
        val weekday: Weekday = Weekday.MON,
        val isUp: Boolean = false,
        val isAdult: Boolean = false,
        val isNew: Boolean = false,
        val isRest: Boolean = false,
        val isFirstRow: Boolean = false,
        val isColSpan: Boolean = false,
        var spanPosition: Int = 0,
        val isSkip: Boolean = false,
        val thumbnailUrl: String? = null,
        val backgroundImageUrl: String? = null,
        val characterImageUrl: String? = null,
        val previewImage: String? = null,
        val badgeMap: HashMap<String, String>? = null,
        val clipUrl: String? = null,
        val clipFirstImageUrl: String? = null,
        val clipLastImageUrl: String? = null,
        val featuredCharacterAnimation: String? = null,
        val featuredCharacterAnimationFirstFrame: String? = null,
        @ColorInt val backgroundColor: Int = Color.BLACK,

        val moment: Boolean = false,

        val adBackgroundColor: String? = "#FFFFFF", //default color
        val adTitleColor: String? = "#000000", //default color
        val adSubTitle: String? = null,
        val adDecorationImage: String? = null,
        val adTitle: String? = null,
        val adThumbnailImage: String? = null,

        val adUrl: String? = null,

        //for default ad item
        val defaultAdBackgroundColor: String? = null,
        val defaultAdTitleColor: String? = null,
        val defaultAdSubtitle: String? = null,
        val defaultAdTitle: String? = null,
        val defaultAdThumbnailImage: String? = null,

        val defaultAdUrl: String? = null,

        val sectionId: String? = null,
        val cardGroupId: String? = null,
    ): ScheduleNovelItem(
        when(itemType) {
            // An image spanning columns gets its own layout, for example IMAGE with isColSpan true
            // gives LongImage.
            ItemType.IMAGE -> {
                if (isColSpan) NovelScheduleItemType.LongImage
                else NovelScheduleItemType.NormalImage
            }
            ItemType.ALIVE -> NovelScheduleItemType.Alive
            ItemType.VIDEO -> NovelScheduleItemType.Video
            ItemType.AD -> NovelScheduleItemType.AD
            ItemType.EMPTY -> NovelScheduleItemType.Empty
        }
    ), TransitionInfo {
        // Includes isColSpan and itemType, so one itemId shown as a normal and as a long image
        // gets two keys, e.g. TUE, "a1", IMAGE, false gives "TUE:a1:IMAGE:false".
        override val dataSourceKey: String get() = "${weekday}:${itemId}:${itemType}:${isColSpan}"

        // Checked in order: a non-empty operation title wins even if moment is set, and the
        // default title is used only when neither applies.
        val adType: AdOperationType
            get() = when {
                !adTitle.isNullOrEmpty() -> AdOperationType.OPERATION
                moment -> AdOperationType.ADFIT
                !defaultAdTitle.isNullOrEmpty() -> AdOperationType.DEFAULT
                else -> AdOperationType.NONE
            }

        val newBadgeUrl: String?
            get() = badgeMap?.get("new")

        val upBadgeUrl: String?
            get() = badgeMap?.get("up")

        // The adult badge is keyed by the text "19" in badgeMap.
        val adultBadgeUrl: String?
            get() = badgeMap?.get("19")

        val restBadgeUrl: String?
            get() = badgeMap?.get("EPISODES_NOT_PUBLISHING")

        val isNewBadgeVisible: Boolean
            get() = badgeMap?.get("new") != null
        val isUpBadgeVisible: Boolean
            get() = badgeMap?.get("up") != null
        // Unlike the other badges, the adult badge also needs the Korea region setting.
        val isAdultBadgeVisible: Boolean
            get() = badgeMap?.get("19") != null && RegionSettings.isKorea()
        val isRestBadgeVisible: Boolean
            get() = badgeMap?.get("EPISODES_NOT_PUBLISHING") != null

        // In Korea, true only for a non-empty map. Elsewhere it is false for an empty map or one
        // holding only "19", but true for a null map. For example {"19"} outside Korea gives
        // false, and {"19","new"} gives true.
        val isBadgeVisible: Boolean
            get() = if (RegionSettings.isKorea()) badgeMap?.isNotEmpty() == true
            else (badgeMap?.isEmpty() == true
                    || (badgeMap?.size == 1 && badgeMap?.get("19") != null)).not()

        override val transitionInfoBackgroundColor: Int get() {
            return backgroundColor
        }

        override val transitionInfoBackgroundImageUrl: String? get() = backgroundImageUrl

        // When an animation is set, its first frame stands in for the still character image.
        override val transitionInfoCharacterImageUrl: String? get() {
            return if (featuredCharacterAnimation.isNullOrEmpty()) characterImageUrl
            else featuredCharacterAnimationFirstFrame
        }

        // Returned as text; a null contentId becomes "null".
        override val transitionInfoContentId: String get() {
            return contentId.toString()
        }

        override fun toString(): String {
            return "ScheduleNovelData(itemId=$itemId, itemType=$itemType, contentId=$contentId, titleImageUrl=$titleImageUrl, weekday=$weekday, isUp=$isUp, isAdult=$isAdult, isNew=$isNew, isRest=$isRest, isFirstRow=$isFirstRow, isColSpan=$isColSpan, spanPosition=$spanPosition, isSkip=$isSkip, thumbnailUrl=$thumbnailUrl, backgroundImageUrl=$backgroundImageUrl, characterImageUrl=$characterImageUrl, previewImage=$previewImage, badgeMap=$badgeMap, clipUrl=$clipUrl, clipFirstImageUrl=$clipFirstImageUrl, clipLastImageUrl=$clipLastImageUrl, featuredCharacterAnimation=$featuredCharacterAnimation, featuredCharacterAnimationFirstFrame=$featuredCharacterAnimationFirstFrame, backgroundColor=$backgroundColor, moment=$moment, adBackgroundColor=$adBackgroundColor, adTitleColor=$adTitleColor, adSubTitle=$adSubTitle, adDecorationImage=$adDecorationImage, adTitle=$adTitle, adThumbnailImage=$adThumbnailImage, adUrl=$adUrl, defaultAdBackgroundColor=$defaultAdBackgroundColor, defaultAdTitleColor=$defaultAdTitleColor, defaultAdSubtitle=$defaultAdSubtitle, defaultAdTitle=$defaultAdTitle, defaultAdThumbnailImage=$defaultAdThumbnailImage, defaultAdUrl=$defaultAdUrl, sectionId=$sectionId, cardGroupId=$cardGroupId)"
        }
    }
}
