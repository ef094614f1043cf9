/*
 * Supplies TicketHistoryListViewModel with a repository resolved from the Koin scope; the params
 * holder is accepted only to match the Function2 signature and is never consulted.
 */
package com.obnevik.kakaowebtoon.framework.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ticket.history3.TicketHistoryListViewModel

object TicketHistoryListViewModelFactory : Function2<Scope, ParametersHolder, TicketHistoryListViewModel>{
    override fun invoke(scope: Scope, params: ParametersHolder): TicketHistoryListViewModel = TicketHistoryListViewModel(
        repository = scope.get()
    )
}
