package com.obnevik.kakaowebtoon.serverapi.data.ranking

/**
 * Ad banner api data
 */
data class AdBannerApiData(
    val id: String? = null,
    val key: String? = null,
    val cardGroup: String? = null,
    val components: Component? = null
)
