/*
 * Routes a ResultReceiver result code to one of two callbacks: code -1 runs onFirst, code 0 runs
 * onSecond, and any other code is ignored.
 */
package com.obnevik.kakaowebtoon.app.util

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

/**
 * With a null handler, onReceiveResult runs on the thread that calls send instead of being posted.
 */
class ChangeDeviceResultReceiver internal constructor(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    handler: Handler?
) : ResultReceiver(handler) {
    override fun onReceiveResult(code: Int, data: Bundle?) {
        when (code) {
            RESULT_OK -> onFirst()
            RESULT_CANCEL -> onSecond()
        }
    }

    companion object {
        /**
         * These values match Android's Activity.RESULT_OK and RESULT_CANCELED.
         */
        private const val RESULT_OK = -1
        private const val RESULT_CANCEL = 0
    }
}
