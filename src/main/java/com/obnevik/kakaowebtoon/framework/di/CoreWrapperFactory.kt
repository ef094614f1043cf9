package com.obnevik.kakaowebtoon.framework.di

import app.tickethistory2.TicketHistoryRemoteDataSource
import app.tickethistory2.TicketHistoryRepository

object CoreWrapperFactory : (ql.a_2, ol.a_2) -> TicketHistoryRepository {
    override fun invoke(scope: ql.a_2, params: ol.a_2): TicketHistoryRepository {
        // The repository is built on the TicketHistoryRemoteDataSource that scope returns, and
        // CoreComponentFactory creates that type.
        return TicketHistoryRepository(scope.get<TicketHistoryRemoteDataSource>(TicketHistoryRemoteDataSource::class, null, null))
    }
}
