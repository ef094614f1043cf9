package com.obnevik.kakaowebtoon.serverapi.data.home

/**
 * How many gift tickets the user may still take for one content.
 */
data class HomeGiftCountApiData(
    val count: Int = 0
)
