/*
 * Holds a delay value, which defaults to 1500 when built without arguments.
 */
package app.event2

data class RefreshEvent(val delay: Long = 1500L)
