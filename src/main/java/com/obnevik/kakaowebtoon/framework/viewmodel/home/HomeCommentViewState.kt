/*
 * Immutable snapshot of the home comment screen: a CommentUiState tag names the latest event, and
 * optional fields carry its payload (comments, topic data, errors, a comment id). Defaults mean a
 * caller can build a state by setting only the fields that event uses.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home

import android.graphics.Color
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import app.home.comment.HomeComment

data class HomeCommentViewState(
    val uiState: CommentUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<HomeComment>? = null,
    val backgroundColor: Int = Color.BLACK,
    val timeStamp: Long = 0,
    val commentId: Long = 0L,
    val topicData : List<CommentTopicViewData>? = null
){
    enum class CommentUiState{
        UI_DATA_LOADING,
        UI_DATA_CHANGED,
        UI_DATA_CHANGED_NO_ANIMATION,
        UI_DATA_LOAD_FAILURE,
        UI_DATA_NO_CHANGED,

        /**
         * Each like, dislike or cancel action has a success tag and a matching _FAILURE tag.
         */
        UI_DATA_DISLIKED,
        UI_DATA_DISLIKED_FAILURE,
        UI_DATA_LIKED,
        UI_DATA_LIKED_FAILURE,
        UI_DATA_LIKE_CANCELED,
        UI_DATA_LIKE_CANCELED_FAILURE,
        UI_DATA_DISLIKE_CANCELED,
        UI_DATA_DISLIKE_CANCELED_FAILURE,
        UI_COMMENT_LIST_REFRESHED,
        UI_COMMENT_LIST_REFRESHED_FAILURE,
        UI_NEED_LOGIN,
        UI_SHOW_REPORT,

        UI_DATA_SPOIL_CLICKED,
        UI_DATA_SPOIL_CLICKED_FAILURE,

        UI_DATA_COMMENT_TOPIC
    }

    /**
     * errorMessage has no default, so every ErrorInfo needs a message; the ban fields are optional
     * and isPermanentBan starts false.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val bannedFrom: String? = null,
        val bannedTo: String? = null,
        val isPermanentBan: Boolean= false,
        val errorMessage: String,
        val errorType: String? = null
    )
}
