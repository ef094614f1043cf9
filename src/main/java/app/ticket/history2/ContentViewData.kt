/*
 * Defines the sealed base for used-ticket history rows: each row carries its view type and a
 * paging flag, hasNext.
 */
package app.ticket.history2

import app.page.empty.ViewHolderItem

sealed class ContentViewData(
    private val viewType: ContentViewType
) : ViewHolderItem<ContentViewType>() {

    /**
     * 다음 데이터가 존재하는지..
     */
    open var hasNext: Boolean = true

    override val viewHolderType: ContentViewType get() {
        return viewType
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ContentViewData) {
            return false
        }
        // Equality is handed to the subclass's own data-class equality through other == this.
        return when (other) {
            is HomeTicketHistoryUsedContentViewData -> { other == this }
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is HomeTicketHistoryUsedContentViewData -> { this.hashCode() }
        }
    }

}
