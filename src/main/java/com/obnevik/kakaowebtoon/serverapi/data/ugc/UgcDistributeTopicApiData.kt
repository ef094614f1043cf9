/*
 * Gson model for a list of topics, filled from either of two server response shapes.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

import com.google.gson.annotations.SerializedName

data class UgcDistributeTopicApiData(
    @SerializedName(
        value = "topTopicLists",
        alternate = ["distributeList"]
    )
    val topTopicLists: List<UgcDistributeTopic>?
) {
    data class UgcDistributeTopic(
        @SerializedName("hotNum")
        val hotNum: Long?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("topicId", alternate = ["id"])
        val topicId: Long?,
        val tag: String?
    )
}
