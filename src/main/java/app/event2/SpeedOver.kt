/*
 * Carries a content id and a refresh flag, which stays false unless the sender sets it.
 */
package app.event2

data class SpeedOver(val contentId: String, val refresh: Boolean = false)
