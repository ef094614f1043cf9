/*
 * PAY row with amounts and event texts, all mutable, so equality and hash change after edits.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

// 支付信息
data class TicketPayViewData(
    var waitPay: Long,//待支付
    var realPay: Long,//实际支付
    var payMoneyText: String,//总金额
    var eventText: String = "",
    var eventTime: String = "",
    var needShow: Boolean = false,
) :
    TicketPurchaseViewData(TicketPurchaseViewType.PAY) {
    /**
     * Key is realPay alone, e.g. 500 gives "500".
     */
    override val dataSourceKey: String get() {
        return "${realPay}"
    }
}
