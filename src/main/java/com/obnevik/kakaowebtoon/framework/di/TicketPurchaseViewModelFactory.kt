/*
 * Creates TicketPurchaseViewModel2 from one dependency that the scope resolves by the
 * constructor's declared parameter type, ignoring the definition parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.ticket.history3.TicketPurchaseViewModel2

internal object TicketPurchaseViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> TicketPurchaseViewModel2 {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder) = TicketPurchaseViewModel2(scope.get())
}
