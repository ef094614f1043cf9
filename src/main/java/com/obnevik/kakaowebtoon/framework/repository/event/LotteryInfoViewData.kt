package com.obnevik.kakaowebtoon.framework.repository.event

/**
 * 마지막으로 기존 응모권 만료상태에 대한 정보
 */
data class LotteryInfoViewData(
    val expired: Boolean = false, // 만료 여부
    val expiresDateTime: String? = null, // 만료날짜
    val received: Boolean = false, // 당첨 아이템 수신 여부
    val rewardID: Long = 0, // 경품 ID
    val theme: LotteryBoxType = LotteryBoxType.NONE, // 응모권 테마 정보
    val isOnlyCash: Boolean = false // 재화 여부
) : LotteryViewData(LotteryViewType.INFO) {
    /**
     * The key is built from rewardID, so 12 gives "rewardID12" and the default gives "rewardID0".
     */
    override val dataSourceKey: String get() = "rewardID" + rewardID
}
