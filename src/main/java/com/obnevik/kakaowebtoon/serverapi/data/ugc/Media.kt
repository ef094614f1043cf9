/*
 * Pairs a list of images with an optional video that defaults to null when built from Kotlin.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("images")
    val images: List<Image>?,
    @SerializedName("video")
    val video: Video? = null
)
