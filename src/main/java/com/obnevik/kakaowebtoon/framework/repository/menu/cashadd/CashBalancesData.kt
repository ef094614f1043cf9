/*
 * Holds a user's cash balance figures as a cash-add item of type NO_VIEW_DATA, with null strings
 * and zero amounts by default.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

data class CashBalancesData(
    val userId: String? = null,
    val autoPayBenefitRatio: Int = 0,
    val autoPayInUse: Boolean = false,
    val eventAmount: Long = 0,
    val expirableAmount: Long = 0,
    val firstExpirableAmount: Long = 0,
    val firstExpirableDt: String? = null,
    val mileageAmount: Long = 0,
    val realAmount: Long = 0,
    val siteCode: String? = null,
    val totalAmount: Long = 0
) : CashAddItem(CashAddViewType.NO_VIEW_DATA) {
    /**
     * The key is the same constant for every instance, whatever the user or amounts.
     */
    override val dataSourceKey: String
        get() = "balances"
}
