/*
 * Bundles the parameters for a comment list request: the target id and type, sort order, filters,
 * paging cursors and a page size of 25 by default. Only cursor is a var, so it can change on an
 * existing instance.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.comment.list

import app.common.model.MessageTargetType

data class CommentListApiExtra(
    val relationId: Long = -1,
    val relationType: MessageTargetType = MessageTargetType.EPISODE,
    val sortType : CommentSortType = CommentSortType.SORT_TYPE_REGISTERED,
    val webtoonId: Long? = null,
    val spoil: Boolean = false,
    val text: String? = null,
    val preCursor: String? = null,
    var cursor: String? = null,
    val pageSize: Int = 25,
    val isLoadPrePage: Boolean = false,
    val loadTopic: Boolean = false
)
