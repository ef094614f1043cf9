/*
 * Holds one TITLE row of the purchase list: ticket type, discount flag, optional end time and
 * title text.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

/**
 * 뷰어 구매 뷰 데이터 - 구매 아이템 타이틀 데이터
 */
data class TicketPurchaseTitleItem(
    val titleId: Int = 0,
    val type: TicketPurchaseType = TicketPurchaseType.RENTAL,
    val isDiscount: Boolean = false,
    val toDateTime: String? = null,
    val title: String? = null
): TicketPurchaseViewData(TicketPurchaseViewType.TITLE) {
    /**
     * Built from titleId, so 12 gives "titleText12"; items with the same titleId share a key.
     */
    override val dataSourceKey: String
        get() = "titleText$titleId"

    override fun toString(): String {
        return "TicketPurchaseTitleViewData(titleId=$titleId, type=$type, isDiscount=$isDiscount, toDateTime=$toDateTime, title=$title)"
    }
}
