/*
 * Defines the two actions the viewer page-end screen can send: loading an episode's data, and
 * submitting a like count as the user's review.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.page

import livedata.UiAction

sealed class ViewerPageEndIntent: UiAction{
    data class DataLoad(
        val contentId: Long,
        val episodeId: Long,
        val isFirstRequestInViewer: Boolean
    ): ViewerPageEndIntent()

    data class PutMyReviews(
        val contentId: Long,
        val episodeId: Long,
        val likeCount: Int
    ): ViewerPageEndIntent()
}
