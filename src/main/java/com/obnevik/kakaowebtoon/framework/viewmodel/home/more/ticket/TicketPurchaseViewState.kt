/*
 * Holds one immutable snapshot of the ticket purchase screen: a UiState tag for what just
 * happened, plus whichever payload fits it, such as list data, a purchase response, a pass-at-once
 * result, a cash add result or error info. Every field but uiState has a default, so a caller
 * passes only the fields its state needs. Being a data class, it offers copy() to keep earlier
 * request fields while changing others.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket

import app.gift.event.CashAddResultViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseResponseViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseType
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.ViewerTicketViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.PassAtOnceResult

/**
 *    - Screen State 및 화면에 업데이트할 데이터
 *    - Error Data
 */
data class TicketPurchaseViewState (
    val uiState : UiState?,
    val errorInfo : ErrorInfo? = null,
    val data : List<TicketPurchaseViewData>? = null,
    val purchaseResponseData : TicketPurchaseResponseViewData? = null,
    val title : String? = null,
    val isDiscount : Boolean = false,
    val ticketData : TicketPurchaseContentViewData? = null,

    // ticket purchase request info
    val cnt : Int = 0,
    val ticketPackageId : List<Long>? = null,
    val quantity : List<Long>? = null,
    val ticketPrice : Long = 0,
    val ticketType : TicketPurchaseType = TicketPurchaseType.RENTAL,

    // ticket pass at once
    val viewerTicketViewData : ViewerTicketViewData? = null,
    val passAtOnceResult : PassAtOnceResult? = null,

    // cash add goods result data
    val cashResultViewData : CashAddResultViewData? = null,
) {
    /**
     * uiState is declared nullable above, so a consumer must handle null as well as these values.
     */
    enum class UiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        /**
         * A purchase outcome is reported as one of these three values.
         */
        UI_POST_PURCHASE_SUCCESS,
        UI_POST_PURCHASE_NO_CASH,
        UI_POST_PURCHASE_ERROR,
        UI_HEADER_DATA_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_NEED_LOGIN,
        UI_DATA_REFRESH_OK,
        UI_DATA_SHOW_LOADING,
        UI_DATA_HIDE_LOADING,
        UI_PASS_AT_ONCE_SUCCESS,
        UI_PASS_AT_ONCE_FAIL,
        UI_CASH_ADD_RESULT,
        UI_FIRST_CASH_EVENT,
        UI_FIRST_CASH_EVENT_FAIL,
        ;
    }

    /**
     * errorCode defaults to 0 when only a message is given, while errorMessage has no default and
     * must always be passed.
     */
    data class ErrorInfo(
        val errorCode : Int = 0,
        val errorMessage : String
    )
}
