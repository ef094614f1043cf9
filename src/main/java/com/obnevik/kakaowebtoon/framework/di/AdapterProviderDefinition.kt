/*
 * Supplies Koin with a ticket-history add repository. The object is itself the definition
 * function, taking the resolving scope and the parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.ticket.history.TicketHistoryAddRepository
import app.ticket.history.TicketHistoryRemoteDataSource

/** Single definition: builds a [TicketHistoryAddRepository] over a new [TicketHistoryRemoteDataSource]. */
internal object AdapterProviderDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TicketHistoryAddRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): TicketHistoryAddRepository {
        // Neither scope nor params is read, so the data source is never shared through the
        // container.
        return TicketHistoryAddRepository(
            TicketHistoryRemoteDataSource()
        )
    }
}
