/*
 * Like count and two flags passed along with like feedback requests.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic

data class FeedbackLikeExtra(
    val likeCount: Long = 0,
    val isLikeClick: Boolean = true,
    val isDetailTop: Boolean = false,
)
