/*
 * Turns ticket-history page requests into a stream of TicketHistoryViewState values: a forced
 * reload, a page of the user's ticket history, or a check before going to home. The emissions of
 * each call are folded with scan, so the last list and transition info survive states that omit
 * them.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory

import io.reactivex.functions.BiFunction
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import loading.PageRequest
import app.tickethistory2.TicketHistoryViewData
import app.ticket.viewmodel.TicketHistoryViewModel2
import io.reactivex.Flowable

class TicketHistoryViewModel : BaseViewModel<TicketHistoryViewData, PageRequest, TicketHistoryViewState>() {

    private val useCase by ServiceLocator.inject(TicketHistoryViewModel2::class.java)

    override fun processUseCase(intent: PageRequest): Flowable<TicketHistoryViewState> {
        // The merge copies position from each new state, so a state built without it resets
        // position to 0, while a null transition info keeps the earlier one.
        return when(intent) {
            is PageRequest.ForceLoadData -> {
                useCase.loadTicketHistoryList(refresh = intent.forceLoad)
            }
            is PageRequest.LoadMyTicketData -> {
                useCase.loadMyTicketHistory(page = intent.page, pageSize = intent.limit)
            }
            is PageRequest.GoHome -> {
                useCase.checkGoHome(transitionInfo = intent.model, position = intent.position, needVerify = intent.adult)
            }
        // Merge each new state into the previous one, keeping the old data and transition info when none arrives
        }.scan(BiFunction { prev: TicketHistoryViewState, next: TicketHistoryViewState ->
            prev.copy(
                uiState = next.uiState,
                errorInfo = next.errorInfo,
                data = next.data ?: prev.data,
                position = next.position,
                homeTransitionInfo = next.homeTransitionInfo ?: prev.homeTransitionInfo
            )
        })
    }
}
