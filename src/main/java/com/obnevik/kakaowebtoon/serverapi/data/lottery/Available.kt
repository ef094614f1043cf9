/*
 * Describes a raffle ticket the user can use: title, image, counts and expiry.
 */
package com.obnevik.kakaowebtoon.serverapi.data.lottery

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable because Gson sets absent keys to null, so callers must handle null counts
 * and flags; expireDate stays a raw string and is never parsed here.
 */
@Keep
data class Available(
    @SerializedName(value = "expireDate")
    val expireDate: String?,
    @SerializedName(value = "expired")
    val expired: Boolean?,
    @SerializedName(value = "raffleTitle")
    val raffleTitle: String?,
    @SerializedName(value = "remainCount")
    val remainCount: Int?,
    @SerializedName(value = "ticketImgUrl")
    val ticketImgUrl: String?,
    @SerializedName(value = "totalCount")
    val totalCount: Int?
)
