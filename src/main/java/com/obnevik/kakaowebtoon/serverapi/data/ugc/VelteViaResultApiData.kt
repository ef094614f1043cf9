/*
 * Gson maps the JSON key "mpodoId" to mPodoId; a missing key leaves that field null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

import com.google.gson.annotations.SerializedName

data class VelteViaResultApiData(
  @SerializedName("mpodoId") val mPodoId: Long?,
  @SerializedName("media") val media: GraphicApiData.Media?,
)
