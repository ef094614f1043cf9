/*
 * Models a received gift ticket, with receive and expiry times as unparsed strings and an optional
 * ticket naming its content.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

class MainGiftTicketReceiveApiData(
    val receivedDateTime : String? = null,
    val expiresDateTime : String? = null,
    val ticket : Ticket? = null
) {
    /**
     * Quantity defaults to 0 when absent.
     */
    data class Ticket(
        val content : Content? = null,
        val quantity : Long = 0,
    )

    data class Content(
        val id : Long = 0,
        val title : String? = null,
    )
}
