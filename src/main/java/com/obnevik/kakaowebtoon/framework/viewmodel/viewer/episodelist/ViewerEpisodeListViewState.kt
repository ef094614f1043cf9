/*
 * Immutable episode list state: a load phase, an optional error, the loaded items and the current
 * episode's position.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.episodelist

import app.viewer.episodelist.ViewerEpisodeListViewData

/**
 * uiState has no default and must always be passed, though it may be null.
 */
data class ViewerEpisodeListViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data:List<ViewerEpisodeListViewData>? = null,
    val currentEpisodePosition: Int = 0
) {
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE
    }

    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
