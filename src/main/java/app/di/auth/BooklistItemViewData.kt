/*
 * Sealed base for booklist rows; hasMore defaults to true unless overridden.
 */
package app.di.auth

import app.page.empty.ViewHolderItem

sealed class BooklistItemViewData(
    override val viewHolderType: BooklistItemType
) : ViewHolderItem<BooklistItemType>() {

    open val hasMore = true
}
