/*
 * Plain value holders for ticket history data: the outer class carries ticket counts, and nullable
 * nested Ticket, WaitForFree and Content objects carry per-ticket, wait-for-free and content
 * details. Every property has a default, so an omitted argument becomes zero, false or null,
 * except ticketPurchasable, which defaults to true, and Ticket.purchaseId, which defaults to an
 * empty string.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home.more

class HomeTicketHistoryAddApiData(
    val giftTicketCount: Int = 0,
    val possessionTicketCount: Int = 0,
    val rentalTicketCount: Int = 0,
    val ticketCount: Int = 0,
    val tickets: List<Ticket>? = null,
    val waitForFree: WaitForFree? = null,
    val content: Content? = null,
    val ticketPurchasable: Boolean = true,
    val welcomeGiftCount: Int = 0,
    val waitForFreeTicketCount: Int = 0
) {


    /**
     * The five refund fields default to null rather than zero, so an absent refund value stays
     * distinct from a zero count.
     */
    data class Ticket(
        val chargedDateTime: String? = null,
        val cursor: Int? = null,
        val expired: Boolean = false,
        val expiresDateTime: String? = null,
        val initCount: Int = 0,
        val purchaseId: String? = "",
        val refunded: Boolean = false,
        val remainCount: Int = 0,
        val type: String? = null,
        val used: Boolean = false,
        val initialRefundableCount: Int? = null,
        val initialNonRefundableCount: Int? = null,
        val refundDetailTag: Boolean? = null,
        val refundableRealCount: Int? = null,
        val refundableBonusCount: Int? = null
    )


    data class WaitForFree(
        val excludeEpisodeCount: Int = 0,
        val interval: String? = null,
        val rechargesDateTime: String? = null,
        val responseDateTime: String? = null
    )


    data class Content(
        val adult: Boolean = false,
        val featuredCharacterImageA: String? = null,
        val id: Int = 0,
        val seoId: String? = null,
        val status: String? = null,
        val title: String? = null
    )
}
