/*
 * Holds a nullable feedback string and mine flag, mapped by Gson.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

import com.google.gson.annotations.SerializedName

data class My(

    @SerializedName("feedback")
    val feedback: String?,
    @SerializedName("mine")
    val mine: Boolean?
)
