/*
 * Turns a result code sent through a ResultReceiver into a Boolean callback, delivered on the
 * given Handler's thread.
 */
package com.obnevik.kakaowebtoon.app.main

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class ConfirmDialogResultReceiver(private val callback: (Boolean) -> Unit, handler: Handler) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == Activity.RESULT_OK) {
            callback(true)
        }

        // Any code other than RESULT_OK or RESULT_CANCELED calls nothing, so the callback may
        // never fire.
        if (resultCode == Activity.RESULT_CANCELED) {
            callback(false)
        }
    }
}
