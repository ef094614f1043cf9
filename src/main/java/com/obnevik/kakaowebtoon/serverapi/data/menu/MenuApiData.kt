/*
 * Holds one point count as a Long that defaults to zero.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu

data class MenuApiData(
    val point: Long = 0L
)
