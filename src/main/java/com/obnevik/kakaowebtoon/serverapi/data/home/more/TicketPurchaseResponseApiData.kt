/*
 * Holds the outcome of a ticket purchase: cash amounts, a success flag, and ticket counts and ids.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home.more

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and omitted values
 * become zero, false or null.
 */
data class TicketPurchaseResponseApiData(
    val cashPrice: Long = 0,
    val chargeCash: Long = 0,
    val insufficientCash: Long = 0,
    val myCash: Long = 0,
    val productPrice: Long = 0,
    val success: Boolean = false,
    val ticketCount: Long =0,
    val ticketListIds: List<Long>? = null,
    val totalCount: Int = 0)
