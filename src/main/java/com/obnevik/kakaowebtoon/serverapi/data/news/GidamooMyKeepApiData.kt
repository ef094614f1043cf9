/*
 * Holds waitForFreeAvailableCount and a nullable list of Content entries; every field has a
 * default, so either class can be built with no arguments.
 */
package com.obnevik.kakaowebtoon.serverapi.data.news

data class GidamooMyKeepApiData(
    val waitForFreeAvailableCount: Int = 0,
    val list: List<Content>? = null
) {
    /**
     * Dates, hours and weekdays stay raw strings here, and nothing in this class parses or checks
     * them.
     */
    data class Content(
        val contentId: Long = 0,
        val title: String? = null,
        val interval: String? = null,
        val rechargesDateTime: String? = null,
        val featuredCharacterImageA: String? = null,
        val backgroundImage: String? = null,
        val lastLookEpisode: String? = null,
        val newestWaitForFree: String? = null,
        val isReadEndWaitForFree: Boolean = false,
        val contentStatus: String? = null,
        val schemeUrl: String? = null,
        val backgroundColor: String? = null,
        val serialWeekdays: List<String>? = null,
        val updateHour: String? = null
    )
}
