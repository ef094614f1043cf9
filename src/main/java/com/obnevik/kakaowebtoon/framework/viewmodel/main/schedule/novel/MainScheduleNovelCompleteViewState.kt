/*
 * Holds one snapshot of the completed-novel screen: the current UiState plus the list, genre,
 * error and navigation fields that the view model's reduceState merges from successive states.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.GenreViewData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelCompleteItem

/**
 * Keep this field order, because reduceState passes copy arguments by position and several fields
 * share a type.
 */
data class MainScheduleNovelCompleteViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<ScheduleNovelCompleteItem>? = null,
    val genre: List<GenreViewData>? = null,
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
        UI_NEED_LOGIN,
    }

    /**
     * errorCode defaults to 0, so only errorMessage must be given.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
