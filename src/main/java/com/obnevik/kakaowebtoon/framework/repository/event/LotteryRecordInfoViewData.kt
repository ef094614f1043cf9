/*
 * Holds one raffle's ticket summary (remaining and total counts, expiry date, ticket image) as an
 * INFO-typed lottery view item.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

data class LotteryRecordInfoViewData(
    val expireDate: String,
    val expired: Boolean?,
    val raffleTitle: String?,
    val remainCount: Int = 0,
    val ticketImgUrl: String?,
    val totalCount: Int = 0
) : LotteryViewData(LotteryViewType.INFO) {
    /**
     * A null raffleTitle is interpolated as the text "null". The key uses the same
     * "Lottery/Record/" pattern as LotteryRecordViewData.
     */
    override val dataSourceKey: String get() {
        return "Lottery/Record/$raffleTitle"
    }

}
