/*
 * Maps a response with nullable "like" and "reply" flags, each bound by its JSON key.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

import com.google.gson.annotations.SerializedName

data class MyNewsHasReplyApiData (
    @SerializedName(value = "like")
    val like : Boolean?,
    @SerializedName(value = "reply")
    val reply : Boolean?
)
