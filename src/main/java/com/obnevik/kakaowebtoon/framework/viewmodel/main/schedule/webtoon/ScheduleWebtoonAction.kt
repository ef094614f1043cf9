/*
 * Sealed family of UiAction messages for the schedule webtoon screen, where each subtype carries
 * only the values its request needs.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon

import livedata.UiAction

sealed class ScheduleWebtoonAction : UiAction {
    /**
     * Arguments left out default to spanCount 3 and forceLoad true.
     */
    data class LoadData(
        val spanCount: Int = 3, val forceLoad: Boolean = true,
    ) : ScheduleWebtoonAction()

    data class GoHome(
        val contentId: Long,
        val adult: Boolean,
        val position: Int,
    ) : ScheduleWebtoonAction()

    data class LoadTabData(val code: String?) : ScheduleWebtoonAction()

    object Reset : ScheduleWebtoonAction()
}
