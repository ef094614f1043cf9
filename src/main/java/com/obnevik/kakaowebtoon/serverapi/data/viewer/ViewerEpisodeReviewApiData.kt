/*
 * Carries user, content and episode ids, with a like count that defaults to zero.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer

data class ViewerEpisodeReviewApiData(
    val userId: Long? = null,
    val contentId: Long? = null,
    val episodeId: Long? = null,
    val likeCount: Long? = 0
)
