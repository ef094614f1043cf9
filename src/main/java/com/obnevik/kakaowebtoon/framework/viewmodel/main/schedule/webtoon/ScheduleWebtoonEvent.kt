/*
 * Sealed UiAction messages for the schedule webtoon screen that mirror the action set, except that
 * the adult flag is named isAdult.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonItem
import livedata.UiAction

sealed class ScheduleWebtoonEvent : UiAction {
    data class LoadData(
        val spanCount: Int = 3, val forceLoad: Boolean = true,
    ) : ScheduleWebtoonEvent()

    data class GoHome(
        val contentId: Long,
        val isAdult: Boolean,
        val position: Int,
    ) : ScheduleWebtoonEvent()

    /**
     * Carries the item whose like status changes, together with its position.
     */
    data class ChangeLikeStatus(val data: ScheduleWebtoonItem.ScheduleWebtoonNewData, val position: Int) :
        ScheduleWebtoonEvent()

}
