/*
 * Models the server's UGC check reply: a reading flag plus an optional ban record whose times and
 * status stay raw strings.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

import com.google.gson.annotations.SerializedName

data class UgcCheckResultApiData(
    val readingCheck: Boolean?,
    val banCheck: BanCheck?,
) {
    data class BanCheck(
        @SerializedName("effectiveTime")
        val effectiveTime: String?,
        @SerializedName("noneffectiveTime")
        val noneffectiveTime: String?,
        @SerializedName("status")
        val status: String?,
    )
}
