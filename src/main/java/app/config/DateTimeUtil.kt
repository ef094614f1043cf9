/*
 * Converts server timestamps and the current time into the zone picked by
 * RegionSettings.getRegion(), then formats them as fixed or region-dependent patterns and as
 * localized "time left" or "time ago" text. Every method that needs "now" goes through
 * getNowDateTime, so the region zone decides both the current instant and which calendar day
 * counts as today. The remaining and past methods share one guard: a Period check on local dates
 * and then a Duration check on instants, returning an empty string (or 0) when the target is on
 * the wrong side. They then split the duration into whole days, leftover hours and leftover
 * minutes and choose plural resources, each with its own rounding rules; remainTimeForTicket and
 * remainTimeForEpisode hand that split to formatRemainDuration. The region is read again on every
 * call, not cached.
 */
package app.config

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.obnevik.kakaowebtoon.env.R
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import java.time.Duration
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The annotation makes lint demand API level O at call sites, matching the java.time types used by
 * every member.
 */
@RequiresApi(Build.VERSION_CODES.O)
object DateTimeUtil {

    /**
     * Null input returns null. Otherwise the string must be in the default ZonedDateTime.parse
     * format, with an offset or zone, or a DateTimeParseException is thrown; the result is the
     * same instant moved into the region zone.
     */
    fun getDateFromServerString(dateString: String?): ZonedDateTime? {
        return dateString?.let {
            ZonedDateTime.parse(dateString).withZoneSameInstant(getRegionZoneId())
        }
    }

    /**
     * Uses the region zone rather than the device default, so date comparisons elsewhere follow
     * the region's calendar day.
     */
    fun getNowDateTime(): ZonedDateTime {
        return ZonedDateTime.now(getRegionZoneId())
    }

    /**
     * The field order comes from getRegionDefaultPattern; for example tha puts the day first
     * (dd.MM.yyyy), while kor and chn fall to the else pattern.
     */
    fun getDatePattern(date: ZonedDateTime): String {
        return date.format(DateTimeFormatter.ofPattern(getRegionDefaultPattern()))
    }

    /**
     * Gives the same output as getDatePattern, since both read getRegionDefaultPattern.
     */
    fun getDatePatternNormal(date: ZonedDateTime): String {
        return date.format(DateTimeFormatter.ofPattern(getRegionDefaultPattern()))
    }

    /**
     * yyyy년 MM월 dd일 (E)
     */
    fun getDateWeekday(date: ZonedDateTime): String {
        // Literal characters are fixed, while the weekday text for E follows the device's default
        // locale, because ofPattern is called without a locale.
        return date.format(DateTimeFormatter.ofPattern("yyyy년 MM월 dd일 (E)"))
    }

    /**
     * For kor the year shrinks to two digits (yy-MM-dd); unmatched regions get yyyy-MM-dd.
     */
    fun getDatePatternShort(date: ZonedDateTime): String {
        return date.format(DateTimeFormatter.ofPattern(getRegionShortPattern()))
    }

    /**
     * Same per-region choice as the short pattern, with HH:mm:ss added.
     */
    fun getDatePatternShortTime(date: ZonedDateTime): String {
        return date.format(DateTimeFormatter.ofPattern(getRegionShortTimePattern()))
    }

    fun getDateHourMin(date: ZonedDateTime): String {
        // Fixed pattern that ignores the region setting.
        return date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
    }

    /**
     * yyyy/MM/dd HH:mm
     */
    fun getSlashPatternNormal(date:ZonedDateTime):String{
        // 24-hour clock, no seconds, region ignored.
        return date.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))
    }

    fun getSlashPatternNormal3(date:ZonedDateTime):String{
        // Date only, slash-separated, region ignored.
        return date.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
    }

    /**
     * yyyy/MM/dd HH:mm:ss
     */
    fun getSlashPatternNormal2(date:ZonedDateTime):String{
        // Same as the slash pattern above but with seconds.
        return date.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"))
    }

    /**
     * yyyy.MM.dd HH:mm
     */
    fun getDatePatternLong(date:ZonedDateTime):String{
        // Dot-separated date with 24-hour time, region ignored.
        return date.format(DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm"))
    }

    /**
     * MM/dd-MM/dd (올해가 아니면 yy/MM/dd-yy/MM/dd)
     */
    fun getGiftTime(startDate: ZonedDateTime, endData: ZonedDateTime): String {
        // Both ends must fall in the current region year to use MM/dd; if either does not, both
        // ends use yy/MM/dd so the range reads consistently. Example: a start this year and an end
        // next year gives yy/MM/dd-yy/MM/dd.
        val pattern = if (DateTimeUtil.getNowDateTime().year == startDate.year && DateTimeUtil.getNowDateTime().year == endData.year) "MM/dd" else "yy/MM/dd"
        return startDate.format(DateTimeFormatter.ofPattern(pattern)) + "-" + endData.format(DateTimeFormatter.ofPattern(pattern))
    }

    /**
     * MM-dd
     */
    fun getExpiredDatePattern(date:ZonedDateTime):String{
        // Month and day only, no year, so readers cannot tell the year from the text.
        return date.format(DateTimeFormatter.ofPattern("MM-dd"))
    }

    /**
     * Any date on a later calendar day than today, or at a later instant than now, returns true,
     * so future dates count as within seven days. Past dates are compared in whole 24-hour units:
     * 7 days 23 hours ago gives toDays 7 and returns true, while 8 days ago returns false.
     */
    fun isWithinSevenDays(date: ZonedDateTime): Boolean {
        val period = Period.between(date.toLocalDate(), getNowDateTime().toLocalDate())
        if (period.isNegative) {
            return true
        }

        // Catches a later instant on the same calendar day, which the Period check above cannot
        // see.
        val duration = Duration.between(date, getNowDateTime())
        if (duration.isNegative) {
            return true
        }

        val diffDays = duration.toDays()
        return diffDays <= 7
    }

    /**
     * Builds "time left" text wrapped in R.string.common_time_left. When a smaller unit is left
     * over it rounds up to the next larger unit, so it never shows less time than actually
     * remains.
     */
    fun remainTime(context: Context, date: ZonedDateTime): String {
        val resources = context.resources

        // A target on an earlier calendar day returns an empty string; the Duration check below
        // then catches an earlier time on the same day.
        val period = Period.between(getNowDateTime().toLocalDate(), date.toLocalDate())
        if (period.isNegative) {
            return ""
        }

        val duration = Duration.between(getNowDateTime(), date)
        if (duration.isNegative) {
            return ""
        }

        // day counts whole 24-hour blocks, and hour and min are remainders. Example: 2d 5h 30m 10s
        // gives day 2, hour 5 and min 30.
        val day = duration.toDays()
        val hour = duration.toHours() - (day * 24)
        // Subtracting whole hours times 60 leaves only the minutes past the last full hour, in the
        // range 0 to 59.
        val min = duration.toMinutes() - (duration.toHours() * 60)

        // Three or more days shows days only, rounded up when at least one hour is left over.
        // Minutes alone are dropped, so 3d 0h 59m shows 3 days and 3d 1h shows 4.
        return if (day >= 3) {
            val dHour = if (hour >= 1) day + 1 else day
            val dString = resources.getQuantityString(R.plurals.common_period_day_short, dHour.toInt(), dHour)
            resources.getString(R.string.common_time_left, dString)
        } else if (day >= 1) {
            // From one to three days, any leftover minute rounds the hour up. If that reaches 24,
            // it carries into the day count: 1d 23h 10m becomes 2 days with no hour text.
            var _hour = if (min >= 1) hour + 1 else hour
            var _day = day
            if (_hour == 24.toLong()) {
                _day++
                _hour = 0
            }
            val dayString = resources.getQuantityString(R.plurals.common_period_day_short, _day.toInt(), _day.toInt())
            if (_hour == 0.toLong()) {
                resources.getString(R.string.common_time_left, dayString)
            } else {
                val hourString = resources.getQuantityString(R.plurals.common_period_hour_short, _hour.toInt(), _hour.toInt())
                resources.getString(R.string.common_time_left, dayString + " " + hourString)
            }
        } else if (hour >= 1) {
            val hourString = resources.getQuantityString(R.plurals.common_period_hour_short, hour.toInt(), hour.toInt())
            if (min == 0.toLong()) {
                resources.getString(R.string.common_time_left, hourString)
            } else {
                val minString = resources.getQuantityString(R.plurals.common_period_minute_short, min.toInt(), min.toInt())
                resources.getString(R.string.common_time_left, hourString + " " + minString)
            }
        } else if (min >= 1) {
            val minString = resources.getQuantityString(R.plurals.common_period_minute_short, min.toInt(), min.toInt())
            resources.getString(R.string.common_time_left, minString)
        } else {
            val minString = resources.getQuantityString(R.plurals.common_period_minute_short, 1, 1)
            resources.getString(R.string.common_time_left, minString)
        }
    }

    /**
     * Same branches and rounding as remainTime, but every result is wrapped in
     * R.string.common_time_gidamu_left.
     */
    fun remainTime2(context: Context, date: ZonedDateTime): String {
        val resources = context.resources

        val period = Period.between(getNowDateTime().toLocalDate(), date.toLocalDate())
        if (period.isNegative) {
            return ""
        }

        val duration = Duration.between(getNowDateTime(), date)
        if (duration.isNegative) {
            return ""
        }

        val day = duration.toDays()
        val hour = duration.toHours() - (day * 24)
        val min = duration.toMinutes() - (duration.toHours() * 60)

        return if (day >= 3) {
            val dHour = if (hour >= 1) day + 1 else day
            val dString = resources.getQuantityString(R.plurals.common_period_day_short, dHour.toInt(), dHour)
            resources.getString(R.string.common_time_gidamu_left, dString)
        } else if (day >= 1) {
            var _hour = if (min >= 1) hour + 1 else hour
            var _day = day
            if (_hour == 24.toLong()) {
                _day++
                _hour = 0
            }
            val dayString = resources.getQuantityString(R.plurals.common_period_day_short, _day.toInt(), _day.toInt())
            if (_hour == 0.toLong()) {
                resources.getString(R.string.common_time_gidamu_left, dayString)
            } else {
                val hourString = resources.getQuantityString(R.plurals.common_period_hour_short, _hour.toInt(), _hour.toInt())
                resources.getString(R.string.common_time_gidamu_left, dayString + " " + hourString)
            }
        } else if (hour >= 1) {
            val hourString = resources.getQuantityString(R.plurals.common_period_hour_short, hour.toInt(), hour.toInt())
            if (min == 0.toLong()) {
                resources.getString(R.string.common_time_gidamu_left, hourString)
            } else {
                val minString = resources.getQuantityString(R.plurals.common_period_minute_short, min.toInt(), min.toInt())
                resources.getString(R.string.common_time_gidamu_left, hourString + " " + minString)
            }
        } else if (min >= 1) {
            val minString = resources.getQuantityString(R.plurals.common_period_minute_short, min.toInt(), min.toInt())
            resources.getString(R.string.common_time_gidamu_left, minString)
        } else {
            val minString = resources.getQuantityString(R.plurals.common_period_minute_short, 1, 1)
            resources.getString(R.string.common_time_gidamu_left, minString)
        }
    }

    /**
     * Measures between two given instants instead of from now. Passing isTicket=true makes
     * formatRemainDuration use common_time_gidamu_left for day-only text, whatever resourceId is.
     */
    fun remainTimeForTicket(context: Context, prevDate: ZonedDateTime, nextDate: ZonedDateTime, resourceId: Int = R.string.common_time_gidamu_left): String {
        val period = Period.between(prevDate.toLocalDate(), nextDate.toLocalDate())
        if (period.isNegative) {
            return ""
        }
        val duration = Duration.between(prevDate, nextDate)
        if (duration.isNegative) {
            return ""
        }

        val day = duration.toDays()
        val hour = duration.toHours() - (day * 24)
        val min = duration.toMinutes() - (duration.toHours() * 60)
        // Seconds past the last whole minute; dividing milliseconds by 1000 truncates, so a
        // remainder under one second counts as 0.
        val sec = duration.toMillis() / 1000 - (duration.toMinutes() * 60)
        return formatRemainDuration(context, day, hour, min, sec, true, resourceId)
    }

    /**
     * 만료시간 남은 기간 표시 n일
     */
    fun remainTimeForExpirationTime(context: Context, date: ZonedDateTime): String {
        // Only day and hour decide the output, which is a bare plural from the notification_expiry
        // resources with no wrapping string. Days are truncated, not rounded: 2d 23h shows 2.
        // Under one hour falls back to quantity 1 of the hour plural.
        val resources = context.resources

        val period = Period.between(getNowDateTime().toLocalDate(), date.toLocalDate())
        if (period.isNegative) {
            return ""
        }

        val duration = Duration.between(getNowDateTime(), date)
        if (duration.isNegative) {
            return ""
        }

        val day = duration.toDays()
        val hour = duration.toHours() - (day * 24)
        val min = duration.toMinutes() - (duration.toHours())
        val hr = duration.toHours()

        return if (day >= 1) {
            resources.getQuantityString(R.plurals.notification_expiry_bydate, day.toInt(), day)
        } else if (hour >= 1) {
            resources.getQuantityString(R.plurals.notification_expiry_byhour, hour.toInt(), hour)
        } else {
            resources.getQuantityString(R.plurals.notification_expiry_byhour, 1, 1 )
        }
    }

    /**
     * Like remainTimeForTicket, but isTicket stays false, so day-only text uses common_time_left;
     * resourceId also defaults to common_time_left.
     */
    fun remainTimeForEpisode(context: Context, prevDate: ZonedDateTime, nextDate: ZonedDateTime, resourceId: Int = R.string.common_time_left): String {
        val period = Period.between(prevDate.toLocalDate(), nextDate.toLocalDate())
        if (period.isNegative) {
            return ""
        }
        val duration = Duration.between(prevDate, nextDate)
        if (duration.isNegative) {
            return ""
        }

        val day = duration.toDays()
        val hour = duration.toHours() - (day * 24)
        val min = duration.toMinutes() - (duration.toHours() * 60)
        val sec = duration.toMillis() / 1000 - (duration.toMinutes() * 60)
        return formatRemainDuration(context, day, hour, min, sec, resourceId = resourceId)
    }

    /**
     * Rounds more coarsely than remainTime. From one day up, only days are shown, rounded up when
     * an hour remains (1d 2h shows 2 days). Under a day, 30 or more leftover minutes round the
     * hour up: 5h 30m shows 6 hours, and 23h 40m reaches 24 and shows 1 day.
     */
    fun remainTimeForGift(context: Context, date: ZonedDateTime): String {
        val resources = context.resources

        val period = Period.between(getNowDateTime().toLocalDate(), date.toLocalDate())
        if (period.isNegative) {
            return ""
        }

        val duration = Duration.between(getNowDateTime(), date)
        if (duration.isNegative) {
            return ""
        }

        val day = duration.toDays()
        val hour = duration.toHours() - (day * 24)
        val min = duration.toMinutes() - (duration.toHours() * 60)

        return if (day >= 3) {
            val dHour = if (hour >= 1) day + 1 else day
            val dString = resources.getQuantityString(R.plurals.common_period_day_short, dHour.toInt(), dHour)
            resources.getString(R.string.common_time_left, dString)
        } else if (day >= 1) {
            val dHour = if (hour >= 1) day + 1 else day
            val dString = resources.getQuantityString(R.plurals.common_period_day_short, dHour.toInt(), dHour)
            resources.getString(R.string.common_time_left, dString)
        } else if (hour >= 1) {
            val _hour = if (min >= 30) hour + 1 else hour
            if (_hour == 24.toLong()) {
                val dayString = resources.getQuantityString(R.plurals.common_period_day_short, 1, 1)
                resources.getString(R.string.common_time_left, dayString)
            } else {
                val hourString = resources.getQuantityString(R.plurals.common_period_hour_short, _hour.toInt(), _hour)
                resources.getString(R.string.common_time_left, hourString)
            }
        } else if (min >= 1) {
            // Here the Long min is passed as the format argument, while the quantity uses its Int
            // value.
            val minString = resources.getQuantityString(R.plurals.common_period_minute_short, min.toInt(), min)
            resources.getString(R.string.common_time_left, minString)
        } else {
            val minString = resources.getQuantityString(R.plurals.common_period_minute_short, 1, 1)
            resources.getString(R.string.common_time_left, minString)
        }
    }

    /**
     * Milliseconds from prevDate to nextDate. It returns 0 rather than a negative count when
     * nextDate is on an earlier day or at an earlier instant.
     */
    fun remainTime(prevDate: ZonedDateTime, nextDate: ZonedDateTime): Long {
        val period = Period.between(prevDate.toLocalDate(), nextDate.toLocalDate())
        if (period.isNegative) {
            return 0L
        }

        val duration = Duration.between(prevDate, nextDate)
        if (duration.isNegative) {
            return 0L
        }

        return duration.toMillis()
    }

    /**
     * 무료기간 남은 일수 표시
     */
    fun toRemainFreeDay(context: Context, date: ZonedDateTime): String {
        // Counts remaining free days with a day-based resource. Past targets return an empty
        // string.
        val resources = context.resources

        val period = Period.between(getNowDateTime().toLocalDate(), date.toLocalDate())
        if (period.isNegative) {
            return ""
        }

        val duration = Duration.between(getNowDateTime(), date)
        if (duration.isNegative) {
            return ""
        }

        var day = duration.toDays().toInt()                                     // 24시간 기준
        val hour = (duration.toHours() - (day * 24)).toInt()               // 시간
        val min = duration.toMinutes() - (duration.toHours() * 60)          // 분

        // Any leftover hour or minute adds a day. For example, 2d 5h 0m shows 3, while 2d 0h 0m
        // shows 2.
        if (day > 1) {
            if (hour >= 1 || min >= 1) {
                day++
            }
            // String.format uses the default locale, so digit rendering follows the device
            // setting.
            val stringFormat = resources.getString(R.string.contenthome_preview_day_plural)
            return String.format(stringFormat, day)
        } else {
            // This branch covers day 0 and day 1: under 24 hours shows 1, and 24 to under 48 hours
            // always shows 2, even with nothing left over.
            val stringFormat = resources.getString(R.string.contenthome_preview_day)
            return String.format(stringFormat, if (day == 0) 1 else 2)
        }
    }

    /**
     * Relative "ago" text for a past date; future dates return an empty string. Branch order
     * matters: an earlier calendar year always gets yyyy-MM-dd HH:mm. With style 0, 365 or more
     * days and 30 or more days take the full and MM-dd formats; any other style skips those two
     * checks and falls through to day > 1.
     */
    fun pastDate(context: Context, date: ZonedDateTime, style: Int = 0): String {
        val resources = context.resources

        val period = Period.between(date.toLocalDate(), getNowDateTime().toLocalDate())
        if (period.isNegative) {
            return ""
        }

        val duration = Duration.between(date, getNowDateTime())
        if (duration.isNegative) {
            return ""
        }

        // year and month are rough counts by 365 and 30 days, not calendar arithmetic; for
        // example, 400 days gives year 1 and month 13.
        val year = duration.toDays() / 365
        val month = duration.toDays() / 30
        val day = duration.toDays()
        val hour = duration.toHours() - (day * 24)
        val min = duration.toMinutes() - (duration.toHours() * 60)

        // Examples in the current year: 5 days ago gives MM-dd HH:mm, 1 day 3 hours gives
        // date_time with HH:mm, 3 hours 20 minutes gives the hours-ago plural with 3, and under a
        // minute gives the seconds-ago string. toLocalDateTime keeps the wall-clock time of the
        // date's own zone.
        return if (date.year < getNowDateTime().year) DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(date.toLocalDateTime())
        else if (year > 0  && style == 0) DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(date.toLocalDateTime())
        else if (month > 0 && style == 0) DateTimeFormatter.ofPattern("MM-dd HH:mm").format(date.toLocalDateTime())
        else if (day > 1) DateTimeFormatter.ofPattern("MM-dd HH:mm").format(date.toLocalDateTime())
        else if (day > 0) resources.getString(R.string.date_time, DateTimeFormatter.ofPattern("HH:mm").format(date.toLocalDateTime()))
        else if (hour > 0) resources.getQuantityString(R.plurals.common_time_hour_ago, hour.toInt(), hour)
        else if (min > 0) resources.getQuantityString(R.plurals.common_time_minute_ago, min.toInt(), min)
        else resources.getString(R.string.common_time_second_ago)
    }

    /**
     * Uses beforeFormat for earlier calendar years and format otherwise. Future dates return an
     * empty string, and an invalid pattern makes ofPattern throw IllegalArgumentException.
     */
    fun pastDate(date: ZonedDateTime, beforeFormat: String, format: String): String {
        val period = Period.between(date.toLocalDate(), getNowDateTime().toLocalDate())
        if (period.isNegative) {
            return ""
        }

        val duration = Duration.between(date, getNowDateTime())
        if (duration.isNegative) {
            return ""
        }

        return if (date.year < getNowDateTime().year) DateTimeFormatter.ofPattern(beforeFormat).format(date.toLocalDateTime()).toString() else DateTimeFormatter.ofPattern(format).format(date.toLocalDateTime()).toString()
    }

    /**
     * 올해 이전이면 yyyy-MM-dd, 아니면 MM-dd
     */
    fun pastDate2(context: Context, date: ZonedDateTime): String {
        // Same future-date guard as pastDate; only the year comparison picks between the two fixed
        // patterns.
        val period = Period.between(date.toLocalDate(), getNowDateTime().toLocalDate())
        if (period.isNegative) {
            return ""
        }

        val duration = Duration.between(date, getNowDateTime())
        if (duration.isNegative) {
            return ""
        }

        return if (date.year < getNowDateTime().year) DateTimeFormatter.ofPattern("yyyy-MM-dd").format(date.toLocalDateTime()).toString() else DateTimeFormatter.ofPattern("MM-dd").format(date.toLocalDateTime()).toString()
    }

    // 지역 타입 별 기본 포멧을 가져옴.
    private fun getRegionDefaultPattern(): String {
        // Compares the region string to enum constant names. Regions without a case, including kor
        // and chn, get the else pattern, which is the same as twn. MMM in idn renders a month
        // abbreviation in the default locale.
        return when (RegionSettings.getRegion()) {
            RegionSettings.CountryCode.twn.name -> "yyyy-MM-dd"
            RegionSettings.CountryCode.tha.name -> "dd.MM.yyyy"
            RegionSettings.CountryCode.idn.name -> "dd.MMM.yyyy"
            else -> "yyyy-MM-dd"
        }
    }

    // 지역 타입 별 축약 포멧을 가져옴.
    private fun getRegionShortPattern(): String {
        return when (RegionSettings.getRegion()) {
            RegionSettings.CountryCode.kor.name -> "yy-MM-dd"
            RegionSettings.CountryCode.twn.name -> "yyyy-MM-dd"
            RegionSettings.CountryCode.tha.name -> "dd.MM.yy"
            RegionSettings.CountryCode.chn.name -> "yyyy-MM-dd"
            RegionSettings.CountryCode.idn.name -> "dd.MMM.yy"
            else -> "yyyy-MM-dd"
        }
    }
    /**
     * Same region matching as getRegionShortPattern, with HH:mm:ss appended to each pattern.
     */
    private fun getRegionShortTimePattern(): String {
        return when (RegionSettings.getRegion()) {
            RegionSettings.CountryCode.kor.name -> "yy.MM.dd HH:mm:ss"
            RegionSettings.CountryCode.twn.name -> "yyyy-MM-dd HH:mm:ss"
            RegionSettings.CountryCode.tha.name -> "dd.MM.yy HH:mm:ss"
            RegionSettings.CountryCode.chn.name -> "yyyy-MM-dd HH:mm:ss"
            RegionSettings.CountryCode.idn.name -> "dd.MMM.yy HH:mm:ss"
            else -> "yyyy-MM-dd HH:mm:ss"
        }
    }

    // 지역 타입에 따른 기본 표준시간대 값 반환.
    private fun getRegionZoneId(): ZoneId {
        // Any unmatched region value falls back to Asia/Shanghai, so both "now" and parsed server
        // times move into that zone.
        return when (RegionSettings.getRegion()) {
            RegionSettings.CountryCode.kor.name -> ZoneId.of("Asia/Seoul")
            RegionSettings.CountryCode.twn.name -> ZoneId.of("Asia/Taipei")
            RegionSettings.CountryCode.tha.name -> ZoneId.of("Asia/Bangkok")
            RegionSettings.CountryCode.chn.name -> ZoneId.of("Asia/Shanghai")
            RegionSettings.CountryCode.idn.name -> ZoneId.of("Asia/Jakarta")
            else -> ZoneId.of("Asia/Shanghai")
        }
    }

    // 남은 기간(일/시간/분/초)을 표시 문자열로 변환
    private fun formatRemainDuration(
        context: Context,
        day: Long,
        hour: Long,
        min: Long,
        sec: Long = 0,
        isTicket: Boolean = false,
        resourceId: Int = R.string.common_time_left
    ): String {
        // Rounding differs from remainTime. At 3 or more days, any leftover hour, minute or second
        // adds a day. From 1 to 3 days, the hour rounds up only at 30 or more minutes. Two
        // branches ignore resourceId: day-only text picks its string by isTicket, and whole hours
        // with zero minutes always use common_time_gidamu_left.
        val resources = context.resources
        return if (day >= 3) {
            val dHour = if (hour >= 1 || min >= 1 || sec >= 1) day + 1 else day
            val dString = resources.getQuantityString(R.plurals.common_period_day_short, dHour.toInt(), dHour)
            resources.getString(resourceId, dString)
        } else if (day >= 1) {
            // Example: 1d 23h 30m gives _hour 24, which carries into 2 days with no hour text,
            // while 1d 5h 29m shows 1 day 5 hours.
            var _hour = if (min >= 30) hour + 1 else hour
            var _day = day
            if (_hour == 24.toLong()) {
                _day++
                _hour = 0
            }
            val dayString = resources.getQuantityString(R.plurals.common_period_day_short, _day.toInt(), _day.toInt())
            if (_hour == 0.toLong()) {
                if (isTicket) {
                    resources.getString(R.string.common_time_gidamu_left, dayString)
                } else {
                    resources.getString(R.string.common_time_left, dayString)
                }
            } else {
                val hourString = resources.getQuantityString(R.plurals.common_period_hour_short, _hour.toInt(), _hour.toInt())
                resources.getString(resourceId, dayString + " " + hourString)
            }
        } else if (hour >= 1) {
            // Seconds are not checked in this branch, so 2h 0m 40s shows 2 hours.
            if (min.toLong() == 0L) {
                val hourString = resources.getQuantityString(R.plurals.common_period_hour_short, hour.toInt(), hour.toInt())
                resources.getString(R.string.common_time_gidamu_left, hourString)
            } else {
                val hourString = resources.getQuantityString(R.plurals.common_period_hour_short, hour.toInt(), hour.toInt())
                val minString = resources.getQuantityString(R.plurals.common_period_minute_short, min.toInt(), min.toInt())
                resources.getString(resourceId, hourString + " " + minString)
            }
        } else if (min >= 1) {
            var _hour = hour
            var _min = min
            // Under an hour, leftover seconds round the minute up. 59m 1s becomes 60, which
            // carries to _hour 1 and _min 0, so the else branch shows 1 hour followed by the
            // 0-quantity minute plural.
            if (sec >= 1) {
                _min++
                if (_min == 60.toLong()) {
                    _hour += 1
                    _min = 0
                }
            }
            if (_min != 0L) {
                val minString = resources.getQuantityString(R.plurals.common_period_minute_short, _min.toInt(), _min.toInt())
                resources.getString(resourceId, minString)
            } else {
                val hourString = resources.getQuantityString(R.plurals.common_period_hour_short, _hour.toInt(), _hour.toInt())
                val minString = resources.getQuantityString(R.plurals.common_period_minute_short, _min.toInt(), _min.toInt())
                resources.getString(resourceId, hourString + " " + minString)
            }
        } else {
            // Only seconds remain, or exactly zero: shows 1 minute rather than nothing.
            val minString = resources.getQuantityString(R.plurals.common_period_minute_short, 1, 1)
            resources.getString(resourceId, minString)
        }
    }
}
