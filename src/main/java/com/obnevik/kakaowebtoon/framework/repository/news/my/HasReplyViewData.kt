/*
 * Carries reply and like totals plus display strings for a NORMAL news item; every field has a
 * default, so an empty instance can be built.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

data class HasReplyViewData(
    val hasReply: Boolean = false,
    val hasLike: Boolean = false,
    val replyCount: Long = 0,
    val lickCount: Long = 0,
    val receivedReply: String = "0",
    val receivedLike: String = "0",
    val bgImageUrl: String = "",
    val userName: String = "",
    val replyUserCount: String = ""
) : MyNewsViewData(MyNewsType.NORMAL) {
    /**
     * Fixed key: every instance shares "-", so keys cannot tell them apart.
     */
    override val dataSourceKey: String get() = "-"
    override fun toString(): String {
        return "MyNewsHasReplyViewData(hasReply=$hasReply, hasLike=$hasLike, replyCount=$replyCount, lickCount=$lickCount, receivedReply=$receivedReply, receivedLike=$receivedLike, bgImageUrl=$bgImageUrl, userName=$userName, replyUserCount=$replyUserCount)"
    }
}
