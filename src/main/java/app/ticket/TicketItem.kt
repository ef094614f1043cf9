/*
 * Base of the ticket history list items; the else-less when branches show its only subclasses are
 * the two view data types that equals and hashCode switch over.
 */
package app.ticket

import app.page.empty.ViewHolderItem

sealed class TicketItem(override val viewHolderType : ViewDataType) : ViewHolderItem<ViewDataType>(){
    companion object {
        const val NOTICE_ID = "tickethistory.add.noticeId"
    }
    /**
     * Non-TicketItem values are unequal; otherwise equality is decided by other's own equals
     * through ==.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is TicketItem){
            return false
        }
        return when(other){
            is TicketHistoryAddContentViewData -> other == this
            is TicketHistoryAddNoticeViewData -> other == this
        }
    }

    override fun hashCode(): Int {
        return when (this){
            is TicketHistoryAddContentViewData -> hashCode()
            is TicketHistoryAddNoticeViewData -> hashCode()
        }
    }
}
