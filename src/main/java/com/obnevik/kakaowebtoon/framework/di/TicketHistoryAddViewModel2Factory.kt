/*
 * Builds TicketHistoryAddViewModel2 for Koin by looking up its repo in the scope; resolution
 * throws if no definition for that type is reachable from the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ticket.viewmodel.TicketHistoryAddViewModel2

object TicketHistoryAddViewModel2Factory : Function2<Scope, ParametersHolder, TicketHistoryAddViewModel2>{
    override fun invoke(scope: Scope, params: ParametersHolder): TicketHistoryAddViewModel2 = TicketHistoryAddViewModel2(
        repo = scope.get()
    )
}
