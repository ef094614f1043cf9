package com.obnevik.kakaowebtoon.app.home.webtoon

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class ConfirmDialogResultReceiver(
    val callback: ((Boolean) -> Unit),
    handler: Handler
) : ResultReceiver(handler) {

    // -1 is a confirmed result, 0 a cancelled one
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Codes other than -1 and 0 invoke no callback at all.
        if (resultCode == -1) {
            callback(true)
        }
        if (resultCode == 0) {
            callback(false)
        }
    }
}
