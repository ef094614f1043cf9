/*
 * Maps each PurchaseEvent to a stream of HomeTicketCancelViewState from the injected
 * TicketCancelViewModel repository, either loading a list or posting a cancel. scan then folds
 * consecutive states so a state without data keeps the earlier list.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket

import app.home.ticketcancel.HomeTicketCancelViewData
import app.ticket.history3.TicketCancelViewModel
import app.webtoon.event.PurchaseEvent
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class HomeTicketCancelViewModel : BaseViewModel<HomeTicketCancelViewData, PurchaseEvent, HomeTicketCancelViewState>() {
    private val repository by ServiceLocator.inject(TicketCancelViewModel::class.java)

    override fun processUseCase(intent: PurchaseEvent): Flowable<HomeTicketCancelViewState> {
        // The when has no else branch, so a new PurchaseEvent subtype will not compile here until
        // it is handled.
        val source = when (intent) {
            is PurchaseEvent.LoadData -> repository.loadHomeTicketCancelList(intent.forceLoad, intent.purchaseId)
            is PurchaseEvent.PostCancel -> repository.postCancelTicket(intent.purchaseId)
        }
        return source.scan { prevState, nextState -> reduce(prevState, nextState) }
    }

    companion object {
        private fun reduce(
            prevState: HomeTicketCancelViewState,
            nextState: HomeTicketCancelViewState
        ): HomeTicketCancelViewState {
            // Fields not named here keep prevState's values. For example, a cancel result with
            // null data leaves the loaded list in place but still replaces uiState and errorInfo.
            return prevState.copy(
                uiState = nextState.uiState,
                errorInfo = nextState.errorInfo,
                data = nextState.data ?: prevState.data
            )
        }
    }
}
