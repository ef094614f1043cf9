/*
 * Carries comment banner counters as a MyNewsViewData of type COMMENT_BANNER.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

/**
 * 나의 댓글/답글 이력 정보
 */
data class MyCommentBannerViewData(
    val topReplyCount: Long = 0,
    val topReplyUserCount: Long = 0,
    val topLikeCount: Long = 0,
    var topHistoryCount: Long = 0,
) : MyNewsViewData(MyNewsType.COMMENT_BANNER) {
    /**
     * Constant, so every banner instance gets the same key whatever its counts.
     */
    override val dataSourceKey: String get() {
        return "my/comment/banner"
    }
}
