/*
 * Defines the sealed set of UI actions for a comment reply screen, each carrying the ids, flags
 * and extra data its handler needs, so a `when` over them can be exhaustive.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply

import app.common.model.MessageTargetType
import livedata.UiAction

sealed class CommentReplyAction : UiAction {

    data class LoadData(
            val forceUpdate: Boolean = false,
            val extra: CommentReplyApiExtra = CommentReplyApiExtra(0L)
    ) : CommentReplyAction()

    /**
     * commentId follows the defaulted forceUpdate with no default of its own, so a caller that
     * omits forceUpdate must pass commentId by name.
     */
    data class LoadDataWithCommentId(
            val forceUpdate: Boolean = false,
            val commentId: Long,
            val extra: CommentReplyApiExtra = CommentReplyApiExtra(0L)
    ) : CommentReplyAction()

    // 댓글작성이 성공한 후 UI에 반영 되기위한 액션.
    data class DataWrite(
            val forceUpdate: Boolean = false,
            val extra: CommentReplyApiExtra = CommentReplyApiExtra(0L, -1L, MessageTargetType.EPISODE, null, null, false)
    ) : CommentReplyAction()
    /**
     * Parent and reply deletions are separate types rather than one type with a flag, so a handler
     * tells them apart by type alone.
     */
    data class ParentDataDelete(
            val commentId: Long
    ) : CommentReplyAction()

    data class ReplyDataDelete(
            val commentId: Long
    ) : CommentReplyAction()

    /**
     * Unlike FeedbackLike, the dislike actions also require an extra; isCommentData is passed in
     * by the caller.
     */
    data class FeedbackDislike(
            val commentId: Long,
            val isCommentData: Boolean,
            val extra: CommentReplyApiExtra
    ) : CommentReplyAction()
    data class FeedbackLike(
            val commentId: Long,
            val isCommentData: Boolean
    ) : CommentReplyAction()
    data class FeedbackLikeCancel(
            val commentId: Long,
            val isCommentData: Boolean
    ) : CommentReplyAction()
    data class FeedbackDislikeCancel(
            val commentId: Long,
            val isCommentData: Boolean,
            val extra: CommentReplyApiExtra
    ) : CommentReplyAction()

    /**
     * Carries only the id.
     */
    data class Report(
            val commentId: Long
    ) : CommentReplyAction()


}
