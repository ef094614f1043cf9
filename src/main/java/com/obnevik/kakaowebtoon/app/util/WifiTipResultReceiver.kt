/*
 * Routes a ResultReceiver result code to one of two callbacks: code -1 runs onFirst, code 0 runs
 * onSecond, and any other code runs neither.
 */
package com.obnevik.kakaowebtoon.app.util

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class WifiTipResultReceiver internal constructor(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    handler: Handler?
) : ResultReceiver(handler) {
    override fun onReceiveResult(code: Int, data: Bundle?) {
        if (code == RESULT_OK) {
            onFirst()
        }
        // Because the two constants differ, at most one of these checks can match for any given
        // code.
        if (code == RESULT_CANCEL) {
            onSecond()
        }
    }

    companion object {
        private const val RESULT_OK = -1
        private const val RESULT_CANCEL = 0
    }
}
