/*
 * Constructs TicketHistoryMoreViewModel and resolves its repository dependency from whichever Koin
 * scope invokes the factory, so that scope determines which registered instance is injected.
 */
package com.obnevik.kakaowebtoon.framework.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ticket.history3.TicketHistoryMoreViewModel

object TicketHistoryMoreViewModelFactory : Function2<Scope, ParametersHolder, TicketHistoryMoreViewModel>{
    override fun invoke(scope: Scope, params: ParametersHolder): TicketHistoryMoreViewModel = TicketHistoryMoreViewModel(
        repository = scope.get()
    )
}
