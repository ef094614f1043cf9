/*
 * Models one response as nested data classes: a content summary, interval and recharge time
 * strings, and timer-area details, where every property has a default so an instance needs no
 * arguments.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

data class GidamooNewsApiData(
    val content: Content? = null,
    val interval: String? = null,
    val rechargesDateTime: String? = null,
    val timerViewDetail: Detail? = null, // 타이머 영역
) {

    /**
     * Only isReadEndWaitForFree is non-null here, defaulting to false.
     */
    data class Detail(
        val lastLookEpisode: String? = null,
        val newestWaitForFree: String? = null,
        val isReadEndWaitForFree: Boolean = false,
        val contentStatus: String? = null,
        val schemeUrl: String? = null,
        val backgroundImage: String? = null,
        val backgroundColor: String? = null,
        val serialWeekdays: List<String>? = null,
        val updateHour: String? = null,
    )

    /**
     * id defaults to 0, not null.
     */
    data class Content(
        val id: Long = 0,
        val seoID: String? = null,
        val title: String? = null,
        val featuredCharacterImageA: String? = null, //대표 이미지
    )

}
