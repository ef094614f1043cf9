/*
 * Carries a placement string and a span count, defaulting to "channel_completed" and 3.
 */
package app.api.extra

data class CompleteApiExtra(
	val placement: String = "channel_completed",
	val spanCount: Int = 3
)
