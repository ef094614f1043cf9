/*
 * Describes one used-item record: a nullable Content, Long ids and prices, refund state, a ticket
 * count and type, and several date-times kept as unparsed strings.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu.tortenix

import com.obnevik.kakaowebtoon.serverapi.data.common.Content

class TorteNixUsedApiData(
    val content: Content? = null,
    val id: Long = 0L,
    val issuedDateTime: String? = null,
    val price: Long = 0L,
    val freePrice: Long = 0L,
    val refunded: Boolean = false,
    val refundedDateTime: String? = null,
    val ticketCount: Long = 0L,
    val ticketType: String? = null,
    val expiresDateTime: String? = null,
    val goodsName: String? = null,
    val activeDateTime: String? = null
)
