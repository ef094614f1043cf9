/*
 * Immutable snapshot the complete-schedule screen renders. uiState names the event, and the
 * optional fields carry the list, genres, error or home-navigation target. The merge copies an
 * earlier instance, so these defaults are what unset fields read as.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.MainScheduleWebtoonCompleteGenreViewData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData

data class MainScheduleWebtoonCompleteViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<ScheduleWebtoonCompleteViewData>? = null,
    val genre: List<MainScheduleWebtoonCompleteGenreViewData>? = null,
    val isAdult: Boolean = false,
    val position: Int = -1,
    val contentId: Long = 0L,
    val itemCount: Int = 0
) {
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_GENRE_DATA_LOADED,
        UI_DATA_HOME_START,
        UI_DATA_HOME_START_NO_ADULT,
        UI_DATA_HOME_START_NEED_VERIFY_ADULT,
        UI_CLEAR_PREV_STATE,
        UI_GENRE_DATA_LOAD_FAILURE,
        UI_NEED_LOGIN
    }

    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)
}
