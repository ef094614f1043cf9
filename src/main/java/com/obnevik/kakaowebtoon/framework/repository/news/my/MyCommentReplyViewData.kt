/*
 * Holds one entry of the my-news comment list; the type string selects the MyNewsType given to the
 * parent and, with id, builds the data source key. Like, read and report fields are var so callers
 * can update them in place.
 */
package com.obnevik.kakaowebtoon.framework.repository.news.my

/**
 * The type match is case-sensitive, so "reply" or an empty type falls to COMMENT_REPLY, the same
 * as "REPLY".
 */
data class MyCommentReplyViewData(
        val id: Long,
        val replyTime: String = "",
        val replyContent: String = "",
        val chapterTitle: String = "",
        val landingUrl: String = "",
        val commentContent: String = "",
        val userName: String = "",
        var likeCount: Long = 0L,
        val replyCount: Long = 0,
        val title: String = "",
        val thumbnailUrl: String = "",
        val type: String = "",
        var feedLike: Boolean = false,
        val isMine: Boolean = false,
        var readComment: Boolean = true,
        var commentId: Long = 0,
        var isReported: Boolean = false,
        val isIllegal: Boolean = false,
        val isToUserUnregistered: Boolean = false,
        val isUserUnregistered: Boolean = false,
        val isOriginIllegal: Boolean = false,
        val isReceiverUnregistered: Boolean = false,
        val cursor: String = "",
        val hasNext: Boolean = true,
        val receivedTimeStamp: Long = 0,
        val commentableType: ContentCategory = ContentCategory.EPISODE,
        val isAdminMsg: Boolean = false,
        val topicImages: List<String>? = null,
        val directTopic: Boolean = false,
        val itemId: String? = null,
        val itemName: String? = null,
) : MyNewsViewData(when (type) {
    "LIKE" -> MyNewsType.COMMENT_LIKE
    "REPLY" -> MyNewsType.COMMENT_REPLY
    "TOPIC" -> MyNewsType.COMMENT_TOPIC
    "HISTORY" -> MyNewsType.COMMENT_HISTORY
    // 알 수 없는 타입은 답글로 처리
    else -> MyNewsType.COMMENT_REPLY
}) {
    // For type "LIKE" and id 7 this yields "my/comment/LIKE/7", so entries with the same id but
    // different types get distinct keys.
    override val dataSourceKey: String get() {
        return "my/comment/$type/$id"
    }

    // True only when the category is MICRO_PODO and directTopic is set; the default EPISODE
    // category always gives false.
    fun isLinkTopic(): Boolean {
        return commentableType == ContentCategory.MICRO_PODO && directTopic
    }
}
