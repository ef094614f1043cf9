/*
 * Gson-serialized body pairing content and episode ids with a like count, each under a key
 * matching its field name.
 */
package com.obnevik.kakaowebtoon.serverapi.request

import com.google.gson.annotations.SerializedName

data class ViewerMyReviewBody(
        @SerializedName("contentId") val contentId : Long,
        @SerializedName("episodeId") val episodeId : Long,
        @SerializedName("likeCount") val likeCount : Int
)
