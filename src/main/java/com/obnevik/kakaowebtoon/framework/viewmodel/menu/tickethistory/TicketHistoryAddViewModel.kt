/*
 * Turns each load request into a stream of TicketHistoryAddViewState values: processUseCase picks
 * a use-case call by request type, then folds that call's emissions with scan into one running
 * state.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory

import io.reactivex.functions.BiFunction
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import loading.LoadRequest
import app.ticket.TicketItem
import app.ticket.viewmodel.TicketHistoryAddViewModel2
import io.reactivex.Flowable

class TicketHistoryAddViewModel : BaseViewModel<TicketItem, LoadRequest, TicketHistoryAddViewState>() {

    private val useCase by ServiceLocator.inject(TicketHistoryAddViewModel2::class.java)

    override fun processUseCase(intent: LoadRequest): Flowable<TicketHistoryAddViewState> {
        // Scan runs per call, so accumulation never crosses requests and the first emission passes
        // unchanged. Example: prev holds [a, b] and next is UI_DATA_LOADING with null data, so the
        // result is LOADING with [a, b]; a null errorInfo in next clears the old error.
        return when (intent) {
            is LoadRequest.LoadDataWithFlags -> {
                useCase.loadTicketHistoryAddList(refresh = intent.forceLoad, more = intent.isMoreLoad)
            }
            is LoadRequest.LoadDataByShowFlag -> {
                useCase.loadListByShowFlag(showFlag = intent.showFlag)
            }
        }
            // Merge each new state into the previous one, keeping the old data when none arrives
            .scan(BiFunction { prev: TicketHistoryAddViewState, next: TicketHistoryAddViewState ->
                prev.copy(
                    uiState = next.uiState,
                    errorInfo = next.errorInfo,
                    data = next.data ?: prev.data,
                    timeStamp = next.timeStamp
                )
            })
    }
}
