/*
 * Holds one rental notice row of type NOTICE_RENTAL, keyed by its noticeId.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

data class TicketPurchaseNoticeRentalViewData(val noticeId: String, val title: String) : TicketPurchaseViewData(
    viewHolderType = TicketPurchaseViewType.NOTICE_RENTAL
) {
    override val dataSourceKey: String get() = noticeId
}
