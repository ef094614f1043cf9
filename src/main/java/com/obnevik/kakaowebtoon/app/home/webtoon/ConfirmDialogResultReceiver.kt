package com.obnevik.kakaowebtoon.app.home.webtoon

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class ConfirmDialogResultReceiver(
    val callback: ((Boolean) -> Unit),
    handler: Handler
) : ResultReceiver(handler) {

    // RESULT_OK is a confirmed result, RESULT_CANCELED a cancelled one
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Codes other than RESULT_OK and RESULT_CANCELED invoke no callback at all.
        if (resultCode == Activity.RESULT_OK) {
            callback(true)
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            callback(false)
        }
    }
}
