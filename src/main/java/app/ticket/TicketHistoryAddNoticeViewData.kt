/*
 * Header row carrying a show flag and whether the loaded page was the last one.
 */
package app.ticket

data class TicketHistoryAddNoticeViewData(
    val showFlag : Boolean = true,
    val isLast: Boolean = false
) : TicketItem(ViewDataType.NOTICE) {
    /**
     * Fixed key; the repository looks the header up by this same literal.
     */
    override val dataSourceKey: String get() {
        return "tickethistory.add.noticeId"
    }

    override fun toString(): String {
        return "TicketHistoryAddNoticeViewData(showFlag=$showFlag, isLast=$isLast)"
    }
}
