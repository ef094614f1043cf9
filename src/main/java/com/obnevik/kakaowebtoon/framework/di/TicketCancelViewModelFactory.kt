package com.obnevik.kakaowebtoon.framework.di

import app.ticket.history3.TicketCancelViewModel

internal object TicketCancelViewModelFactory : (ql.a_2, ol.a_2) -> TicketCancelViewModel {
    /**
     * Only scope is consulted, once, for the constructor argument; params is ignored.
     */
    override fun invoke(scope: ql.a_2, params: ol.a_2) = TicketCancelViewModel(scope.get())
}
