/*
 * Bundles integer cash amounts and ticket counts, each defaulting to zero, with a purchase ID and
 * a purchase time that both accept null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home.more

data class HomeTicketCancelApiData(
	val expiredCashAmount: Int = 0,
	val initialNonRefundableCount: Int = 0,
	val initialRefundableCount: Int = 0,
	val purchaseId: String? = "",
	val purchasedDateTime: String? = null,
	val refundableCashAmount: Int = 0,
	val remainRefundableCount: Int = 0,
	val ticketPrice: Int = 0,
	val totalCashAmount: Int = 0,
)
