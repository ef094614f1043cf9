/*
 * Holds the banner row of the used history, with auto-pay status.
 */
package cash.history

data class UsedBannerViewData(
    val bannerId: String = "cash.history.add.banner.id"
        , val autoPayInUse: Boolean = false
        , val autoPayBenefitRatio: Int = 0
) : TorteNixUsedViewData(ViewType.BANNER) {
    /**
     * Banners share one key unless given another bannerId.
     */
    override val dataSourceKey: String
        get() = bannerId
}
