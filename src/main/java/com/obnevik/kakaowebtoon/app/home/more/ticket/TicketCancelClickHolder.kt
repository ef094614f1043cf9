package com.obnevik.kakaowebtoon.app.home.more.ticket

/**
 * 티켓 취소에 대한 클릭리스너
 */
internal interface TicketCancelClickHolder {
    /**
     * Receives the purchaseId of the purchase to cancel.
     */
    fun onCancelClick(purchaseId: String)
}
