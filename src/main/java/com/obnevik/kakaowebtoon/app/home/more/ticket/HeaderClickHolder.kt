/*
 * Callbacks for the ticket history header: wait, pass-at-once and purchase actions.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import app.ticket.history.HomeTicketHistoryAddHeaderViewData

internal interface HeaderClickHolder {
    fun onWaitClick(data: HomeTicketHistoryAddHeaderViewData)
    fun onPassAtOnceClick(data: HomeTicketHistoryAddHeaderViewData)
    fun onPurchaseClick()
}
