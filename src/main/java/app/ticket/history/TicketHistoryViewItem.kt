/*
 * Defines the sealed base of the ticket history list items, each bound to a
 * HomeTicketHistoryAddViewType for its view holder, and holds two constant id strings.
 */
package app.ticket.history

import app.page.empty.ViewHolderItem

sealed class TicketHistoryViewItem(override val viewHolderType: HomeTicketHistoryAddViewType) : ViewHolderItem<HomeTicketHistoryAddViewType>() {
    companion object {
        const val HEADER_ID = "home.tickethistory.add.headerId"
        const val EMPTY_ID = "home.tickethistory.add.emptyId"
    }

    /**
     * Only another TicketHistoryViewItem can match, and the check is then handed to that item's
     * own equals with this as the argument.
     */
    override fun equals(other: Any?): Boolean {
        return other is TicketHistoryViewItem && when (other) {
            is HomeTicketHistoryAddHeaderViewData -> other == this
            is HomeTicketHistoryAddContentViewData -> other == this
            is HomeTicketHistoryAddEmptyViewData -> other == this
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is HomeTicketHistoryAddHeaderViewData -> hashCode()
            is HomeTicketHistoryAddContentViewData -> hashCode()
            is HomeTicketHistoryAddEmptyViewData -> hashCode()
        }
    }
}
