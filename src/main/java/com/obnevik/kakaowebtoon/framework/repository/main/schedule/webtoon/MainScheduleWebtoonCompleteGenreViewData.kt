/*
 * Holds one genre entry for the completed-webtoon schedule; every field is optional and defaults
 * to null.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

data class MainScheduleWebtoonCompleteGenreViewData (
    val id: String? = null,
    val title: String? = null,
    val module: String? = null,
    val placement: String? = null,
    val tag: String? = null
)
