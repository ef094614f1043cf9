/*
 * Receives taps on a schedule webtoon with its position, plus a separate next-day action.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData

interface ScheduleWebtoonClickListener {

    fun onClick(item: ScheduleItemData.ScheduleWebtoonData, position: Int)

    fun onClickNextDay()
}
