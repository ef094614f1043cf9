/*
 * Billing-completion payload; every field defaults to null, so callers may set any subset.
 */
package com.obnevik.kakaowebtoon.serverapi.request

data class BillingCompleteBody(
    val siteCode: String? = null,
    val userId: String? = null,
    val paymentId: String? = null,
    val purchaseToken: String? = null,
    val orderId: String? = null
)
