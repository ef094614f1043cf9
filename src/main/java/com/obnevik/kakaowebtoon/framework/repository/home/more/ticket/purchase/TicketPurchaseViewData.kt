/*
 * Defines the closed set of purchase-screen row types. Each subclass passes its
 * TicketPurchaseViewType to the base constructor, which exposes it as viewHolderType for the
 * ViewHolderItem contract. Equality and hashing are dispatched by subclass.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import app.page.empty.ViewHolderItem

/**
 * 뷰어 구매 뷰 데이터 sealed class
 */
sealed class TicketPurchaseViewData(viewHolderType: TicketPurchaseViewType) : ViewHolderItem<TicketPurchaseViewType>() {
    /**
     * Set once from the constructor argument, e.g. TITLE for TicketPurchaseTitleItem.
     */
    override val viewHolderType = viewHolderType

    override fun equals(other: Any?): Boolean {
        if (other !is TicketPurchaseViewData) return false
        // This when is used as an expression over the sealed subclasses, so it must be exhaustive:
        // a new subclass will not compile until it gets a branch here and in hashCode. Each branch
        // calls the other object's equals with this as its argument.
        return when (other) {
            is TicketPurchaseHeaderViewData -> other == this
            is TicketPurchaseTitleItem -> other == this
            is TicketPurchaseContentViewData -> other == this
            is TicketPurchaseNoticeRentalViewData -> other == this
            is TicketPurchaseRegulationViewData -> other == this
            is TicketPurchaseJalmeTixViewData -> other == this
            is NoTicketViewData -> other == this
            is TicketPayViewData -> other == this
            is TicketBannerViewData -> other == this
            is TicketBackViewData -> other == this
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is TicketPurchaseHeaderViewData -> this.hashCode()
            is TicketPurchaseTitleItem -> this.hashCode()
            is TicketPurchaseContentViewData -> this.hashCode()
            is TicketPurchaseNoticeRentalViewData -> this.hashCode()
            is TicketPurchaseRegulationViewData -> this.hashCode()
            is TicketPurchaseJalmeTixViewData -> this.hashCode()
            is NoTicketViewData -> this.hashCode()
            is TicketPayViewData -> this.hashCode()
            is TicketBannerViewData -> this.hashCode()
            is TicketBackViewData -> this.hashCode()
        }
    }

    /**
     * Fixed string identifiers for the header, rental notice, regulation and cash-friends rows.
     */
    companion object {
        const val HEADER_ID = "home.ticket.purchase.header.id"
        const val NOTICE_RENTAL_ID = "home.ticket.purchase.notice.rental.id"
        const val REGULATION_ID = "home.ticket.purchase.regulation.id"
        const val CASH_FRIENDS_ID = "home.ticket.purchase.cash.friends.id"
    }
}
