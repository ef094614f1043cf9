/*
 * Holds a cash purchase request: sku, price, quantity, site, user, payment and transaction ids,
 * and a mutable amount starting at 0.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

data class CashRequestData(
    val skuId : String? = null,
    val price : Float? = null,
    val quantity : Int? = null,
    val siteCode : String? = null,
    val userId : String? = null,
    val paymentId : String? = null,
    var amount : Long = 0L,
    val tranId : String? = null
) : CashAddItem(CashAddViewType.NO_VIEW_DATA) {
    /**
     * The key is a fixed string shared by every instance.
     */
    override val dataSourceKey: String get() = "cash.request"
}
