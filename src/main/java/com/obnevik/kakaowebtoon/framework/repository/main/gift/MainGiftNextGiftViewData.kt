/*
 * Holds the next-gift row's two texts; its list key changes whenever any field changes.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

data class MainGiftNextGiftViewData(
    val id:String = "main.gift.next",
    val nextText:String = "",
    val preText:String = ""
):MainGiftViewData(MainGiftViewType.NEXT_GIFT) {
    /**
     * Joins id with the data-class hash of id, nextText and preText, so a hash of 42 gives
     * "main.gift.next42".
     */
    override val dataSourceKey: String
        get() = "$id${hashCode()}"
}
