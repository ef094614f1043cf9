package com.obnevik.kakaowebtoon.env.common

import app.config.DurationParser

/**
 * An ISO-8601 duration as the server sends it ("P1D", "PT3H"), parsed by DurationParser: its
 * fields, its length in seconds ([fullSeconds]; months count 30 days, years 365), and whether it
 * is just zero days ("P0D") or just zero hours ("PT0H").
 */
class PeriodDuration(
    @get:JvmName("zeroDaysOnly") val isZeroDays: Boolean,
    @get:JvmName("zeroHoursOnly") val isZeroHours: Boolean,
    val years: Int,
    val months: Int,
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
    val fullSeconds: Long
) {
    fun isZeroDays(): Boolean = isZeroDays

    fun isZeroHours(): Boolean = isZeroHours

    /** Whole days of [fullSeconds]. */
    fun convertSecondsToDays(): Long = fullSeconds / DurationParser.SECONDS_PER_DAY

    /** Whole hours of [fullSeconds]. */
    fun convertSecondsToHours(): Long = fullSeconds / DurationParser.SECONDS_PER_HOUR

    /** Whole minutes of [fullSeconds]. */
    fun convertSecondsToMinutes(): Long = fullSeconds / DurationParser.SECONDS_PER_MINUTE

    companion object {
        /** Throws ParseException for text that is no duration. */
        fun parse(text: CharSequence): PeriodDuration = DurationParser.parseDuration(text)
    }
}
