/*
 * Data class carrying one integer load state, which defaults to zero.
 */
package app.event2

data class EndLoadViewerNext(val loadState: Int = 0)
