/*
 * Defines the closed set of actions a comment-list screen can send as UiAction values. Each action
 * is a data class carrying what it needs: a comment id, a forceUpdate flag or a
 * CommentListApiExtra. Because the class is sealed, a when over these actions can be exhaustive
 * without an else branch.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.comment.list

import livedata.UiAction

sealed class CommentListAction : UiAction {
    /**
     * forceUpdate defaults to false here and in the other actions that have it, so callers may
     * pass only extra.
     */
    data class LoadData(
        val forceUpdate: Boolean = false,
        val extra: CommentListApiExtra
    ) : CommentListAction()
    data class LoadDataWithCommentId(
        val forceUpdate: Boolean = false,
        val commentId: Long,
        val extra: CommentListApiExtra
    ) : CommentListAction()
    data class DataWrite(
        val forceUpdate: Boolean = false,
        val extra: CommentListApiExtra
    ) : CommentListAction()
    /**
     * commentId defaults to 0L here and in the four feedback actions, so omitting it sends 0L.
     * LoadDataWithCommentId, DataDeleteRefresh, DataLikeRefresh and Report have no default and
     * must be given an id.
     */
    data class DataDelete(
        val commentId: Long = 0L
    ) : CommentListAction()
    data class DataDeleteRefresh(
        val commentId: Long
    ) : CommentListAction()
    data class DataLikeRefresh(
        val commentId: Long,
        val isLike: Boolean
    ) : CommentListAction()
    data class FeedbackDislike(
        val commentId: Long = 0L,
        val extra: CommentListApiExtra
    ) : CommentListAction()
    data class FeedbackDislikeCancel(
        val commentId: Long = 0L,
        val extra: CommentListApiExtra
    ) : CommentListAction()
    data class FeedbackLike(
        val commentId: Long = 0L
    ) : CommentListAction()
    data class FeedbackLikeCancel(
        val commentId: Long = 0L
    ) : CommentListAction()
    data class Report(
        val commentId: Long
    ) : CommentListAction()
}
