/*
 * Builds a TicketCancelViewModel, taking its one constructor argument from the Koin scope; as a
 * singleton definition it is created once per container.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.ticket.history3.TicketCancelViewModel

internal object TicketCancelViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> TicketCancelViewModel {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = TicketCancelViewModel(scope.get())
}
