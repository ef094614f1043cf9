/*
 * Defines the list items for the weekly webtoon schedule screen. Each subtype passes a
 * WebtoonViewType to the sealed base, which exposes it as viewHolderType, and supplies a
 * dataSourceKey that identifies the item. Webtoon entries choose their view type when they are
 * built, from itemType and isColSpan. They also implement TransitionInfo, which gives a screen
 * transition its background color, background image, character image and content id. Weekday
 * labels are read from AppContextHolder.context, so that context must be set before getWeekdayStr
 * or nextWeekdayStr is read.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import android.graphics.Color
import androidx.annotation.ColorInt
import app.page.empty.ViewHolderItem
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.advertisement.adfit.AdOperationType
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo

/**
 * The view type is fixed once, from the constructor argument, so a subtype cannot change its
 * layout after it is built.
 */
sealed class ScheduleItemData(val type: WebtoonViewType): ViewHolderItem<WebtoonViewType>() {
    override val viewHolderType: WebtoonViewType = type

    /**
     * Summary item at the top of the schedule. It is keyed by headerId, which by default is a
     * constant, so any two headers built with the default share the same key.
     */
    data class ScheduleWebtoonHeaderData(
        val headerId:String = "main.schedule.webtoon.header",
        val scheduleCountData: List<ScheduleWebtoonCountData>? = null,
        val spanIndexList: List<Int>? = null,
    ):ScheduleItemData(WebtoonViewType.Header){
        override val dataSourceKey: String
            get() = headerId
    }

    /**
     * A per-day count carried inside the header data. It uses WebtoonViewType.None and is keyed
     * only by the weekday name, so two counts for the same day share one key.
     */
    data class ScheduleWebtoonCountData(
        val weekday: Weekday = Weekday.MON,
        val count: Int = 0
    ): ScheduleItemData(WebtoonViewType.None){
        override val dataSourceKey: String
            get() = weekday.name
    }

    /**
     * spanPosition is the only var property. Because this is a data class, changing it also
     * changes equals and hashCode, so it should not be changed while the item sits in a hashed
     * collection.
     */
    data class ScheduleWebtoonData(
        val itemId: String,
        val itemType: ItemType = ItemType.IMAGE,
        val contentId: Long = 0L,
        val title: String? = null,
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
        val clipUrl: String? = null,
        val clipFirstImageUrl: String? = null,
        val clipLastImageUrl: String? = null,

        val featuredCharacterAnimation: String? = null,
        val featuredCharacterAnimationFirstFrame: String? = null,

        @ColorInt val backgroundColor: Int = Color.BLACK,
        val moment: Boolean = false,
        val adBackgroundColor: String? = "#FFFFFF",
        val adTitleColor: String? = "#000000",
        val adSubTitle: String? = null,
        val adDecorationImage: String? = null,
        val adTitle: String? = null,
        val adThumbnailImage: String? = null,
        val adUrl: String? = null,
        val defaultAdBackgroundColor: String? = null,
        val defaultAdTitleColor: String? = null,
        val defaultAdSubtitle: String? = null,
        val defaultAdTitle: String? = null,
        val defaultAdThumbnailImage: String? = null,
        val defaultAdUrl: String? = null,

        val sectionId: String? = null,
        val cardGroupId: String? = null,
        val brand: List<ContentBrandData>? = null,
        val index: Int = 0,
        val isReverseArrowIcon:Boolean = false,
        val isSuperWaitForFree: Boolean = false
    ):ScheduleItemData(
        when (itemType) {
            // An image item that spans columns becomes LongImage, and otherwise NormalImage. TITLE
            // below maps to WeekHeader, the same view type that WeekHeaderViewData uses.
            ItemType.IMAGE -> {
                if (isColSpan) WebtoonViewType.LongImage else WebtoonViewType.NormalImage
            }

            ItemType.ALIVE -> {
                WebtoonViewType.Alive
            }

            ItemType.VIDEO -> WebtoonViewType.Video
            ItemType.AD -> {
                WebtoonViewType.AD
            }

            ItemType.TITLE -> {
                WebtoonViewType.WeekHeader
            }

            ItemType.EMPTY -> {
                WebtoonViewType.Empty
            }
            ItemType.DAY_HEADER -> {
                WebtoonViewType.DayHeader
            }
            ItemType.NEXT_DAY_TITLE -> {
                WebtoonViewType.NextDayTitle
            }
        }
    ), TransitionInfo {
        // The checks run in a fixed order of priority: a non-empty adTitle wins, then the moment
        // flag, then a non-empty defaultAdTitle, and NONE is used otherwise. For example, an empty
        // adTitle with moment true gives ADFIT, even when defaultAdTitle is set.
        val adType: AdOperationType
            get() = if (!adTitle.isNullOrEmpty()) {
                AdOperationType.OPERATION
            } else if (moment) {
                AdOperationType.ADFIT
            } else if (!defaultAdTitle.isNullOrEmpty()) {
                AdOperationType.DEFAULT
            } else {
                AdOperationType.NONE
            }
        // The key joins the weekday, itemId, itemType and isColSpan, so it reads like
        // "MON:42:IMAGE:true". The same content id shown on two days, or as both a long and a
        // normal image, therefore gets a distinct key.
        override val dataSourceKey: String
            get() = "${weekday}:${itemId}:${itemType}:${isColSpan}"

        // This gives the label for the following day and wraps around, so an item on SUN reports
        // MON.
        val nextWeekdayStr: String
            get() = getWeekdayStr(weekday.next())

        override val transitionInfoBackgroundColor: Int
            get() = backgroundColor

        override val transitionInfoBackgroundImageUrl: String?
            get() = backgroundImageUrl

        // When a featured animation URL is present, its first frame is used instead of
        // characterImageUrl, even if that first-frame value is null.
        override val transitionInfoCharacterImageUrl: String?
            get() = if (featuredCharacterAnimation.isNullOrEmpty()) characterImageUrl else featuredCharacterAnimationFirstFrame

        override val transitionInfoContentId: String
            get() = contentId.toString()

        val isBrandVisible: Boolean
            get() = !brand.isNullOrEmpty()

        // Day name on the first line, the "up time" label on the second
        fun getWeekdayStr(day: Weekday = weekday): String {
            val upTime = AppContextHolder.context.getString(R.string.up_time)
            val dayName = AppContextHolder.context.resources.getString(
                when (day) {
                    Weekday.MON -> R.string.schedule_monday
                    Weekday.TUE -> R.string.schedule_tuesday
                    Weekday.WED -> R.string.schedule_wednesday
                    Weekday.THU -> R.string.schedule_thursday
                    Weekday.FRI -> R.string.schedule_friday
                    Weekday.SAT -> R.string.schedule_saturday
                    Weekday.SUN -> R.string.schedule_sunday
                }
            )
            return dayName + "\n" + upTime
        }
    }

    /**
     * Both the key and the hash use only weekName. Two headers that differ only in upTime have the
     * same hash, while the generated equals still compares upTime.
     */
    data class WeekHeaderViewData(val weekName:String,val upTime: String = "") : ScheduleItemData(WebtoonViewType.WeekHeader) {
        override val dataSourceKey: String
            get() = weekName

        override fun hashCode(): Int {
            return weekName.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        if(other !is ScheduleItemData) return false
        return when(other){
            is ScheduleWebtoonHeaderData -> {
                other == this
            }

            is ScheduleWebtoonData -> {
                other == this
            }

            is WeekHeaderViewData -> {
                other == this
            }

            is ScheduleWebtoonCountData-> {
                other == this
            }
        }
    }

    override fun hashCode(): Int {
        return when(this){
            is ScheduleWebtoonHeaderData -> {
                this.hashCode()
            }

            is ScheduleWebtoonData -> {
                this.hashCode()
            }

            is WeekHeaderViewData -> {
                this.hashCode()
            }

            is ScheduleWebtoonCountData-> {
                this.hashCode()
            }
        }
    }

    enum class Weekday{
        MON, TUE, WED, THU, FRI, SAT, SUN;
        /**
         * The next day is found by taking the ordinal plus one modulo the number of days. SUN has
         * ordinal 6, and (6 + 1) % 7 = 0 gives MON.
         */
        fun next():Weekday{
            val values = values()
            return values[(ordinal + 1)%values.size]
        }
    }

    enum class ItemType {
        IMAGE,
        ALIVE,
        VIDEO,
        AD,
        EMPTY,
        TITLE,
        DAY_HEADER,
        NEXT_DAY_TITLE,
    }
}
