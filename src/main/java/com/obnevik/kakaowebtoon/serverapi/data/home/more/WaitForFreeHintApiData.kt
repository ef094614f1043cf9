/*
 * Carries the wait-for-free hint for one content: id, interval, recharge time, title and sharing
 * thumbnail.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home.more

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class WaitForFreeHintApiData(
    @SerializedName(value = "contentId")
    val contentId: Long?,
    @SerializedName(value = "interval")
    val interval: String?,
    @SerializedName(value = "rechargesDateTime")
    val rechargesDateTime: String?,
    @SerializedName(value = "sharingThumbnailImage")
    val sharingThumbnailImage: String?,
    @SerializedName(value = "title")
    val title: String?
)
