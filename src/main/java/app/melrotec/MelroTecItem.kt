/*
 * Sealed base for four item kinds, each tagged with a TorteNixViewType for its view holder, whose
 * equals and hashCode hand the comparison to the concrete subtype.
 */
package app.melrotec

import app.page.empty.ViewHolderItem

sealed class MelroTecItem(override val viewHolderType: TorteNixViewType) : ViewHolderItem<TorteNixViewType>() {
    companion object {
        const val HEADER_ID = "cash.history.used.header.id"
        const val EMPTY_ID = "cash.history.used.empty.id"
        const val BANNER_ID = "cash.history.add.banner.id"
        const val NOTICE_ID = "cash.history.add.notice.id"
    }

    override fun equals(other: Any?): Boolean {
        // Anything that is not a MelroTecItem, including null, is never equal.
        if (other is MelroTecItem) {
            // other == this calls other's own equals, so the subtype's comparison decides, and a
            // returned when over a sealed type must name every subtype.
            return when(other) {
                is MelroTecHeldCashViewData -> { other == this }
                is MelroTecContentViewData -> { other == this }
                is MelroTecEmptyViewData -> { other == this }
                is MelroTecBannerViewData -> { other == this }
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Each branch calls hashCode on this, which dispatches to the subtype's override.
        return when(this) {
            is MelroTecHeldCashViewData -> { hashCode() }
            is MelroTecContentViewData -> { hashCode() }
            is MelroTecEmptyViewData -> { hashCode() }
            is MelroTecBannerViewData -> { hashCode() }
        }
    }
}
