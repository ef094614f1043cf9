/*
 * Notice row keyed by NOTICE_ID; the repository toggles its showFlag, which starts false.
 */
package cash.history

data class TorteNixUsedNoticeViewData(
    val noticeId: String = TorteNixUsedViewData.NOTICE_ID,
    val showFlag: Boolean = false
) : TorteNixUsedViewData(ViewType.NOTICE) {
    override val dataSourceKey get() = NOTICE_ID
}
