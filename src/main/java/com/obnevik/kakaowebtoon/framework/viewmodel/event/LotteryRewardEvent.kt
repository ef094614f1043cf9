package com.obnevik.kakaowebtoon.framework.viewmodel.event

import livedata.UiAction

sealed class LotteryRewardEvent : UiAction {


	data class LoadLotteryRecord(
			val lotteryId: String
	) : LotteryRewardEvent()

	data class LoadLotteryTicket(
			val lotteryId: String
	) : LotteryRewardEvent()

	data class BuyLotteryTicket(
			val lotteryId: String,
			val ticketCount: Int
	) : LotteryRewardEvent()

	/**
	 * Carries the same four nullable ids as LoadReward, plus forceLoad, which is true when a
	 * caller omits it.
	 */
	data class LoadData(
			val forceLoad: Boolean = true,
			val drawId: String?,
			val rewardId: String?,
			val luckyDrawId: String?,
			val packageId: String?
	) : LotteryRewardEvent()

	data class LoadReward(
			val drawId: String?,
			val rewardId: String?,
			val luckyDrawId: String?,
			val packageId: String?
	) : LotteryRewardEvent()

	data class GoHome(
			val contentId: Long,
			val adult: Boolean
	) : LotteryRewardEvent()

	/**
	 * A singleton with no payload, so every use is the same instance.
	 */
	object EmptyEvent : LotteryRewardEvent()

}
