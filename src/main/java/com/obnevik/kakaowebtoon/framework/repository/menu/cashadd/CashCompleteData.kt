/*
 * Holds the result of a finished cash payment: site, user, payment and order ids, price, given and
 * total amounts, and currency, tagged NO_VIEW_DATA.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

data class CashCompleteData(
    val siteCode: String? = null,
    val userId: String? = null,
    val paymentId: String? = null,
    val orderId: String? = null,
    val totalPrice: Long? = null,
    val giveAmount : Long? = null,
    val totalAmount : Long? = null,
    val currency : String? = null
) : CashAddItem(CashAddViewType.NO_VIEW_DATA) {
    /**
     * The key is a fixed string, so every instance has the same key whatever its fields hold.
     */
    override val dataSourceKey: String get() = "cash.complete"

    // userId is left out of the string form
    override fun toString(): String =
        "CashCompleteData(siteCode=$siteCode, paymentId=$paymentId, orderId=$orderId, totalPrice=$totalPrice, giveAmount=$giveAmount, totalAmount=$totalAmount, currency=$currency)"
}
