/*
 * Immutable snapshot of a ticket-history list; all three fields are nullable, and a copy with a
 * new uiState can keep or replace the list.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket

import app.ticket.history.TicketHistoryViewItem

data class HomeTicketHistoryAddViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<TicketHistoryViewItem>? = null
) {
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        /**
         * Unlike UI_DATA_EMPTY, this value is a separate state the consumer can match on its own.
         */
        UI_DATA_NO_CHANGED,
        UI_DATA_EMPTY
    }

    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
