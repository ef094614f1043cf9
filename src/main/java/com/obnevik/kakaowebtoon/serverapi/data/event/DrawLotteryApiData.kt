/*
 * Holds the server's reply to a lottery draw as Gson-mapped data: counts left after the draw, the
 * rewards drawn or won, and announcement strings. Every parameter has a default, so Kotlin emits a
 * no-arg constructor and keys missing from the JSON keep these defaults.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

import com.google.gson.annotations.SerializedName

/**
 * The luckyDrawId field also fills from the JSON key "luckDrawId", so either spelling in the
 * response sets it.
 */
data class DrawLotteryApiData(
    val status: Int = 0,
    @SerializedName(value = "luckyDrawId", alternate = ["luckDrawId"])
    val luckyDrawId: Long = 0L,
    val shardCount: Long = 0L,
    val ultimatePrizeLeftCount: Long = 0L,
    val ticketLeftCount: Long = 0L,
    val rewardsForDrawn: List<EventApiData.CustomRaffle.RewardDrawn>? = null,
    val rewards: List<WinReward>? = null,
    val winningAnnouncement: List<String>? = null,
) {
    /**
     * One won reward; itemType reads from either "itemType" or "type".
     */
    data class WinReward(
        val id: Long = 0L,
        @SerializedName(value = "itemType", alternate = ["type"])
        val itemType: String? = null,
        val quantity: Long = 0L,
        val scrollImage: String? = null,
        val winningImage: String? = null,
        val receivedDateTime: String? = null,
        val expiration: Expiration? = null,
        val item: WinRewardItem? = null,
        val expired: Boolean = false,
        val expiresAt: String? = null,
    )

    /**
     * Details of the item behind a reward; any absent key stays null, false or zero.
     */
    data class WinRewardItem(
        val id: Long = 0L,
        val name: String? = null,
        val rare: Boolean = false,
        val rareRewardLeftCount: Long = 0L,
        val informationToReceive: InformationToReceive? = null,
        val relationship: Relationship? = null,
        val redeemCode: String? = null,
        val receiveType: String? = null,
        val landingUrl: String? = null,
    )
}
