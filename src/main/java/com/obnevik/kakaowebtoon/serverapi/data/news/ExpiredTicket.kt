/*
 * Carries ticket counts and a first expirable date as unparsed text; any field may be null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

data class ExpiredTicket(
    val expiredTicketCount: Long? = null,
    val firstExpirableDt: String? = null,
    val firstExpiredTicketCount: Long? = null,
    val receiveTicketCount: Long? = null
)
