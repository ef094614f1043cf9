/*
 * EMPTY-type item with optional text, keyed by emptyId, which defaults to a constant.
 */
package app.melrotec

data class MelroTecEmptyViewData(
    val emptyId: String = "cash.history.used.empty.id",
    val emptyText: String? = null
) : MelroTecItem(TorteNixViewType.EMPTY) {
    override val dataSourceKey: String
        get() = emptyId
}
