/*
 * Treats a status as selling unless it is null, blank or exactly STOP_SELLING.
 */
package app.garteto

object SellingStatus {
    fun isSelling(sellingStatus: String?): Boolean {
        return if (sellingStatus.isNullOrBlank() || sellingStatus.isEmpty()) {
            false
        } else "STOP_SELLING" != sellingStatus
    }
}
