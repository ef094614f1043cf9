/*
 * Holds one schedule genre entry; every field is optional, defaulting to null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.schedule

data class MainScheduleCompleteGenreApiData(
    val id: String? = null,
    val label: String? = null,
    val module: String? = null,
    val placement: String? = null,
    val tag: String? = null
)
