/*
 * Immutable event data carrying a single integer position.
 */
package app.event2

data class UpRedDot(val position: Int)
