/*
 * Builds a TicketHistoryRepository for Koin, filling its one constructor argument with the
 * TicketHistoryRemoteDataSource resolved from the calling scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.tickethistory2.TicketHistoryRemoteDataSource
import app.tickethistory2.TicketHistoryRepository

internal object CoreWrapperFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> TicketHistoryRepository {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): TicketHistoryRepository {
        // Null qualifier and parameters select the unqualified data source definition, which must
        // be registered for this lookup to succeed.
        return TicketHistoryRepository(scope.get<TicketHistoryRemoteDataSource>(TicketHistoryRemoteDataSource::class, null, null))
    }
}
