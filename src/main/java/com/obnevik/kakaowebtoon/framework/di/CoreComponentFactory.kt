package com.obnevik.kakaowebtoon.framework.di

import app.tickethistory2.TicketHistoryRemoteDataSource

object CoreComponentFactory : (ql.a_2, ol.a_2) -> TicketHistoryRemoteDataSource {
    override fun invoke(scope: ql.a_2, params: ol.a_2): TicketHistoryRemoteDataSource {
        // Needs nothing from scope, and every call constructs a new data source.
        return TicketHistoryRemoteDataSource()
    }
}
