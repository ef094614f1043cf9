/*
 * Defines the closed set of UI actions for lottery rewards, with each data subclass carrying the
 * identifiers its request needs; because the class is sealed, a `when` over these actions can
 * cover every case without an else branch.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

import livedata.UiAction

sealed class LotteryRewardEvent : UiAction {


	data class LoadLotteryRecordEvent(
			val lotteryId: String
	) : LotteryRewardEvent()

	data class LoadLotteryTicketEvent(
			val lotteryId: String
	) : LotteryRewardEvent()

	data class BuyLotteryTicketEvent(
			val lotteryId: String,
			val ticketCount: Int
	) : LotteryRewardEvent()

	/**
	 * forceLoad defaults to true, so callers must pass false to opt out; all four ids may be null.
	 */
	data class LoadDataEvent(
			val forceLoad: Boolean = true,
			val drawId: String?,
			val rewardId: String?,
			val luckyDrawId: String?,
			val packageId: String?
	) : LotteryRewardEvent()

	data class LoadRewardEvent(
			val drawId: String?,
			val rewardId: String?,
			val luckyDrawId: String?,
			val packageId: String?
	) : LotteryRewardEvent()

	data class GoHomeEvent(
			val contentId: Long,
			val adult: Boolean
	) : LotteryRewardEvent()

	object LoadLotteryHistoryEvent : LotteryRewardEvent()

	object EmptyEvent : LotteryRewardEvent()

}
