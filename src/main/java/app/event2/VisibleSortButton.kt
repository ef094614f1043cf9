/*
 * Pairs a visibility flag with a numeric webtoon id, both read-only.
 */
package app.event2

data class VisibleSortButton(val isVisible: Boolean, val webtoonId: Long)
