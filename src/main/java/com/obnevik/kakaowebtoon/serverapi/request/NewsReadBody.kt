/*
 * Optional user id and single id; by default Gson leaves null fields out of the JSON.
 */
package com.obnevik.kakaowebtoon.serverapi.request

import com.google.gson.annotations.SerializedName

data class NewsReadBody(
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("id") val id: String? = null
)
