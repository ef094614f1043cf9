/*
 * Describes one physical prize: its name and picture, how to redeem it through an exchange code
 * and URL, and whether it has expired.
 */
package com.obnevik.kakaowebtoon.serverapi.data.lottery

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AwardsInKind(
    @SerializedName(value = "exchangeCode")
    val exchangeCode: String?,
    @SerializedName(value = "exchangeUrl")
    val exchangeUrl: String?,
    @SerializedName(value = "expireDate")
    val expireDate: String?,
    @SerializedName(value = "expired")
    val expired: Boolean?,
    @SerializedName(value = "rarity")
    val rarity: Boolean?,
    @SerializedName(value = "rewardName")
    val rewardName: String?,
    @SerializedName(value = "rewardPicUrl")
    val rewardPicUrl: String?
)
