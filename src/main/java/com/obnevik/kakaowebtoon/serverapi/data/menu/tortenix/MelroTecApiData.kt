/*
 * Wraps a nullable list of Report records, each holding ids, amounts, a receipt flag, and
 * timestamps kept as raw strings.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu.tortenix

import com.google.gson.annotations.SerializedName

class MelroTecApiData(
    val reports: List<Report>? = null
) {

    data class Report(
        val creditId: Long = 0L,
        val chargeType: String? = null,
        val eventName: String? = null,
        val price: Float = 0F,
        val cashAmount: Long = 0L,
        @SerializedName(value = "isCashReceipt", alternate = ["cashReceipt"])
        val cashReceipt: Boolean = false,
        val chargedAt: String? = null,
        val expiredDt: String? = null,
    )
}
