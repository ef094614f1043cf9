package com.obnevik.kakaowebtoon.serverapi.data.notification

/**
 * Data result api data
 */
data class DataResultApiData(
    val result: String? = null
)
