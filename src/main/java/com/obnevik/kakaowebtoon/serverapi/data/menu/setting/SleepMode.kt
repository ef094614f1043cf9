/*
 * Holds a sleep-mode from/to window and enabled flag, defaulting to 0 and off.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu.setting

data class SleepMode(
    val from: Long = 0L,
    val to: Long = 0L,
    val enabled: Boolean = false,
)
