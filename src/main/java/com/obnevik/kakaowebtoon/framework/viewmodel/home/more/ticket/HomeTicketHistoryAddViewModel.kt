/*
 * Routes WebtoonListEvent.LoadData to one of two repository calls: a follow-up load fed with
 * scroll position and cursor, or an initial load. The emitted HomeTicketHistoryAddViewState values
 * are merged so that a state without data keeps the list already shown.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket

import app.ticket.history.TicketHistoryViewItem
import app.ticket.history3.TicketHistoryMoreViewModel
import app.webtoon.event.WebtoonListEvent
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class HomeTicketHistoryAddViewModel :
    BaseViewModel<TicketHistoryViewItem, WebtoonListEvent, HomeTicketHistoryAddViewState>() {
    private val repository by ServiceLocator.inject(TicketHistoryMoreViewModel::class.java)

    override fun processUseCase(intent: WebtoonListEvent): Flowable<HomeTicketHistoryAddViewState> {
        val source = when (intent) {
            is WebtoonListEvent.LoadData -> if (intent.isMoreLoad) {
                repository.loadMoreMyNewsList(
                    intent.totalItemCount,
                    intent.visibleItemCount,
                    intent.firstVisibleItem,
                    intent.cursor,
                    intent.webtoonId
                )
            } else
                repository.loadHomeTicketHistoryAddList(intent.forceLoad, intent.webtoonId, intent.cursor)
        }
        return source.scan { prevState, nextState -> reduce(prevState, nextState) }
    }

    companion object {
        private fun reduce(
            prevState: HomeTicketHistoryAddViewState,
            nextState: HomeTicketHistoryAddViewState
        ): HomeTicketHistoryAddViewState {
            // Only data falls back to the prior value. uiState and errorInfo are replaced even
            // when null, and fields not listed keep prevState's values.
            return prevState.copy(
                uiState = nextState.uiState,
                errorInfo = nextState.errorInfo,
                data = nextState.data ?: prevState.data
            )
        }
    }
}
