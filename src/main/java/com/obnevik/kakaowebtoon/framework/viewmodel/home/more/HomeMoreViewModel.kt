/*
 * Turns each HistoryAction into a stream of HomeMoreViewState from the injected
 * ReadHistoryViewModel repository, which ServiceLocator resolves lazily on first use. Each emitted
 * state is merged into the one before it, so a state with no list keeps the list already shown.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home.more

import app.home.more.HomeMoreViewData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import history.HistoryAction
import readhistory.ReadHistoryViewModel
import io.reactivex.Flowable

class HomeMoreViewModel : BaseViewModel<HomeMoreViewData, HistoryAction, HomeMoreViewState>() {

    private val repository by ServiceLocator.inject(ReadHistoryViewModel::class.java)

    override fun processUseCase(intent: HistoryAction): Flowable<HomeMoreViewState> {
        val source = when (intent) {
            is HistoryAction.LoadData -> repository.loadData(intent.forceLoad, intent.webtoonId)
            is HistoryAction.DeleteAllReadHistory -> repository.deleteAllReadHistory(intent.webtoonId)
            is HistoryAction.ReloadAction -> repository.checkLogin()
        }
        // scan passes the first state through unchanged and then merges each later state into the
        // running result; each call here starts a fresh scan, so states are never merged across
        // separate intents.
        return source.scan { prevState, nextState -> reduce(prevState, nextState) }
    }

    companion object {
        /**
         * Only data falls back to the previous value. uiState, errorInfo and timeStamp always come
         * from the newer state, so a null errorInfo clears an earlier error.
         */
        private fun reduce(prevState: HomeMoreViewState, nextState: HomeMoreViewState): HomeMoreViewState {
            return prevState.copy(
                uiState = nextState.uiState,
                errorInfo = nextState.errorInfo,
                data = nextState.data ?: prevState.data,
                timeStamp = nextState.timeStamp
            )
        }
    }

}
