/*
 * Carries a single boolean refresh flag as an immutable data value.
 */
package app.event2

data class RefreshNewcomerEvent(val refresh : Boolean)
