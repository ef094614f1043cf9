/*
 * Checks the app.datetime extensions that turn a server date string into display text. Times are
 * built from DateTimeUtil.getNowDateTime, so they follow the app's own clock and zone.
 * serverString formats a moment some minutes before now with ISO_OFFSET_DATE_TIME. The expected
 * texts come from the app's plural and string resources, so the checks hold in whatever locale the
 * run uses.
 */
package app.datetime

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.config.DateTimeUtil
import com.tencent.podoteng.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.format.DateTimeFormatter

/** The "time ago" text of a server date string: future, minutes, hours and earlier years. */
@RunWith(RobolectricTestRunner::class)
class DateTextTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun serverString(minutesAgo: Long): String =
        DateTimeUtil.getNowDateTime().minusMinutes(minutesAgo).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @Test
    fun pastStringPicksTheUnitByTheDistance() {
        val res = context.resources
        // A time 90 minutes in the future gives no text.
        assertEquals("", serverString(-90).toPastString(context))
        assertEquals(res.getQuantityString(R.plurals.common_time_minute_ago, 5, 5L), serverString(5).toPastString(context))
        val threeHours = DateTimeUtil.getNowDateTime().minusHours(3)
        // The hours text is checked only when three hours ago still falls on today's date. Just
        // after midnight this check is skipped.
        if (threeHours.toLocalDate() == DateTimeUtil.getNowDateTime().toLocalDate()) {
            assertEquals(res.getQuantityString(R.plurals.common_time_hour_ago, 3, 3L), serverString(180).toPastString(context))
        }
    }

    @Test
    fun anEarlierYearShowsTheFullDate() {
        // 3 × 366 days back always lands in an earlier year, so the full-date form applies.
        val old = serverString(3L * 366 * 24 * 60)
        // The expected text formats the parsed time as a local date-time, in the same pattern the
        // past text uses for earlier years.
        val expected = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            .format(DateTimeUtil.getDateFromServerString(old)!!.toLocalDateTime())
        assertEquals(expected, old.toPastString(context))
        // Passing 1 as the extra argument gives the same text for an earlier year.
        assertEquals(expected, old.toPastString(context, 1))
    }

    @Test
    fun missingOrEmptyServerTimesGiveNoText() {
        // A null or empty server time gives 0 ms. toGiftTime gives no text when either of its two
        // times is missing.
        assertEquals(0L, null.toMilliseconds())
        assertEquals(0L, "".toMilliseconds())
        assertEquals("", "".toGiftTime("2024-01-01T00:00:00+09:00"))
        assertEquals("", "2024-01-01T00:00:00+09:00".toGiftTime(null))
    }

    @Test
    fun freeDaysLeftCountALeftoverHourAsADay() {
        // Two days, five hours and no whole minute left.
        val end = DateTimeUtil.getNowDateTime().plusDays(2).plusHours(5).plusSeconds(30)
        // Two days, five hours and thirty seconds left is shown as three days: a leftover part of
        // a day rounds the count up.
        val expected = String.format(context.resources.getString(R.string.contenthome_preview_day_plural), 3)
        assertEquals(expected, DateTimeUtil.toRemainFreeDay(context, end))
    }
}
