/*
 * Holds the data for the header row of the ticket purchase list. It carries the content, cash,
 * ticket counts, expiry, banners and wait-for-free timing, and passes HEADER to the base type.
 * Every field has a default of null, zero or false, so a header can be built from partial data.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData

data class TicketPurchaseHeaderViewData(
    val contentId: Long? = null,
    val contentTitle: String? = null,
    val cashText: String? = null,
    val cash: Long = 0L, // 보유 캐시
    val rentalTicketCount: Long = 0L,
    val possessionTicketCount: Long = 0L,
    val unreadLockedEpisodeCount: Long = 0L, // 안읽은잠긴작품
    val sellRental: Boolean = false,
    val sellPossession: Boolean = false,
    val expireTime: String? = null,
    val expireAmount: Long = 0L,
    val banner: List<HomeWebtoonViewData.HomeEventBannerData>? = null,
    val giftTicketCount: Int = 0,
    val waitForFreeTicketCount: Int = 0,
    val welcomeGiftCount: Int = 0,
    val isGidamoo: Boolean = false,
    val waitForFree: String? = null,
    val rechargedTime: String? = null,
    val waitForFreeDuration: Int = 0,
    val waitForDay: Boolean = false,
    val waitForHour: Boolean = false,
    val excludeEpisodeCount: String? = null
) : TicketPurchaseViewData(TicketPurchaseViewType.HEADER) {
    /**
     * The key is constant and does not depend on contentId or any other field.
     */
    override val dataSourceKey: String get() = "home.ticket.purchase.header.id"
}
