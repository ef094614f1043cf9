package com.obnevik.kakaowebtoon.framework.di

import app.ticket.history3.TicketPurchaseViewModel2

internal object TicketPurchaseViewModelFactory : (ql.a_2, ol.a_2) -> TicketPurchaseViewModel2 {
    /**
     * Builds TicketPurchaseViewModel2 from one scope.get() result; params is not used.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = TicketPurchaseViewModel2(scope.get())
}
