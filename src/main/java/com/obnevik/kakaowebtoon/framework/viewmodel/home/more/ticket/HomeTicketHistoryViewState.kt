/*
 * Immutable snapshot of the ticket-history screen, carrying a state, an optional error and an
 * optional list.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket

data class HomeTicketHistoryViewState(
    val uiState: UiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<Any>? = null
) {
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_NEED_LOGIN
    }

    data class ErrorInfo(
        val errorCode: Int = 0,
        val errorMessage: String
    )
}
