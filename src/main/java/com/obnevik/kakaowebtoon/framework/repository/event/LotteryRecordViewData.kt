/*
 * Represents one won lottery reward as a RECORD-typed lottery view item, and converts it into the
 * event screen's Reward model.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

data class LotteryRecordViewData(
    val awardsInKind: CdKeyViewData?,
    val createDate: String,
    val expireDate: String,
    val raffleTitle: String?,
    val rarity: Boolean,
    val rewardName: String,
    val rewardPicUrl: String?,
    val rewardType: RewardType,
    val cashCount: Int = 0
) : LotteryViewData(LotteryViewType.RECORD) {

    /**
     * Uses the same key format as LotteryRecordInfoViewData, so a record and an info item for one
     * raffle title produce equal keys.
     */
    override val dataSourceKey: String get() {
        return "Lottery/Record/$raffleTitle"
    }

    /**
     * Fills the three unnamed Long slots with 0L and missing strings with empty text. Without an
     * in-kind award, isExpired becomes false and the name, redeem code and landing URL are all
     * empty.
     */
    fun toReward(): EventViewData.EventCustom.Reward{
        return EventViewData.EventCustom.Reward(
            0L,
            name = awardsInKind?.rewardName ?: "",
            rewardType = when(rewardType){
                // Each matched RewardType maps to the EventViewData value of the same name; any
                // other value falls through to NONE.
                RewardType.LUCKY_DRAW -> EventViewData.RewardType.LUCKY_DRAW
                RewardType.TICKET -> EventViewData.RewardType.TICKET
                RewardType.CASH -> EventViewData.RewardType.CASH
                RewardType.PRESENT -> EventViewData.RewardType.PRESENT
                else -> EventViewData.RewardType.NONE
            },
            0L,
            isAppear = rarity,
            0L,
            appearImage = rewardPicUrl ?: "",
            redeemCode = awardsInKind?.exchangeCode ?: "",
            expiresAt = expireDate,
            isExpired = awardsInKind?.expired ?: false,
            landingUrl = awardsInKind?.exchangeUrl ?: ""
        )
    }
}
