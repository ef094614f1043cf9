/*
 * Declares the callbacks for comment actions: delete, report, reply, spoiler, like and dislike,
 * along with tracking hooks for home and list comments. Methods with a body do nothing by default,
 * so an implementer overrides only those it needs.
 */
package comment

import app.comment3.CommentListItem
import app.home.comment.HomeComment

interface CommentEventListener {

    fun deleteClick(commentId: Long = 0L)
    fun reportClick(commentId: Long = 0L)
    /**
     * Every parameter has a default, so a caller can pass only commentId.
     */
    fun replyClick(commentId: Long = 0L, position: Int = 0, isReply: Boolean = false, replyId: Long = 0L)
    fun spoilerClick(commentId: Long = 0L) = Unit

    fun rightReportClick() = Unit

    fun feedBackLikeClick(commentId: Long = 0L)
    fun feedBackLikeCancelClick(commentId: Long = 0L)
    fun feedBackDislikeClick(commentId: Long = 0L)
    fun feedBackDislikeCancelClick(commentId: Long = 0L)

    fun trackHomeLikeClick(data: HomeComment.HomeCommentData) = Unit
    fun trackHomeReplyClick(data: HomeComment.HomeCommentData) = Unit

    fun trackCommentLikeClick(data: CommentListItem.CommentData) = Unit
    fun trackCommentReplyClick(data: CommentListItem.CommentData) = Unit
}
