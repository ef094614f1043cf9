/*
 * Gson model for one of the user's own posts. Every property is nullable, so a key missing from
 * the response leaves null rather than breaking Kotlin's null checks.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

import com.google.gson.annotations.SerializedName

data class UgcMineApiData(
    @SerializedName("commentCount")
    val commentCount: Int?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("likeCount")
    val likeCount: Long?,
    @SerializedName("media")
    val media: Media?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("feedback")
    val feedback: String?,
    val headImage: String?,
    val contentId: String?,
    val contentTitle: String?,
    val contentScheme: String?,
    val mediaType: String?
)
