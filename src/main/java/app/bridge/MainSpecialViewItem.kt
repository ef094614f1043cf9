/*
 * Sealed base for the bridge screen's view items: a first page, middle pages and a last page, each
 * carrying the PageType that selects its view holder.
 */
package app.bridge

import app.page.empty.ViewHolderItem

sealed class MainSpecialViewItem(override val viewHolderType: PageType) : ViewHolderItem<PageType>() {

    override fun equals(other: Any?): Boolean {
        if (other !is MainSpecialViewItem) {
            return false
        }
        // The when needs no else because it covers all three subclasses of this sealed class.
        return when (other) {
            is MainSpecialBridgeFirstPageViewData -> other == this
            is MainSpecialBridgeNPageViewData -> other == this
            is MainSpecialBridgeLastPageViewData -> other == this
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is MainSpecialBridgeFirstPageViewData -> this.hashCode()
            is MainSpecialBridgeNPageViewData -> this.hashCode()
            is MainSpecialBridgeLastPageViewData -> this.hashCode()
        }
    }
}
