/*
 * Two callbacks for the ticket purchase header, the wait-for-free action and the detail action,
 * each given the header data.
 */
package com.obnevik.kakaowebtoon.app.home

import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseHeaderViewData

interface TicketItemClickListener {
    fun onWaitForFreeClick(data: TicketPurchaseHeaderViewData)
    fun onDetailClick(data: TicketPurchaseHeaderViewData)
}
