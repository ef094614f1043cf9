/*
 * Immutable snapshot of a paged ticket-history list, with separate outcomes for a refresh and for
 * loading another page.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket

import app.ticket.history2.ContentViewData

data class HomeTicketHistoryUsedViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<ContentViewData>? = null
) {
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_REFRESH_OK,
        /**
         * Success and failure each come in refresh and load-more forms, so a consumer can tell
         * which kind of load produced the state.
         */
        UI_DATA_LOAD_MORE_OK,
        UI_DATA_REFRESH_FAIL,
        UI_DATA_LOAD_MORE_FAIL,
        UI_DATA_EMPTY
    }

    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
