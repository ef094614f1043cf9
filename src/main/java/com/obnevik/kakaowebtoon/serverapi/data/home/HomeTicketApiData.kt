/*
 * Ticket state from the server: the three ticket counts must always be supplied, while
 * wait-for-free and equity details are optional and default to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home

data class HomeTicketApiData(
    val ticketCount: Int,
    val welcomeGiftTicketCount: Int,
    val earlyAccessEpisodeCount: Int,
    val waitForFree: WaitForFree? = null,
    val equityEndTime: String? = null,
    val cardEquity: Boolean? = null,
    val allFree: Boolean? = null
) {
    /**
     * The date-times stay raw strings, and every field defaults to null.
     */
    data class WaitForFree(
        val interval:String? = null,
        val rechargesDateTime:String? = null,
        val responseDateTime:String? = null,
        val excludeEpisodeCount:Int? = null
    )
}
