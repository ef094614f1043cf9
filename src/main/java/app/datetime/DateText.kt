/*
 * Turns server date strings, Date values and epoch milliseconds into display text for elapsed
 * time, time remaining and fixed date patterns, plus one file-size helper. Most String functions
 * branch on the API level: below API 26 they parse and format with DateUtils, and on API 26 and up
 * with DateTimeUtil. Each function checks for a null receiver, a null parse result or a null
 * formatted result (via orEmpty) and returns an empty string, or 0L for the Long-returning ones.
 * Below API 26, several String functions parse first and then hand the Date to the Date-taking
 * overloads or top-level functions here.
 */
package app.datetime

import android.content.Context
import android.os.Build
import app.config.DateTimeUtil
import app.config.DateUtils
import app.config.FileSizeFormatter
import com.obnevik.kakaowebtoon.env.R
import java.util.Date

/**
 * Wraps the epoch milliseconds in a Date and goes through the nullable Date overload, so style
 * reaches DateUtils.pastDate unchanged.
 */
fun Long.toPastString(
    context: Context,
    style: Int = 0
) = Date(this).toPastString(context, style)

/**
 * Forwards with style 0, the same value the two-argument overload below uses as its default.
 */
fun Date?.toPastString(context: Context): String = toPastString(context, 0)

/**
 * A null receiver returns "" without calling DateUtils.pastDate.
 */
fun Date?.toPastString(
    context: Context,
    style: Int = 0
): String = this?.let { DateUtils.pastDate(context, it, style) } ?: ""

/**
 * Only null and "" map to 0L. A whitespace-only string still goes to DateUtils.getMilliseconds.
 */
fun String?.toMilliseconds() = if (isNullOrEmpty()) {
    0L
} else {
    DateUtils.getMilliseconds(this)
}

fun String?.toGiftTime(endTime: String?): String {
    // A blank start or end string returns "" before any parsing, so the parsers below only ever
    // see non-blank text.
    return if (isNullOrBlank() || endTime.isNullOrBlank()) {
        ""
    } else {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below API 26 both parse results go straight into DateUtils.dateGiftTimeString, with
            // no null check in this function.
            DateUtils.dateGiftTimeString(
                DateUtils.getDateFromServerString(this@toGiftTime),
                DateUtils.getDateFromServerString(endTime)
            )
        } else {

            val fromDate = DateTimeUtil.getDateFromServerString(this)
            val toDate = DateTimeUtil.getDateFromServerString(endTime)
            // On API 26 and up, if either string fails to parse, the result is "" instead of a
            // partial range.
            if (fromDate == null || toDate == null) {
                ""
            } else {
                DateTimeUtil.getGiftTime(fromDate, toDate)
            }
        }
    }
}

/**
 * Below API 26 the parsed Date goes through the nullable Date extension above, which forwards
 * style to DateUtils.pastDate. On API 26 and up, orEmpty turns a null from DateTimeUtil.pastDate
 * into "".
 */
fun String.toPastString(
    context: Context,
    style: Int = 0
): String {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            it.toPastString(context, style)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.pastDate(context, it, style).orEmpty()
        } ?: ""
    }
}

/**
 * This overload needs no Context and works with two patterns whose defaults are "yyyy-MM-dd HH:mm"
 * and "MM-dd HH:mm". Both patterns are passed unchanged to pastDate.
 */
fun String?.toPastString(
    beforeFormat: String = "yyyy-MM-dd HH:mm",
    format: String = "MM-dd HH:mm"
): String {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            it.toPastString(beforeFormat, format)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.pastDate(it, beforeFormat, format).orEmpty()
        } ?: ""
    }
}

/**
 * A null receiver returns "". Otherwise both patterns go to DateUtils.pastDate as given.
 */
fun Date?.toPastString(beforeFormat: String, format: String): String {
    return this?.let {
        DateUtils.pastDate(it, beforeFormat, format)
    } ?: ""
}

/**
 * Returns the remaining time as a Long. If either date fails to parse the result is 0L, which
 * callers cannot tell apart from no time remaining.
 */
fun String.toRemainTime(endDate: String?): Long {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        val fromDate = DateUtils.getDateFromServerString(this)
        val toDate = DateUtils.getDateFromServerString(endDate)
        if (fromDate == null || toDate == null) {
            0L
        } else {
            DateUtils.remainTime(fromDate, toDate)
        }
    } else {
        val fromDate = DateTimeUtil.getDateFromServerString(this)
        val toDate = DateTimeUtil.getDateFromServerString(endDate)
        if (fromDate == null || toDate == null) {
            0L
        } else {
            DateTimeUtil.remainTime(fromDate, toDate)
        }
    }
}

fun String.toRemainTime(context: Context): String {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            // This calls the top-level toRemainTime(Date?, Context) further down, not this
            // function again: the argument is a Date, so it cannot match the String-receiver
            // overloads.
            toRemainTime(it, context)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.remainTime(context, it).orEmpty()
        } ?: ""
    }
}

fun String.toRemainTime2(context: Context): String {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            // Goes to the top-level toRemainTime2(Date?, Context) below, which calls
            // DateUtils.remainTime2.
            toRemainTime2(it, context)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.remainTime2(context, it).orEmpty()
        } ?: ""
    }
}

/**
 * messageRes defaults to R.string.common_time_left and is passed unchanged to the remaining-time
 * helper.
 */
fun String.toRemainTimeForEpisodeFromNow(
    context: Context,
    messageRes: Int = R.string.common_time_left
): String {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // The current time is taken before the string is parsed, and both values go to
        // DateUtils.remainTimeForEpisode.
        val nowDate = DateUtils.getNowDate()
        DateUtils.getDateFromServerString(this)?.let {
            DateUtils.remainTimeForEpisode(context, nowDate, it, messageRes)
        } ?: ""
    } else {
        val nowDate = DateTimeUtil.getNowDateTime()
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.remainTimeForEpisode(context, nowDate, it, messageRes)
        } ?: ""
    }
}

/**
 * messageRes defaults to R.string.common_time_gidamu_left.
 */
fun String.toRemainTimeForTicket(
    context: Context,
    endDate: String?,
    messageRes: Int = R.string.common_time_gidamu_left
): String {

    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // Despite its name, nowDate holds the parsed endDate, not the current time. If either it
        // or the receiver fails to parse, the result is "".
        val nowDate =
            DateUtils.getDateFromServerString(endDate)
        DateUtils.getDateFromServerString(this)?.let {
            nowDate?.let { end -> DateUtils.remainTimeForTicket(context, it, end, messageRes) }
        } ?: ""
    } else {
        val nowDate =
            DateTimeUtil.getDateFromServerString(endDate)
        DateTimeUtil.getDateFromServerString(this)?.let {
            nowDate?.let { end -> DateTimeUtil.remainTimeForTicket(context, it, end, messageRes) }
        } ?: ""
    }
}

fun String.toRemainFreeDay(context: Context): String {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            // Goes to the top-level toRemainFreeDay(Date?, Context) below.
            toRemainFreeDay(it, context)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.toRemainFreeDay(context, it).orEmpty()
        } ?: ""
    }
}

/**
 * Below API 26 this is where toRemainTime(Context) ends up after parsing. A null date returns "".
 */
fun toRemainTime(endDate: Date?, context: Context): String {
    return endDate?.let {
        DateUtils.remainTime(context, it)
    } ?: ""
}

/**
 * Below API 26 toRemainTime2 ends up here. A null date returns "".
 */
fun toRemainTime2(endDate: Date?, context: Context): String {
    return endDate?.let {
        DateUtils.remainTime2(context, it)
    } ?: ""
}

/**
 * Below API 26 toRemainFreeDay ends up here. A null date returns "".
 */
fun toRemainFreeDay(endDate: Date?, context: Context): String {
    return endDate?.let {
        DateUtils.toRemainFreeDay(context, it)
    } ?: ""
}

/**
 * Works like toRemainTimeForGift below, but uses the expiration-time helpers in each branch.
 */
fun String.toRemainTimeForExpirationTime(context: Context): String {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            DateUtils.remainTimeForExpirationTime(context, it)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.remainTimeForExpirationTime(context, it).orEmpty()
        } ?: ""
    }
}

fun String.toRemainTimeForGift(context: Context): String {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            DateUtils.remainTimeForGift(context, it)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.remainTimeForGift(context, it).orEmpty()
        } ?: ""
    }
}

/**
 * A null receiver returns "" at once. Otherwise the date is shown with the date-hour-minute
 * pattern from each helper class.
 */
fun String?.toDateFormatFull(): String {
    if (this == null) return ""
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            DateUtils.getDateHourMinFormat().format(it)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.getDateHourMin(it).orEmpty()
        } ?: ""
    }
}

fun Long.toFileSize(): String {
    return FileSizeFormatter.getFileSize(this)
}

// serverDate of string to date string
fun String?.toDateFormat(): String {
    if (this == null) return ""
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            // Below API 26 the formatter returned by DateUtils.getDateFormat is applied directly
            // to the parsed Date.
            DateUtils.getDateFormat().format(it)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.getDatePattern(it).orEmpty()
        } ?: ""
    }
}

// serverDate of string to date string
fun String?.toNormalFormat(): String {
    if (this == null) return ""
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        // Below API 26 this uses the same DateUtils.getDateFormat() as toDateFormat. Only API 26 and up
        // use a separate normal pattern.
        DateUtils.getDateFromServerString(this)?.let {
            DateUtils.getDateFormat().format(it)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.getDatePatternNormal(it).orEmpty()
        } ?: ""
    }
}

/**
 * Works like toShortFormat, but uses the short-time pattern from each helper class.
 */
fun String?.toShortTimeFormat(): String {
    if (this == null) return ""
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            DateUtils.getDateShortTimeFormat().format(it)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.getDatePatternShortTime(it).orEmpty()
        } ?: ""
    }
}

fun String?.toShortFormat(): String {
    if (this == null) return ""
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            DateUtils.getDateShortFormat().format(it)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.getDatePatternShort(it).orEmpty()
        } ?: ""
    }
}

// slash 형식
fun String?.toSlashDate(): String {
    // A null receiver returns "". toSlashDate2 and toSlashDate3 follow the same path with the
    // numbered slash patterns from each helper class.
    if (this == null) return ""

    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            DateUtils.getSlashFormat().format(it)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.getSlashPatternNormal(it).orEmpty()
        } ?: ""
    }
}

fun String?.toSlashDate2(): String {
    if (this == null) return ""
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            DateUtils.getSlashFormat2().format(it)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.getSlashPatternNormal2(it).orEmpty()
        } ?: ""
    }
}

fun String?.toSlashDate3(): String {
    if (this == null) return ""
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            DateUtils.getSlashFormat3().format(it)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.getSlashPatternNormal3(it).orEmpty()
        } ?: ""
    }
}

/**
 * Formats with the expire-date pattern. The flow is the same as the other pattern functions:
 * return on null, parse, then format or return "".
 */
fun String?.toExpiredDateFormat(): String {
    if (this == null) return ""
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            DateUtils.getExpireDateTimeFormat().format(it)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.getExpiredDatePattern(it).orEmpty()
        } ?: ""
    }
}

/**
 * Unlike toPastString(Context), this accepts a null receiver and returns "" for it. It uses
 * pastDate2, which takes no style argument.
 */
fun String?.toPastString2(context: Context): String {
    if (this == null) return ""
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        DateUtils.getDateFromServerString(this)?.let {
            DateUtils.pastDate2(context, it)
        } ?: ""
    } else {
        DateTimeUtil.getDateFromServerString(this)?.let {
            DateTimeUtil.pastDate2(context, it).orEmpty()
        } ?: ""
    }
}
