/*
 * Thin wrapper over android.util.Log. Each of the four level methods forwards only when the
 * private isHeaderBidding flag is true, and that flag is fixed at false, so every message is
 * dropped.
 */
package com.pelnenor.ads

import android.util.Log

object AdsLogger {
    private val isHeaderBidding: Boolean = false
    fun d(tag: String?, msg: String) {
        if (isHeaderBidding) {
            Log.d(tag, msg)
        }
    }

    fun i(tag: String?, msg: String) {
        if (isHeaderBidding) {
            Log.i(tag, msg)
        }
    }

    fun w(tag: String?, msg: String) {
        if (isHeaderBidding) {
            Log.w(tag, msg)
        }
    }

    fun e(tag: String?, msg: String) {
        if (isHeaderBidding) {
            Log.e(tag, msg)
        }
    }
}
