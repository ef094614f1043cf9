package app.ticket.history

data class HomeTicketHistoryAddEmptyViewData(
        val emptyText: String? = null,
) : TicketHistoryViewItem(HomeTicketHistoryAddViewType.EMPTY) {

    /**
     * Constant key, so every empty item maps to the same entry.
     */
    override fun getDataSourceKey(): String = "home.tickethistory.add.emptyId"

}
