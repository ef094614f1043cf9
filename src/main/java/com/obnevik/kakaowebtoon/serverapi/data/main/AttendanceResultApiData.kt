/*
 * Holds an attendance status and message with reward figures (base, amount, multiple, full
 * attendance count, ad multiple flag); every field is nullable and defaults to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class AttendanceResultApiData(
    val status: Int? = null,
    val message: String? = null,
    val rewardBase: Int? = null,
    val rewardAmount: Int? = null,
    val fullAttendanceCount: Int? = null,
    val rewardMultiple: Int? = null,
    val adMultiple: Boolean? = null
)
