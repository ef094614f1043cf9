/*
 * Carries one advertisement banner for the cash-add list, tagged with the ADVERTISEMENT_BANNER
 * view type.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

data class CashAdBannerData(
    val id: String? = null,
    val adminId: String? = null,
    val title: String? = null,
    val thumbnailImage: String? = null,
    val url: String? = null
) : CashAddItem(CashAddViewType.ADVERTISEMENT_BANNER) {
    /**
     * With a null id the key ends in "null", so banners without an id share a key.
     */
    override val dataSourceKey: String
        get() = "cash.advertisement.banner.$id"
}
