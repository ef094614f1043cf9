/*
 * Holds one comment reply; every field has a default, so it can be built empty.
 */
package app.comment3

data class CommentReplyData(val commentId: Long = 0L,
                            val userName: String? = null,
                            val content: String? = null,
)
