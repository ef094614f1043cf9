/*
 * Creates a new TicketHistoryRemoteDataSource on each call, in the function shape Koin accepts as
 * a definition; the scope and parameters go unused.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.tickethistory2.TicketHistoryRemoteDataSource

internal object CoreComponentFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> TicketHistoryRemoteDataSource {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): TicketHistoryRemoteDataSource {
        return TicketHistoryRemoteDataSource()
    }
}
