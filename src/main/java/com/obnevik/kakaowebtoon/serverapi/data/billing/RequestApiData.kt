/*
 * Groups the site, user, payment and transaction identifiers of a payment request, and all four
 * default to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.billing

data class RequestApiData(
    val siteCode     : String? = null,
    val userId       : String? = null,
    val paymentId    : String? = null,
    val tranId       : String? = null
)
