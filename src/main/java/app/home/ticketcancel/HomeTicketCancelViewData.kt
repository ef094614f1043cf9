/*
 * Holds one ticket purchase's refund details for display, with most amounts stored as
 * ready-formatted text and the counts kept as plain numbers.
 */
package app.home.ticketcancel

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

data class HomeTicketCancelViewData(
    val expiredCashAmount: String? = null,
    val initialNonRefundableCount: Int = 0,
    val initialRefundableCount: Int = 0,
    val purchaseId: String = "",
    val purchasedDateTime: String? = null,
    val refundableCashAmount: Int = 0,
    val remainRefundableCount: Int = 0,
    val remainRefundableCountText: String? = null,
    val ticketPrice: String? = null,
    val totalCashAmount: String? = null
) : RepositoryItem() {
    /**
     * Built from purchaseId alone, so entries for the same purchase share one key.
     */
    override val dataSourceKey: String get() = "ticketCancel$purchaseId"
}
