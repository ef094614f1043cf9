/*
 * Synopsis row keyed by SYNOPSIS_ID; showFlag defaults false, synopsis null.
 */
package app.home

data class HomeInfoSynopsisViewData(
    val synopsis: String? = null,
    val showFlag: Boolean = false
) : HomeInfoViewData(
    ViewType.SYNOPSIS
) {
    override val dataSourceKey: String get() {
        return SYNOPSIS_ID
    }
}
