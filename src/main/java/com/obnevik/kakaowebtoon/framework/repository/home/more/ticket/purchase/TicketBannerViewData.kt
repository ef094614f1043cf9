/*
 * BANNER row whose fields are all optional.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

data class TicketBannerViewData(
    val id: String? = null,
    val adminId: String? = null,
    val title: String? = null,
    val thumbnailImage: String? = null,
    val url: String? = null
) : TicketPurchaseViewData(TicketPurchaseViewType.BANNER) {
    /**
     * Key uses only id, so a null id gives "viewer:ticket/null" and banners without an id share
     * one key.
     */
    override val dataSourceKey: String get() {
        return "viewer:ticket/${id}"
    }
}
