/*
 * Holds the identifiers and amounts that describe a completed payment as one value, with every
 * property nullable and defaulting to null, so any subset can be set.
 */
package com.obnevik.kakaowebtoon.serverapi.data.billing

data class CompleteApiData(
    val siteCode     : String? = null,
    val userId       : String? = null,
    val paymentId    : String? = null,
    val orderId      : String? = null,
    val totalPrice   : Long? = null,
    val giveAmount   : Long? = null,
    val totalAmount  : Long? = null,
    val currency     : String? = null
)
