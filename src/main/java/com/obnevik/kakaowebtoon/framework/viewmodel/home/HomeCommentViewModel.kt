/*
 * Turns each HomeAction from the home comment feed into a stream of HomeCommentViewState by
 * passing it to the comment feed service from ServiceLocator. Each state the service emits is then
 * merged into the previous one by reduce. Nearly every action sends its commentId together with
 * the CommentApiExtra, so the service knows the target, sort order and cursor; Report sends only
 * the commentId.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.home

import app.di.homekeep.CommentFeedViewModel
import app.home.comment.HomeComment
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel

class HomeCommentViewModel : BaseViewModel<HomeComment, HomeAction, HomeCommentViewState>() {

    /**
     * Holds what ServiceLocator.inject returns for CommentFeedViewModel; the service itself is
     * reached only through the getter below.
     */
    private val serviceLazy = ServiceLocator.inject(CommentFeedViewModel::class.java)

    /**
     * Reads serviceLazy.value on every call instead of storing the service in a field.
     */
    private val getCommentService: CommentFeedViewModel
        get() = serviceLazy.value

    /**
     * Because scan has no seed, the service's first state is emitted unchanged. Every later state
     * is passed to reduce along with the last merged state, so each emission carries the
     * accumulated view state.
     */
    override fun processUseCase(intent: HomeAction) = when (intent) {
        is HomeAction.LoadData ->
            if (intent.isMoreLoad) {
                // Paging loads hand the current scroll counts (total, visible and first visible
                // item) to loadMoreData together with the extra.
                getCommentService.loadMoreData(
                    intent.totalItemCount,
                    intent.visibleItemCount,
                    intent.firstVisibleItem,
                    intent.extra
                )
            } else {
                // A plain or forced load passes only forceUpdate and the extra; the scroll counts
                // are not used here.
                getCommentService.loadData(
                    intent.forceUpdate,
                    intent.extra
                )
            }
        is HomeAction.DataDelete ->
            getCommentService.dataDelete(
                intent.commentId,
                intent.extra
            )
        is HomeAction.DataDeleteRefresh ->
            getCommentService.dataDeleteRefresh(
                intent.commentId,
                intent.extra
            )
        is HomeAction.FeedbackDislike ->
            getCommentService.feedbackDislike(
                intent.commentId,
                intent.extra
            )
        is HomeAction.FeedbackLike ->
            getCommentService.feedbackLike(
                intent.commentId,
                intent.extra
            )
        is HomeAction.FeedbackLikeCancel ->
            getCommentService.feedbackLikeCancel(
                intent.commentId,
                intent.extra
            )
        is HomeAction.FeedbackDislikeCancel ->
            getCommentService.feedbackDislikeCancel(
                intent.commentId,
                intent.extra
            )
        is HomeAction.Report ->
            getCommentService.report(
                intent.commentId
            )
        is HomeAction.SpoilClick ->
            getCommentService.spoilClick(
                intent.commentId,
                intent.extra
            )
    }.scan { previousState, result -> reduce(previousState, result) }

    /**
     * Apart from data and topicData, each listed field, errorInfo and commentId included, takes
     * the result's value even when it is empty. Fields not named in the copy keep previousState's
     * values.
     */
    companion object {

        // Keeps the previous data and topic data when the new state carries none.
        private fun reduce(previousState: HomeCommentViewState, result: HomeCommentViewState)
            = previousState.copy(
            uiState = result.uiState,
            errorInfo = result.errorInfo,
            data = result.data ?: previousState.data,
            timeStamp = result.timeStamp,
            commentId = result.commentId,
            topicData = result.topicData ?: previousState.topicData
            )
    }

}
