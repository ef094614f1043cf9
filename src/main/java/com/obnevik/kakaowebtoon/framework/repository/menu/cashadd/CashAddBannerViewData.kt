/*
 * Carries one banner's descriptions, display order, image and link URL, tagged BANNER.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu.cashadd

data class CashAddBannerViewData(
    val id: String,
    val displayDesc : String? = null,
    val displaySubDesc: String? = null,
    val displayOrder: String? = null,
    val bannerImageUrl: String? = null,
    val linkUrl: String? = null
) : CashAddItem(CashAddViewType.BANNER){
    /**
     * Key is "B" plus id, so id "42" gives "B42".
     */
    override val dataSourceKey: String get() = "B" + id
}
