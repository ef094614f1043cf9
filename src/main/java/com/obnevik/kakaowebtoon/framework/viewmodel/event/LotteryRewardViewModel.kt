/*
 * Turns Form intents into reward view states from the injected form service, loading or posting
 * the form, and folds each emitted state into the running one.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

import io.reactivex.functions.BiFunction
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRewardViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import app.intent.Form
import app.event.viewmodel.FormViewModel
import io.reactivex.Flowable

class LotteryRewardViewModel(): BaseViewModel<LotteryRewardViewData, Form, LotteryRewardViewState>() {

    private val service:FormViewModel by ServiceLocator.inject(FormViewModel::class.java)

    override fun processUseCase(intent: Form): Flowable<LotteryRewardViewState> {
        // scan emits the first state unchanged; afterwards, e.g., prev data A and a next loading
        // state with null data give a loading state still holding A.
        return when(intent){
            is Form.LoadForm -> {
                service.getForm(intent.forceLoad,intent.luckyDrawId,intent.rewardId,intent.presentId,intent.packageId)
            }
            is Form.PostForm -> {
                // The key, name and value lists are copied into new mutable lists before posting.
                service.postForm(intent.key.toMutableList(),intent.name.toMutableList(),intent.value.toMutableList(),intent.presentId,intent.id,intent.rewardId,intent.packageId)
            }
        }.scan(BiFunction { prev: LotteryRewardViewState, next: LotteryRewardViewState ->
            // keep the previous data when the new state carries none
            prev.copy(uiState = next.uiState, errorInfo = next.errorInfo, data = next.data ?: prev.data)
        })
    }

}
