/*
 * Holds one cash receipt's fields under snake_case names, with numbers defaulting to zero and text
 * to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.billing

/**
 * This is a plain class rather than a data class, so it gets no generated equals, hashCode or
 * copy.
 */
class CashReceiptApiData (
    val receipt_info_type: Int= 0,

    val receipt_info: String? = null,

    val receipt_price: Int= 0,

    val receipt_cancel_price: Int = 0,

    val issue_dt: String? = null

)
