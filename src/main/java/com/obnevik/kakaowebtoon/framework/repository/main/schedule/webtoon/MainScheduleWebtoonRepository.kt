/*
 * Loads the weekly webtoon schedule and flattens it into one list of ScheduleItemData rows for a
 * grid. getData checks the API response and moves to the computation scheduler. It then builds
 * rows with convertApiDataToViewDataV2 and regroups them by weekday in addAdAndNextDayTitle, which
 * adds an ad row and a next-day title row after each day. The public helpers addEmptyItem,
 * processSpanPosition and makeHeaderData work on lists like that, and most of them cast every
 * element to ScheduleWebtoonData. Row ids are built from the section placement string, so they
 * stay distinct only while card keys are unique within a placement.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import app.api.ScheduleApi
import app.api.request.ApiRequestManager
import app.api.request.ApiResponse
import app.util.ClickGuard
import app.util.SchemeHelper
import app.util.image2xTo1x
import app.util.stringColorToInt
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.DataSource
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.toBrandDataList
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ItemType
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.Weekday
import com.obnevik.kakaowebtoon.serverapi.data.schedule.MainScheduleApiData
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import network.error.ApiException
import io.reactivex.Single

/**
 * Holds no state; each method works only on its arguments, so calls can share one instance.
 */
class MainScheduleWebtoonRepository : DataSource<ScheduleItemData, Int> {

    /**
     * repoKey, dataLoadType and page are not used, so every call asks for the whole week. A
     * Failure response becomes an ApiException carrying its error message.
     */
    override fun getData(repoKey: String, dataLoadType: PagingKey, page: Int): Single<List<ScheduleItemData>> {
        return ApiRequestManager.checkResponse<MainScheduleApiData> {
            ServiceLocator.getObj(ScheduleApi::class.java).getScheduleWebtoonWeek()
        }.observeOn(DelegatingSchedulerProvider.getInstance().computation()).flatMap {
            when (it) {
                is ApiResponse.Success -> {
                    // Only the first section is checked. If it has no card groups, the result is
                    // an empty list even when later sections have cards.
                    if (it.result?.sections?.firstOrNull()?.cardGroups?.isNotEmpty() == true) {
                        Single.just(addAdAndNextDayTitle(convertApiDataToViewDataV2(it.result), it.result?.advertisements))
                    } else {
                        Single.just(ArrayList<ScheduleItemData>())
                    }
                }
                is ApiResponse.Failure -> Single.error(ApiException(it.errorMessage))
            }
        }
    }

    /**
     * A null or empty value gives null and never reaches makeScheme.
     */
    private fun toSchemeUrl(value: String?): String? {
        return if (value.isNullOrEmpty()) null else SchemeHelper.makeScheme(value)
    }

    /**
     * An unknown or null placement gives null, so createAdItem then matches only advertisements
     * whose own placement is null.
     */
    private fun toAdPlacement(value: String?): String? {
        return when (value) {
            "channel_mon" -> "ad_time_table_mon"
            "channel_tue" -> "ad_time_table_tue"
            "channel_wed" -> "ad_time_table_wed"
            "channel_thu" -> "ad_time_table_thu"
            "channel_fri" -> "ad_time_table_fri"
            "channel_sat" -> "ad_time_table_sat"
            "channel_sun" -> "ad_time_table_sun"
            else -> null
        }
    }

    /**
     * Any unknown or null placement falls back to MON, so rows from such sections are grouped
     * under Monday by the weekday-based helpers.
     */
    private fun toWeekday(value: String?): Weekday {
        return when (value) {
            "channel_mon" -> Weekday.MON
            "channel_tue" -> Weekday.TUE
            "channel_wed" -> Weekday.WED
            "channel_thu" -> Weekday.THU
            "channel_fri" -> Weekday.FRI
            "channel_sat" -> Weekday.SAT
            "channel_sun" -> Weekday.SUN
            else -> Weekday.MON
        }
    }

    /**
     * Exhaustive over the seven weekdays with no else branch. addAdAndNextDayTitle uses it as the
     * section id for a day that has no rows.
     */
    private fun toPlacement(weekday: Weekday): String {
        return when (weekday) {
            Weekday.MON -> "channel_mon"
            Weekday.TUE -> "channel_tue"
            Weekday.WED -> "channel_wed"
            Weekday.THU -> "channel_thu"
            Weekday.FRI -> "channel_fri"
            Weekday.SAT -> "channel_sat"
            Weekday.SUN -> "channel_sun"
        }
    }

    /**
     * Any media type not listed, including null, is shown as IMAGE.
     */
    private fun parseMediaType(value: String?): ItemType {
        return when (value) {
            "alive" -> ItemType.ALIVE
            "clip" -> ItemType.VIDEO
            "ad" -> ItemType.AD
            else -> ItemType.IMAGE
        }
    }

    /**
     * pos is the card's index inside its card group, so spanPosition starts at 1 (pos 0 gives 1);
     * processSpanPosition overwrites it later. The id joins placement and key, e.g. placement
     * channel_tue with key 7 gives channel_tue_7. The clip URL gets ".mp4" added unless it is
     * missing or empty, or ClickGuard reports the device as blacklisted; in those cases clipUrl is
     * null.
     */
    private fun toCardViewData(pos: Int, card: MainScheduleApiData.Card, placement: String?): ScheduleItemData.ScheduleWebtoonData {
        return card.content?.anchorClip?.clipUrl.let { originClip ->
            ScheduleItemData.ScheduleWebtoonData(
                    itemId = "${placement}_${card.key}",
                    itemType = parseMediaType(card.additional?.mediaType),
                    contentId = card.content?.id ?: 0L,
                    title = card.content?.title,
                    titleImageUrl = card.content?.titleImageB,
                    weekday = toWeekday(placement),
                    isUp = card.additional?.up ?: false,
                    isAdult = card.additional?.adult ?: false,
                    isNew = card.additional?.new ?: false,
                    isRest = card.additional?.rest ?: false,
                    isColSpan = card.additional?.anchor ?: false,
                    thumbnailUrl = card.content?.featuredCharacterImageB,
                    backgroundImageUrl = card.content?.backgroundImage.image2xTo1x(),
                    characterImageUrl = card.content?.featuredCharacterImageA,
                    previewImage = card.content?.lookThroughImage,
                    clipUrl = if (originClip.isNullOrEmpty() || ClickGuard.playerDeviceBlackList()) {
                        null
                    } else {
                        "${originClip}.mp4"
                    },
                    clipFirstImageUrl = card.content?.anchorClip?.clipFirstFrame,
                    backgroundColor = card.content?.backgroundColor.stringColorToInt(),
                    featuredCharacterAnimation = card.content?.featuredCharacterAnimation,
                    featuredCharacterAnimationFirstFrame = card.content?.featuredCharacterAnimationFirstFrame,
                    sectionId = placement,
                    cardGroupId = card.id,
                    brand = card.content?.brand.toBrandDataList(),
                    spanPosition = pos + 1,
                    isSuperWaitForFree = card.content?.superWaitForFree ?: false
            )
        }
    }

    /**
     * Filler cell that sets only id, type and weekday; every other field keeps its default.
     */
    private fun createEmptyItem(itemId : String, weekday: Weekday): ScheduleItemData.ScheduleWebtoonData {
        return ScheduleItemData.ScheduleWebtoonData(
                itemId = itemId,
                itemType = ItemType.EMPTY,
                weekday = weekday
        )
    }

    /**
     * Ad content is filled only in the Korea region when advertisements exist, and the first
     * advertisement whose placement matches wins. In every other case a bare AD row with the same
     * id is returned, so each day always gets an ad row. cardGroupId prefers the attribute's
     * operationId and falls back to the exception component's.
     */
    private fun createAdItem(placement: String?, advertisements: ArrayList<MainScheduleApiData.Advertisement>?): ScheduleItemData.ScheduleWebtoonData {
        val adPlacement = toAdPlacement(placement)
        if (RegionSettings.isKorea() && !advertisements.isNullOrEmpty()) {
            for (advertisement in advertisements) {
                if (advertisement.placement == adPlacement) {
                    return ScheduleItemData.ScheduleWebtoonData(
                            itemId = "${placement}_ad",
                            itemType = ItemType.AD,
                            weekday = toWeekday(placement),
                            adBackgroundColor = advertisement.attribute?.components?.backgroundColor,
                            adTitleColor = advertisement.attribute?.components?.titleColor,
                            adSubTitle = advertisement.attribute?.components?.subtitle,
                            adDecorationImage = advertisement.attribute?.components?.decorationImage,
                            adTitle = advertisement.attribute?.components?.title,
                            adThumbnailImage = advertisement.attribute?.components?.thumbnailImage,
                            adUrl = toSchemeUrl(advertisement.attribute?.components?.url),
                            moment = (RegionSettings.isKorea()) && (advertisement.moment ?: false),
                            defaultAdBackgroundColor = advertisement.exceptionComponent?.backgroundColor,
                            defaultAdTitleColor = advertisement.exceptionComponent?.titleColor,
                            defaultAdSubtitle = advertisement.exceptionComponent?.subtitle,
                            defaultAdTitle = advertisement.exceptionComponent?.title,
                            defaultAdThumbnailImage = advertisement.exceptionComponent?.thumbnailImage,
                            defaultAdUrl = toSchemeUrl(advertisement.exceptionComponent?.url),
                            cardGroupId = advertisement.attribute?.operationId ?: advertisement.exceptionComponent?.operationId
                    )
                }
            }
        }
        return ScheduleItemData.ScheduleWebtoonData(
                itemId = "${placement}_ad",
                itemType = ItemType.AD,
                weekday = toWeekday(placement)
        )
    }

    /**
     * The header carries sectionId so that addAdAndNextDayTitle can take the placement back from
     * it.
     */
    private fun createDayHeader(placement: String?): ScheduleItemData.ScheduleWebtoonData {
        return ScheduleItemData.ScheduleWebtoonData(
                itemId = "${placement}_webtoon_day_header",
                itemType = ItemType.DAY_HEADER,
                weekday = toWeekday(placement),
                sectionId = placement
        )
    }

    /**
     * Has no sectionId, unlike the header.
     */
    private fun createNextDayTitle(placement: String?): ScheduleItemData.ScheduleWebtoonData {
        return ScheduleItemData.ScheduleWebtoonData(
                itemId = "${placement}_webtoon_next_day_title",
                itemType = ItemType.NEXT_DAY_TITLE,
                weekday = toWeekday(placement)
        )
    }

    /**
     * Older layout: each section has an AD row before its cards, and every card gets spanPosition
     * 1 because pos is always 0. getData does not call it.
     */
    fun convertApiDataToViewData(data: MainScheduleApiData?) : List<ScheduleItemData> {
        val items = ArrayList<ScheduleItemData>()
        val sections = data?.sections ?: return items
        for (section in sections) {
            val adDataItem = createAdItem(section.placement, data.advertisements)
            items.add(adDataItem)
            for (cardGroup in section.cardGroups ?: ArrayList()) {
                for (card in cardGroup.cards ?: ArrayList()) {
                    val itemData = toCardViewData(0, card, section.placement)
                    items.add(itemData)
                }
            }
        }
        return items
    }

    /**
     * A section list of null gives an empty list. Each section adds a day header, then its cards;
     * the card index restarts at 0 for each card group, and groups with null cards are skipped.
     */
    fun convertApiDataToViewDataV2(data: MainScheduleApiData?): List<ScheduleItemData> {
        val items = ArrayList<ScheduleItemData>()
        val sections = data?.sections ?: return items
        for (section in sections) {
            val dayHeader = createDayHeader(section.placement)
            items.add(dayHeader)

            for (cardGroup in section.cardGroups ?: ArrayList()) {
                val cards = cardGroup.cards ?: continue
                cards.forEachIndexed { index, card ->
                    val itemData = toCardViewData(index, card, section.placement)
                    items.add(itemData)
                }
            }
        }
        return items
    }

    /**
     * All items must be ScheduleWebtoonData or the casts throw. spanPosition is written onto the
     * same objects passed in, so the caller's items change too.
     */
    fun processSpanPosition(items: List<ScheduleItemData>, spanCount: Int): ArrayList<ScheduleItemData> {
        var seriesIndex = 0
        val itemList = ArrayList<ScheduleItemData>()
        items.forEachIndexed { index, item ->
            if (index > spanCount) {
                if ((items[index - spanCount] as ScheduleItemData.ScheduleWebtoonData).isColSpan) {
                    // Placeholder after a column-spanning item; removed again below
                    itemList.add(
                        ScheduleItemData.ScheduleWebtoonData(
                            itemId = "removeId",
                            isSkip = true
                        )
                    )
                }
            }
            itemList.add(item)
        }

        itemList.forEach {
            it as ScheduleItemData.ScheduleWebtoonData
            // AD and TITLE rows first advance by spanCount-1. With spanCount 3 and seriesIndex 4,
            // an AD row moves to 6, gets position 0, and the next row gets 7 % 3 = 1. Other row
            // types, such as day headers and next-day titles, are not shifted.
            if (it.itemType == ItemType.AD || it.itemType == ItemType.TITLE) {
                seriesIndex += spanCount - 1
            }
            it.spanPosition = seriesIndex % spanCount
            seriesIndex++
        }

        // Placeholders have already used up a position in the loop above. Removing them leaves the
        // row after each placeholder in a shifted column.
        val iterator = itemList.iterator()
        while (iterator.hasNext()) {
            val w = iterator.next() as? ScheduleItemData.ScheduleWebtoonData
            if (w?.isSkip == true) iterator.remove()
        }
        // Returns a new list; the caller's list is never changed in size.
        return ArrayList(itemList)

    }

    /**
     * Output is grouped by weekday in enum order, and the input order is kept within each day. Any
     * element that is not ScheduleWebtoonData is dropped. Every one of the seven days gets an AD
     * row and a NEXT_DAY_TITLE row, even with no items, so the result has at least 14 rows.
     */
    fun addAdAndNextDayTitle(convertList: List<ScheduleItemData>, list: ArrayList<MainScheduleApiData.Advertisement>?) : List<ScheduleItemData>{
        val itemList = ArrayList<ScheduleItemData>()
        var tempList = ArrayList<ScheduleItemData>()
        var currentSectionId = ""

        Weekday.values().forEach {
            // tempList is reused; clearing it is safe because addAll has already copied its
            // references into itemList.
            tempList.clear()
            currentSectionId = toPlacement(it)

            convertList.filterIsInstance<ScheduleItemData.ScheduleWebtoonData>().filter { item -> item.weekday == it }.forEach { item ->
                currentSectionId = item.sectionId ?: ""
                tempList.add(item)
            }
            itemList.addAll(tempList)

            val createAdItem = createAdItem(currentSectionId, list)
            itemList.add(createAdItem)
            val nextDayTitle = createNextDayTitle(currentSectionId)
            itemList.add(nextDayTitle)
        }
        return itemList

    }

    /**
     * spanIndexList collects each item's spanPosition in weekday order. countData records where
     * each day starts: with 5 Monday items and 3 Tuesday items, MON starts at 0, TUE at 5 and WED
     * at 8. Every element must be ScheduleWebtoonData.
     */
    fun makeHeaderData(spannedList: List<ScheduleItemData>) : ScheduleItemData.ScheduleWebtoonHeaderData {
        val realSpanPositions = ArrayList<Int>()
        val countData = ArrayList<ScheduleItemData.ScheduleWebtoonCountData>()

        var start = 0
        var end = 0
        Weekday.values().forEach {
            spannedList.filter { item -> (item as ScheduleItemData.ScheduleWebtoonData).weekday == it }.forEach { item ->
                end ++
                realSpanPositions.add((item as ScheduleItemData.ScheduleWebtoonData).spanPosition)
            }
            if (it == Weekday.MON) {
                countData.add(ScheduleItemData.ScheduleWebtoonCountData(Weekday.MON, 0))
            } else {
                countData.add(ScheduleItemData.ScheduleWebtoonCountData(it, start))
            }
            start = end

        }

        return ScheduleItemData.ScheduleWebtoonHeaderData(scheduleCountData = countData, spanIndexList = realSpanPositions)

    }

    /**
     * Pads each weekday so its counted cells fill whole rows of columnSize. columnSize must be
     * positive, or the modulo throws once a day has a counted item.
     */
    fun addEmptyItem(convertList: List<ScheduleItemData>, columnSize: Int) : List<ScheduleItemData> {
        val result = ArrayList<ScheduleItemData>()
        var tempList = ArrayList<ScheduleItemData>()

        Weekday.values().forEach {
            tempList.clear()

            var index = 0
            convertList.filter { item -> (item as ScheduleItemData.ScheduleWebtoonData).weekday == it }.forEach { item ->
                item as ScheduleItemData.ScheduleWebtoonData
                tempList.add(item)
                // AD and TITLE rows take no cell. Every other row, including day headers and
                // next-day titles, counts as one cell, and a column-spanning card counts as two.
                if (item.itemType != ItemType.AD && item.itemType != ItemType.TITLE) {
                    index++
                    if (item.isColSpan) index++
                }
            }

            // A day with no counted cells gets no padding. With columnSize 3: 2 cells gives 1
            // empty, 7 cells gives 7 % 3 = 1 so 2 empties, and 6 cells gives none.
            if (index > 0) {
                var needEmpty = 0
                if (index < columnSize) {
                    needEmpty += columnSize - index
                } else {
                    needEmpty += index % columnSize
                    if (needEmpty > 0) {
                        needEmpty = columnSize - needEmpty

                    }
                }
                // This is true only when needEmpty is positive.
                if (!(needEmpty == 0 || needEmpty <= 0)) {
                    for (i in 0 until needEmpty) {
                        // Empty ids join the weekday and a counter, so they are unique within each
                        // day.
                        tempList.add(createEmptyItem("empty_" + it + "_" + i, it))
                    }
                }

            }

            result.addAll(tempList)

        }

        return result

    }

}
