/*
 * Immutable pair of a comment id and an isLike flag, compared by value.
 */
package app.event2

data class CommentLikeEvent(val commentId: Long, val isLike :Boolean)
