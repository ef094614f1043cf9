/*
 * CASH_FRIENDS row keyed by a string id with a fixed default.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

/**
 * 购买卡券--cash friends 项
 */
data class TicketPurchaseJalmeTixViewData(
    val jalmeTixId: String = "home.ticket.purchase.cash.friends.id",
) :
    TicketPurchaseViewData(TicketPurchaseViewType.CASH_FRIENDS) {
    /**
     * Key is the id itself, so instances built with the default share one key.
     */
    override val dataSourceKey: String get() {
        return jalmeTixId
    }
}
