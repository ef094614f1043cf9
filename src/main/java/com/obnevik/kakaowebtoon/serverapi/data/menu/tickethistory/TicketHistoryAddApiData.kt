/*
 * Describes one ticket record with a nested content summary; every field has a default, so missing
 * values become null, zero or false.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory

import com.obnevik.kakaowebtoon.serverapi.data.common.Badge

class TicketHistoryAddApiData(
    val issuedDateTime: String? = null,
    val content: Content? = null,
    val expired: Boolean = false,
    val expiresDateTime: String? = null,
    val id: Long = 0L,
    val price: Int = 0,
    val refunded: Boolean = false,
    val refundedDateTime: String? = null,
    val ticketCount: Int = 0,
    val ticketType: String? = null,
    val initialRefundableCount:Int? = null,
    val initialNonRefundableCount:Int? = null,
    val refundDetailTag: Boolean? = null,
    val refundableRealCount:Int? = null,
    val refundableBonusCount:Int? = null
) {
    /**
     * A data class, so unlike the outer class it gets value equality and copy().
     */
    data class Content(
        val backgroundColor: String? = null,
        val badges: List<Badge>? = null,
        val id: Long? = null,
        val language: String? = null,
        val title: String? = null
    )
}
