/*
 * Describes one lottery reward record decoded by Gson; every field is nullable, so a key missing
 * from the JSON leaves null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.lottery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class History(
    @SerializedName("awardsInKind") val awardsInKind: AwardsInKind?,
    @SerializedName("createDate") val createDate: String?,
    @SerializedName("expireDate") val expireDate: String?,
    @SerializedName("raffleTitle") val raffleTitle: String?,
    @SerializedName("rarity") val rarity: Boolean?,
    @SerializedName("rewardName") val rewardName: String?,
    @SerializedName("rewardPicUrl") val rewardPicUrl: String?,
    @SerializedName("rewardType") val rewardType: String?,
    @SerializedName("rewardCount") val rewardCount: Int?
)
