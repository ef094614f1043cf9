/*
 * Immutable snapshot of the ticket-cancel screen; a state is usually built from uiState alone,
 * since errorInfo and data default to null.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket

import app.home.ticketcancel.HomeTicketCancelViewData

data class HomeTicketCancelViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<HomeTicketCancelViewData>? = null
) {
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_CLICK_REFUND
    }

    /**
     * Only errorMessage is required; errorCode falls back to 0 when no code is given.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
