/*
 * Maps the wire keys like, reply, user and mine to nullable counts that default to zero, renaming
 * user and mine.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

import com.google.gson.annotations.SerializedName

data class NewsCommentReplyAndLikeCountApiData(
    @SerializedName("like") val like: Long? = 0,
    @SerializedName("reply") val reply: Long? = 0,
    @SerializedName("user") val replyUserCount: Long? = 0,
    @SerializedName("mine") val historyCount: Long? = 0
)
