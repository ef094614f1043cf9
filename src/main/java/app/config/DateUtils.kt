/*
 * Converts between server timestamps, `Date` values and region-specific display strings, and turns
 * the gap between two instants into localized "time ago" or "time left" text. `Period2` splits a
 * millisecond difference into fixed-length years, months, days, hours, minutes and seconds. Most
 * formatting methods build a `Period2` from a `Date` and `getNowDate()`, then pick a plural
 * resource from its fields. Display formatters are created lazily from `RegionSettings` and cached
 * in mutable fields. The two server formatters are built once in `init` with a UTC zone.
 */
package app.config

import android.content.Context
import com.obnevik.kakaowebtoon.env.R
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

object DateUtils {

    /**
     * Fixed lengths in milliseconds, not calendar-aware: a year is 365 × 86,400,000 and a month is
     * 30 × 86,400,000, so leap years and month lengths are ignored.
     */
    const val ONE_YEAR = 31536000000L
    const val ONE_MONTH = 2592000000L
    const val ONE_DAY = 86400000L
    const val ONE_HOUR = 3600000L
    const val ONE_MIN = 60000L

    /**
     * Breaks a millisecond difference into cascading units. Each unit holds only what is left
     * after the larger ones, except `fullDay`, which holds the whole difference in days. The
     * setters let callers round the fields in place before formatting.
     */
    class Period2 {

        private val diffMillis: Long
        private var after: Boolean = false
        private var year: Int = 0
        private var month: Int = 0
        private var fullDay: Int = 0         // total days
        private var day: Int = 0             // days left after years and months
        private var hour: Int = 0            // hours left after days
        private var minute: Int = 0
        private var second: Int = 0

        /**
         * `end` before `start` yields the same fields as the reverse order, because all splitting
         * works on the absolute difference; only `after` records the direction.
         */
        constructor(start: Long, end: Long) {
            diffMillis = end - start

            // A zero difference counts as not after, so every caller that checks `getAfter()`
            // treats "exactly now" like the past.
            after = diffMillis > 0

            // The difference is held as a `Double` so `%=` can carry the remainder down the
            // cascade; each quotient is truncated with `toInt()`.
            var diff: Double = abs(diffMillis).toDouble()

            // Uses strict `>`, so a difference of exactly 86,400,000 ms leaves `fullDay` at 0,
            // while 86,400,001 ms gives 1. The same strictness applies to each unit below, except
            // seconds.
            if (diff > ONE_DAY) {
                fullDay = (diff / ONE_DAY).toInt()
            }

            // Worked example: 400 days plus 3 h plus 5 min gives year 1 and a remainder of 35
            // days. That becomes month 1 and day 5, then hour 3 and minute 5, while `fullDay` is
            // 400.
            if (diff > ONE_YEAR) {
                year = (diff / ONE_YEAR).toInt()
                diff %= ONE_YEAR.toDouble()
            }
            if (diff > ONE_MONTH) {
                month = (diff / ONE_MONTH).toInt()
                diff %= ONE_MONTH.toDouble()
            }
            if (diff > ONE_DAY) {
                day = (diff / ONE_DAY).toInt()
                diff %= ONE_DAY.toDouble()
            }
            if (diff > ONE_HOUR) {
                hour = (diff / ONE_HOUR).toInt()
                diff %= ONE_HOUR.toDouble()
            }
            if (diff > ONE_MIN) {
                minute = (diff / ONE_MIN).toInt()
                diff %= ONE_MIN.toDouble()
            }
            // Seconds use `>=`, unlike the larger units, so exactly 1000 ms already counts as one
            // second.
            if (diff >= 1000) {
                second = (diff / 1000).toInt()
            }
        }

        fun getAfter(): Boolean {
            return after
        }

        fun getBefore(): Boolean {
            return !after
        }

        /**
         * Both the raw absolute difference and its whole-second form ignore direction;
         * `getAfter()` must be checked separately.
         */
        fun getAbsPeriod(): Long {
            return abs(diffMillis)
        }

        fun getPeriodInSeconds(): Long {
            return abs(diffMillis) / 1000
        }

        fun getYear(): Int {
            return year
        }

        fun getFullDay(): Int {
            return fullDay
        }

        fun getMonth(): Int {
            return month
        }

        fun getDay(): Int {
            return day
        }

        fun getHour(): Int {
            return hour
        }

        fun getMinute(): Int {
            return minute
        }

        fun getSecond(): Int {
            return second
        }

        /**
         * These setters overwrite the computed fields. The `remainTime*` and `toRemainFreeDay`
         * methods use them to round up before reading the fields back.
         */
        fun setYear(value: Int) {
            year = value
        }

        fun setMonth(value: Int) {
            month = value
        }

        fun setDay(value: Int) {
            day = value
        }

        fun setHour(value: Int) {
            hour = value
        }

        fun setMinute(value: Int) {
            minute = value
        }

        fun setSecond(value: Int) {
            second = value
        }

        fun setFullDay(value: Int) {
            fullDay = value
        }

    }

    /**
     * Lazily built display formatters. Each getter creates one with the current `RegionSettings`
     * locale and zone on first use and reuses it afterwards.
     */
    private var dateFormat: SimpleDateFormat? = null
    private var slashFormat: SimpleDateFormat? = null
    private var slashFormat2: SimpleDateFormat? = null
    private var slashFormat3: SimpleDateFormat? = null
    private var dateHourMinFormat: SimpleDateFormat? = null
    private var dateTimeFormat: SimpleDateFormat? = null
    private var dateShortFormat: SimpleDateFormat? = null
    private var dateShortTimeFormat: SimpleDateFormat? = null
    private var dateLongFormat: SimpleDateFormat? = null
    private var giftDateTimeFormat: SimpleDateFormat? = null
    private var dateWeekdayFormat: SimpleDateFormat? = null
    private var expireDateTimeFormat: SimpleDateFormat? = null

    /**
     * Declared before `init` because Kotlin runs property initializers and `init` blocks in
     * textual order, so `utcZone` is set when `init` reads it.
     */
    private val utcZone: TimeZone = TimeZone.getTimeZone("GMT+00:00")
    private val serverDateFormat: SimpleDateFormat
    private val serverDateTimeMsFormat: SimpleDateFormat

    /**
     * Treats `millis` as the end of a span starting at zero, so a positive value gives
     * `getAfter()` true.
     */
    fun getPeriod(millis: Long): Period2 {
        return Period2(0, millis)
    }

    fun getPeriod(date1: Date, date2: Date): Period2 {
        return Period2(date1.time, date2.time)
    }

    /**
     * `fullDay` comes from the absolute difference, so a date up to seven whole days in the future
     * also returns true. Any date less than eight full days away passes, because `fullDay` is
     * truncated.
     */
    fun isWithinSevenDays(date: Date): Boolean {
        val period = getPeriod(date, getNowDate())
        return period.getFullDay() <= 7
    }

    /**
     * The trailing `'Z'` is a quoted literal, so no offset is read from the text. Parsing and
     * formatting stay in UTC only because both formatters get `utcZone` here.
     */
    init {
        serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        serverDateFormat.timeZone = utcZone

        serverDateTimeMsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        serverDateTimeMsFormat.timeZone = utcZone
    }

    /**
     * Resets only these four caches, so their next getter rebuilds them from the current
     * `RegionSettings`. The other cached formatters keep the locale and zone they were created
     * with.
     */
    fun clearFormat() {
        dateShortFormat = null
        dateFormat = null
        dateHourMinFormat = null
        dateTimeFormat = null
    }

    private fun replaceAgtWithAgu(str: String): String {
        return str.replace("Agt", "Agu")
    }

    /**
     * Parses `yyyy-MM-dd` with the US locale, then re-formats the same pattern in the region
     * locale and swaps "Agt" for "Agu". A null input returns "". Text that does not parse throws
     * `ParseException` to the caller.
     */
    @Throws(ParseException::class)
    fun parseDate(strDate: String?) : String {
        if(strDate != null) {
            SimpleDateFormat.getDateInstance()

            return SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(strDate)?.let {
                replaceAgtWithAgu(SimpleDateFormat("yyyy-MM-dd", RegionSettings.currentLocale).format(it))
            } ?: kotlin.run { "" }
        } else {
            return ""
        }
    }

    /**
     * Null or empty input returns 0, which callers cannot tell apart from the epoch itself.
     */
    fun parseServerTime(strDate: String?): Long {
        var longTime: Long = 0
        if (strDate == null || strDate.isEmpty()) {
            return 0
        }

        // `DateFormat.parse(String)` throws `ParseException` on text that does not match the
        // pattern, and nothing here catches it. It also parses only a leading match, so trailing
        // milliseconds may be ignored or may fail the literal `'Z'` check.
        serverDateFormat.parse(strDate)?.let {
            longTime = it.time
        }

        return longTime
    }

    fun getDateToServerString(date: Date): String {
        return serverDateFormat.format(date)
    }

    /**
     * Unlike `parseServerTime`, any parse failure is caught and turned into null, and a null input
     * also gives null.
     */
    fun getDateFromServerString(strDate: String?): Date? {
        return strDate?.let {
            try {
                // The pattern without milliseconds produces 20 characters, and the one with `.SSS`
                // produces 24. Anything longer than 20 is therefore parsed as the millisecond
                // form.
                return@let if (strDate.length > 20) {
                    serverDateTimeMsFormat.parse(strDate)
                } else {
                    serverDateFormat.parse(strDate)
                }
            } catch (ex: Exception) {
                return@let null
            }
        }
    }

    /**
     * Pattern, locale and zone are fixed at first call. A later change to `RegionSettings.region`
     * has no effect until `clearFormat()` nulls this cache.
     */
    fun getDateFormat(): SimpleDateFormat {
        return dateFormat ?: SimpleDateFormat(getDatePattern(), RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { dateFormat = it }
    }

    fun getDateHourMinFormat(): SimpleDateFormat {
        return dateHourMinFormat ?: SimpleDateFormat("yyyy-MM-dd HH:mm", RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { dateHourMinFormat = it }
    }

    /**
     * The Hangul characters are not ASCII pattern letters, so `SimpleDateFormat` copies them as
     * literals. `E` prints the weekday name in the region locale.
     */
    fun getDateWeekdayFormat(): SimpleDateFormat {
        return dateWeekdayFormat ?: SimpleDateFormat("yyyy년 MM월 dd일 (E)", RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { dateWeekdayFormat = it }
    }

    fun getDateTimeFormat(): SimpleDateFormat {
        return dateTimeFormat ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { dateTimeFormat = it }
    }

    fun getExpireDateTimeFormat(): SimpleDateFormat {
        return expireDateTimeFormat ?: SimpleDateFormat("MM-dd", RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { expireDateTimeFormat = it }
    }

    fun getGiftDateTimeFormat(): SimpleDateFormat {
        return giftDateTimeFormat ?: SimpleDateFormat("MM/dd", RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { giftDateTimeFormat = it }
    }

    /**
     * Reads and fills the same `giftDateTimeFormat` cache as `getGiftDateTimeFormat()`, so
     * whichever getter runs first creates the instance both return.
     */
    fun getGiftDateTimeFormat2(): SimpleDateFormat {
        return giftDateTimeFormat ?: SimpleDateFormat("MM/dd", RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { giftDateTimeFormat = it }
    }

    fun getDateShortFormat(): SimpleDateFormat {
        return dateShortFormat ?: SimpleDateFormat(getShortDatePattern(), RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { dateShortFormat = it }
    }

    fun getDateShortTimeFormat(): SimpleDateFormat {
        return dateShortTimeFormat ?: SimpleDateFormat(getDateTimePattern(), RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { dateShortTimeFormat = it }
    }

    fun getDateLongFormat(): SimpleDateFormat {
        return dateLongFormat ?: SimpleDateFormat("yyyy-MM-dd HH:mm", RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { dateLongFormat = it }
    }

    fun getSlashFormat(): SimpleDateFormat {
        return slashFormat ?: SimpleDateFormat("yyyy/MM/dd HH:mm", RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { slashFormat = it }
    }

    fun getSlashFormat2(): SimpleDateFormat {
        return slashFormat2 ?: SimpleDateFormat("yyyy/MM/dd HH:mm:ss", RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { slashFormat2 = it }
    }

    fun getSlashFormat3(): SimpleDateFormat {
        return slashFormat3 ?: SimpleDateFormat("yyyy/MM/dd", RegionSettings.currentLocale).apply {
            this.timeZone = RegionSettings.timeZone
        }.also { slashFormat3 = it }
    }

    /**
     * Region codes are compared by enum `name`, so `RegionSettings.region` must hold those exact
     * strings. Thailand gets day-first dots, and Indonesia gets `MMM`, an abbreviated month name
     * in the current locale. Every other value, Korea included, falls to `yyyy-MM-dd`.
     */
    private fun getDatePattern(): String {
        // 한국일 경우에도 yyyy-MM-dd
        val thailand = RegionSettings.region == RegionSettings.CountryCode.tha.name
        if (thailand) {
            return "dd.MM.yyyy"
        } else {
            val taiwan = RegionSettings.region == RegionSettings.CountryCode.twn.name
            if (taiwan) {
                return "yyyy-MM-dd"
            } else {
                val indonesia = RegionSettings.region == RegionSettings.CountryCode.idn.name
                if (indonesia) {
                    return "dd.MMM.yyyy"
                } else {
                    val korean = RegionSettings.region == RegionSettings.CountryCode.kor.name
                    if (korean) {
                        return "yyyy-MM-dd"
                    } else {
                        return "yyyy-MM-dd" // default
                    }
                }
            }
        }
    }

    /**
     * Same branching as `getDatePattern`, but with two-digit years for Thailand and Indonesia and
     * `yy.MM.dd` for Korea.
     */
    private fun getShortDatePattern(): String {
        val thailand = RegionSettings.region == RegionSettings.CountryCode.tha.name
        if (thailand) {
            return "dd.MM.yy"
        } else {
            val taiwan = RegionSettings.region == RegionSettings.CountryCode.twn.name
            if (taiwan) {
                return "yyyy-MM-dd"
            } else {
                val indonesia = RegionSettings.region == RegionSettings.CountryCode.idn.name
                if (indonesia) {
                    return "dd.MMM.yy"
                } else {
                    val korean = RegionSettings.region == RegionSettings.CountryCode.kor.name
                    if (korean) {
                        return "yy.MM.dd"
                    } else {
                        return "yyyy-MM-dd" // default
                    }
                }
            }
        }
    }

    /**
     * Only Thailand and Indonesia differ from the `yyyy-MM-dd HH:mm:ss` fallback.
     */
    private fun getDateTimePattern(): String {
        // 한국일 경우에도 yyyy-MM-dd HH:mm:ss
        val thailand = RegionSettings.region == RegionSettings.CountryCode.tha.name
        if (thailand) {
            return "dd.MM.yy HH:mm:ss"
        } else {
            val taiwan = RegionSettings.region == RegionSettings.CountryCode.twn.name
            if (taiwan) {
                return "yyyy-MM-dd HH:mm:ss"
            } else {
                val indonesia = RegionSettings.region == RegionSettings.CountryCode.idn.name
                if (indonesia) {
                    return "dd.MMM.yy HH:mm:ss"
                } else {
                    val korean = RegionSettings.region == RegionSettings.CountryCode.kor.name
                    if (korean) {
                        return "yyyy-MM-dd HH:mm:ss"
                    } else {
                        return "yyyy-MM-dd HH:mm:ss" // default
                    }
                }
            }
        }
    }

    /**
     * Null gives "". This is the only `Date` formatter here that applies `replaceAgtWithAgu`,
     * matching `parseDate`.
     */
    fun dateString(date: Date?): String {
        return if (date != null) {
            val date_string = getDateFormat().format(date)
            return replaceAgtWithAgu(date_string)
        } else {
            ""
        }
    }

    fun dateHourMinString(date: Date?): String {
        return if (date != null) {
            getDateHourMinFormat().format(date)
        } else {
            ""
        }
    }

    fun dateTimeString(date: Date?): String {
        return if (date != null) {
            getDateTimeFormat().format(date)
        } else {
            ""
        }
    }

    /**
     * Formats both dates as "start-end".
     */
    fun dateGiftTimeString(date1: Date?, date2: Date?): String {
        return if (date1 != null && date2 != null) {
            val simpleDateFormat : SimpleDateFormat
            val nowDate = getNowDate()
            // Both getters return the shared `MM/dd` formatter, so every result looks like
            // "MM/dd-MM/dd" whichever branch runs. `Date.year` is years since 1900 in the default
            // zone.
            if(date1.year == nowDate.year && date2.year == nowDate.year) {
                simpleDateFormat =  getGiftDateTimeFormat()
            } else {
                simpleDateFormat =  getGiftDateTimeFormat2()
            }
            "${simpleDateFormat.format(date1)}-${simpleDateFormat.format(date2)}"
        } else {
            ""
        }
    }

    /**
     * True only when now is strictly later than `date`; null gives false.
     */
    fun isPastDay(date: Date?): Boolean {
        if (date == null) {
            return false
        }
        return getNowDate().after(date)
    }

    /**
     * True when `d2` is strictly after `d1`; either one being null gives false.
     */
    fun isPastDay(d1: Date?, d2: Date?): Boolean {
        if (d1 == null) {
            return false
        }
        if (d2 == null) {
            return false
        }
        return d2.after(d1)
    }

    /**
     * Returns relative text for past dates and "" for now or the future. Dates in an earlier
     * calendar year get a full timestamp. A non-zero `mode` skips the year and month checks, so
     * only the day remainder after months decides. For example, 1 month and 3 days ago then goes
     * down the `getDay() > 1` path.
     */
    fun pastDate(context: Context, date: Date, mode: Int = 0): String {
        val resources = context.resources
        val period = getPeriod(date, getNowDate())
        var time: String

        if (period.getAfter()) {
            // Compares calendar years in the default zone, so something from a few hours ago but
            // in the previous year still shows the full date.
            if (date.year < getNowDate().year) {
                time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
            } else {
                // Worked example: 2 h 10 min ago gives year, month and day of 0 and hour 2, so the
                // hour plural is used with 2. Exactly one day remainder shows `date_time` with the
                // clock time.
                if (period.getYear() > 0 && mode == 0) {
                    time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
                } else if (period.getMonth() > 0 && mode == 0) {
                    time = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date)
                } else if (period.getDay() > 1) {
                    time = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date)
                } else {
                    // Reached with a day remainder of 0 or 1. With `mode != 0` and a month or more
                    // elapsed, a remainder of 0 or 1 also ends up here.
                    if (period.getDay() > 0) {
                        time = resources.getString(
                            R.string.date_time,
                            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
                        )
                    } else if (period.getHour() > 0) {
                        time = resources.getQuantityString(
                            R.plurals.common_time_hour_ago,
                            period.getHour(),
                            period.getHour()
                        )
                    } else if (period.getMinute() > 0) {
                        time = resources.getQuantityString(
                            R.plurals.common_time_minute_ago,
                            period.getMinute(),
                            period.getMinute()
                        )
                    } else {
                        // Covers anything under one full minute, including spans below one second.
                        time = resources.getString(R.string.common_time_second_ago)
                    }
                }
            }
        } else {
            time = ""
        }
        return time
    }

    /**
     * Uses the caller's patterns in the default locale. `beforeFormat` applies to dates from an
     * earlier calendar year and `format` to the current year. Non-past dates give "".
     */
    fun pastDate(date: Date, beforeFormat: String, format: String): String {
        var time: String
        val period = getPeriod(date, DateUtils.getNowDate())
        if (period.getAfter()) {
            time = if( date.year < DateUtils.getNowDate().year) {
                val dateFormat = SimpleDateFormat(beforeFormat, Locale.getDefault())
                dateFormat.format(date)
            } else {
                val dateFormat = SimpleDateFormat(format, Locale.getDefault())
                dateFormat.format(date)
            }
        } else {
            time = ""
        }
        return time
    }

    /**
     * Same year split as the overload above, with fixed `yyyy-MM-dd` and `MM-dd` patterns;
     * `context` is not read.
     */
    fun pastDate2(context: Context, date: Date): String {
        var time: String
        val period = getPeriod(date, getNowDate())
        if (period.getAfter()) {
            time = if (date.year < getNowDate().year) {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            } else {
                SimpleDateFormat("MM-dd", Locale.getDefault()).format(date)
            }
        } else {
            time = ""
        }
        return time
    }

    /**
     * Returns the gap truncated to whole seconds, still in milliseconds: a 1,500 ms gap returns
     * 1,000. A `nextDate` not after `prevDate` returns 0.
     */
    fun remainTime(prevDate: Date, nextDate: Date): Long {
      val period = DateUtils.getPeriod(prevDate, nextDate)
      if (period.getAfter()) {
        return period.getPeriodInSeconds() * 1000
      } else {
        return 0L
      }
    }

    /**
     * Builds "time left" text from now until `date`, rounding each band upward. Past or current
     * dates give "". Below one minute, it always shows one minute.
     */
    fun remainTime(context: Context, date: Date) : String {
        val resources = context.resources
        val period = getPeriod(getNowDate(), date)
        val time : String

        if (period.getAfter()) {
            // Three days or more shows days only, adding one when a whole hour remains. For
            // example, 3 d 2 h shows 4 days, while 3 d 0 h 40 min stays at 3 days.
            if (period.getFullDay() >= 3) {
                if(period.getHour() >= 1) {
                    period.setFullDay(period.getFullDay() + 1)
                }
                time = resources.getString(
                    R.string.common_time_left,
                    resources.getQuantityString(R.plurals.common_period_day_short,period.getFullDay(),period.getFullDay())
                )
            } else if (period.getFullDay() >= 1) {
                // Between one and three days, any leftover minute adds an hour. For example, 1 d
                // 23 h 30 min becomes hour 24, which carries into 2 days and 0 hours.
                if(period.getMinute() >= 1) {
                    period.setHour(period.getHour() + 1)

                    // 23시간 59분 처리
                    if(period.getHour() == 24) {
                        period.setHour(0)
                        period.setFullDay(period.getFullDay() + 1)
                    }
                }

                // After the carry, a zero hour drops the hour part, so the text is days alone.
                if(period.getHour() == 0) {
                    time = resources.getString(
                        R.string.common_time_left,
                        resources.getQuantityString(R.plurals.common_period_day_short,period.getFullDay(),period.getFullDay())
                    )
                } else {
                    time = resources.getString(
                        R.string.common_time_left,
                        resources.getQuantityString(R.plurals.common_period_day_short,period.getFullDay(),period.getFullDay())+" "+
                        resources.getQuantityString(R.plurals.common_period_hour_short,period.getHour(),period.getHour())
                    )
                }
            } else if (period.getHour() >= 1) {
                // Under a day, shows hours, plus minutes when the minute remainder is non-zero.
                if (period.getMinute() == 0) {
                    time = resources.getString(
                        R.string.common_time_left,
                        resources.getQuantityString(R.plurals.common_period_hour_short,period.getHour(),period.getHour())
                    )
                } else {
                    time = resources.getString(
                        R.string.common_time_left,
                        resources.getQuantityString(R.plurals.common_period_hour_short,period.getHour(),period.getHour())+" "+
                        resources.getQuantityString(R.plurals.common_period_minute_short,period.getMinute(),period.getMinute())
                    )
                }
            } else {
                if ( period.getMinute() >= 1 ) {
                    time = resources.getString(
                        R.string.common_time_left,
                        resources.getQuantityString(R.plurals.common_period_minute_short,period.getMinute(),period.getMinute())
                    )
                } else {
                    time = resources.getString(
                        R.string.common_time_left,
                        resources.getQuantityString(R.plurals.common_period_minute_short,1,1)
                    )
                }
            }
        } else {
            time = ""
        }

        return time
    }

    /**
     * Same rounding as `remainTime(context, date)`; only the outer string resource differs.
     */
    fun remainTime2(context: Context, date: Date) : String {
        val resources = context.resources
        val period = getPeriod(getNowDate(), date)
        val time : String

        if (period.getAfter()) {
            if (period.getFullDay() >= 3) {
                if(period.getHour() >= 1) {
                    period.setFullDay(period.getFullDay() + 1)
                }
                time = resources.getString(
                    R.string.common_time_gidamu_left,
                    resources.getQuantityString(R.plurals.common_period_day_short,period.getFullDay(),period.getFullDay())
                )
            } else if (period.getFullDay() >= 1) {
                if(period.getMinute() >= 1) {
                    period.setHour(period.getHour() + 1)

                    // 23시간 59분 처리
                    if(period.getHour() == 24) {
                        period.setHour(0)
                        period.setFullDay(period.getFullDay() + 1)
                    }
                }

                if(period.getHour() == 0) {
                    time = resources.getString(
                        R.string.common_time_gidamu_left,
                        resources.getQuantityString(R.plurals.common_period_day_short,period.getFullDay(),period.getFullDay())
                    )
                } else {
                    time = resources.getString(
                        R.string.common_time_gidamu_left,
                        resources.getQuantityString(R.plurals.common_period_day_short,period.getFullDay(),period.getFullDay())+" "+
                        resources.getQuantityString(R.plurals.common_period_hour_short,period.getHour(),period.getHour())
                    )
                }
            } else if (period.getHour() >= 1) {
                if (period.getMinute() == 0) {
                    time = resources.getString(
                        R.string.common_time_gidamu_left,
                        resources.getQuantityString(R.plurals.common_period_hour_short,period.getHour(),period.getHour())
                    )
                } else {
                    time = resources.getString(
                        R.string.common_time_gidamu_left,
                        resources.getQuantityString(R.plurals.common_period_hour_short,period.getHour(),period.getHour())+" "+
                        resources.getQuantityString(R.plurals.common_period_minute_short,period.getMinute(),period.getMinute())
                    )
                }
            } else {
                if ( period.getMinute() >= 1 ) {
                    time = resources.getString(
                        R.string.common_time_gidamu_left,
                        resources.getQuantityString(R.plurals.common_period_minute_short,period.getMinute(),period.getMinute())
                    )
                } else {
                    time = resources.getString(
                        R.string.common_time_gidamu_left,
                        resources.getQuantityString(R.plurals.common_period_minute_short,1,1)
                    )
                }
            }
        } else {
            time = ""
        }

        return time
    }

    /**
     * Chooses the largest whole unit without rounding: `fullDay` days, else hours. Anything under
     * one hour shows one hour.
     */
    fun remainTimeForExpirationTime(context: Context, date: Date) : String {
        val resources = context.resources
        val period = getPeriod(getNowDate(), date)
        val time : String

        if (period.getAfter()) {
            if (period.getFullDay() >= 1) {
                 time = resources.getQuantityString(R.plurals.notification_expiry_bydate,period.getFullDay(),period.getFullDay())
            } else if (period.getHour() >= 1) {
                time = resources.getQuantityString(
                R.plurals.notification_expiry_byhour,
                    period.getHour(), period.getHour()
                  )
            } else {
                time = resources.getQuantityString(
                    R.plurals.notification_expiry_byhour, 1, 1
                )
            }
        } else {
            time = ""
        }

        return time
    }

    /**
     * Rounds gift expiry to a single unit. One day or more shows days, plus one when a whole hour
     * remains. Under a day shows hours, rounding half-hours up. Under an hour shows minutes, with
     * a minimum of one.
     */
    fun remainTimeForGift(context: Context, date: Date) : String {
        val resources = context.resources
        val period = getPeriod(getNowDate(), date)
        val timeString : String

        if (period.getAfter()) {
            // Both day branches apply the same rule. For example, 1 d 3 h shows 2 days.
            if (period.getFullDay() >= 3) {
                if (period.getHour() >= 1) {
                    period.setFullDay(period.getFullDay() + 1)
                }
                timeString = resources.getString(
                    R.string.common_time_left,
                    resources.getQuantityString(R.plurals.common_period_day_short,period.getFullDay(),period.getFullDay())
                )
            } else if (period.getFullDay() >= 1) {
                if (period.getHour() >= 1) {
                    period.setFullDay(period.getFullDay() + 1)
                }
                timeString = resources.getString(
                    R.string.common_time_left,
                    resources.getQuantityString(R.plurals.common_period_day_short,period.getFullDay(),period.getFullDay())
                )
            } else {
                // Worked example: 5 h 30 min shows 6 hours, and 23 h 45 min rounds to 24, which is
                // shown as one day.
                if (period.getHour() >= 1) {
                    if (period.getMinute() >= 30) {
                        period.setHour(period.getHour() + 1)
                    }
                    if (period.getHour() == 24) {
                        timeString = resources.getString(
                            R.string.common_time_left,
                            resources.getQuantityString(R.plurals.common_period_day_short,1,1)
                        )
                    } else {
                        timeString = resources.getString(
                            R.string.common_time_left,
                            resources.getQuantityString(R.plurals.common_period_hour_short,period.getHour(),period.getHour())
                        )
                    }
                } else if ( period.getMinute() >= 1 ) {
                    timeString = resources.getString(
                        R.string.common_time_left,
                        resources.getQuantityString(R.plurals.common_period_minute_short,period.getMinute(),period.getMinute())
                    )
                } else {
                    timeString = resources.getString(
                        R.string.common_time_left,
                        resources.getQuantityString(R.plurals.common_period_minute_short,1,1)
                    )
                }
            }
        } else {
            timeString = ""
        }

        return timeString
    }

    /**
     * Delegates to `formatRemainTime` with the whole-day count and the hour, minute and second
     * remainders. `resId` must be a string with one format argument.
     */
    fun remainTimeForEpisode(context: Context, prevDate: Date, nextDate: Date, resId: Int = R.string.common_time_left) : String {
        val period = getPeriod(prevDate, nextDate)

        if (period.getAfter()) {
            return formatRemainTime(context, period.getFullDay().toLong(), period.getHour().toLong(), period.getMinute().toLong(), period.getSecond().toLong(), false, resId)
        } else {
            return ""
        }
    }

    /**
     * Same as `remainTimeForEpisode` except that it passes `true` for `isTicket`.
     */
    fun remainTimeForTicket(context: Context, prevDate: Date, nextDate: Date, resId: Int = R.string.common_time_left) : String {
        val period = getPeriod(prevDate, nextDate)

        if (period.getAfter()) {
            return formatRemainTime(context, period.getFullDay().toLong(), period.getHour().toLong(), period.getMinute().toLong(), period.getSecond().toLong(), true, resId)
        } else {
            return ""
        }
    }

    /**
     * Formats a remaining span into `resId`. Three days or more rounds up on any leftover time.
     * One to three days rounds the hour at 30 minutes. Under a day shows exact hours and minutes,
     * and anything under a minute shows one minute.
     */
    private fun formatRemainTime(
        context: Context,
        remainDay: Long,
        remainHour: Long,
        remainMinute: Long,
        remainSecond: Long = 0L,
        isTicket: Boolean = false,
        resId: Int = R.string.common_time_left
    ) : String {
        val resources = context.resources
        val hourUnitStringId = R.plurals.common_period_hour_short
        val minuteUnitStringId = R.plurals.common_period_minute_short
        val dayUnitStringId = R.plurals.common_period_day_short

        var day = remainDay
        var hour = remainHour
        var minute = remainMinute

        val time : String = if ( day >= 3 ) {       // 3일 이상 : xx일 (+1)
            // Even one leftover second adds a day. For example, 3 d 0 h 0 min 1 s shows 4 days.
            if( hour >= 1 || minute >= 1 || remainSecond >= 1 ) {
                day += 1
            }

            val dayUnitString = resources.getQuantityString(dayUnitStringId,day.toInt(), day)
            resources.getString(resId, dayUnitString)
        } else if ( day >= 1 ) {
            // Worked example: 2 d 23 h 45 min makes the hour 24, which carries to 3 days and 0
            // hours, so the text is days only.
            if ( remainMinute >= 30 ) {
                hour++

                // 23시간 59분 처리
                if(hour == 24L) {
                    day++
                    hour = 0L
                }
            }

            if ( hour == 0L ) { // xx일
                val dayUnitString = resources.getQuantityString(dayUnitStringId,day.toInt(), day.toInt())
                resources.getString(resId, dayUnitString)
            } else {    // xx일 xx시간
                val dayUnitString = resources.getQuantityString(dayUnitStringId,day.toInt(), day.toInt())
                val hourUnitString = resources.getQuantityString(hourUnitStringId,hour.toInt(), hour.toInt())
                resources.getString(resId, "$dayUnitString $hourUnitString")
            }
        } else if ( hour >= 1 ) {    // xx시간[ xx분]
            if ( minute == 0L ) {    // xx시간
                val hourUnitString = resources.getQuantityString(hourUnitStringId,hour.toInt(), hour.toInt())
                resources.getString(resId, hourUnitString)
            } else {    // xx시간 xx분
                val hourUnitString = resources.getQuantityString(hourUnitStringId,hour.toInt(), hour.toInt())
                val minuteUnitString = resources.getQuantityString(minuteUnitStringId,minute.toInt(), minute.toInt())
                resources.getString(resId, "$hourUnitString $minuteUnitString")
            }
        } else if ( minute >= 1 ) { // xx분
            val minuteUnitString = resources.getQuantityString(minuteUnitStringId,minute.toInt(), minute.toInt())
            resources.getString(resId, minuteUnitString)
        } else {    // 1분 미만
            val minuteUnitString = resources.getQuantityString(minuteUnitStringId,1, 1)
            resources.getString(resId, minuteUnitString)
        }
        return time
    }


    /**
     * Counts preview days until `date` using two string resources, and gives "" for past dates.
     * More than one full day shows `fullDay`, or 3 after a carry. One full day or less shows 1 or
     * 2.
     */
    fun toRemainFreeDay(context: Context, date: Date): String {
        val resources = context.resources
        val period = getPeriod(getNowDate(), date)
        val time: String
        if (period.getAfter()) {
            // 2일 이상
            if (period.getFullDay() > 1) {
                // A leftover minute bumps the hour so that `fullDay == 2` with 23 h and some
                // minutes reaches hour 24 in the check below.
                if(period.getMinute() >= 1) {
                    period.setHour(period.getHour() + 1)
                }
                // Only this case changes the number. For example, 2 d 23 h 10 min shows 3, while 2
                // d 23 h 0 min shows 2. The other two branches both use `fullDay`.
                if (period.getFullDay() == 2 && period.getHour() == 24) {
                    time = String.format(resources.getString(R.string.contenthome_preview_day_plural), 3)
                } else if (period.getHour() == 0) {
                    time = String.format(resources.getString(R.string.contenthome_preview_day_plural), period.getFullDay())

                } else {
                    time = String.format(resources.getString(R.string.contenthome_preview_day_plural), period.getFullDay())

                }
            }

            // 1일 이하
            else {
                // Under 86,400,001 ms shows 1, and exactly one full day up to just under two shows
                // 2.
                time = String.format(resources.getString(R.string.contenthome_preview_day), if (period.getFullDay() == 0) 1 else 2)
            }

        } else {
            time = ""
        }

        return time
    }

    /**
     * A `Date` is an instant, so the zone passed here does not change the returned value. The
     * result is the same instant as `getNowUtcDate()` and `System.currentTimeMillis()`.
     */
    fun getNowDate(): Date {
        return Calendar.getInstance(RegionSettings.timeZone).time
    }

    fun getNowUtcDate(): Date {
        return Calendar.getInstance(utcZone).time
    }

    /**
     * Unlike `getNowDate`, the returned `Calendar` keeps the region zone, so its field reads such
     * as `DAY_OF_YEAR` follow that zone.
     */
    fun getNowCalendar(): Calendar {
        return Calendar.getInstance(RegionSettings.timeZone)
    }

    /**
     * Unparseable text returns 0, the same as the epoch instant.
     */
    fun getMilliseconds(serverData: String): Long {
        val date = getDateFromServerString(serverData) ?: return 0

        return date.time
    }

    /**
     * Compares the year and the day of year in the region zone.
     */
    fun isToday(time: Long): Boolean {
        // Today's year and day-of-year are read before the same calendar is moved to `time`. Both
        // readings are therefore taken in the region zone.
        val calendar = getNowCalendar()
        val today = calendar.get(Calendar.DAY_OF_YEAR)
        val thisYear = calendar.get(Calendar.YEAR)

        calendar.timeInMillis = time

        return today == calendar.get(Calendar.DAY_OF_YEAR) && thisYear == calendar.get(Calendar.YEAR)
    }

    /**
     * Uses the device default zone and `Calendar` constants rather than `RegionSettings`. The
     * `else` branch never matches any of the seven constants.
     */
    fun getDayOfWeek(): String {
        val weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        return when (weekday) {
            Calendar.SUNDAY -> {
                "SUN"
            }
            Calendar.MONDAY -> {
                "MON"
            }
            Calendar.TUESDAY -> {
                "TUE"
            }
            Calendar.WEDNESDAY -> {
                "WED"
            }
            Calendar.THURSDAY -> {
                "THU"
            }
            Calendar.FRIDAY -> {
                "FRI"
            }
            Calendar.SATURDAY -> {
                "SAT"
            }
            else -> {
                ""
            }
        }
    }


    /**
     * Uses the device clock and default zone. After 21:00:00 or before 08:00:00 is true, and
     * exactly 21:00:00 or 08:00:00 is false.
     */
    fun isNight(): Boolean {
        val currentMilliSeconds = System.currentTimeMillis()
        // `HHmmss` is read as an integer, so leading zeros drop. For example, 07:59:59 becomes
        // 75959, which is below 80000, and 21:30:00 becomes 213000.
        val current_date_mmdd = SimpleDateFormat("HHmmss").format(Date(currentMilliSeconds)).toInt()
        return if (current_date_mmdd > 210000 || current_date_mmdd < 80000) {
            true
        } else {
            false
        }
    }
}
