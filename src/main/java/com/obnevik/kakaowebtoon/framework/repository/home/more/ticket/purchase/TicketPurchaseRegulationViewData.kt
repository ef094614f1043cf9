/*
 * Holds the regulation row of type REGULATION. Its key defaults to a fixed id, and needShow is its
 * only mutable field.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

data class TicketPurchaseRegulationViewData(
    val regulationId: String = "home.ticket.purchase.regulation.id",
    val hasBanner: Boolean = false,
    val noPossession: Boolean = false,
    var needShow: Boolean = true
) : TicketPurchaseViewData(TicketPurchaseViewType.REGULATION) {
    override val dataSourceKey: String get() = regulationId
}
