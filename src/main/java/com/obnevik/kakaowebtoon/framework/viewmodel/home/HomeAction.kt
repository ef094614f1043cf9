/*
 * Defines the closed set of actions under the shared UiAction type. Each action is an immutable
 * data class carrying the comment id and extras it needs, and because the class is sealed, a
 * `when` over HomeAction can cover every case without an else branch.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home

import livedata.UiAction

sealed class HomeAction : UiAction {

    /**
     * Every field has a default, so LoadData() describes a non-forced, non-paged load with zero
     * item counts.
     */
    data class LoadData(
        val forceUpdate : Boolean = false,
        val isMoreLoad : Boolean = false,
        val totalItemCount: Int = 0,
        val visibleItemCount: Int = 0,
        val firstVisibleItem: Int = 0,
        val extra: CommentApiExtra = CommentApiExtra()
    ) : HomeAction()

    data class DataDelete(
        val commentId : Long = 0,
        val extra: CommentApiExtra
    ) : HomeAction()

    /**
     * Unlike DataDelete, commentId has no default here, so callers must always supply it.
     */
    data class DataDeleteRefresh(
        val commentId : Long,
        val extra: CommentApiExtra
    ) : HomeAction()

    data class FeedbackDislike(
        val commentId: Long = 0,
        val extra: CommentApiExtra
    ) : HomeAction()

    data class FeedbackLike(
        val commentId: Long = 0,
        val extra: CommentApiExtra
    ) : HomeAction()

    data class FeedbackLikeCancel(
        val commentId: Long = 0,
        val extra: CommentApiExtra
    ) : HomeAction()

    data class FeedbackDislikeCancel(
        val commentId: Long = 0,
        val extra: CommentApiExtra
    ) : HomeAction()

    /**
     * Report is the only action that carries no extra.
     */
    data class Report(val commentId: Long) : HomeAction()

    data class SpoilClick(
        val commentId: Long,
        val extra: CommentApiExtra
    ) : HomeAction()

}
