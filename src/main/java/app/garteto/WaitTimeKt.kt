/*
 * Turns server-supplied wait-for-free schedules into display data: remaining-time labels, refresh
 * delays, progress fractions or percentages, and interval hints. Remaining time is measured from a
 * now string to a schedule or deadline string through toRemainTime or DateUtils.getPeriod, then
 * shown in its largest non-zero unit. getWaitSpeed chains the pieces by feeding one
 * remaining-millisecond value into getRechargesTimeStr and getRechargesDelayTime and packing the
 * results into WaitSpeedInfo. Intervals are parsed with PeriodDuration.parse and labelled by
 * whether days, hours or minutes reach one. Missing inputs fall back to an over message, an empty
 * string, full progress or false.
 */
package app.garteto

import app.config.DateUtils
import app.datetime.toRemainTime
import app.datetime.toRemainTimeForTicket
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.env.common.PeriodDuration
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.repository.home.WaitSpeedInfo

/**
 * Shows at most two units, days with hours or hours with minutes, then minutes alone and finally
 * seconds; a remaining span of 1 day and 0 hours gives the days-only text.
 */
fun getRechargesTimeStr(serverTime: Long): String {
    val period = DateUtils.getPeriod(serverTime)
    if (period.getAfter()) {
        return if (period.getFullDay() > 0) {
            if (period.getHour() > 0) {
                "剩余 " + period.getFullDay() + " 天 " + period.getHour() + " 小时"
            } else {
                "剩余 " + period.getFullDay() + " 天"
            }
        } else if (period.getHour() > 0) {
            "剩余  " + period.getHour() + " 小时 " + period.getMinute() + " 分钟"
        } else if (period.getMinute() > 0) {
            "剩余 " + period.getMinute() + " 分钟"
        } else {
            "剩余 " + period.getSecond() + " 秒"
        }
    } else {
        // Once period.getAfter() is false the wait is shown as over.
        return AppContextHolder.context.getString(R.string.home_wait_speed_over)
    }
}

fun getRechargesDelayTime(serverTime: Long): Long {
    //未到期时刷新间隔为 1 秒，已到期返回 0
    val period = DateUtils.getPeriod(serverTime)
    if (period.getAfter()) {
        if (period.getFullDay() == 0 && period.getHour() == 0 && period.getMinute() <= 2 && period.getMinute() > 1) {
            period.getSecond()
        }
        return 1000
    } else {
        return 0
    }
}

fun getWaitSpeed(contentId: String, totalTime: String?, scheduleTime: String?, now: String?): WaitSpeedInfo {
    // All three strings must be present; otherwise a placeholder is returned instead of parsing
    // anything.
    return if (null != totalTime && null != now && null != scheduleTime) {
        // The total wait is converted from seconds to milliseconds, the unit the progress ratio
        // subtracts the remaining time from.
        val totalTimeMs = PeriodDuration.parse(totalTime).fullSeconds * 1000
        val scheduleTimeMs = now.toRemainTime(scheduleTime)
        val proStr = getRechargesTimeStr(scheduleTimeMs)
        // Progress is the elapsed share: with 36,000,000 ms total and 9,000,000 ms remaining it is
        // 0.75, and the same remaining value drives the label and the refresh delay.
        WaitSpeedInfo(contentId, proStr, (totalTimeMs - scheduleTimeMs).toFloat() / totalTimeMs, totalTimeMs, scheduleTimeMs,getRechargesDelayTime(scheduleTimeMs))
    } else {
        // Any missing input yields empty text, progress 1f, zero times and a zero refresh delay,
        // so the bar shows as complete.
        WaitSpeedInfo(contentId, "", 1f, 0, 0,0)
    }
}

fun getWaitForFreeTime(scheduleTime: String?, now: String?): String {
    val scheduleTimeDate = DateUtils.getDateFromServerString(scheduleTime)
    val nowTimeDate = DateUtils.getDateFromServerString(now)
    // Null or unparsable dates are treated the same as an elapsed wait and get the over message.
    return if (null != scheduleTimeDate && null != nowTimeDate) {
        val period = DateUtils.getPeriod(nowTimeDate, scheduleTimeDate)
        if (period.getAfter()) {
            if (period.getFullDay() > 0) {
                if (period.getHour() > 0) {
                    "剩余 " + period.getFullDay() + " 天 " + period.getHour() + " 小时"
                } else {
                    "剩余 " + period.getFullDay() + " 天"
                }
            } else if (period.getHour() > 0) {
                "剩余  " + period.getHour() + " 小时 " + period.getMinute() + " 分钟"
            } else if (period.getMinute() > 0) {
                "剩余 " + period.getMinute() + " 分钟"
            } else {
                "剩余 " + period.getSecond() + " 秒"
            }
        } else {
            AppContextHolder.context.getString(R.string.home_wait_speed_over)
        }
    } else {
        AppContextHolder.context.getString(R.string.home_wait_speed_over)
    }
}

/**
 * Picks the largest unit that reaches one, days, then hours, else minutes; a null interval gives
 * an empty string.
 */
fun getWaitForFreeInterval(interval: String?): String {
    if (interval == null) {
        return ""
    }
    val periodDuration = PeriodDuration.parse(interval);
    val days = periodDuration.convertSecondsToDays()
    val hour = periodDuration.convertSecondsToHours()
    val min = periodDuration.convertSecondsToMinutes()

    return if (days >= 1) {
        "每" + days + "天可免费读1章"
    } else if (hour >= 1) {
        "每" + hour + "小时可免费读1章"
    } else {
        "每" + min + "分钟可免费看1章"
    }
}


/**
 * @param interval 间隔时长
 * @param deadline    截止时间
 * @param currentTime 当前时间
 * @return 进度百分比
 */
fun getGidamooProgress(interval: String?, deadline: String?,currentTime:String?): Int {
    if (null != deadline && null != currentTime) {
        // A null interval is parsed as an empty string, while deadline and current time must both
        // be present.
        val realInterval = interval ?: ""
        val periodDuration = PeriodDuration.parse(realInterval);
        val totalSec = periodDuration.fullSeconds * 1000

        val preLeftTime = currentTime.toRemainTime(deadline)//ms
        // Percentage of the interval already elapsed, truncated: a one-hour interval of 3,600,000
        // ms with 900,000 ms left gives 75.
        return (((totalSec - preLeftTime) * 100f) / totalSec).toInt()
    } else {
        // Without a deadline or current time the progress counts as complete.
        return 100
    }
}

/**
 * 优先返回距截止时间的剩余时间文字，否则按间隔时长生成提示文字
 * @param interval 间隔时长
 * @param deadline    截止时间
 */
fun getGidamooInterval(interval: String?, deadline: String?,now:String?): String {
    // A non-empty remaining-time text for the deadline takes priority; a null now or an empty
    // result falls through to the interval hint.
    if (!deadline.isNullOrEmpty()) {
        val leftTime = now?.toRemainTimeForTicket(AppContextHolder.context, deadline)
        if (null != leftTime && leftTime.isNotEmpty()) {
            return leftTime
        }
    }

    val realInterval = interval ?: ""
    val periodDuration = PeriodDuration.parse(realInterval);
    val days = periodDuration.convertSecondsToDays()
    val hour = periodDuration.convertSecondsToHours()
    val min = periodDuration.convertSecondsToMinutes()

    val resource = AppContextHolder.context.resources

    // Plural resources are used only when the count exceeds one, so a count of 1, or 0 minutes,
    // takes the singular string.
    return if (days >= 1) {
        if (days > 1) {
            String.format(resource.getString(R.string.contenthome_ticketbar_gidamu_plural), days)
        } else {
            String.format(resource.getString(R.string.contenthome_ticketbar_gidamu), days)
        }
    } else if (hour >= 1) {
        if (hour > 1) {
            String.format(resource.getString(R.string.contenthome_ticketbar_gidamu_hour_plural), hour)
        } else {
            String.format(resource.getString(R.string.contenthome_ticketbar_gidamu_hour), hour)
        }
    } else {
        if (min > 1) {
            String.format(resource.getString(R.string.contenthome_ticketbar_gidamu_minute_plural), min)
        } else {
            String.format(resource.getString(R.string.contenthome_ticketbar_gidamu_minute), min)
        }
    }
}

fun isWaitFree(scheduleDate: String?, now: String?): Boolean {
    if (scheduleDate == null || scheduleDate.isEmpty()) {
        return false
    }
    val timeString = now?.toRemainTimeForTicket(AppContextHolder.context, scheduleDate)
    // Waiting counts as active only when the ticket remaining-time text is non-empty; a null now
    // also gives false.
    return !timeString.isNullOrEmpty()
}
