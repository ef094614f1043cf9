/*
 * Holds one used-cash history entry, with amounts and dates as preformatted strings.
 */
package cash.history

data class UsedContentViewData (
    val contentId: String
    , val usedMessage: String? = null
    , val usedNum: String? = null
    , val cash: String? = null
    , val date: String? = null
    , val cashState: String? = null
    , val isCancel: Boolean = false
    , val freeCash: String? = null
    , val hasFreeCash: Boolean = false
) : TorteNixUsedViewData(ViewType.CONTENT) {
    /**
     * The key comes from contentId, for example "usedHistory42".
     */
    override val dataSourceKey: String
        get() = "usedHistory${contentId}"
}
