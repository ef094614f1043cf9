/*
 * Holds the user's cash balance and payment limits as the HELD_CASH row. Only isExpand is mutable;
 * as a constructor property it also changes equals and hashCode when toggled.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

data class HeldCashViewData constructor(
    val userId : String? = null,
    val siteCode: String? = null,
    val totalAmount: Long,
    val isFirstPay: Boolean = false,
    val isAutoPayInUse: Boolean = false,
    val isAgeVerified: Boolean = false,
    val remainMonthlyPayLimit: Long = 0,
    val remainPossessionLimit: Long = 0,
    var isExpand : Boolean = false
) : CashAddItem(CashAddViewType.HELD_CASH){

    /**
     * The same constant for every instance, unlike the per-item key of FirstCashViewData.
     */
    override val dataSourceKey: String
        get() = "cash.held"

    override fun toString(): String {
        return "CashAddHeldCashViewData(userId=$userId, siteCode=$siteCode, totalAmount=$totalAmount, isFirstPay=$isFirstPay, " +
                "isAutoPayInUse=$isAutoPayInUse, isAgeVerified=$isAgeVerified, remainMonthlyPayLimit=$remainMonthlyPayLimit, " +
                "remainPossessionLimit=$remainPossessionLimit, isExpand=$isExpand)"
    }

}
