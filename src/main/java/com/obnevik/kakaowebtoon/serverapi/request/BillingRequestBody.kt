/*
 * Billing request payload with product, item, price, quantity, request key and checksum fields;
 * every field defaults to null.
 */
package com.obnevik.kakaowebtoon.serverapi.request

data class BillingRequestBody(
    val siteCode: String? = null,
    val userId: String? = null,
    val iapProductId: String? = null,
    val payItemId: String? = null,
    val price: Float? = null,
    val quantity: Int? = null,
    val payDesc: String? = null,
    val requestKey: String? = null,
    val checkSum: String? = null,
)
