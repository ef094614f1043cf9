package com.obnevik.kakaowebtoon.framework.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope
import app.ticket.history3.TicketHistoryListViewModel

object TicketHistoryListViewModelFactory : Function2<Scope, a_2, TicketHistoryListViewModel>{
    /**
     * ticketHistoryRepository is looked up from scope by type; params is ignored here.
     */
    override fun invoke(scope: Scope, params: a_2): TicketHistoryListViewModel = TicketHistoryListViewModel(
        repository = scope.get()
    )
}
