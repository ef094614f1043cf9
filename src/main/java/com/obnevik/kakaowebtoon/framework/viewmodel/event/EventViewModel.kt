/*
 * Turns each EventAction intent into a stream of EventViewState. It forwards the intent's fields
 * to the matching method of an EventViewModel2 and returns that method's Flowable unchanged. The
 * EventViewModel2 comes from ServiceLocator and is fetched lazily, so nothing is resolved until
 * the first intent arrives. No other state is kept here, and this class adds no scheduling of its
 * own.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel

import app.event.viewmodel.EventViewModel2

import io.reactivex.Flowable

class EventViewModel : BaseViewModel<EventViewData, EventAction, EventViewState>() {
    /**
     * Holding the Lazy rather than the value defers the ServiceLocator lookup until the first
     * intent is processed.
     */
    private val eventUseCaseLazy: Lazy<EventViewModel2> = ServiceLocator.inject(EventViewModel2::class.java)
    /**
     * Each read goes through the Lazy, which returns the same instance after the first resolution.
     */
    private val eventUseCase: EventViewModel2 get() = eventUseCaseLazy.value

    override fun processUseCase(intent: EventAction): Flowable<EventViewState> {
        // The when is an expression with no else branch, so the compiler requires every
        // EventAction subtype to be handled; a new action fails to compile until a branch is added
        // here.
        return when (intent) {
            is EventAction.LoadData -> {
                // The first eight branches pass the intent's extra through as the last argument;
                // the later branches take no extra.
                eventUseCase.loadData(intent.forceUpdate, intent.extra)
            }
            is EventAction.ChangeLikeStatus -> {
                eventUseCase.updateLikeStatus(intent.contentId, intent.isSelected, intent.extra)
            }
            is EventAction.NightPushOn -> {
                eventUseCase.nightPushOn(intent.extra)
            }
            is EventAction.PushOn -> {
                eventUseCase.pushOn(intent.extra)
            }
            is EventAction.ContentReservation -> {
                eventUseCase.contentReservation(intent.missionData, intent.extra)
            }
            is EventAction.AttendanceReservation -> {
                eventUseCase.attendanceReservation(intent.missionData, intent.extra)
            }
            is EventAction.Attendance -> {
                eventUseCase.attendance(intent.missionData, intent.extra)
            }
            is EventAction.Quiz -> {
                eventUseCase.quiz(intent.missionData, intent.extra)
            }
            is EventAction.CheckAvailableEvent -> {
                eventUseCase.checkAvailableEvent(intent.missionData, intent.eventId, intent.id, intent.missionName, intent.rewardName)
            }
            is EventAction.GoHome -> {
                // GoHome and CheckRewardStatus map to methods with different names, checkGoHome
                // and queryRewardStatus.
                eventUseCase.checkGoHome(intent.contentId, intent.eventId, intent.adult)
            }
            is EventAction.CheckQuiz -> {
                eventUseCase.checkQuiz(intent.position, intent.quizData)
            }
            is EventAction.CheckRewardStatus -> {
                eventUseCase.queryRewardStatus(intent.eventId)
            }
            is EventAction.PurchaseCash -> {
                eventUseCase.purchaseCash(intent.data)
            }
            is EventAction.PurchaseComplete -> {
                eventUseCase.purchaseComplete(intent.data)
            }
            is EventAction.CheckPending -> {
                eventUseCase.checkPending(intent.onlyPending)
            }
            is EventAction.PendingRequest -> {
                eventUseCase.pendingRequest(intent.iapProductId)
            }
            is EventAction.DrawLottery -> {
                eventUseCase.drawLottery(intent.id)
            }
            is EventAction.ReceiveCustomReward -> {
                eventUseCase.receiveCustomReward(intent.eventId, intent.rewardId)
            }
            is EventAction.LoadGiftData -> {
                eventUseCase.loadGiftData(intent.giftId, intent.fromCrm, intent.receivedTime)
            }
        }
    }
}
