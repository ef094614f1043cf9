/*
 * Immutable value holding one comment id; two instances are equal when their ids match.
 */
package app.event2

data class CommentDeleteEvent(val commentId: Long)
