package com.obnevik.kakaowebtoon.serverapi.data.viewer

import com.google.gson.annotations.SerializedName

/**
 * How the reader may open an episode, as the episode list answers it.
 */
enum class UseType {
    NONE,
    FREE,
    PAY,
    @SerializedName("WAITFREE") GIDAMOO, // 기다무(WAITFREE)
    EARLY_ACCESS,
    RENTAL,
    POSSESSION
}
