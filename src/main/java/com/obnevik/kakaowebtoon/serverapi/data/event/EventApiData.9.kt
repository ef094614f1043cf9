package com.obnevik.kakaowebtoon.serverapi.data.event

/**
 * Every parameter has a default, so this and the nested classes can be built with no arguments;
 * values left unset read as 0, false or null.
 */
data class EventApiData(
    val id: Long = 0L,
    val type: String? = null
) {

    data class CustomReward(
        val id: Long = 0L,
        val type: String? = null,
        val theme: String? = null,
        val name: String? = null,
        val desc: String? = null,
        val thumbnailImage: String? = null,
        val quantity: Int = 0,
        val received: Boolean = false,
        val availableQuantity: String? = null,
        val landingUrls : List<String>? = null
    )

    /**
     * Lists may be null rather than empty, so callers must check both.
     */
    data class CustomRaffle(
        val luckyDrawTitle: String? = null,
        val coinPurchase: Boolean = false,
        val from: String? = null,
        val to: String? = null,
        val shardCount: Long = 0L,
        val shardCountUpLimit: Long = 0L,
        val hasRarePrize: Boolean = false,
        val ticketLeftCount: Long = 0L,
        val winningAnnouncement: List<String>? = null,
        val rewardsForDrawn: List<RewardDrawn>? = null
    ) {
        /**
         * rareRewardLeftCount defaults to 0 even when rare is false.
         */
        data class RewardDrawn(
            val id: Long = 0L,
            val name: String? = null,
            val itemType: String? = null,
            val quantity:Long = 0L,
            val rare: Boolean = false,
            val rareRewardLeftCount: Long = 0L,
            val scrollImage: String? = null
        )
    }

}
