/*
 * Describes one downloadable media file: its URL, pixel size and kind.
 */
package com.obnevik.kakaowebtoon.framework.download

data class DownloadMediaFile(
    val height: Int,
    val url: String,
    val width: Int,
    val type: DownloadMediaType
)
