/*
 * Builds TicketHistoryViewModel2 by resolving its repo from the Koin scope on every invoke; the
 * extra parameters Koin passes in are left unused.
 */
package com.obnevik.kakaowebtoon.framework.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ticket.viewmodel.TicketHistoryViewModel2

object TicketHistoryViewModel2Factory : Function2<Scope, ParametersHolder, TicketHistoryViewModel2>{
    override fun invoke(scope: Scope, params: ParametersHolder): TicketHistoryViewModel2 = TicketHistoryViewModel2(
        repo = scope.get()
    )
}
