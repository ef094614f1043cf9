/*
 * Describes one entry in the ticket history add list and builds that entry's list key.
 */
package app.ticket.history

data class HomeTicketHistoryAddContentViewData(
        val contentId: String,
        val purchaseId: String = "",
        val ticketText: String? = null,
        val typeText: String? = null,
        val typed: Boolean = false,
        val addNum: String? = null,
        val addDate: String? = null,
        val ticketState: String? = null,
        val used: Boolean = false,
        val refunded: Boolean = false,
        val expired: Boolean = false,
        val isCancel: Boolean = false,
        val cursor: String? = null,
        val isRefundDetailTag: Boolean = false,
        val hasNext: Boolean = true
) : TicketHistoryViewItem(HomeTicketHistoryAddViewType.CONTENT) {

    /**
     * The key joins a fixed prefix, contentId and addDate. A null addDate is appended as the text
     * "null", so two entries with the same contentId and no date get the same key.
     */
    override val dataSourceKey: String get() = buildString {
        append("HomeTicketHistoryAdd")
        append(contentId)
        append(addDate)
    }
}
