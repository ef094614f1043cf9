/*
 * Maps a type string to one of four comment kinds, each of which carries its own name as that
 * string.
 */
package app.comment3

enum class CommentItemType(val type: String) {
    AUTHOR_MESSAGE("AUTHOR_MESSAGE"),
    NORMAL("NORMAL"),
    TEMPORARY("TEMPORARY"),
    ADMIN_DELETE("ADMIN_DELETE");

    companion object {

        /**
         * Unknown or null input falls back to NORMAL.
         */
        fun convertCommentItemType(type: String?): CommentItemType {
            CommentItemType.values().forEach {
                if (it.type == type) return it
            }
            return CommentItemType.NORMAL
        }
    }
}
