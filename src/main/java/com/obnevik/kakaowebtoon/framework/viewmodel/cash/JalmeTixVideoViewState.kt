/*
 * Holds a nullable UiState together with an optional act type, an optional error and a cash amount
 * that defaults to 0.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.cash

data class JalmeTixVideoViewState(
    val uiState: UiState?,
    val actType: String? = null,
    val errorInfo: ErrorInfo? = null,
    val cashAmount: Int = 0
) {

    enum class UiState {
        UI_DATA_LOADING, UI_DATA_VIDEO_TRACKING,
        UI_DATA_VIDEO_TRACKING_FAILURE, UI_DATA_VIDEO_TRACKING_COMPLETE_FAILURE
    }

    /**
     * errorMessage has no default, so every ErrorInfo must be built with a message.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String,
        val errorType: String? = null
    )
}
