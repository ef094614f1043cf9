/*
 * Describes a payment promotion on a product: its type, amounts and an end time kept as a string.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

import app.datetime.toMilliseconds

data class PayEvent(
    val eventName: String? = null,
    val eventDesc: String? = null,
    val eventType: String? = null,
    val amountType: String? = null,
    val ratio: Float = 0f,
    val amount: Long = 0,
    val originalPrice: Long = 0,
    val eventEndDt: String? = null
) {

    /**
     * Only the exact, case-sensitive types DISCOUNT and CASHBACK qualify; any other value or null
     * gives false.
     */
    fun isPayEvent(): Boolean {
        return eventType == "DISCOUNT" || eventType == "CASHBACK"
    }

    /**
     * Runs through the end instant itself, since equality with the current time still returns
     * true.
     */
    fun isPayEventing(): Boolean {
        val endDt = eventEndDt.toMilliseconds()
        return System.currentTimeMillis() <= endDt
    }

    override fun toString(): String {
        return "PayEvent(eventName=$eventName, eventDesc=$eventDesc, eventType=$eventType, amountType=$amountType, " +
                "ratio=$ratio, amount=$amount, originalPrice=$originalPrice, eventEndDt=$eventEndDt)"
    }
}
