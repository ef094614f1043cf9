/*
 * Pairs a nullable title with a non-null redDot flag that defaults to false.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class ChannelRedDotApiData(
    val title: String? = null,
    val redDot: Boolean = false
)
