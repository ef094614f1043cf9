package com.obnevik.kakaowebtoon.framework.di

import app.tickethistory.TicketHistoryDataSource
import app.tickethistory.TicketHistoryRepository

/** Single definition: builds a [TicketHistoryRepository] over a new [TicketHistoryDataSource]. */
internal object DecoratedServiceDefinition : Function2<ql.a_2, ol.a_2, TicketHistoryRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): TicketHistoryRepository {
        // TicketHistoryDataSource is constructed here on each call, not looked up in the scope.
        return TicketHistoryRepository(
            TicketHistoryDataSource()
        )
    }
}
