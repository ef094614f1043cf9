/*
 * Holds an immutable snapshot of the comment-reply screen: a UI state tag telling what just
 * happened, plus optional error details and a list of comment items. Every field except uiState
 * has a default, so a producer sets only the fields it knows.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply

import app.comment4.CommentItem

/**
 * Business viewState
 */
data class CommentReplyViewState(
    val uiState: CommentReplyUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<CommentItem>? = null,
    val commentId: Long = 0L,
    val timeStamp: Long = 0L,
    val isCommentData:Boolean = false) {

    enum class CommentReplyUiState {
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_COLOR_CHANGED,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_NO_CHANGED,
        UI_DATA_DISLIKED,
        UI_DATA_DISLIKED_FAILURE,
        UI_DATA_LIKED,
        UI_DATA_LIKED_FAILURE,
        UI_DATA_LIKE_CANCELED,
        UI_DATA_LIKE_CANCELED_FAILURE,
        UI_DATA_DISLIKE_CANCELED,
        UI_DATA_DISLIKE_CANCELED_FAILURE,
        UI_DATA_PARENT_COMMENT_DELETED,
        UI_DATA_PARENT_COMMENT_DELETED_FAILURE,
        UI_DATA_WRITTEN,
        UI_DATA_WRITE_FAILURE,
        UI_NEED_LOGIN,
        UI_BAN_USER_WRITE_FAILURE,
        UI_SHOW_REPORT,
        UI_DATA_REPLY_DELETE
    }


    /**
     * Only errorMessage must be supplied. The ban fields stay null and isPermanentBan stays false
     * unless a producer fills them in.
     */
    data class ErrorInfo(
            val errorCode: Int = 0,
            val bannedFrom: String? = null,
            val bannedTo: String? = null,
            val isPermanentBan: Boolean = false,
            val errorMessage: String,
            val errorType: String? = null)
}
