/*
 * Renames the wire keys top, result and admin to red-dot flags, which default to false, true and
 * false.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

import com.google.gson.annotations.SerializedName

data class NewsCommentRedDot(
    @SerializedName("top") val hasRedDot: Boolean? = false,
    @SerializedName("result") val upRedDotResult: Boolean? = true,
    @SerializedName("admin") val hasSystemNews: Boolean? = false
)
