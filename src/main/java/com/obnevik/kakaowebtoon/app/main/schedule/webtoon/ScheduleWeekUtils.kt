/*
 * Gives today's weekday as 1 (Monday) to 7 (Sunday) using the region's current locale.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import com.obnevik.kakaowebtoon.env.common.RegionSettings
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * 오늘 요일 인덱스 반환
 * 1 ~ 7: 월 ~ 일
 */
fun getTodayWeekIndex(): Int {
    return GregorianCalendar.getInstance(RegionSettings.currentLocale).run {
        timeInMillis = System.currentTimeMillis()
        val index = get(Calendar.DAY_OF_WEEK)
        when (index) {
            // Sunday, which Calendar numbers 1, becomes 6 here and then 7 after the final + 1.
            Calendar.SUNDAY -> 6
            else -> index - 2
        } + 1
    }
}
