/*
 * Creates the TicketHistoryUsedViewModel2 from the app.ticket.history3 package, which is distinct
 * from the same-named class in app.ticket.viewmodel; its repository argument is fetched from the
 * Koin scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ticket.history3.TicketHistoryUsedViewModel2

object TicketHistory3UsedViewModel2Factory : Function2<Scope, ParametersHolder, TicketHistoryUsedViewModel2>{
    override fun invoke(scope: Scope, params: ParametersHolder): TicketHistoryUsedViewModel2 = TicketHistoryUsedViewModel2(
        repository = scope.get()
    )
}
