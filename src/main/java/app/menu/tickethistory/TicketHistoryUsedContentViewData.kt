/*
 * Holds one used-ticket row for display; its data source key prefixes contentId, so contentId 42
 * gives TicketHistoryUsed42.
 */
package app.menu.tickethistory

data class TicketHistoryUsedContentViewData(
    val contentId: String,
    val title: String? = null,
    val usedMessage: String? = null,
    val usedType: String? = null,
    val date: String? = null,
    val isNewbie: Boolean = false,
    val isLast: Boolean = false
) : TicketHistoryUsedItem(TicketHistoryUsedViewType.CONTENT) {
    override val dataSourceKey: String
        get() = "TicketHistoryUsed${contentId}"
}
