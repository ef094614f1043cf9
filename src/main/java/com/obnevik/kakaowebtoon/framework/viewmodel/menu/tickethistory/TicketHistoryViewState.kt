/*
 * Immutable state for the ticket-history screen: a UI status, an optional error, the list, a list
 * position and home transition info; the enum covers loading, refresh and paging results, the need
 * to log in and three home-start outcomes.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory

import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import app.tickethistory2.TicketHistoryViewData

data class TicketHistoryViewState(
    val uiState: TicketHistoryUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<TicketHistoryViewData>? = null,
    val position: Int = 0,
    val homeTransitionInfo: TransitionInfo? = null
) {
    enum class TicketHistoryUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_HOME_START,
        UI_DATA_HOME_START_NO_ADULT,
        UI_DATA_HOME_START_NEED_VERIFY_ADULT,
        UI_NEED_LOGIN,
        UI_CLEAR_PREV_STATE,
        UI_DATA_REFRESH_EMPTY,
        UI_DATA_REFRESH_OK,
        UI_DATA_REFRESH_FAIL,
        UI_DATA_MORE_OK,
        UI_DATA_MORE_FAIL
    }

    /**
     * errorCode defaults to 0, so only the message must be given.
     */
    data class ErrorInfo(val errorCode: Int = 0, val errorMessage: String)
}
