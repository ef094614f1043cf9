/*
 * Turns a used-ticket list load request into a stream of TicketHistoryUsedViewState values,
 * folding the use case's emissions with scan into one running state per request.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory

import io.reactivex.functions.BiFunction
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import loading.ListLoadRequest
import app.menu.tickethistory.TicketHistoryUsedItem
import app.ticket.viewmodel.TicketHistoryUsedViewModel2
import io.reactivex.Flowable

class TicketHistoryUsedViewModel : BaseViewModel<TicketHistoryUsedItem, ListLoadRequest, TicketHistoryUsedViewState>() {

    private val useCase by ServiceLocator.inject(TicketHistoryUsedViewModel2::class.java)

    override fun processUseCase(intent: ListLoadRequest): Flowable<TicketHistoryUsedViewState> {
        // The scan restarts on each call; a later state with an empty list replaces the earlier
        // list, while null data keeps it.
        return when (intent) {
            is ListLoadRequest.LoadDataWithMore -> {
                // Passes forceLoad and isMoreLoad positionally, so their order must match the use
                // case's parameters.
                useCase.loadTicketHistoryUsedList(intent.forceLoad, intent.isMoreLoad)
            }
        }
            // Merge each new state into the previous one, keeping the old data when none arrives
            .scan(BiFunction { prev: TicketHistoryUsedViewState, next: TicketHistoryUsedViewState ->
                prev.copy(
                    uiState = next.uiState,
                    errorInfo = next.errorInfo,
                    data = next.data ?: prev.data,
                    timeStamp = next.timeStamp
                )
            })
    }
}
