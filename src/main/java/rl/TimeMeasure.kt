/*
 * Inline timing helpers. Each takes a monotonic time mark, runs the block and returns the elapsed
 * milliseconds as a Double. The second helper also returns the block's result, placed first in the
 * Pair. If the block throws, no time is returned.
 */
package rl

import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.TimedValue

inline fun measureDuration(code: () -> Unit): Double {
    val mark = TimeSource.Monotonic.markNow()
    code()
    return mark.elapsedNow().toDouble(DurationUnit.MILLISECONDS)
}

inline fun <T> measureDurationForResult(code: () -> T): Pair<T, Double> {
    val mark = TimeSource.Monotonic.markNow()
    val result = code()
    val timed = TimedValue(result, mark.elapsedNow())
    return Pair(timed.value, timed.duration.toDouble(DurationUnit.MILLISECONDS))
}
