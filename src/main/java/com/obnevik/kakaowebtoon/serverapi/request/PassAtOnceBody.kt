package com.obnevik.kakaowebtoon.serverapi.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @property ticketIds en: TicketIds.
 *                     ko: 대상 tickets Ids.
 *
 * */
@Keep
data class PassAtOnceBody(
    @SerializedName("ticketIds") val ticketIds: List<Long>
)
