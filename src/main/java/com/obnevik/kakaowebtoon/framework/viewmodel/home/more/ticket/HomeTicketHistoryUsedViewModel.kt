/*
 * Sends PageEvent.LoadData to the injected TicketHistoryUsedViewModel2 repository and folds the
 * resulting HomeTicketHistoryUsedViewState stream with scan. Each later state overwrites status
 * and error but keeps the earlier data when its own is null.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket

import app.ticket.history2.ContentViewData
import app.ticket.history3.TicketHistoryUsedViewModel2
import app.webtoon.event.PageEvent
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class HomeTicketHistoryUsedViewModel :
    BaseViewModel<ContentViewData, PageEvent, HomeTicketHistoryUsedViewState>() {
    private val repository by ServiceLocator.inject(TicketHistoryUsedViewModel2::class.java)

    override fun processUseCase(intent: PageEvent): Flowable<HomeTicketHistoryUsedViewState> {
        // The paging values isMoreLoad, page and pageSize go straight to the repository; this
        // class does no page arithmetic. With a single branch and no else, a new PageEvent subtype
        // will fail to compile here.
        val source = when (intent) {
            is PageEvent.LoadData -> repository.loadHomeTicketHistoryUsedList(intent.forceLoad,
                intent.webtoonId,
                intent.isMoreLoad,
                intent.page,
                intent.pageSize)
        }

        return source.scan { prevState, nextState -> reduce(prevState, nextState)}
    }

    companion object {
        private fun reduce(
            prevState: HomeTicketHistoryUsedViewState,
            nextState: HomeTicketHistoryUsedViewState
        ): HomeTicketHistoryUsedViewState {
            // For example, a state carrying only a new uiState keeps the previous data but clears
            // errorInfo if its own is null.
            return prevState.copy(
                uiState = nextState.uiState,
                errorInfo = nextState.errorInfo,
                data = nextState.data ?: prevState.data
            )
        }
    }
}
