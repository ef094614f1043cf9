/*
 * Holds the header row with held, purchased and gifted cash plus expiry information.
 */
package cash.history

data class UsedHeldCashViewData(
    val heldCashId: String = "cash.history.used.header.id",
    val heldCash: String? = null
    , val cashPurchased: String? = null
    , val cashGift: String? = null
    , val expireInformation: String? = null
    , val isLast: Boolean = false
) : TorteNixUsedViewData(ViewType.HELD_CASH) {
    /**
     * Without an explicit heldCashId, every header shares the same key.
     */
    override val dataSourceKey: String
        get() = heldCashId
}
