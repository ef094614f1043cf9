/*
 * Holds one immutable snapshot of the novel schedule screen; beside the tag and payload fields it
 * keeps a shared Header and adds a UI_NO_DATA case, but has no item count.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem

data class MainScheduleNovelViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<ScheduleNovelItem>? = null,
    val commonData: ScheduleNovelItem.Header? = null,
    val isAdult: Boolean = false,
    val position: Int = -1,
    val contentId: Long = 0
) {
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_NO_DATA,

        UI_DATA_HOME_START,
        UI_DATA_HOME_START_NO_ADULT,
        UI_DATA_HOME_START_NEED_VERIFY_ADULT,

        UI_CLEAR_PREV_STATE,
        UI_NEED_LOGIN
    }

    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
