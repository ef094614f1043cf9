/*
 * Lottery state from the server; missing fields default to false, null or zero.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

class LotteryApiData(
    val expired: Boolean = false,
    val expiresDateTime: String? = null,
    val luckyDraw: LuckyDraw? = null,
    val received: Boolean = false,
    val result: Result? = null,
    val rewardID: Long = 0,
)
