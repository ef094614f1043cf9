/*
 * Actions the cash top-up screen sends to CashAddViewModel, whose processUseCase maps each one to
 * a single use-case call using the fields carried here.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd

import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import livedata.UiAction

sealed class CashAddIntent: UiAction {

    data class LoadData(
        val forceLoad: Boolean = true
    ): CashAddIntent()

    data class PurchaseCash (
        val data: CashAddItem
    ): CashAddIntent()

    /**
     * Carries no arguments, so one shared instance serves every request.
     */
    object LoadBalances : CashAddIntent()

    data class CheckPending(
        val onlyPending: Boolean = false,
    ) : CashAddIntent()


    /**
     * data is nullable and is passed to the use case as is.
     */
    data class PurchaseComplete (
        val data: RequestData?
    ): CashAddIntent()


    data class PendingRequest (
        val iapProductId: String
    ): CashAddIntent()

    data class LoadViewCash (
        val spread: Long,
        val data: List<CashAddItem>?
    ): CashAddIntent()

    data class LoadCashAdd(
        val spread: Long,
        val contentId: String
    ): CashAddIntent()

}
