package com.obnevik.kakaowebtoon.framework.di

import app.ticket.history.TicketHistoryAddRepository
import app.ticket.history.TicketHistoryRemoteDataSource

/** Single definition: builds a [TicketHistoryAddRepository] over a new [TicketHistoryRemoteDataSource]. */
internal object AdapterProviderDefinition : Function2<ql.a_2, ol.a_2, TicketHistoryAddRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): TicketHistoryAddRepository {
        // Each call constructs a separate TicketHistoryRemoteDataSource; none is taken from the
        // scope, and params is ignored.
        return TicketHistoryAddRepository(
            TicketHistoryRemoteDataSource()
        )
    }
}
