/*
 * Exposes three JavaScript-callable methods that each hand a fixed code to onResult: close gives
 * 0, timeout gives 1 and prohibit gives 2.
 */
package com.obnevik.kakaowebtoon.app.young

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.annotation.Keep

class YoungModeJs(private val onResult: ((Int) -> Unit)? = null) {

    private val handler = Handler(Looper.getMainLooper())


    @Keep
    @JavascriptInterface
    fun androidClose() {
        // Bridge calls run off the main thread, so the callback is posted to the main looper; with
        // no onResult, nothing happens.
        onResult?.let { ret -> handler.post {
            ret(0)
        }}
    }


    @Keep
    @JavascriptInterface
    fun androidTimeout() {
        onResult?.let { ret -> handler.post {
            ret(1)
        }}
    }


    @Keep
    @JavascriptInterface
    fun androidProhibit() {
        onResult?.let { ret -> handler.post {
            ret(2)
        }}
    }
}
