/*
 * Defines the actions that MainScheduleNovelViewModel turns into NovelScheduleUseCase calls.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel

import livedata.UiAction

sealed class NovelIntent : UiAction {
    /**
     * The defaults give a forced load with spanCount 3.
     */
    data class LoadData(
        val spanCount: Int = 3,
        val forceLoad: Boolean = true,
    ) : NovelIntent()

    data class GoHome(val contentId: Long, val adult: Boolean, val position: Int) : NovelIntent()
}
