/*
 * Forwards log lines from the Midas payment SDK to Logcat under one tag, but only while the
 * enabled flag is true.
 */
package com.caltavia.pay

import android.util.Log

import com.tencent.midas.api.IMidasLogCallback

class MidasLogCallback : IMidasLogCallback {

    private var enabled: Boolean = false

    override fun onLogging(code: Int, tag: String?, message: String?) {
        if (enabled) {
            Log.d("MidasPayLog", "$code -- $tag --$message")
        }
    }
}
