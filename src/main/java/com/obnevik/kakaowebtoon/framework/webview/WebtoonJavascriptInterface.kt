/*
 * Bridge exposed to page JavaScript under a fixed name. Pages call endOrder or runFinish on
 * WebView's bridge thread, and each call is posted to the main thread. There it notifies every
 * registered JsCallback or finishes the fragment's activity. Registration methods and clear
 * silently do nothing off the main thread. clear detaches everything.
 */
package com.obnevik.kakaowebtoon.framework.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebView
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewInfo

open class WebtoonJavascriptInterface(var fragment: Fragment?) {

    private val interfaceName: String = "kakaowebtoon"
    protected val handler = Handler(Looper.getMainLooper())
    /**
     * Touched only on the main thread. A callback already present is not added again.
     */
    private val callbacks = ArrayList<JsCallback>()
    private var webView: AppWebView? = null

    fun addJsCallback(callback: JsCallback) {
        if (Looper.myLooper() != Looper.getMainLooper()) return
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun add(webView: AppWebView, info: AppWebViewInfo? = null) {
        if (Looper.myLooper() != Looper.getMainLooper()) return
        webView.addJavascriptInterface(this, interfaceName)
        this.webView = webView
    }

    fun clear() {
        if (Looper.myLooper() != Looper.getMainLooper()) return
        fragment = null
        webView?.removeJavascriptInterface(interfaceName)
        webView = null
        callbacks.clear()
    }

    /**
     * Kept from shrinking because only page JavaScript calls it, by name.
     */
    @Keep
    @JavascriptInterface
    fun endOrder() {
        // Bridge calls arrive off the main thread, so work is posted to the main looper.
        handler.post { notifyEndOrder() }
    }

    @Keep
    @JavascriptInterface
    fun runFinish() {
        handler.post { finishActivity() }
    }

    private fun notifyEndOrder() {
        callbacks.forEach {
            it.onJsCallbackEndOrder()
        }
    }

    private fun finishActivity() {
        // After clear, fragment is null and this does nothing.
        fragment?.activity?.finish()
    }

    /**
     * The empty default lets implementers skip the method.
     */
    interface JsCallback {
        fun onJsCallbackEndOrder() {}
    }

}
