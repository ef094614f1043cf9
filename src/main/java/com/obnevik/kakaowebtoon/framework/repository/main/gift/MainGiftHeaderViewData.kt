/*
 * Represents the gift list's header row, keyed by headerId, and carries a noAd flag defaulting to
 * false.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.gift

data class MainGiftHeaderViewData(
    val headerId: String = "gift.header.id" ,
    val noAd: Boolean = false
) : MainGiftViewData(
    viewHolderType = MainGiftViewType.HEADER
) {
    override val dataSourceKey: String
        get() = headerId
}
