package com.obnevik.kakaowebtoon.framework.di

import app.ticket.history2.TicketHistoryUsedRemoteDataSource
import app.ticket.history2.TicketHistoryUsedRepository

/** Single definition: builds a [TicketHistoryUsedRepository] over a new [TicketHistoryUsedRemoteDataSource]. */
internal object DecoratorDefinition : Function2<ql.a_2, ol.a_2, TicketHistoryUsedRepository> {
    override fun invoke(scope: ql.a_2, params: ol.a_2): TicketHistoryUsedRepository {
        // TicketHistoryUsedRemoteDataSource is created inline on each call rather than resolved
        // from the scope; params is ignored.
        return TicketHistoryUsedRepository(
            TicketHistoryUsedRemoteDataSource()
        )
    }
}
