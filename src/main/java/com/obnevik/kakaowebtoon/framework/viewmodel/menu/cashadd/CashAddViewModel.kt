/*
 * Drives the cash top-up screen: processUseCase routes each CashAddIntent to the injected use
 * case, and scan folds the emitted states through reduce, so data, request and completion info
 * survive states that omit them. Order creation and purchase completion are also exposed as
 * one-shot Singles that bypass the state stream.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd

import app.di.usecase.CashAddUseCase
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashCompleteData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashRequestData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Single
import io.reactivex.Flowable

/**
 * reduce copies from next, not prev, and takes payItemId from next with no fallback, so a state
 * without it clears it. For example, prev payItemId 5 and next null give null.
 */
class CashAddViewModel : BaseViewModel<CashAddItem, CashAddIntent, CashAddViewState>() {

    private val useCase: CashAddUseCase by ServiceLocator.inject(CashAddUseCase::class.java)

    // Takes the new state but keeps earlier data, request and completion data when the new state carries none
    private fun reduce(prev: CashAddViewState, next: CashAddViewState): CashAddViewState =
        next.copy (
            uiState = next.uiState,
            errorInfo = next.errorInfo,
            data = next.data ?: prev.data,
            cashRequestData = next.cashRequestData ?: prev.cashRequestData,
            completeData = next.completeData ?: prev.completeData,
            payItemId = next.payItemId
        )


    /**
     * Returns the use case's Single directly; its result does not pass through reduce or reach the
     * view state.
     */
    fun createPurchaseOrder (
        iapProductId: String, payItemId: Long, price: Float, quantity: Int, amount: Long
    ): Single<CashRequestData> {
        return useCase.createPurchaseOrder(iapProductId, payItemId, price, quantity, amount)
    }


    override fun processUseCase(intent: CashAddIntent): Flowable<CashAddViewState> {
        // scan starts afresh for every intent and emits the first state unchanged, so nothing
        // carries over between intents.
        return when (intent) {
            is CashAddIntent.LoadData -> {
                useCase.loadCashAddData(intent.forceLoad)
            }
            is CashAddIntent.LoadBalances -> {
                useCase.loadBalances()
            }
            is CashAddIntent.PurchaseCash -> {
                useCase.purchaseCash(intent.data)
            }
            is CashAddIntent.PurchaseComplete -> {
                useCase.purchaseComplete(intent.data)
            }
            is CashAddIntent.CheckPending -> {
                useCase.checkPending(intent.onlyPending)
            }
            is CashAddIntent.PendingRequest -> {
                useCase.pendingRequest(intent.iapProductId)
            }
            is CashAddIntent.LoadViewCash -> {
                useCase.loadViewerCash(intent.spread,intent.data)
            }
            is CashAddIntent.LoadCashAdd -> {
                // Same use-case method name as LoadData, but called with spread and contentId
                // instead of a force flag.
                useCase.loadCashAddData(intent.spread,intent.contentId)
            }
        }.scan { prev, next ->
            reduce(prev, next)
        }
    }


    fun purchaseComplete(requestData: RequestData): Single<CashCompleteData> {
        return useCase.onPurchaseComplete(requestData)
    }



}
