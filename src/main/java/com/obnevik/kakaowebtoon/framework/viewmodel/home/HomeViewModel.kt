/*
 * Handles the like, ad, gift and ticket actions on the home webtoon screen. Each LikeIntent goes
 * to the injected HomeWebtoonActionViewModel service, and the states it emits are accumulated with
 * scan into a single HomeViewState stream.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home

import app.di.homekeep.HomeWebtoonActionViewModel
import app.viewdata.LikeIntent
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class HomeViewModel : BaseViewModel<HomeWebtoonViewData, LikeIntent, HomeViewState>() {

    /**
     * The getter below reads serviceLazy.value on every access, so the service is never stored in
     * a field of this class.
     */
    private val serviceLazy = ServiceLocator.inject(HomeWebtoonActionViewModel::class.java)

    private val getHomeService: HomeWebtoonActionViewModel
        get() = serviceLazy.value

    /**
     * ChangeLikeStatus also forwards isSelected to updateLikeStatus. Because scan has no seed, the
     * first state from the service is emitted as is.
     */
    override fun processUseCase(intent: LikeIntent): Flowable<HomeViewState> {
        // Every branch delegates to the service with the webtoonId.
        return when (intent) {
            is LikeIntent.ChangeLikeStatus -> getHomeService.updateLikeStatus(intent.webtoonId, intent.isSelected)
            is LikeIntent.CheckLikeStatus -> getHomeService.checkLikeStatus(intent.webtoonId)
            is LikeIntent.LoadAD -> getHomeService.LoadAD(intent.webtoonId)
            is LikeIntent.CheckAvailableGift -> getHomeService.checkAvailableGift(intent.webtoonId)
            is LikeIntent.ReceiveTicket -> getHomeService.receiveTicket(intent.webtoonId)
        }.scan { previousState, result -> reduce(previousState, result) }
    }

    companion object {
        /**
         * Unlike reduce in the other home view models, no field here falls back to the earlier
         * value. Each listed field takes the latest result's value, so after LoadAD has filled
         * advertisement, a later ReceiveTicket state replaces it with whatever that state holds.
         * Fields not named in the copy keep previousState's values.
         */
        private fun reduce(previousState: HomeViewState, result: HomeViewState) = previousState.copy(
            uiState = result.uiState,
            contentId = result.contentId,
            subscriptionData = result.subscriptionData,
            advertisement = result.advertisement,
            hasGift = result.hasGift,
            receiveTicketInfo = result.receiveTicketInfo,
            errorInfo = result.errorInfo
        )
    }
}
