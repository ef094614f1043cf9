/*
 * Immutable snapshot of the schedule webtoon screen, where uiState names the current phase and the
 * other fields carry that phase's payload. By default there is no error, no data and no click.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonItem

data class ScheduleWebtoonViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<ScheduleWebtoonItem>? = null,
    val isAdult: Boolean = false,
    val clickPosition: Int = -1,
    val clickContentId: Long = 0L,
    val newScheduleNum: Int = 0,
    val likeStatus: Boolean = false,
    val changedData: ScheduleWebtoonItem.ScheduleWebtoonNewData? = null,
) {
    /**
     * Only the message is required, and errorCode falls back to 0.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)

    enum class UiState {
        UI_DATA_LOADING, UI_DATA_CHANGED, UI_DATA_LOAD_FAILURE, UI_DATA_HOME_START, UI_DATA_HOME_START_NO_ADULT, UI_DATA_HOME_START_NEED_VERIFY_ADULT, UI_CLEAR_PREV_STATE, UI_NEED_LOGIN, UI_DATA_CHANGE_LIKE_START, UI_DATA_CHANGED_LIKE_STATUS, UI_DATA_CHANGED_LIKE_FAILURE
    }
}
