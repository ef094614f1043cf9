/*
 * Holds one used-ticket history row, with the display texts already formatted and its paging
 * flags.
 */
package app.ticket.history2

data class HomeTicketHistoryUsedContentViewData(
    val contentId: String,
    val title: String? = null,
    val usedMessage: String? = null,
    val usedType: String? = null,
    val date: String? = null,
    val isNewbie: Boolean = false,
    val isLast: Boolean = false,
    override var hasNext: Boolean = true
) : ContentViewData(
    viewType = ContentViewType.CONTENT
) {

    /**
     * Prefixes the content id, so contentId "42" gives "HomeTicketHistoryUsed42".
     */
    override val dataSourceKey: String get() {
        return "HomeTicketHistoryUsed$contentId"
    }

}
