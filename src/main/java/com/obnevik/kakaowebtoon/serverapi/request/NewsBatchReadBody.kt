/*
 * Optional user id and list of ids; property id is serialized under the key "ids".
 */
package com.obnevik.kakaowebtoon.serverapi.request

import com.google.gson.annotations.SerializedName

data class NewsBatchReadBody(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("ids") val id: List<String>? = null
)
