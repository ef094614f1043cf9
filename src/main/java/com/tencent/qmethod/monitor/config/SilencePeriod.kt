/*
 * Silence durations in milliseconds, e.g. ONE_MINUTE holds 60 * 1000 = 60000.
 */
package com.tencent.qmethod.monitor.config

enum class SilencePeriod(val silenceTime: Long) {
    FIVE_SECOND(5 * 1000L),
    TEN_SECOND(10 * 1000L),
    QUARTER_MINUTE(15 * 1000L),
    HALF_MINUTE(30 * 1000L),
    ONE_MINUTE(60 * 1000L)
}
