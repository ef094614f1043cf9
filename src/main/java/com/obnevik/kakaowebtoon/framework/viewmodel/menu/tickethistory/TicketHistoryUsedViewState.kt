/*
 * Immutable state for the used-ticket history list; nullable data and errorInfo let a state report
 * a status alone, so the merge keeps the earlier list.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory

import app.menu.tickethistory.TicketHistoryUsedItem

data class TicketHistoryUsedViewState(
    val uiState: TicketHistoryUsedUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<TicketHistoryUsedItem>? = null,
    val timeStamp: Long = 0L
) {
    enum class TicketHistoryUsedUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_NEED_LOGIN
    }

    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)
}
