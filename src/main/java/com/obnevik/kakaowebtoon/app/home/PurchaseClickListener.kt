/*
 * Callback that receives the purchase content item whose action was tapped.
 */
package com.obnevik.kakaowebtoon.app.home

import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData

interface PurchaseClickListener {
    fun onPurchaseClick(data: TicketPurchaseContentViewData)
}
