/*
 * Models home-screen comment rows as view-holder items. Each HomeCommentData picks its ViewType
 * from its itemType when it is constructed, and exposes that type as viewHolderType. It also
 * supplies a string key built from commentId and a payload hash built from a few of its fields.
 */
package app.home.comment

import app.common.model.MessageTargetType
import app.comment3.CommentReplyData
import app.page.empty.ViewHolderItem
import org.apache.commons.lang3.builder.HashCodeBuilder

sealed class HomeComment(
    val type: ViewType,
) : ViewHolderItem<ViewType>() {

    override val viewHolderType: ViewType
        get() = type

    enum class ItemType {
        AUTHOR_MESSAGE, NORMAL, TEMPORARY, ADMIN_DELETE
    }

    data class HomeCommentData(
        val commentId: Long = 0,
        val episodeNum: String? = null,
        val relationType: MessageTargetType = MessageTargetType.CONTENT,
        val itemType: ItemType = ItemType.NORMAL,
        val userName: String? = null,
        val likeCount: Long = 0,
        val dislikeCount: Long = 0,
        val replyCount: Long = 0,
        val regDate: String? = null,
        val content: String? = null,
        val isSpoiler: Boolean = false,
        val isMine: Boolean = false,
        val isBest: Boolean = false,
        val isWithdraw: Boolean = false,
        val totalCount: Int = 0,
        val nextCursor: String? = null,
        val isLast: Boolean = false,
        val isLiked: Boolean = false,
        val isDisliked: Boolean = false,
        val replyData: CommentReplyData? = null,
        val commentableTitle: String? = null,
        val contentTitle: String? = null,
    ) : HomeComment(
        when (itemType) {
            /**
             * The when covers every ItemType, so adding an ItemType constant needs a new branch
             * here; ViewType.Loading is never chosen.
             */
            ItemType.AUTHOR_MESSAGE -> ViewType.Author
            ItemType.NORMAL -> ViewType.Comment
            ItemType.TEMPORARY -> ViewType.Temporary
            ItemType.ADMIN_DELETE -> ViewType.AdminDelete
        }
    ) {
        // Only isSpoiler, isLiked, isDisliked and commentId go into this hash, so two items that
        // differ only in likeCount or content get the same value.
        override val payloadHash: Int
            get() = HashCodeBuilder()
                .append(isSpoiler)
                .append(isLiked)
                .append(isDisliked)
                .append(commentId)
                .hashCode()

        // A commentId of 42 gives the key "42", and every item left at the default commentId
        // shares the key "0".
        override val dataSourceKey: String
            get() = commentId.toString()
    }

    /**
     * HomeCommentData is a data class, so it generates its own equals and hashCode over all its
     * constructor properties.
     */
    override fun equals(other: Any?): Boolean {
        if (other is HomeComment) {
            return when (other) {
                is HomeCommentData -> {
                    other == this
                }
            }
        }
        return false
    }

    override fun hashCode(): Int = when (this) {
        is HomeCommentData -> hashCode()
    }
}
