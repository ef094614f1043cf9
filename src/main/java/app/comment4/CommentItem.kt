/*
 * Models the rows of a comment list as a sealed family: a header row holding paging cursors and a
 * total count, top-level comments, and replies. Each row's view type is chosen from its ItemType
 * when the row is built and is exposed through viewHolderType. Rows are keyed by dataSourceKey.
 * Comment and reply rows also expose payloadHash, which is built only from like and dislike state,
 * like count and id.
 */
package app.comment4

import app.common.model.MessageTargetType
import app.page.empty.ViewHolderItem
import org.apache.commons.lang3.builder.HashCodeBuilder

/**
 * The constructor is private, so only the nested subclasses below can supply a type, and every
 * instance is one of the three rows shown.
 */
sealed class CommentItem private constructor(val type: CommentViewType) : ViewHolderItem<CommentViewType>() {
    override val viewHolderType = type
    /**
     * Mutable flag on all three rows; it starts false and nothing in this class sets it.
     */
    var isCommentData: Boolean = false

    /**
     * Drives the view type of CommentData and ReplyComment. Each maps only its own subset, and any
     * other value falls back to the plain comment or reply type.
     */
    enum class ItemType {
        AUTHOR_MESSAGE,
        NORMAL,
        PARENT_TEMPORARY,
        CHILD_TEMPORARY,
        PARENT_ADMIN_DELETE,
        CHILD_ADMIN_DELETE
    }

    /**
     * Always built with CommentViewType.Header. With every default, totalCount is 0 and both
     * cursors are empty.
     */
    data class HeaderData(
        val headerId: String = "comment.reply.header",
        val cursor: String = "",
        val firstCursor: String = "",
        val first: Boolean = false,
        val last: Boolean = false,
        val totalCount: Long = 0
    ) : CommentItem(CommentViewType.Header) {
        /**
         * With the default headerId, every header gets the same key, "comment.reply.header".
         */
        override val dataSourceKey: String
            get() = headerId
    }

    data class CommentData(
        val commentId: Long = 0,
        val relationType: MessageTargetType = MessageTargetType.EPISODE,
        val itemType: ItemType = ItemType.NORMAL,
        val created: Boolean = false,
        val subject: String? = null,
        val userName: String? = null,
        val childCount: Long = 0,
        var likeCount: Long = 0,
        val dislikeCount: Long = 0,
        val regDate: String? = null,
        val content: String? = null,
        val isArtist: Boolean = false,
        var isSpoiler: Boolean = false,
        val isMine: Boolean = false,
        val isBest: Boolean = false,
        val isParent: Boolean = true,
        val isWithdraw: Boolean = false,
        val isTemporary: Boolean = false,
        var isLiked: Boolean = false,
        val isDisliked: Boolean = false,
        val episodeNum: String? = null,
        val bannedFrom: String? = null,
        val bannedTo: String? = null,
        val permanentBan: Boolean = false,
        val commentableTitle: String? = null,
        val contentTitle: String? = null
    ) : CommentItem(
        when (itemType) {
            /**
             * AUTHOR_MESSAGE and CHILD_TEMPORARY are not listed here, so a top-level comment with
             * either value still gets CommentViewType.Comment.
             */
            ItemType.NORMAL -> CommentViewType.Comment
            ItemType.PARENT_TEMPORARY -> CommentViewType.ParentTemporary
            ItemType.PARENT_ADMIN_DELETE -> CommentViewType.ParentAdminDelete
            else -> CommentViewType.Comment
        }
    ) {
        override val dataSourceKey: String
            get() = commentId.toString()

        // Recomputed on each read from isLiked, likeCount, isDisliked and commentId. Toggling a
        // like or changing likeCount gives a new value, while edits to content, isSpoiler or other
        // fields leave it unchanged.
        override val payloadHash: Int get() {
            return HashCodeBuilder().append(isLiked)
                .append(likeCount)
                .append(isDisliked)
                .append(commentId).hashCode()
        }
    }

    data class ReplyComment(
        val commentId: Long = 0,
        val parentCommentId: Long = 0,
        val itemType: ItemType = ItemType.NORMAL,
        val relationType: MessageTargetType = MessageTargetType.EPISODE,
        val nextCursor: String? = null,
        val subject: String? = null,
        val userName: String? = null,
        val receiver: String? = null,
        var likeCount: Long = 0,
        var replyCount: Long = 0,
        val dislikeCount: Long = 0,
        val regDate: String? = null,
        val content: String? = null,
        val isMine: Boolean = false,
        val isWithdraw: Boolean = false,
        var isLiked: Boolean = false,
        val isDisliked: Boolean = false,
        var isSpoiler: Boolean = false,
        var isReplyUser: Boolean = false,
        val bannedFrom: String? = null,
        val bannedTo: String? = null,
        val permanentBan: Boolean = false,
        val created: Boolean = false,
        var isHighlight: Boolean = false
    ) : CommentItem(
        when (itemType) {
            /**
             * Mirrors CommentData with the child types, so PARENT_TEMPORARY here maps to
             * ReplyComment rather than ParentTemporary.
             */
            ItemType.NORMAL -> CommentViewType.ReplyComment
            ItemType.CHILD_TEMPORARY -> CommentViewType.ChildTemporary
            ItemType.CHILD_ADMIN_DELETE -> CommentViewType.ChildAdminDelete
            else -> CommentViewType.ReplyComment
        }
    ) {
        // Keyed by commentId as text, so 42 becomes "42"; parentCommentId plays no part.
        override val dataSourceKey: String get()= commentId.toString()
        // Uses the same four inputs as CommentData, so equal like state, count and id give equal
        // hashes for both row kinds.
        override val payloadHash: Int get() {
            return HashCodeBuilder().append(isLiked)
                .append(likeCount)
                .append(isDisliked)
                .append(commentId).hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CommentItem) return false
        return when (this) {
            is HeaderData -> other == this
            is CommentData -> other == this
            is ReplyComment -> other == this
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is HeaderData -> hashCode()
            is CommentData -> hashCode()
            is ReplyComment -> hashCode()
        }
    }
}
