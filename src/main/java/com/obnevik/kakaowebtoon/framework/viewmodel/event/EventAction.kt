/*
 * Declares every request the event screen can send as a UiAction. Each request is an immutable
 * data class, so it compares by value and carries its own arguments. Several of them bundle an
 * EventApiExtra with the call.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import livedata.UiAction

/**
 * Being sealed, all subtypes live in this file, so a `when` over EventAction can be exhaustive
 * without an else branch.
 */
sealed class EventAction : UiAction {

    data class LoadData(
        val forceUpdate: Boolean = false,
        val extra: EventApiExtra
    ) : EventAction()

    /**
     * contentId is nullable yet defaults to 0, so leaving it out yields 0 rather than null.
     */
    data class ChangeLikeStatus(
        val contentId: Long? = 0,
        val isSelected: Boolean,
        val extra: EventApiExtra
    ) : EventAction()

    /**
     * missionData defaults to null, as in AttendanceReservation, Attendance and Quiz.
     */
    data class ContentReservation(
        val missionData: EventMissionData? = null,
        val extra: EventApiExtra
    ) : EventAction()

    data class AttendanceReservation(
        val missionData: EventMissionData? = null,
        val extra: EventApiExtra
    ) : EventAction()

    data class Attendance(
        val missionData: EventMissionData? = null,
        val extra: EventApiExtra
    ) : EventAction()

    data class Quiz(
        val missionData: EventMissionData? = null,
        val extra: EventApiExtra
    ) : EventAction()

    data class PushOn(
        val extra: EventApiExtra
    ) : EventAction()

    data class NightPushOn(
        val extra: EventApiExtra
    ) : EventAction()

    /**
     * Unlike the mission actions above, missionData is required here and no EventApiExtra is
     * carried.
     */
    data class CheckAvailableEvent(
        val missionData: EventMissionData,
        val eventId: Long,
        val id: Long?,
        val missionName: String,
        val rewardName: String? = null
    ) : EventAction()

    /**
     * eventId is a String here, while the other actions take event ids as Long.
     */
    data class GoHome(val contentId: Long, val eventId: String, val adult: Boolean) : EventAction()

    data class CheckQuiz(
        val position: Int,
        val quizData: EventQuizData
    ) : EventAction()

    data class CheckRewardStatus(val eventId: Long) : EventAction()

    data class PurchaseCash(val data: CashAddItem) : EventAction()

    data class CheckPending(val onlyPending: Boolean = false) : EventAction()

    /**
     * data may be null.
     */
    data class PurchaseComplete(val data: RequestData?) : EventAction()

    data class PendingRequest(val iapProductId: String) : EventAction()

    data class DrawLottery(
        val id: Long
    ) : EventAction()

    data class ReceiveCustomReward(
        val eventId: Long,
        val rewardId: Long
    ) : EventAction()

    data class LoadGiftData(
        val giftId: String,
        val fromCrm: Boolean,
        val receivedTime: String? = null
    ) : EventAction()
}
