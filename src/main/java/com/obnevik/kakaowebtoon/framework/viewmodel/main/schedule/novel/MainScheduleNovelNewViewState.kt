/*
 * Holds one immutable snapshot of the new-novel schedule screen: a UiState tag plus whichever
 * list, error, adult flag, position, content id and item count go with it.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelNewItem

data class MainScheduleNovelNewViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<ScheduleNovelNewItem>? = null,
    val isAdult: Boolean = false,
    val position: Int = -1,
    val contentId: Long = 0,
    val itemCount: Int = 0
) {
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,

        UI_DATA_HOME_START,
        UI_DATA_HOME_START_NO_ADULT,
        UI_DATA_HOME_START_NEED_VERIFY_ADULT,

        UI_CLEAR_PREV_STATE,
        UI_NEED_LOGIN
    }

    /**
     * errorCode defaults to 0, so only errorMessage must be supplied.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
