/*
 * Immutable state that the ticket-history add view model emits; data and errorInfo are nullable,
 * so a state can report a status alone and the merge keeps the earlier list.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory

import app.ticket.TicketItem

data class TicketHistoryAddViewState(
    val uiState: TicketHistoryAddUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<TicketItem>? = null,
    val timeStamp: Long = 0L
) {
    enum class TicketHistoryAddUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_NOTICE_CLICK,
        UI_DATA_LOAD_FAILURE,
        UI_NEED_LOGIN
    }

    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)
}
