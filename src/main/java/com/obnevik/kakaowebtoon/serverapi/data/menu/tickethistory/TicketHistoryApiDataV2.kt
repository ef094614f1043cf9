/*
 * Ticket history data: used and charged lists plus a received ticket count.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory

data class TicketHistoryApiDataV2(
    val cashUsedViewList: List<TicketHistoryUsedApiData>? = null,
    val ticketChargedList: List<TicketHistoryAddApiData>? = null,
    val receiveTicketCount: Long = 0L
)
