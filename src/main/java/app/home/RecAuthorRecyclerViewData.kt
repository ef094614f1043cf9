/*
 * Sealed base for RecAuthor list rows; each subclass passes a RecAuthorViewType, of which only
 * REC_AUTHOR exists, to ViewHolderItem.
 */
package app.home

import app.page.empty.ViewHolderItem

sealed class RecAuthorRecyclerViewData(override val viewHolderType: RecAuthorViewType) : ViewHolderItem<RecAuthorViewType>() {
    override fun equals(other: Any?): Boolean {
        if (other !is RecAuthorRecyclerViewData) return false
        return other == this
    }

    // Delegates to the subclass implementations.
    override fun hashCode(): Int = hashCode()
}
