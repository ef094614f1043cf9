/*
 * Placeholder NO_TICKER row for when there is no data.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

/**
 * 无数据缺省
 */
class NoTicketViewData :
    TicketPurchaseViewData(TicketPurchaseViewType.NO_TICKER) {
    override val dataSourceKey: String get() {
        return "no_ticket"
    }

    /**
     * Every instance hashes to 0, so all instances share one hash.
     */
    override fun hashCode(): Int {
        return 0
    }
}
