/*
 * Holds the neighbouring episodes and an offset position.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer

data class ViewerEpisodeLinksApiData(
    val prev : ViewerEpisodeApiData? = null,
    val next : ViewerEpisodeApiData? = null,
    val position: Position? = null
) {
    data class Position (
        val currentOffset: Int? = -1,
        val lastOffset: Int? = -1
    ) {
        /**
         * Null offsets count as 0, so lastOffset 9 and currentOffset 4 give 5.
         */
        fun newIndex() = (lastOffset ?: 0) - (currentOffset ?: 0)
    }
}
