/*
 * Holds a used-history card row and turns its dates into one status label.
 */
package cash.history

import app.config.DateUtils
import app.datetime.toShortFormat

data class UsedCardContentViewData(
    val id: String
    , val title: String? = null
    , val cash: String? = null
    , val purchaseDateTime: String? = null
    , val activeDateTime: String? = null
    , val expiresDateTime: String? = null
    , val goodsName: String? = null
    , val freeCash: String? = null
    , val hasFreeCash: Boolean = false
) : TorteNixUsedViewData(ViewType.CARD_CONTENT) {
    /**
     * Any non-empty activeDateTime counts as used.
     */
    private val isUsed: Boolean
        get() = !activeDateTime.isNullOrEmpty()
    /**
     * Delegates to DateUtils to parse expiresDateTime and compare it with the current day.
     */
    private val isExpired: Boolean
        get() = DateUtils.isPastDay(DateUtils.getDateFromServerString(expiresDateTime))
    /**
     * Used is checked before expiry, so a used, expired card shows "已使用". Only an unused,
     * unexpired card shows its short-formatted expiry.
     */
    val cardState: String
        get() = if (isUsed) "已使用"
                else if (isExpired) "已过期"
                else "有效期：${expiresDateTime.toShortFormat()}"

    /**
     * For example, id "7" gives "usedHistoryCard7".
     */
    override val dataSourceKey: String
        get() = "usedHistoryCard$id"
}
