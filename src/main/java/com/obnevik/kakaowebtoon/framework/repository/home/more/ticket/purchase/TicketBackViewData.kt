/*
 * BACK_TICKET row holding only a title.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

/**
 * 返v豆
 */
data class TicketBackViewData(
    val title: String
) :
    TicketPurchaseViewData(TicketPurchaseViewType.BACK_TICKET) {
    /**
     * Title "A" yields key "ticket/back/A".
     */
    override val dataSourceKey: String get() {
        return "ticket/back/${title}"
    }
}
