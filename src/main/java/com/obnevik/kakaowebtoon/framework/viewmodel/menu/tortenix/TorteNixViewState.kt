/*
 * State for the TorteNix menu screen, with only loading, changed and failure tags, an untyped data
 * list and no timestamp.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix

data class TorteNixViewState(
    val uiState: TorteNixUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<Any>? = null
) {
    enum class TorteNixUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE
    }

    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)
}
