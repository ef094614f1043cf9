/*
 * Holds a single nullable result flag, which stays null when no value is given.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class AttendancePrizeApiData(
    val result: Boolean? = null
)
