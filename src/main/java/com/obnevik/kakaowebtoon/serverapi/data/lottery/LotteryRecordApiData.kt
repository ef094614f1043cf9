/*
 * Combines an Available value with package-level History records; either may be null when absent.
 */
package com.obnevik.kakaowebtoon.serverapi.data.lottery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LotteryRecordApiData(
    @SerializedName("available") val available: Available?,
    @SerializedName("histories") val histories: List<History>?
)
