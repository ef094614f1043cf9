/*
 * Holds the result of a ticket purchase for display. Every field has a default, so an instance
 * built with no arguments reads as an unsuccessful RENTAL purchase with zero amounts and no ticket
 * ids.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

data class TicketPurchaseResponseViewData(
    val cashPrice: Long = 0L,
    val chargeCash: Long = 0L,
    val insufficientCash: Long = 0L,
    val myCash: Long = 0L,
    val productPrice: Long = 0L,
    val success: Boolean = false,
    val ticketCount: Long = 0L,
    val ticketType: TicketPurchaseType = TicketPurchaseType.RENTAL,
    val ticketListIds: List<Long>? = null,
    val totalTicket: Int = 0
)
