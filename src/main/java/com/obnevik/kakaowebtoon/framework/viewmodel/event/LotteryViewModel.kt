/*
 * Routes each lottery event to one call on the injected LotteryViewModel2 service, for lottery and
 * reward data, go-home checks, records, tickets, ticket purchases and history; no scan is applied,
 * so emitted states are returned unmerged.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import app.event.viewmodel.LotteryViewModel2
import io.reactivex.Flowable

class LotteryViewModel():BaseViewModel<LotteryViewData,LotteryRewardEvent,LotteryViewState>() {

    private val service:LotteryViewModel2 by ServiceLocator.inject(LotteryViewModel2::class.java)

    override fun processUseCase(intent: LotteryRewardEvent): Flowable<LotteryViewState> {
       // As a when expression without else, every LotteryRewardEvent subtype needs a branch here,
       // so a new subtype fails to compile until handled.
       return when(intent){
            is LotteryRewardEvent.LoadDataEvent ->{
                service.loadLotteryData(intent.forceLoad,intent.drawId,intent.rewardId,intent.luckyDrawId,intent.packageId)
            }
           is LotteryRewardEvent.LoadRewardEvent ->{
               // Unlike the load event, no forceLoad flag is passed for reward data.
               service.getRewardData(intent.drawId,intent.rewardId,intent.luckyDrawId,intent.packageId)
           }
            is LotteryRewardEvent.GoHomeEvent ->{
                service.checkGoHome(intent.contentId, intent.adult)
            }
            is LotteryRewardEvent.LoadLotteryRecordEvent ->{
                service.getLotteryRecord(intent.lotteryId)
            }
           is LotteryRewardEvent.LoadLotteryTicketEvent ->{
                service.getLotteryTicket(intent.lotteryId)
            }
           is LotteryRewardEvent.BuyLotteryTicketEvent ->{
               service.buyLotteryTicket(intent.lotteryId,intent.ticketCount)
           }
            is LotteryRewardEvent.LoadLotteryHistoryEvent ->{
                service.loadLotteryHistory()
            }
            is LotteryRewardEvent.EmptyEvent -> Flowable.empty()
        }
    }
}
