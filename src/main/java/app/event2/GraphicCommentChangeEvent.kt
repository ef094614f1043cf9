/*
 * Carries an id and a Long total count, plus an optional Comment list that defaults to null.
 */
package app.event2

import app.comment3.Comment

data class GraphicCommentChangeEvent(val id: Long, val totalCount: Long, val commentList: List<Comment>? = null)
