/*
 * Sealed base for home info rows; subclasses pass a ViewType to ViewHolderItem and supply
 * dataSourceKey.
 */
package app.home

import app.page.empty.ViewHolderItem

sealed class HomeInfoViewData(override val viewHolderType: ViewType) : ViewHolderItem<ViewType>() {
    override fun equals(other: Any?): Boolean {
        if (other !is HomeInfoViewData) return false
        return other == this
    }

    // Delegates to the subclass implementations.
    override fun hashCode(): Int = hashCode()

    companion object {
        // Keys used as dataSourceKey; SYNOPSIS_ID also finds the synopsis entry in the cached map.
        const val BADGE_TITLE_ID = "home.info.badgeTitleId"
        const val KEYWORD_ID = "home.info.keywordId"
        const val SYNOPSIS_ID = "home.info.synopsisId"
        const val VIDEO_ID = "home.info.videoId"
    }
}
