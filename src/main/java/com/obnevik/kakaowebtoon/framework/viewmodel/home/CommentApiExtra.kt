/*
 * Bundles the options that HomeCommentViewModel forwards as extra to the comment service calls.
 * Every property has a default, so callers set only the values that differ from it.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home

import app.common.model.MessageTargetType
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType

data class CommentApiExtra(
    val relationId: Long = -1L,
    val relationType: MessageTargetType = MessageTargetType.CONTENT,
    val sortType: CommentSortType = CommentSortType.SORT_TYPE_REGISTERED,
    val webtoonId: Long = 0,
    val spoil: Boolean = false,
    val text: String? = null,
    val cursor: String? = null,
    val animation: Boolean = true
) {
    /**
     * Log output begins with HomeCommentApiExtra rather than the class name, so log searches must
     * use that prefix.
     */
    override fun toString(): String {
        return "HomeCommentApiExtra(relationId=$relationId, relationType=$relationType, sortType=$sortType, webtoonId=$webtoonId, spoil=$spoil, text=$text, cursor=$cursor, animation=$animation)"
    }
}
