/*
 * Item of the CONTENT view type holding the display fields of one cash entry.
 */
package app.melrotec

data class MelroTecContentViewData(
    val contentId: String,
    val creditId: String? = null,
    val cashAmount: Long = 0,
    val isDim: Boolean = false,
    val cash: String? = null,
    val giftType: String? = null,
    val chargeType: TorteNixType = TorteNixType.NONE,
    val date: String? = null,
    val cashState: String? = null,
    val isCashReceipt: Boolean = false,
    val isLast: Boolean = false
) : MelroTecItem(TorteNixViewType.CONTENT) {
    /**
     * The contentId prefix keeps these keys apart from the constant default ids of the other
     * items.
     */
    override val dataSourceKey: String
        get() = "addHistory$contentId"
}
