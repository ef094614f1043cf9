/*
 * Models comment list rows as a sealed item with a header variant and a comment variant, each
 * fixing the view type its holder renders. A comment derives that type from its CommentType and
 * keys itself by id.
 */
package app.comment3

import app.common.model.MessageTargetType
import app.page.empty.ViewHolderItem
import org.apache.commons.lang3.builder.HashCodeBuilder

/**
 * viewHolderType returns the constructor's type, so each subclass fixes its view type when it is
 * built.
 */
sealed class CommentListItem(val type: ViewType) : ViewHolderItem<ViewType>() {
    override val viewHolderType: ViewType = type

    /**
     * Only another CommentListItem can match; the concrete subclass's data-class equality then
     * decides, so a header never equals a comment.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CommentListItem)
            return false

        val result = when (this) {
            is CommentListHeader -> other == this
            is CommentData -> other == this
        }

        return result
    }

    override fun hashCode(): Int = when (this) {
        is CommentListHeader -> this.hashCode()
        is CommentData -> this.hashCode()
    }

    data class CommentListHeader(
        val headerId: String = "comment.list.header",

        val cursor: String = "",

        val firstCursor: String = "",
        val first: Boolean = false,
        val last: Boolean = false,
        val totalCount: Long = 0L
    ) : CommentListItem(ViewType.Header) {
        /**
         * Every header built with the default headerId shares one key.
         */
        override val dataSourceKey: String
            get() = headerId
    }

    /**
     * Its var fields take part in data-class equality, so changing likeCount or isLiked in place
     * changes equals and hashCode.
     */
    data class CommentData(
        val commentId: Long = 0L,
        val relationType: MessageTargetType = MessageTargetType.EPISODE,

        val itemType: CommentType = CommentType.NORMAL,

        val created: Boolean = false,
        val userName: String? = null,
        var likeCount: Long = 0L,
        val dislikeCount: Long = 0L,
        val replyCount: Long = 0L,
        val regDate: String? = null,
        val content: String? = null,
        var isSpoiler: Boolean = false,
        val isMine: Boolean = false,
        val isBest: Boolean = false,
        val isWithdraw: Boolean = false,
        val totalCount: Long = 0L,

        val nextCursor: String? = null,
        val isLast: Boolean = false,

        var isLiked: Boolean = false,
        val isDisliked: Boolean = false,
        val bannedFrom: String? = null,
        val bannedTo: String? = null,
        val permanentBan: Boolean = false,

        val replyData: CommentReplyData? = null,

        val commentableTitle: String? = null,
        val contentTitle: String? = null,

        var isHighlight: Boolean = false
    ) : CommentListItem(
        when (itemType) {
            /**
             * Each CommentType maps to one ViewType, e.g. TEMPORARY gives Temporary; Header and
             * Loading never come from here.
             */
            CommentType.AUTHOR_MESSAGE -> ViewType.Author
            CommentType.NORMAL -> ViewType.Comment
            CommentType.TEMPORARY -> ViewType.Temporary
            CommentType.ADMIN_DELETE -> ViewType.AdminDelete
        }
    ) {
        // For example, commentId 42 gives key "42", and comments left at id 0 all share "0".
        override val dataSourceKey: String
            get() = commentId.toString()

        // Only isSpoiler, isLiked and isDisliked feed this hash, so a likeCount change leaves it
        // unchanged.
        override val payloadHash: Int
            get() = HashCodeBuilder()
                .append(isSpoiler)
                .append(isLiked)
                .append(isDisliked)
                .hashCode()
    }

    enum class CommentType {
        AUTHOR_MESSAGE,
        NORMAL,
        TEMPORARY,
        ADMIN_DELETE
    }
}
