/*
 * Holds the header row's ticket counts and wait-for-free settings as one immutable value, and
 * passes HEADER to its parent constructor as its view type.
 */
package app.ticket.history

data class HomeTicketHistoryAddHeaderViewData(
    val totalTicket: Int = 0,
    val isGidamoo: Boolean = false,
    val waitForFree: String? = null,
    val waitForFreeDuration: Int = 0,
    val rechargedTime: String? = null,
    val waitForDay: Boolean = false,
    val waitForHour: Boolean = false,
    val ticketPurchasable: Boolean = true,
    val gift: Int = 0,
    val rental: Int = 0,
    val possession: Int = 0,
    val excludeEpisodeCount: String? = null,
    val isSelling: Boolean = false,
    val welcomeCount: Int = 0,
    val waitForFreeTicketCount: Int = 0
) : TicketHistoryViewItem(HomeTicketHistoryAddViewType.HEADER) {

    /**
     * The key is fixed, so every header instance reports the same data-source key whatever its
     * field values.
     */
    override val dataSourceKey = "home.tickethistory.add.headerId"
}
