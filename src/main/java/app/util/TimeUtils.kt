/*
 * Compares two millisecond timestamps against an interval, either by elapsed seconds or by
 * calendar day. The constants are in seconds.
 */
package app.util

import android.os.Build
import org.apache.commons.lang3.time.DateUtils
import java.util.Calendar
import java.util.Date

object TimeUtils {
    const val THREE_MINUTE_INTERVAL: Long = 180
    const val FIVE_MINUTE_INTERVAL: Long = 300
    const val FIFTEEN_MINUTE_INTERVAL: Long = 900
    const val ONE_DAY_INTERVAL: Long = 86400
    const val SEVEN_INTERVAL: Long = 604800
    const val NINETY_INTERVAL: Long = 7776000

    /**
     * 时间是否在区间范围内
     *
     * @param interval  秒
     */
    @JvmStatic
    fun isIntervalRange(startTime: Long, endTime: Long, interval: Long): Boolean {
        // Integer division drops partial seconds: start 0, end 180999 and interval 180 give 180 <=
        // 180, so true.
        return (endTime - startTime) / 1000 <= interval
    }

    /**
     * 时间是否在区间范围内
     *
     * @param interval  毫秒
     */
    @JvmStatic
    fun isIntervalRange2(startTime: Long, endTime: Long, interval: Long): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return isIntervalRange(startTime, endTime, interval / 1000)
        }
        // Compares by calendar day: the day of start plus interval must be on or after end's day,
        // so a start at 10:00 with a one-day interval covers an end up to 23:59 the next day.
        return truncatedCompareTo(startTime, endTime, interval) >= 0
    }

    @JvmStatic
    fun isSameDay(startTime: Long, endTime: Long): Boolean {
        return try {
            DateUtils.isSameDay(Date(startTime), Date(endTime))
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun truncatedCompareTo(startTime: Long, endTime: Long, interval: Long): Int {
        return try {
            DateUtils.truncatedCompareTo(Date(startTime + interval), Date(endTime), Calendar.DATE)
        } catch (e: Exception) {
            // If the date comparison throws, falls back to the elapsed-seconds check, mapped to 1
            // or -1.
            if (isIntervalRange(startTime, endTime, interval / 1000)) 1 else -1
        }
    }
}
