/*
 * Immutable snapshot emitted by HomeMoreViewModel: a status tag, optional error details, optional
 * list data and a timestamp; every field except uiState has a default.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more

import app.home.more.HomeMoreViewData

data class HomeMoreViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<HomeMoreViewData>? = null,
    val timeStamp: Long = 0L
) {
    enum class UiState {
        UI_DATA_CHANGED,
        UI_DATA_LOADING,
        UI_READ_HISTORY_DELETED,
        UI_READ_HISTORY_DELETE_FAILURE,
        UI_HAD_A_READ_HISTORY,
        UI_EMPTY_READ_HISTORY,
        UI_DATA_LOAD_FAILURE,
        UI_NEED_LOGIN,
        UI_ALREADY_LOGIN,
    }

    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorType: String?,
        val errorMessage: String?
    )
}
