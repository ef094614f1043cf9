/*
 * Holds one lottery ticket offer and works out from it how many tickets can be bought and whether
 * the raffle is running.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import kotlin.math.min

data class LotteryTicketViewData(
    val eventCash: Int,
    val maxPurchaseCount: Int,
    val price: Int,
    val raffleStatus: Int,
    val remainCount: Int,
    val ticketEventId: Int,
    val ticketImgUrl: String,
    val ticketName: String,
    val totalCash: Int,
    val userId: String
) {
    fun getCanBuyTicketCount(): Int {
        // Integer division rounds down, e.g. 250 / 100 gives 2; a zero price throws
        // ArithmeticException, which is caught and gives 0.
        return try {
            totalCash / price
        } catch (e: Exception) {
            0
        }
    }

    fun getMaxTicketCount(): Int {
        val maxtickets = getCanBuyTicketCount()
        // For example, 2 affordable tickets against a limit of 5 gives 2.
        return min(maxtickets, maxPurchaseCount)
    }

    fun lotteryIsAlive(): Boolean {
        // Only a raffleStatus of exactly 1 returns true.
        return raffleStatus == 1
    }
}
