/*
 * Koin definition producing the ticket-history repository. Because it is a Function2 over Scope
 * and ParametersHolder, the object serves directly as the definition lambda.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.tickethistory.TicketHistoryDataSource
import app.tickethistory.TicketHistoryRepository

/** Single definition: builds a [TicketHistoryRepository] over a new [TicketHistoryDataSource]. */
internal object DecoratedServiceDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TicketHistoryRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): TicketHistoryRepository {
        // The data source is built inline rather than resolved, so it is not obtained from or
        // shared through the container.
        return TicketHistoryRepository(
            TicketHistoryDataSource()
        )
    }
}
