/*
 * Holds one lottery prize row: its expiry details, quantity, item name and type, receive time,
 * images and scheme. It always reports the CONTENT view type.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

/**
 * 응모권 열거후 결과
 */
data class LotteryContentViewData(
    val prizeId: Long = 0,
    val expirationType: String? = null,
    val expirationValue: String? = null,
    val expiresDateTime: String? = null,

    val quantity: Long = 0,
    val itemName: String? = null,
    val receivedDateTime: String? = null,

    val scrollImage: String? = null,
    val winningImage: String? = null,
    val thumbnailImage: String? = null,

    val itemType: RewardType = RewardType.NONE,
    val scheme: String? = null
) : LotteryViewData(LotteryViewType.CONTENT) {
    /**
     * The key is LotteryPrize followed by the prize id, so prizeId 7 gives LotteryPrize7, and rows
     * with equal prize ids share a key.
     */
    override val dataSourceKey: String get() {
        return "LotteryPrize"+prizeId
    }
}
