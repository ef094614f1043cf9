/*
 * Groups the parameters of a reply request: the parent comment and its target, the text and
 * spoiler flag to write, and cursor paging defaulting to 25 items.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply

import app.common.model.MessageTargetType

data class CommentReplyApiExtra(
    val parentCommentId: Long = 0,
    val relationId: Long = 0,
    val relationType: MessageTargetType = MessageTargetType.EPISODE,
    val contentId: Long? = null,
    val text: String? = null,
    val spoil: Boolean = false,
    val preCursor: String? = null,
    var cursor: String? = null,
    val pageSize: Int = 25,
    val isLoadPrePage: Boolean = false
)
