/*
 * Builds a TicketCancelRepository over a TicketCancelRemoteDataSource as a Koin definition.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.home.ticketcancel.TicketCancelRemoteDataSource
import app.home.ticketcancel.TicketCancelRepository

internal object NetworkServiceDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TicketCancelRepository> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): TicketCancelRepository {
        // The data source is constructed directly instead of being resolved from p1, so each
        // repository gets its own instance and no definition is needed for it.
        val dataSource = TicketCancelRemoteDataSource()
        return TicketCancelRepository(dataSource)
    }
}
