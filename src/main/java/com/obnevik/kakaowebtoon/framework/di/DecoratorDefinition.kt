/*
 * Koin definition that yields the used-ticket history repository, taking nothing from the scope or
 * from the parameters passed to it.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.ticket.history2.TicketHistoryUsedRemoteDataSource
import app.ticket.history2.TicketHistoryUsedRepository

/** Single definition: builds a [TicketHistoryUsedRepository] over a new [TicketHistoryUsedRemoteDataSource]. */
internal object DecoratorDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TicketHistoryUsedRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): TicketHistoryUsedRepository {
        // Because the remote data source is built here, the container never hands out this
        // instance to other consumers.
        return TicketHistoryUsedRepository(
            TicketHistoryUsedRemoteDataSource()
        )
    }
}
