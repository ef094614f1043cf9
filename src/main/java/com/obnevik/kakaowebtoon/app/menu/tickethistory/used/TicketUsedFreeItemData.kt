package com.obnevik.kakaowebtoon.app.menu.tickethistory.used

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

/** The free-ticket entry row of the used-ticket history: how many gifted tickets wait to be received. */
data class TicketUsedFreeItemData(val ticketCount: Int = 0) : RepositoryItem() {
    override val dataSourceKey: String get() = "ticket.history.used.free"
}
