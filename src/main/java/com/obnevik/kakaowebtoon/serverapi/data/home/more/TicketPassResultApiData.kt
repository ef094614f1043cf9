/*
 * Holds a ticket total and pass count, each nullable without defaults.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home.more

class TicketPassResultApiData(
    val ticketTotal: Int?,
    val passCount: Int?
)
