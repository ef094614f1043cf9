/*
 * Banner item with an auto-pay flag and ratio, keyed by bannerId, which defaults to a constant.
 */
package app.melrotec

data class MelroTecBannerViewData(
    val bannerId: String = "cash.history.add.banner.id",
    val autoPayInUse: Boolean = false,
    val autoPayBenefitRatio: Int = 0
) : MelroTecItem(TorteNixViewType.BANNER) {
    override val dataSourceKey: String
        get() = bannerId
}
