package app.event2

import app.common.model.TicketPurchaseResult

/**
 * 티켓 구매결과
 */
data class TicketPurchaseResultEvent(
    val webtoonId: String, //웹툰아이디
    val episodeId: String, //에피소드아이디
    val ticketPurchaseResultEvent: TicketPurchaseResult, // 구매결과
    val usedAtOnce: Boolean = false // 즉시사용플래그
)
