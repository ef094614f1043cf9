/*
 * Holds one snapshot of the Gidamoo news screen: a ui state, an optional error, the news items and
 * the content ids. A null list lets the reducer keep the earlier one.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo

import app.news.GidamooNewsViewData

data class GidamooNewsViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<GidamooNewsViewData>? = null,
    val contentIds: List<Long>? = null
) {

    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_COMPLETE,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_EMPTY,
        UI_NEED_LOGIN,
        UI_DATA_NO_CHANGED,
        UI_DATA_DELETE_OK,
        UI_DATA_DELETE_FAILURE
    }

    /**
     * errorCode falls back to 0 when only a message is given.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
