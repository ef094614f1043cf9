package com.obnevik.kakaowebtoon.serverapi.data.userlog

/**
 * Server log data for toros
 */

data class TorosLog(
    val hashKey: String? = null,

    val impressionId: String? = null
)
