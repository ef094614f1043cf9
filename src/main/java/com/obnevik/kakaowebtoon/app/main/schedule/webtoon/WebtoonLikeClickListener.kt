/*
 * Separates a tap on a new schedule webtoon from a tap on its like control, both with position.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonItem

interface WebtoonLikeClickListener {

    fun onClick(item: ScheduleWebtoonItem.ScheduleWebtoonNewData, position: Int)

    fun onLikeClick(item: ScheduleWebtoonItem.ScheduleWebtoonNewData, position: Int)
}
