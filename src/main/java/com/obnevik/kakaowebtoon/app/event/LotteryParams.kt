/*
 * Holds a lottery's ids and kind as one Parcelable value that can be passed between Android
 * components.
 */
package com.obnevik.kakaowebtoon.app.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Omitted rewardId and drawId become empty strings, other ids null, and type NORMAL.
 */
@Parcelize
data class LotteryParams(
    val rewardId: String? = "",
    val drawId: String? = "",
    val luckyDrawId: String? = null,
    val packageId: String? = null,
    val presentId: String? = null,
    val type: LotteryType = LotteryType.NORMAL,
) : Parcelable {

    enum class LotteryType {
        NORMAL,
        GIFT_PACKAGE,
        PACKAGE_INFO
    }
}
