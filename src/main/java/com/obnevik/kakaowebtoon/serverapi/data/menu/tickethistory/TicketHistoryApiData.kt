package com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory

/**
 * The ticket history summary under the name that the history sources give it.
 */
typealias TicketHistoryApiData = TicketHistoryApiDataV2
