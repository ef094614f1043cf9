/*
 * Gson reads a video's cover image, URL and pixel size; any missing key leaves that field null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

import com.google.gson.annotations.SerializedName

data class Video(
  @SerializedName("coverImage") val coverImage: String?,
  @SerializedName("videoUrl") val videoUrl: String?,
  @SerializedName("width") val width: Int?,
  @SerializedName("height") val height: Int?,
)
