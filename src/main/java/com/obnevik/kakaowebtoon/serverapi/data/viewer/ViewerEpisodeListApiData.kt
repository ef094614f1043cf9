/*
 * Wraps a required episode list with optional, nullable equity fields.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer

data class ViewerEpisodeListApiData(
    val list: List<ViewerEpisodeApiData>,
    val equityEndTime: String? = null,
    val cardEquity: Boolean? = null
)
