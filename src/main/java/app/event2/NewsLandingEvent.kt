/*
 * Gives a tab position and a focus id, which is an empty string when omitted.
 */
package app.event2

data class NewsLandingEvent(val tabPos: Int, val focusId: String = "")
