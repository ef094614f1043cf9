/*
 * Stands for the empty state of the ticket history add list, under one fixed key.
 */
package app.ticket.history

data class HomeTicketHistoryAddEmptyViewData(
        val emptyText: String? = null,
) : TicketHistoryViewItem(HomeTicketHistoryAddViewType.EMPTY) {

    override val dataSourceKey: String get() = "home.tickethistory.add.emptyId"

}
