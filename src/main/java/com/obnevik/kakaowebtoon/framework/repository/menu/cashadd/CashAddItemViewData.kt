/*
 * Holds one cash product row for the cash-add list, tagged with the CASH_CONTENT view type. Its
 * list key is built from the pay item id alone, and whether a discount shows depends only on the
 * discount rate text.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

// 뷰 타입이 캐쉬상품
data class CashAddItemViewData(
    val payItemId: Long,
    val itemName: String? = null,
    val iapProductId: String? = null,
    val currency: String? = null,
    val price: Float = 0F,
    val giveAmount: Long = 0,
    val totalGiveAmount: Long = 0L,
    val ageType: String? = null,
    val markType: String? = null,
    val displayOrder: Int = 0,
    val payEvent: PayEvent? = null,
    val discountRate: String? = null,
    val isBiggestDiscount: Boolean = false,
    var isSelected: Boolean = false,
    val isFirstPay: Boolean = false,
    val isFirstPayItem: Boolean = false,
    val cashImageUrl: String? = null,
    val discountRatio: Boolean = false,
    val customDiscountRatio: Boolean = false,
    val customDiscountRatioText: String = "",
    val customPreferential: Boolean = false,
    val customPreferentialText: String = ""

) : CashAddItem(CashAddViewType.CASH_CONTENT) {
    /**
     * The key is "P" followed by the id, so payItemId 15 gives "P15"; two rows with the same id
     * share a key.
     */
    override val dataSourceKey: String get() = "P$payItemId"

    /**
     * A null rate or exactly "0%" means no discount, while any other text, even "0.0%", counts as
     * one.
     */
    fun isContainDiscountRate() = discountRate != null && discountRate != "0%"
}
