/*
 * Holds a non-null success flag and Long result, which default to false and 0.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class JalmeTixTotalCashApiData(
    val success: Boolean = false,
    val result: Long = 0L
)
