/*
 * Defines the closed set of UI actions a ticket-purchase view model can receive: loading content,
 * viewer tickets or first-cash info, buying tickets or cash, and reporting a completed, pending or
 * first payment. Because the class is sealed, a `when` over these actions can be exhaustive
 * without an else branch.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket

import app.gift.event.CashAddResultViewData
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseType
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.ViewerTicketViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import livedata.UiAction

sealed class TicketPurchaseAction : UiAction {
    /**
     * forceLoad defaults to true, so a caller that passes only webtoonId requests a forced load.
     */
    data class LoadData(val forceLoad: Boolean = true, val webtoonId: String) : TicketPurchaseAction()
    /**
     * cnt and ticketPrice default to 0, but both id and quantity lists must always be given.
     */
    data class PostTicketPurchase(
        val data: TicketPurchaseContentViewData,
        val webtoonId: String,
        val cnt: Int = 0,
        val ticketPackageId: List<Long>,
        val quantity: List<Long>,
        val ticketPrice: Long = 0,
        val ticketType: TicketPurchaseType
    ) : TicketPurchaseAction()

    /**
     * oldData is optional and defaults to null.
     */
    data class LoadViewerTicket(val webtoonId: String, val oldData: ViewerTicketViewData? = null) : TicketPurchaseAction()

    /**
     * Kept but deprecated; its message points callers to the batch-unlock screen instead.
     */
    @Deprecated("使用批量解锁界面")
    data class PassAtOnce(val ticketIds: List<Long>, val ticketType: TicketPurchaseType) : TicketPurchaseAction()

    data class LoadFirstCash(val contentId: String, val payItemId: Long) : TicketPurchaseAction()
    data class PurchaseCash(val data: CashAddItem, val isFirstCash: Boolean) : TicketPurchaseAction()

    /**
     * The request data may be null.
     */
    data class PurchaseComplete(val data: RequestData?) : TicketPurchaseAction()

    // 存在一个正在请求的订单
    data class PendingRequest(val iapProductId: String) : TicketPurchaseAction()
    /**
     * cashResult may be null even though the order, item and content ids are required.
     */
    data class FirstPayComplete(val orderId: String, val payItemId: Long, val contentId: String, val cashResult: CashAddResultViewData?) : TicketPurchaseAction()
}
