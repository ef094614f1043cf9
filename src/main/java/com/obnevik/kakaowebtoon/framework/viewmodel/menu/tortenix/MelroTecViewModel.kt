/*
 * Turns each purchase intent into a stream of view states from the injected CashAddViewModel2 and
 * folds that stream into one running state. processUseCase picks the repository call by intent
 * type, then scan merges each new state into the previous one through reduceState, so the first
 * emitted state passes through unchanged and later ones build on it.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix

import io.reactivex.functions.BiFunction
import app.billing.state.PurchaseState
import app.tortenix.CashAddViewModel2
import app.melrotec.MelroTecItem
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class MelroTecViewModel : BaseViewModel<MelroTecItem,PurchaseState,MelroTecViewState>(){


    private val repository: CashAddViewModel2 by ServiceLocator.inject(CashAddViewModel2::class.java)

    override fun processUseCase(intent: PurchaseState): Flowable<MelroTecViewState> {
        // The when is an expression with no else branch, so every intent type must map to a
        // Flowable here.
        return when(intent){
            is PurchaseState.LoadData ->{
                repository.loadHistoryAddList(needLogin = intent.forceLoad,needMore = intent.isMoreLoad)
            }
            is PurchaseState.PurchaseComplete->{
                repository.purchaseComplete(requestData = intent.data)
            }
            is PurchaseState.CheckPending->{
                repository.checkPending(onlyPending = intent.onlyPending)
            }
            is PurchaseState.PendingRequest ->{
                repository.pendingRequest(iapProductId = intent.iapProductId)
            }
        }.scan(BiFunction { preState,changeState ->
            reduceState(preState,changeState)
        })
    }

    companion object {
        /**
         * Example: previous data [a, b] and a new state with null data and null errorInfo gives
         * data [a, b] and no error.
         */
        private fun reduceState(preState:MelroTecViewState,changeState:MelroTecViewState) : MelroTecViewState{
            return preState.copy(
                uiState = changeState.uiState,
                errorInfo = changeState.errorInfo,
                cashRequestData = changeState.cashRequestData ?: preState.cashRequestData,
                data = changeState.data ?: preState.data,
                timeStamp = changeState.timeStamp
            )
        }
    }
}
