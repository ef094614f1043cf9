/*
 * Maps load intents to the state streams of the injected CashUsedHistoryViewModel and accumulates
 * them with scan. Each screen update is the prior state merged with the latest emission, and the
 * first emission passes through as is.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix

import io.reactivex.functions.BiFunction
import app.billing.state.LoadRequestState
import app.tortenix.CashUsedHistoryViewModel
import cash.history.TorteNixUsedViewData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class TorteNixUsedViewModel : BaseViewModel<TorteNixUsedViewData,LoadRequestState,TorteNixUsedViewState>(){


    private val repository: CashUsedHistoryViewModel by ServiceLocator.inject(CashUsedHistoryViewModel::class.java)

    override fun processUseCase(intent: LoadRequestState): Flowable<TorteNixUsedViewState> {
        return when(intent){
            is LoadRequestState.LoadData ->{
                repository.loadHistoryUsedList(refresh = intent.forceLoad,loadMore = intent.isMoreLoad)
            }
            is LoadRequestState.LoadDataByShowFlag ->{
                // Show-flag loads go through the same reducer, so a result without data leaves the
                // current list in place.
                repository.loadListByShowFlag(showFlag = intent.showFlag)
            }
        }.scan(BiFunction { preState,changeState ->
            reduceState(preState,changeState)
        })
    }

    companion object {
        /**
         * uiState, errorInfo and timeStamp always come from the new state, so an emission with no
         * error clears the old one. Only data falls back to the previous value when it is null.
         */
        private fun reduceState(preState:TorteNixUsedViewState,changeState:TorteNixUsedViewState) : TorteNixUsedViewState{
            return preState.copy(
                uiState = changeState.uiState,
                errorInfo = changeState.errorInfo,
                data = changeState.data ?: preState.data,
                timeStamp = changeState.timeStamp
            )
        }
    }
}
