/*
 * Carries a single non-null message string as an immutable data value.
 */
package app.event2

data class ViewerScrapEvent(val message: String)
