/*
 * Carries a single Int position and nothing else.
 */
package app.event2

data class GiftUpEvent(val position: Int)
