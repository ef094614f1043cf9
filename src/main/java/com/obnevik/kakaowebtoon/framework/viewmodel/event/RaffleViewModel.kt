/*
 * Turns the DataRequest.LoadData intent into raffle view states from the injected service, passing
 * forceLoad, uId and rewardId, and folds each emission into the running state.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.event.RaffleViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import app.intent.DataRequest
import app.event.viewmodel.RaffleViewModel2
import io.reactivex.Flowable

class RaffleViewModel() : BaseViewModel<RaffleViewData,DataRequest,RaffleViewState>()  {

    private val service:RaffleViewModel2 by ServiceLocator.inject(RaffleViewModel2::class.java)

    override fun processUseCase(intent: DataRequest): Flowable<RaffleViewState> {
        // A new DataRequest subtype needs a branch here; scan emits the first state unchanged, and
        // later ones each take uiState and errorInfo from the newest emission.
        return when(intent){
            is DataRequest.LoadData ->{
                service.loadRaffleData(intent.forceLoad, intent.uId, intent.rewardId)
            }
        }.scan { prev: RaffleViewState, next: RaffleViewState ->
            // keep the previous data when the new state carries none
            prev.copy(uiState = next.uiState, errorInfo = next.errorInfo, data = next.data ?: prev.data)
        }
    }


}
