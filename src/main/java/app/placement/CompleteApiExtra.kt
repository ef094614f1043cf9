/*
 * Holds a placement name and a span count, defaulting to novel_completed and 3.
 */
package app.placement

data class CompleteApiExtra(
    val placement: String = "novel_completed",
    val spanCount: Int = 3
)
