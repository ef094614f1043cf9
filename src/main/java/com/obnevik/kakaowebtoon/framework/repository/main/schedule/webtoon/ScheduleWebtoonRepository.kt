/*
 * Builds the schedule grid list from items that getScheduleList loads through getData, passing the
 * column count as extras. buildScheduleSingle runs arrangeByWeekday, then assignSpanPositions,
 * then builds a header from that result and inserts it at index 0. Arranging groups items day by
 * day and pads each day to whole rows with empty items. Span assignment then gives each item a
 * column index from a running counter. spanCount must be above zero, because both steps take a
 * remainder by it.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import android.util.Log
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ItemType
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.Weekday
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonCountData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonHeaderData
import io.reactivex.Single
import io.reactivex.SingleSource
/**
 * The Int extras carry the spanCount that getScheduleList passes to getData, and each instance
 * gets its own ScheduleWebtoonCacheRepository.
 */
class ScheduleWebtoonRepository(remoteDataSource: MainScheduleWebtoonRepository) :
    CachedRepository<ScheduleItemData, Int>(ScheduleWebtoonCacheRepository(), remoteDataSource) {

    private val logEnabled = false

    /**
     * 요일별로 아이템 목록을 정렬합니다.
     *
     *
     * @param recommendedList 웹툰 리스트
     * @param spanCount 열의 개수
     * @return 정렬된 목록
     */
    private fun arrangeByWeekday(recommendedList: List<ScheduleItemData>, spanCount: Int): List<ScheduleItemData> {

        // week 별로 분류를 한다.
        // type 에 따라 아래 순서대로 정렬한다.
        // 1. 그냥 item 들 (빈 아이템 포함)
        // 2. 광고
        // 3. NEXT_DAY_TITLE 아이템

        val arrangedList = ArrayList<ScheduleItemData>()
        val tempList = ArrayList<ScheduleItemData>()

        for (week in Weekday.values()) {
            tempList.clear()

            // Anything that is not a ScheduleWebtoonData is dropped here, which lets the later
            // steps cast every element.
            val itemList: List<ScheduleWebtoonData> = recommendedList.filterIsInstance<ScheduleWebtoonData>()

            val weekdayItemList = itemList.filter { it.weekday == week }

            val normalItemList = weekdayItemList.filter { it.itemType != ItemType.AD && it.itemType != ItemType.NEXT_DAY_TITLE }
            // Only the first AD item of a day is kept.
            val adItem = weekdayItemList.find { it.itemType == ItemType.AD }

            // 요일마다 NEXT_DAY_TITLE 아이템이 없으면 NoSuchElementException 발생
            val item = weekdayItemList.first { it.itemType == ItemType.NEXT_DAY_TITLE }

            tempList.addAll(normalItemList)

            // DAY_HEADER 를 제외한 아이템 수와 colSpan 아이템 수로 채워야 할 빈 아이템 수를 계산함.
            var currentSize =
                normalItemList.count { it.itemType != ItemType.DAY_HEADER } + normalItemList.count { it.isColSpan }

            // 빈 아이템 생성
            if (currentSize > 0) {
                // Example with spanCount 3: four non-header items, one of them colSpan, give
                // currentSize 5, so 5 % 3 = 2 and one empty item is added. A currentSize of 2
                // gives 3 - 2 = 1, and 6 gives none. A colSpan item counts as two cells.
                val next = if (currentSize < spanCount) {
                    spanCount - currentSize
                } else {
                    val modSize = currentSize % spanCount
                    if (modSize > 0) spanCount - modSize else modSize
                }

                if (next != 0 && next > 0) {
                    for (i in 0 until next) {
                        tempList.add(createEmptyItem("empty_${week}_$i", week))
                    }
                }
            }

            // Each day comes out as normal items, then empties, then the optional AD, then
            // NEXT_DAY_TITLE, with days in Weekday declaration order.
            arrangedList.addAll(tempList)

            if (adItem != null) {
                arrangedList.add(adItem)
            }

            arrangedList.add(item)
        }

        return arrangedList
    }

    private fun createEmptyItem(emptyId: String, week: Weekday): ScheduleWebtoonData {
        return ScheduleWebtoonData(itemId = emptyId, itemType = ItemType.EMPTY, weekday = week)
    }

    private fun buildScheduleSingle(
        spanCount: Int,
        items: List<ScheduleItemData>
    ): SingleSource<List<ScheduleItemData>> {

        // 요일별 정렬 후 span 위치를 할당합니다.
        val spanDividedList = assignSpanPositions(arrangeByWeekday(items, spanCount), spanCount)

        // The header is built before it is inserted, so its counts and span indexes cover only the
        // item rows and not itself.
        spanDividedList.add(0, buildWeekdayHeaders(spanDividedList))

        return Single.just(spanDividedList)
    }

    /**
     * Lists every item's spanPosition in Weekday order and, for each day, the number of items in
     * all earlier days as that day's start. If MON with 5 items is followed by TUE with 4, TUE
     * starts at 5 and the next day at 9.
     */
    private fun buildWeekdayHeaders(spanDividedList: ArrayList<ScheduleItemData>): ScheduleWebtoonHeaderData {
        val weekdayHeaders = mutableListOf<Int>()
        val scheduleCountList = mutableListOf<ScheduleWebtoonCountData>()
        var totalCount = 0
        var previousCount = 0
        Weekday.values().forEach { weekday ->

            val currentWeekday: List<ScheduleItemData> =
                spanDividedList.filter { (it as ScheduleWebtoonData).weekday == weekday }

            currentWeekday.forEach { item ->
                totalCount += 1
                weekdayHeaders.add((item as ScheduleWebtoonData).spanPosition)
            }

            // 월요일은 항상 0 부터 시작하고, 나머지 요일은 이전 요일까지의 아이템 수를 사용한다.
            if (weekday == Weekday.MON) {
                scheduleCountList.add(ScheduleWebtoonCountData(Weekday.MON, 0))
            } else {
                scheduleCountList.add(ScheduleWebtoonCountData(weekday, previousCount))
            }

            previousCount = totalCount
        }

        return ScheduleWebtoonHeaderData(scheduleCountData = scheduleCountList, spanIndexList = weekdayHeaders)
    }

    /**
     * The first pass inserts a skip placeholder before each item at index i above spanCount whose
     * entry at i - spanCount is colSpan, so the wide item takes one more counter step. With
     * spanCount 2 and rawList[1] colSpan, a placeholder goes before rawList[3]. The second pass
     * numbers every entry, and then the placeholders are removed.
     */
    private fun assignSpanPositions(
        rawList: List<ScheduleItemData>,
        spanCount: Int
    ): ArrayList<ScheduleItemData> {

        val currentList = ArrayList<ScheduleItemData>()
        currentList.clear()

        rawList.forEachIndexed { index, item ->
            if (index > spanCount) {
                val skipIndex = index - spanCount
                if ((rawList[skipIndex] as ScheduleWebtoonData).isColSpan) {
                    val weekday = (rawList[skipIndex] as ScheduleWebtoonData).weekday
                    if (logEnabled) {
                        Log.e("test", "processSpanPosition add gap weekday :  $weekday")
                    }

                    val skipItem = ScheduleWebtoonData(
                        itemId = "removeId",
                        weekday = weekday,
                        isSkip = true
                    )
                    currentList.add(skipItem)
                }
            }

            currentList.add(item)
        }

        var index = 0

        currentList.forEachIndexed { _, item ->
            // Advance `index` based on item type and span count
            if ((item as ScheduleWebtoonData).itemType == ItemType.AD ||
                item.itemType == ItemType.DAY_HEADER ||
                item.itemType == ItemType.NEXT_DAY_TITLE
            ) {
                // Together with the +1 below, this moves the counter by a whole row for AD,
                // DAY_HEADER and NEXT_DAY_TITLE. With spanCount 3 and index 3, the entry gets 5 %
                // 3 = 2 and the next entry starts at 6, position 0.
                index += (spanCount - 1)
            }

            // Update item.spanPosition and advance `index`
            val spanPos = index % spanCount

            item.spanPosition = spanPos

            if (logEnabled) {
                Log.e(
                    "test",
                    "week : ${(item as ScheduleWebtoonData).weekday.name}, item.spanPosition : $index - $spanPos, type : ${
                        if (item.isSkip) {
                            "Skip"
                        } else if (item.itemType == ItemType.EMPTY) {
                            "Empty"
                        } else {
                            "General"
                        }
                    }"
                )
            }

            // Placeholders advance the counter too, shifting every later position by one.
            index++
        }

        // 건너뜀 아이템 제거
        currentList.removeAll { (it as? ScheduleWebtoonData)?.isSkip == true }

        return ArrayList(currentList)
    }


    override fun getKeyPrefix(): String {
        return "main:schedule:webtoon"
    }

    /**
     * An exception while arranging, such as a day with no NEXT_DAY_TITLE, reaches the subscriber
     * as an error through flatMap instead of being thrown here.
     */
    fun getScheduleList(repoKey: String, spanCount: Int): Single<List<ScheduleItemData>> {
        return getData(repoKey, extras = spanCount)
            .flatMap { data ->
                buildScheduleSingle(spanCount, data)
            }
    }
}
