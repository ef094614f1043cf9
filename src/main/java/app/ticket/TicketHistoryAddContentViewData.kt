/*
 * Holds one history row ready for display: every text field already holds finished display text,
 * built by the remote data source.
 */
package app.ticket

data class TicketHistoryAddContentViewData(
    val contentId: String,
    val title: String? = null,
    val addNum: String? = null,
    val cash: String? = null,
    val date: String? = null,
    val cashState: String? = null,
    val isRefunded: Boolean = false,
    val isExpired: Boolean = false,
    val isRefundDetailTag: Boolean = false
) : TicketItem(ViewDataType.CONTENT) {

    /**
     * Prefixing the record id keeps each row's key apart from the notice header's fixed key.
     */
    override val dataSourceKey: String get() {
        return "TicketHistoryAdd" + contentId
    }

    /**
     * Returns false only when the row is both expired and refund-tagged; for example, expired=true
     * with tag=false gives true.
     */
    fun isBugTicket(): Boolean {
        return !(isExpired && isRefundDetailTag)
    }

    override fun toString(): String {
        return "TicketHistoryAddContentViewData(contentId=$contentId, title=$title, addNum=$addNum," +
                " cash=$cash, date=$date, cashState=$cashState, " +
                "isRefunded=$isRefunded, isExpired=$isExpired, isRefundDetailTag=$isRefundDetailTag)"
    }
}
