/*
 * Progress update for one episode download, keyed by content, episode and data source.
 */
package com.obnevik.kakaowebtoon.framework.download

data class DownloadProgressEventData(
    val contentId: Long,
    val episodeId: Long,
    val contentTitle: String?,
    val episodeTitle : String?,
    val dataSourceKey: String,
    val progress: Float
)
