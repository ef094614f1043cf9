/*
 * Holds non-null like and view counts as Long values.
 */
package com.obnevik.kakaowebtoon.serverapi.data.common

data class Statistics(
    val likeCount: Long,
    val viewCount: Long
)
