/*
 * Holds user, episode and content ids, null by default, and a like count starting at 0.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer

data class ViewerMyReviewApiData(
        val userId: String? = null,
        val episodeId: Long? = null,
        val contentId: Long? = null,
        val likeCount: Int? = 0) {
}
