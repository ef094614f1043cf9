/*
 * Creates the app.ticket.viewmodel TicketHistoryUsedViewModel2, not the app.ticket.history3 class
 * of the same name; its constructor takes repo, which is filled from the Koin scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ticket.viewmodel.TicketHistoryUsedViewModel2

object TicketHistoryUsedViewModel2Factory : Function2<Scope, ParametersHolder, TicketHistoryUsedViewModel2> {
    override fun invoke(scope: Scope, params: ParametersHolder): TicketHistoryUsedViewModel2 = TicketHistoryUsedViewModel2(
        repo = scope.get()
    )
}
