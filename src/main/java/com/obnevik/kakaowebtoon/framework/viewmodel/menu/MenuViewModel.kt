/*
 * Turns each menu ViewAction into a stream of MenuViewState values from a MenuCashViewModel
 * service found through ServiceLocator. processUseCase picks the service call for the action, then
 * folds that call's emissions together with reduceState.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.menu

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel

import app.di.usecase.MenuCashViewModel
import app.intent2.ViewAction

import io.reactivex.Flowable

/**
 * [BaseViewModel]
 */
class MenuViewModel : BaseViewModel<MenuViewData, ViewAction, MenuViewState>() {

    private val serviceLazy = ServiceLocator.inject(MenuCashViewModel::class.java)
    /**
     * Reading service goes through the serviceLazy delegate, so the lookup waits until the first
     * action is handled.
     */
    private val service : MenuCashViewModel by serviceLazy

    /**
     * 이전 상태와 다음 상태 reduce
     * @param prevState 이전 상태값
     * @param newState 다음 상태값
     * @return 리듀스 된 상태값
     */
    private fun reduceState(prevState: MenuViewState, newState: MenuViewState) : MenuViewState{
        // uiState, errorInfo, timeStamp, hasAiSeeReply and preferenceData always come from
        // newState, even when null or default. data, cashRequestData, userData and totalCash keep
        // the previous value when the new one is null. For example, with a previous totalCash of
        // "100" and a new value of null, the result is still "100", while an earlier errorInfo is
        // cleared.
        return prevState.copy(
            uiState = newState.uiState,
            errorInfo = newState.errorInfo,
            data = newState.data ?: prevState.data,
            cashRequestData = newState.cashRequestData ?: prevState.cashRequestData,
            userData = newState.userData ?:prevState.userData,
            timeStamp = newState.timeStamp,
            totalCash = newState.totalCash ?: prevState.totalCash,
            hasAiSeeReply = newState.hasAiSeeReply,
            preferenceData = newState.preferenceData
        )
    }

    /**
     * use case 동작 수행
     * @see ViewAction
     */
    override fun processUseCase(intent: ViewAction) : Flowable<MenuViewState>{
        // Each action kind goes to exactly one service method. Idle is served by getTotalCash, and
        // ClearState by getUserProfile.
        val flow = when(intent){
            is ViewAction.LoadData ->{
                service.loadCashData(intent.forceLoad)
            }
            is ViewAction.CheckLogin ->{
                service.checkLogin(intent.isClickCoupon)
            }
            is ViewAction.PurchaseComplete ->{
                service.purchaseComplete(intent.data)
            }
            is ViewAction.CheckPending ->{
                service.checkPending(intent.onlyPending)
            }
            is ViewAction.PendingRequest ->{
                service.pendingRequest(intent.iapProductId)
            }
            is ViewAction.Idle ->{
                service.getTotalCash()
            }
            is ViewAction.CheckHasAiSeeReply ->{
                service.checkHasAiSeeReply(intent.userId)
            }
            is ViewAction.ClearState ->{
                service.getUserProfile()
            }
            is ViewAction.SaveUserProfile ->{
                service.saveUserProfile(intent.data)
            }
        }
        // scan without a seed passes the first state through unchanged and then merges each later
        // one. Merging happens only within this one call's flow.
        return flow.scan{ prevState, newState ->
            reduceState(prevState, newState)
        }
    }
}
