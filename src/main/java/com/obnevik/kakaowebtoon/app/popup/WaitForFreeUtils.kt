/*
 * Turns two time strings into a count of whole seconds left until toTime, never negative.
 */
package com.obnevik.kakaowebtoon.app.popup

import app.datetime.toMilliseconds

//计算 toTime 和 nowTime 的时间差 单位秒
fun getWaitForFreeRemainTime(toTime: String?, nowTime: String?): Long {
    val toMills = toTime.toMilliseconds()
    val nowMills = nowTime.toMilliseconds()
    val diff = toMills - nowMills

    // A deadline already passed yields 0 rather than a negative wait.
    if (diff < 0) {
        return 0
    }
    // Integer division truncates, so 2500 ms left returns 2.
    return diff / 1000
}
