/*
 * Bundles the viewer ticket screen's purchase rows, cash items, event banners and first-payment
 * event data, each null when absent.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem

/**
 * 뷰어 구매 뷰 데이터
 */
data class ViewerTicketViewData(
    val ticketPurchaseViewData: List<TicketPurchaseViewData>? = null,
    var cashViewData: List<CashAddItem>? = null,
    val homeEventViewData: List<HomeWebtoonViewData.HomeEventBannerData>? = null,
    val firstPayEventViewData: FirstPayEventViewData? = null
) {
    override fun toString(): String {
        return "ViewerTicketViewData(ticketPurchaseViewData=$ticketPurchaseViewData, cashViewData=$cashViewData, homeEventViewData=$homeEventViewData, firstPayEventViewData=$firstPayEventViewData)"
    }
}
