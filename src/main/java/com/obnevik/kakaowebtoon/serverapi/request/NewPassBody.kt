/*
 * Request body that sends one content id with a list of episode ids, serialized by Gson under the
 * keys contentId and episodeIds.
 */
package com.obnevik.kakaowebtoon.serverapi.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewPassBody(
    @SerializedName("contentId") val contentId: String, //ないようid
    @SerializedName("episodeIds") val episodeIds: List<String> //エピソードids
)
