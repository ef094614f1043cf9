/*
 * Holds one ticket package row in the ticket purchase list, as the CONTENT view type. Prices and
 * counts are fixed, while isSelected, payData and isBottom can change in place to track selection
 * and position.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

data class TicketPurchaseContentViewData(

    val packageId: Long =0,
    val type: TicketPurchaseType = TicketPurchaseType.RENTAL,
    val isDiscount: Boolean = false,
    // 单价
    val singlePrice: Long = 0,
    // 优惠单价
    val discountedSinglePrice: Long = 0,
    // 套餐原价 文案
    val originalPriceText: String? = null,
    // 套餐优惠价 文案
    val discountedPriceText: String? = null,
    // 套餐原价
    val originalPrice: Long = 0,
    // 套餐优惠价
    val discountedPrice: Long = 0,
    // 是否是打包购买
    val atOnce: Boolean = false,
    val ticketCount: Long = 0,
    val bonusTicketCount: Long = 0,
    val allTicketCount: Long = 0,
    //是否是第一条
    val isTop: Boolean = false,
    //是否无价格优惠
    val noPriceDiscount: Boolean = false,
    val ticketPackageId: List<Long>? = null,
    val quantity: List<Long>? = null,
    //打赠比例
    val bonusRate: String? = null,
    //优惠比例最高
    val isBiggestBonusRate: Boolean = false,

    val ticketButtonType: TicketButtonType? = null,

    //门票购买选中数据
    var isSelected: Boolean = false,

    //当前选中的Pay数据
    var payData: TicketPayViewData? = null,

    var isBottom: Boolean = false,
    //距离上次阅读了多少话
    val unreadLockedEpisodeCount: Long = 0,
    //多看多得数据
    val headerViewData: TicketPurchaseHeaderViewData? = null
)  : TicketPurchaseViewData(viewHolderType = TicketPurchaseViewType.CONTENT) {

    /**
     * Joins the type's string form with packageId, so the same id under different purchase types
     * gives distinct keys.
     */
    override val dataSourceKey: String get() {
        return "${type}${packageId}"
    }

    val itemName: String
        get() {
            // Bundle purchases show the fixed "打包购买" label; otherwise the label is the ticket
            // count, so 10 tickets show "10".
            return if (atOnce) "打包购买" else "${ticketCount}"
        }

    val isDiscountRate: Boolean
        get() {
            // Both are needed: a bonus rate text with zero bonus tickets gives false.
            return bonusRate != null && bonusTicketCount > 0
        }
}
