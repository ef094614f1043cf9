package com.obnevik.kakaowebtoon.framework.viewmodel.comment.list

import app.comment3.CommentListItem
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData

/**
 * Snapshot of the comment list screen. Only uiState must be given; every other field defaults to
 * null or 0, so a state can carry just the fields its uiState needs.
 */
data class CommentListViewState(
    val uiState: CommentListUiState?,
    val errorInfo: ErrorInfo? = null,
    val data: List<CommentListItem>? = null,
    val commentId: Long = 0,
    val timeStamp: Long = 0,
    val topicData: List<CommentTopicViewData>? = null
) {
    enum class CommentListUiState {
        UI_DATA_LOADING,                //Data is loading
        UI_DATA_CHANGED,                //Data load success
        UI_DATA_LOAD_FAILURE,           //Data load failure
        UI_DATA_NO_CHANGED,             //Data loaded without changes
        UI_DATA_DISLIKED,               //Dislike pressed success
        UI_DATA_DISLIKED_FAILURE,       //Dislike pressed failure
        UI_DATA_LIKED,                  //Like pressed success
        UI_DATA_LIKED_FAILURE,          //Like pressed failure
        UI_DATA_LIKE_CANCELED,          //Cancel Like pressed success
        UI_DATA_LIKE_CANCELED_FAILURE,  //Cancel Like pressed failure
        UI_DATA_DISLIKE_CANCELED,       //"Cancel Dislike pressed success"
        UI_DATA_DISLIKE_CANCELED_FAILURE,//"Cancel Dislike pressed failure"

        /**
         * Login, ban and write results, kept apart from the like and dislike results above.
         */
        UI_NEED_LOGIN,                  //Need user login
        UI_BAN_USER_WRITE_FAILURE,      //Ban user can't write
        UI_WRITE_DATA_CHANGED,          //Write Data load success after write operation
        UI_WRITE_DATA_FAILURE,          //Write Data failure

        UI_SHOW_REPORT,                 //Show report UI
        UI_DATA_COMMENT_DELETE,         //Delete comment success
        UI_DATA_COMMENT_TOPIC           //Comment topic data
    }

    /**
     * Only errorMessage has no default, so each ErrorInfo must be built with a message.
     */
    data class ErrorInfo(
        val errorCode: Int = 0,
        val bannedFrom: String? = null,
        val bannedTo: String? = null,
        val isPermanentBan: Boolean = false,
        val errorMessage: String,
        val errorType: String? = null
    )
}
