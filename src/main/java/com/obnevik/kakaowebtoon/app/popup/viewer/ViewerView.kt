/*
 * Declares what a viewer purchase screen must supply and handle. It supplies its cash, event and
 * ticket lists, the cash spread, and the content and episode being viewed. It handles the loading
 * indicator, moves to the event, ticket and cash pages, and reacts to completed cash top-ups,
 * ticket purchases and received tickets.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseResponseViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import app.common.model.TicketSource

interface ViewerView {
    /**
     * Each list getter may return null when the screen has no such data.
     */
    fun getCashData(): List<CashAddItem>?

    fun getEventData(): List<HomeWebtoonViewData.HomeEventBannerData>?

    fun getTicketData(): List<TicketPurchaseViewData>?

    fun getCashSpread(): Long

    fun providerViewerData(): ViewerData

    fun showLoading()

    fun hideLoading()

    fun goViewerEventFragment()

    fun goViewerTicketFragment()

    /**
     * The spread value is passed straight to the cash page.
     */
    fun goViewerCashFragment(spread: Long)

    fun toRefreshCashData()

    fun onCashAddSuccess(cashPrice: Long, virtualCashPrice: Long)

    fun onTicketPurchaseSuccess(result: TicketPurchaseResponseViewData?, txResponse: TicketPurchaseContentViewData?)

    fun onTicketReceived(ticketSource: TicketSource)
}
