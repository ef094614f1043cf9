/*
 * Item of the HELD_CASH view type with held, purchased and gift cash text and expiry information.
 */
package app.melrotec

data class MelroTecHeldCashViewData(
    val heldCashId: String = "cash.history.used.header.id",
    val heldCash: String? = null,
    val cashPurchased: String? = null,
    val cashGift: String? = null,
    val expireInformation: String? = null,
    val isEmpty: Boolean = false
) : MelroTecItem(TorteNixViewType.HELD_CASH) {
    /**
     * Keyed by heldCashId alone.
     */
    override val dataSourceKey: String
        get() = heldCashId
}
