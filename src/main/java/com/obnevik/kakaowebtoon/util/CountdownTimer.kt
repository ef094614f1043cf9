package com.obnevik.kakaowebtoon.util

import android.os.Handler
import android.os.Looper

/**
 * Calls back on the main thread every given interval, with the interval (ms) that passed, until
 * cancelled.
 */
class CountdownTimer {

    interface TimerListener {
        fun handleTime(time: Long)
    }

    private val handler = Handler(Looper.getMainLooper())

    private var tick: Runnable? = null

    fun hasStartTimer(): Boolean = tick != null

    fun interval(intervalMillis: Long, onTick: (Long) -> Unit) {
        cancel()
        val runnable = object : Runnable {
            override fun run() {
                onTick(intervalMillis)
                handler.postDelayed(this, intervalMillis)
            }
        }
        tick = runnable
        handler.postDelayed(runnable, intervalMillis)
    }

    fun cancel() {
        tick?.let { handler.removeCallbacks(it) }
        tick = null
    }
}
