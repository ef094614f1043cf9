/*
 * Holds the empty-state row shown with optional text.
 */
package cash.history

data class UsedEmptyViewData(
    val emptyId: String = "cash.history.used.empty.id"
    , val emptyText: String? = null
) : TorteNixUsedViewData(ViewType.EMPTY) {
    override val dataSourceKey: String
        get() = emptyId
}
