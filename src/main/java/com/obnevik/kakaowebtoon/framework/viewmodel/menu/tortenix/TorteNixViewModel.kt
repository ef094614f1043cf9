/*
 * Loads the list through the injected TorteNixListViewModel and folds its emitted states together
 * with scan, starting from the first emission.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix

import io.reactivex.functions.BiFunction
import app.billing.state.LoadDataState
import app.tortenix.TorteNixListViewModel
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class TorteNixViewModel : BaseViewModel<Any, LoadDataState, TorteNixViewState>(){


    private val repository: TorteNixListViewModel by ServiceLocator.inject(TorteNixListViewModel::class.java)

    override fun processUseCase(intent: LoadDataState): Flowable<TorteNixViewState> {
        return when(intent){
            is LoadDataState.LoadData ->{
                repository.loadTorteNixList(needMore  = intent.forceLoad)
            }
        }.scan(BiFunction { preState,changeState ->
            reduceState(preState,changeState)
        })
    }

    companion object {
        /**
         * Only uiState, errorInfo and data are merged, and every other field of TorteNixViewState
         * stays as in the first emitted state. Null data keeps the earlier list, while errorInfo
         * is replaced even when it is null.
         */
        private fun reduceState(preState:TorteNixViewState,changeState:TorteNixViewState) : TorteNixViewState{
            return preState.copy(
                uiState = changeState.uiState,
                errorInfo = changeState.errorInfo,
               data = changeState.data ?: preState.data
            )
        }
    }
}
