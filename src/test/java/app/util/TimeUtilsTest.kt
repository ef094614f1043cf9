/*
 * Checks TimeUtils' interval and calendar-day helpers. at() builds epoch milliseconds for a given
 * day and time of one fixed month in the default time zone. It clears the calendar first so that
 * seconds and milliseconds are zero.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class TimeUtilsTest {
    private fun at(day: Int, hour: Int, minute: Int = 0): Long = Calendar.getInstance().apply {
        clear()
        set(2024, Calendar.MARCH, day, hour, minute)
    }.timeInMillis

    @Test
    fun intervalRangeCountsWholeSecondsUpToTheLimit() {
        // 180,999 ms is still 180 whole seconds and so inside three minutes. 181,000 ms is 181
        // seconds and falls outside.
        assertTrue(TimeUtils.isIntervalRange(0, 180_999, TimeUtils.THREE_MINUTE_INTERVAL))
        assertFalse(TimeUtils.isIntervalRange(0, 181_000, TimeUtils.THREE_MINUTE_INTERVAL))
    }

    @Test
    fun sameDayFollowsTheCalendarDayNotTheDistance() {
        // 00:01 and 23:59 on one day are nearly 24 hours apart, yet they are the same day. 23:59
        // and 00:01 the next day are two minutes apart, yet they are not.
        assertTrue(TimeUtils.isSameDay(at(5, 0, 1), at(5, 23, 59)))
        assertFalse(TimeUtils.isSameDay(at(5, 23, 59), at(6, 0, 1)))
    }

    @Test
    fun truncatedCompareToComparesTheDayAfterTheInterval() {
        val oneDay = 86_400_000L
        // Both times are cut to the day, and the first moves one interval on. Day 5 plus one day
        // equals day 6, so the result is 0. The same shifted day is later than day 5 and earlier
        // than day 7.
        assertEquals(0, TimeUtils.truncatedCompareTo(at(5, 8), at(6, 20), oneDay))
        assertTrue(TimeUtils.truncatedCompareTo(at(5, 8), at(5, 20), oneDay) > 0)
        assertTrue(TimeUtils.truncatedCompareTo(at(5, 8), at(7, 1), oneDay) < 0)
    }
}
