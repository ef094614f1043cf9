package com.obnevik.kakaowebtoon.app.menu.tickethistory.add

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

/** The "added free tickets" entry row: how many gifted tickets wait to be received. */
data class TicketAddFreeItemData(val ticketCount: Int = 0) : RepositoryItem() {
    override val dataSourceKey: String get() = "ticket.history.add.free"
}
