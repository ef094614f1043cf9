package app.bridge

import app.page.empty.ViewHolderItem

sealed class MainSpecialViewItem(override val viewHolderType: ViewHolderType) : ViewHolderItem<ViewHolderType>() {

    /**
     * The when is exhaustive over the sealed subclasses. A new subclass needs a branch here and in
     * hashCode, or compilation fails.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MainSpecialViewItem) {
            return false
        }
        return when (other) {
            is BridgeFirstPageViewData -> other == this
            is MainSpecialBridgeNPageViewData -> other == this
            is BridgeLastPageViewData -> other == this
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is BridgeFirstPageViewData -> this.hashCode()
            is MainSpecialBridgeNPageViewData -> this.hashCode()
            is BridgeLastPageViewData -> this.hashCode()
        }
    }
}
