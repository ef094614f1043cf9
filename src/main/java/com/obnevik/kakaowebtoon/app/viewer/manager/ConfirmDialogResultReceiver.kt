/*
 * Turns a result code delivered to an Android ResultReceiver into a yes/no callback, run on the
 * supplied handler's thread when one is given.
 */
package com.obnevik.kakaowebtoon.app.viewer.manager

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class ConfirmDialogResultReceiver internal constructor(
    private val callback: ((Boolean) -> Unit)?,
    handler: Handler?
) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == Activity.RESULT_OK) {
            callback?.invoke(true)
        }
        // Any code other than OK or CANCELED produces no callback call.
        if (resultCode == Activity.RESULT_CANCELED) {
            callback?.invoke(false)
        }
    }
}
