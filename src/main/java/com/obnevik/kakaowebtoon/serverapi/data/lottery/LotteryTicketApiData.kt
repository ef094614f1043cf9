/*
 * Carries a ticket event's price, purchase limit, remaining count, status and cash fields decoded
 * by Gson, each possibly null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.lottery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so it has no generated equals or copy.
 */
@Keep
class LotteryTicketApiData(
    @SerializedName("eventCash") val eventCash: Int?,
    @SerializedName("maxPurchaseCount") val maxPurchaseCount: Int?,
    @SerializedName("price") val price: Int?,
    @SerializedName("raffleStatus") val raffleStatus: Int?,
    @SerializedName("remainCount") val remainCount: Int?,
    @SerializedName("ticketEventId") val ticketEventId: Int?,
    @SerializedName("ticketImgUrl") val ticketImgUrl: String?,
    @SerializedName("ticketName") val ticketName: String?,
    @SerializedName("totalCash") val totalCash: Int?,
    @SerializedName("userId") val userId: String?
)
