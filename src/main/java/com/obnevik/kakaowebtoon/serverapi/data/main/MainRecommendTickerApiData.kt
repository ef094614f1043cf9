/*
 * Gson model of one ticker item shown on the main recommendation screen.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

import com.google.gson.annotations.SerializedName

/**
 * type is filled from the landingType key or its alternate name type; id falls back to 0.
 */
data class MainRecommendTickerApiData(
    val id: Long? = 0,
    val title: String? = null,
    val body: String? = null,
    val thumbnailImage: Image? = null,
    val landingUrl: String? = null,
    val startDatetime: String? = null,
    val endDatetime: String? = null,
    @SerializedName(value = "landingType", alternate = ["type"])
    val type: String? = null,
    val h5Address: String? = null,
    val buttonText: String? = null
)
