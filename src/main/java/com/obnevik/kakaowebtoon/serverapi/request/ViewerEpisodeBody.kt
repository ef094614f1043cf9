/*
 * Gson-serialized body with an episode id, type, nonce, timestamp and download flag; the field
 * timeStamp is written under the key "timestamp".
 */
package com.obnevik.kakaowebtoon.serverapi.request

import com.google.gson.annotations.SerializedName

data class ViewerEpisodeBody(
        @SerializedName("id")val id:Long,
        @SerializedName("type")val type:String,
        @SerializedName("nonce")val nonce:String,
        @SerializedName("timestamp")val timeStamp:Long,
        @SerializedName("download")val download: Boolean
)
