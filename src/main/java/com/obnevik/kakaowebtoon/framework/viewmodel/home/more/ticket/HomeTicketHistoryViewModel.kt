/*
 * Forwards RefreshEvent.LoadData's forceLoad flag to the injected TicketHistoryListViewModel
 * repository and merges the emitted HomeTicketHistoryViewState values. Only data survives from
 * earlier states when a newer one carries none.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket

import app.ticket.history3.TicketHistoryListViewModel
import app.webtoon.event.RefreshEvent
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class HomeTicketHistoryViewModel : BaseViewModel<Any, RefreshEvent, HomeTicketHistoryViewState>() {
    private val repository by ServiceLocator.inject(TicketHistoryListViewModel::class.java)

    override fun processUseCase(intent: RefreshEvent): Flowable<HomeTicketHistoryViewState> {
        // Only forceLoad is read from the intent; no id or cursor is passed.
        val source = when (intent) {
            is RefreshEvent.LoadData -> repository.loadHomeTicketHistoryList(intent.forceLoad)
        }
        return source.scan { prevState, nextState -> reduce(prevState, nextState) }
    }

    companion object {
        private fun reduce(
            prevState: HomeTicketHistoryViewState,
            nextState: HomeTicketHistoryViewState
        ): HomeTicketHistoryViewState {
            // uiState and errorInfo always take the newer value, even when null; other fields not
            // named here keep prevState's values.
            return prevState.copy(
                uiState = nextState.uiState,
                errorInfo = nextState.errorInfo,
                data = nextState.data ?: prevState.data
            )
        }
    }
}
