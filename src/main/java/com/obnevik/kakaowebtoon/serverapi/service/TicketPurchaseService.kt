/*
 * Gives the ticket purchase screen one method per server call. Most of them build a request class
 * from their arguments and call it at once through its invoke operator. The caller gets whatever
 * that call returns.
 */
package com.obnevik.kakaowebtoon.serverapi.service

import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.FirstPayCompleteRequest
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.IntroRequest
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseCreateRequest
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseRequest

/**
 * The ticket purchase screen's server calls, each made by its request class.
 */
class TicketPurchaseService {
    fun getTicketPurchase(contentId: String) = TicketPurchaseRequest(contentId)()

    /**
     * All five arguments go unchanged, in this order, to TicketPurchaseCreateRequest.
     */
    fun postTicketPurchase(
        contentId: String,
        ticketPackageIds: List<Long>,
        ticketPrice: Long,
        multiplier: Int,
        quantities: List<Long>
    ) = TicketPurchaseCreateRequest(contentId, ticketPackageIds, ticketPrice, multiplier, quantities)()

    /**
     * The order here is orderId, payItemId, contentId, the same order the request takes.
     */
    fun checkFirstPayUser(orderId: String, payItemId: Long, contentId: String) =
        FirstPayCompleteRequest(orderId, payItemId, contentId)()

    fun getPaymentIntro() = IntroRequest()
}
