/*
 * Describes one parsed image; each key matches its property name, and a missing key leaves that
 * property null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("height")
    val height: Int?,
    @SerializedName("size")
    val size: Long?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("width")
    val width: Int?
)
