/*
 * Holds the purchase row's enabled flag and policy text, tagged with the PURCHASE view type.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

data class CashAddPurchaseViewData(
    val isEnabled: Boolean = false,
    val policyDesc: String? = null,
    val policyTitle: String? = null,
    val policyType: String? = null
) : CashAddItem(CashAddViewType.PURCHASE) {
    /**
     * The key is constant, so every instance shares it.
     */
    override val dataSourceKey: String get() =
        "cash.purchase"

}
