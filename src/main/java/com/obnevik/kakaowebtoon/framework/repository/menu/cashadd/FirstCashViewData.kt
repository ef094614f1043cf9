/*
 * Holds one first-purchase cash product as a FIRST_CASH row, with its price, granted amounts,
 * order and an optional PayEvent. Its key and its discount check derive only from payItemId and
 * the rate string.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

data class FirstCashViewData constructor(
    val payItemId :Long,
    val itemName:String? = null,
    val iapProductId:String? = null,
    val currency:String? = null,
    val price:Float = 0f,
    val giveAmount:Long = 0,
    val totalGiveAmount:Long = 0,
    val ageType:String? = null,
    val markType:String? = null,
    val displayOrder:Int = 0,
    val payEvent: PayEvent? = null,
    val discountRate:String? = null,
) : CashAddItem(CashAddViewType.FIRST_CASH){

    /**
     * The key prefixes the item id with F, so payItemId 42 gives "F42" and distinct items get
     * distinct keys.
     */
    override val dataSourceKey: String
        get() = "F$payItemId"

    /**
     * A null rate or exactly "0%" means no discount; any other string, even "0.0%", counts as one.
     */
    fun isContainDiscountRate() : Boolean{
        return discountRate != null && discountRate != "0%"
    }

    override fun toString(): String {
        return "CashAddFirstCashViewData(payItemId=$payItemId, itemName=$itemName, iapProductId=$iapProductId, " +
                "currency=$currency, price=$price, giveAmount=$giveAmount, totalGiveAmount=$totalGiveAmount, ageType=$ageType, " +
                "markType=$markType, displayOrder=$displayOrder, payEvent=$payEvent, discountRate=$discountRate)"
    }

}
