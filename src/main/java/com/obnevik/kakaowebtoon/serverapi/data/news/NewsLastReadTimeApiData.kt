package com.obnevik.kakaowebtoon.serverapi.data.news

/**
 * News last read time api data
 */
data class NewsLastReadTimeApiData(
    val newsRedDot: Boolean? = false,
    val waitForFreeRedDot: Boolean? = false,
    val noticeRedDot: Boolean? = false
)
