package com.obnevik.kakaowebtoon.framework.di

import app.home.ticketcancel.TicketCancelRemoteDataSource
import app.home.ticketcancel.TicketCancelRepository

internal object NetworkServiceDefinition : Function2<ql.a_2, ol.a_2, TicketCancelRepository> {
    override fun invoke(p1: ql.a_2, p2: ol.a_2): TicketCancelRepository {
        // The data source is constructed here instead of fetched through p1, so each repository
        // gets its own instance.
        val dataSource = TicketCancelRemoteDataSource()
        return TicketCancelRepository(dataSource)
    }
}
