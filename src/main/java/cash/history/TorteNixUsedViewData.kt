/*
 * Sealed base for every row in the used-cash history list, where each row carries the ViewType
 * that picks its view holder. The companion ids are fixed keys for single rows; the notice row's
 * data source key is NOTICE_ID, which the repository uses to find it in the cached map. equals and
 * hashCode branch over the six listed subclasses, so a new row type must be added to both when
 * expressions.
 */
package cash.history

import app.page.empty.ViewHolderItem

sealed class TorteNixUsedViewData(
    override val viewHolderType: ViewType
) : ViewHolderItem<ViewType>() {

    companion object {
        const val HEADER_ID = "cash.history.used.header.id"
        const val NOTICE_ID = "cash.history.used.notice.id"
        const val BANNER_ID = "cash.history.used.banner.id"
        const val EMPTY_ID = "cash.history.used.empty.id"
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TorteNixUsedViewData) {
            return false
        }

        return when (other) {
            is UsedHeldCashViewData -> other == this
            is UsedCardContentViewData -> other == this
            is UsedContentViewData -> other == this
            is TorteNixUsedNoticeViewData -> other == this
            is UsedEmptyViewData -> other == this
            is UsedBannerViewData -> other == this
        }
    }

    override fun hashCode() = when (this) {
        is UsedHeldCashViewData -> hashCode()
        is UsedCardContentViewData -> hashCode()
        is UsedContentViewData -> hashCode()
        is TorteNixUsedNoticeViewData -> hashCode()
        is UsedEmptyViewData -> hashCode()
        is UsedBannerViewData -> hashCode()
    }
}
