/*
 * Maps each CommentListAction to the matching call on an injected CommentListViewModel2. Each call
 * receives whichever of forceUpdate, commentId, isLike and extra it needs. The resulting state
 * stream is folded with scan. The fold replaces most fields but keeps the last non-null list data
 * and topic data, so a later state that carries none does not blank the list.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.comment.list

import app.comment.viewmodel.CommentListViewModel2
import app.comment3.CommentListItem
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class CommentListViewModel : BaseViewModel<CommentListItem, CommentListAction, CommentListViewState>(){
    private val useCase: CommentListViewModel2 by ServiceLocator.inject(CommentListViewModel2::class.java)

    /**
     * Starts at SORT_TYPE_RECOMMEND, not the SORT_TYPE_REGISTERED default of CommentListApiExtra;
     * the two values are kept separately.
     */
    var sortType = CommentSortType.SORT_TYPE_RECOMMEND

    companion object {

        // Keeps the previous list and topic data when the new state carries none.
        private fun CommentListViewState.reduce(newState: CommentListViewState): CommentListViewState {
            // For example, suppose the previous state holds a list and a delete emits a state with
            // null data and a new uiState. The result has the new uiState, errorInfo, commentId
            // and timeStamp but still the old list. errorInfo is replaced even when the new value
            // is null, so an earlier error is cleared.
            return copy(
                uiState = newState.uiState,
                errorInfo = newState.errorInfo,
                data = newState.data ?: data,
                commentId = newState.commentId,
                timeStamp = newState.timeStamp,
                topicData = newState.topicData ?: topicData
            )
        }
    }

    override fun processUseCase(
        intent: CommentListAction
    ): Flowable<CommentListViewState> {
        // scan passes the first state through unchanged, then merges each later one into the
        // running state. The running state starts over for each intent because each intent gets
        // its own Flowable.
        return when (intent) {
            is CommentListAction.LoadData -> useCase.loadData(intent.forceUpdate, intent.extra)
            is CommentListAction.LoadDataWithCommentId -> useCase.loadDataWithCommentId(intent.forceUpdate, intent.commentId, intent.extra)
            is CommentListAction.DataWrite -> useCase.dataWrite(intent.extra)
            is CommentListAction.DataDelete -> useCase.dataDelete(intent.commentId)
            is CommentListAction.DataDeleteRefresh -> useCase.dataDeleteRefresh(intent.commentId)
            is CommentListAction.DataLikeRefresh -> useCase.dataLikeRefresh(intent.commentId, intent.isLike)
            is CommentListAction.FeedbackLike -> useCase.feedbackLike(intent.commentId)
            is CommentListAction.FeedbackDislike -> useCase.feedbackDislike(intent.commentId, intent.extra)
            is CommentListAction.FeedbackLikeCancel -> useCase.feedbackLikeCancel(intent.commentId)
            is CommentListAction.FeedbackDislikeCancel -> useCase.feedbackDislikeCancel(intent.commentId, intent.extra)
            is CommentListAction.Report -> useCase.report(intent.commentId)
        }.scan { prev, next -> prev.reduce(next) }
    }

}
