/*
 * Models the rows of a comment report menu as one sealed item type, a header plus report entries,
 * each exposing the view holder type it renders with and the key it is stored under. HeaderData
 * always renders as Header and uses its headerId as key, while ReportData uses itemId as key.
 */
package app.comment.report

import app.page.empty.ViewHolderItem

sealed class MenuItem(val type: ItemViewType) : ViewHolderItem<ItemViewType>() {
    enum class ReportType {
        RADIO,
        INPUT,
        LINK,
        INFO
    }

    override val viewHolderType: ItemViewType = type

    data class HeaderData(
        val headerId: String = "comment.report.header"
    ) : MenuItem(ItemViewType.Header) {
        override val dataSourceKey: String
            get() = headerId
    }

    /**
     * reportType picks the view type one to one, RADIO to Radio through INFO to Info. It defaults
     * to RADIO, so an entry given only itemId and reportCode shows as a Radio row.
     */
    data class ReportData(
        val itemId: String,
        val title: String? = null,
        val description: String? = null,
        val reportType: ReportType = ReportType.RADIO,
        val url: String? = null,
        val isLast: Boolean = false,
        val reportCode: String?,
    ) : MenuItem(
        when (reportType) {
            ReportType.RADIO -> ItemViewType.Radio
            ReportType.INPUT -> ItemViewType.Input
            ReportType.LINK -> ItemViewType.Link
            ReportType.INFO -> ItemViewType.Info
        }
    ) {
        override val dataSourceKey: String
            get() = itemId
    }

    /**
     * Anything that is not a MenuItem is unequal; otherwise the comparison is handed to the
     * matched subclass's own equality.
     */
    override fun equals(other: Any?): Boolean {
        val target = other as? MenuItem ?: return false
        return when (target) {
            is HeaderData -> target == this
            is ReportData -> target == this
        }
    }

    override fun hashCode(): Int = when (this) {
        is HeaderData -> hashCode()
        is ReportData -> hashCode()
    }
}
