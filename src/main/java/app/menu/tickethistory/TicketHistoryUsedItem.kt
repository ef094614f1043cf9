/*
 * Base type for used-ticket history rows, carrying their view holder type;
 * TicketHistoryUsedContentViewData is its only subclass, matched exhaustively in equals and
 * hashCode.
 */
package app.menu.tickethistory

import app.page.empty.ViewHolderItem

sealed class TicketHistoryUsedItem(
    override val viewHolderType: TicketHistoryUsedViewType
) : ViewHolderItem<TicketHistoryUsedViewType>() {

    override fun equals(other: Any?): Boolean {
        val target = other as? TicketHistoryUsedItem ?: return false
        return when (target) {
            is TicketHistoryUsedContentViewData -> target == this
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is TicketHistoryUsedContentViewData -> hashCode()
        }
    }
}
