/*
 * Models a received-rewards history response; with no @SerializedName, JSON keys must equal
 * property names.
 */
package com.obnevik.kakaowebtoon.serverapi.data.lottery

import androidx.annotation.Keep
import com.obnevik.kakaowebtoon.serverapi.data.event.EventApiData

@Keep
data class LotteryHistoryApiData(
    val newsDate: String? = null,
    val receivedHistoryList: List<History>? = null
) {
    /**
     * Inside this class, History means this nested type and not the package-level one, so
     * receivedHistoryList holds these entries.
     */
    @Keep
    data class History(
        val receivedDateTime: String? = null,
        val title: String? = null,
        val body: String? = null,
        val imgUrl: String? = null,
        val contentId: String? = null,
        val quantity: Long? = null,
        val to: String? = null,
        val jumpUrl: String? = null,
        val itemType: String? = null,
        val expiration: EventApiData.Expiration?=null
    )
}
