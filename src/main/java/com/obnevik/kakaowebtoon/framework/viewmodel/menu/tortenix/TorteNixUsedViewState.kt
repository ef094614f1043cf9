/*
 * Snapshot of the used TorteNix history screen: a UI state tag, an optional error, the list of
 * used entries and a timestamp.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix

import cash.history.TorteNixUsedViewData

data class TorteNixUsedViewState(
    val uiState: TorteNixUsedUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<TorteNixUsedViewData>? = null,
    val timeStamp: Long = 0L
) {
    enum class TorteNixUsedUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_NOTICE_CLICK,
        UI_DATA_LOAD_FAILURE,
        UI_NEED_LOGIN
    }

    /**
     * Unlike the coupon ErrorInfo there is no errorType, and errorMessage still has no default.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)
}
