/*
 * Maps each comment reply action to a repository call that returns a stream of view states,
 * covering loading, writing, deleting, liking, disliking and reporting. All calls go through one
 * injected object, and each stream is folded so that a state with no list keeps the list emitted
 * before it.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply

import io.reactivex.functions.BiFunction
import app.comment.viewmodel.ReplyCommentViewModel
import app.comment4.CommentItem
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable

class CommentReplyViewModel : BaseViewModel<CommentItem, CommentReplyAction, CommentReplyViewState>() {

    private val commentRepository by ServiceLocator.inject(ReplyCommentViewModel::class.java)

    /**
     * The scan runs separately for each call: the first state passes through unchanged, and each
     * later one is merged with the last output. For example, a state with list [a, b] followed by
     * one with null data yields the new uiState with [a, b]. The copy arguments are positional, so
     * they must keep the order of the state's constructor.
     */
    override fun processUseCase(intent: CommentReplyAction): Flowable<CommentReplyViewState> {
        // As an expression with no else branch, this when must cover every action type, so each
        // new action needs its own branch here.
        return when (intent) {
            is CommentReplyAction.LoadData -> {
                commentRepository.loadData(intent.forceUpdate, intent.extra)
            }
            is CommentReplyAction.LoadDataWithCommentId -> {
                commentRepository.loadDataWithCommentId(
                    intent.forceUpdate,
                    intent.commentId,
                    intent.extra
                )
            }
            is CommentReplyAction.DataWrite -> {
                commentRepository.dataWrite(intent.extra)
            }
            is CommentReplyAction.ParentDataDelete -> {
                commentRepository.parentDataDelete(intent.commentId)
            }
            is CommentReplyAction.ReplyDataDelete -> {
                commentRepository.replyDataDelete(intent.commentId)
            }
            is CommentReplyAction.FeedbackDislike -> {
                // Dislike and dislike-cancel pass the extra along, while like and like-cancel send
                // only the id and the isCommentData flag.
                commentRepository.feedbackDislike(
                    intent.commentId,
                    intent.isCommentData,
                    intent.extra
                )
            }
            is CommentReplyAction.FeedbackLike -> {
                commentRepository.feedbackLike(
                    intent.commentId,
                    intent.isCommentData
                )
            }
            is CommentReplyAction.FeedbackLikeCancel -> {
                commentRepository.feedbackLikeCancel(
                    intent.commentId,
                    intent.isCommentData
                )
            }
            is CommentReplyAction.FeedbackDislikeCancel -> {
                commentRepository.feedbackDislikeCancel(
                    intent.commentId,
                    intent.isCommentData,
                    intent.extra
                )
            }
            is CommentReplyAction.Report -> {
                commentRepository.report(intent.commentId)
            }
        }.scan(BiFunction<CommentReplyViewState, CommentReplyViewState, CommentReplyViewState> { oldState, newState ->
            // The previous list is kept when the new state carries no data
            oldState.copy(
                newState.uiState,
                newState.errorInfo,
                newState.data ?: oldState.data,
                newState.commentId,
                newState.timeStamp,
                newState.isCommentData
            )
        })
    }
}
