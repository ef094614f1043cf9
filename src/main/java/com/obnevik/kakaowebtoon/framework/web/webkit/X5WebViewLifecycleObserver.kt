/*
 * Ties an X5WebView to a Lifecycle: resume resumes the view and its timers, and pause pauses them
 * and, if the view is visible, runs the page's API.pause() script. On destroy it asks the view to
 * destroy itself, drops its reference and unregisters. Errors during pause are logged, not
 * rethrown.
 */
package com.obnevik.kakaowebtoon.framework.web.webkit

import android.os.Build
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import obnevik.webview.client.WebSettingsHelper

class X5WebViewLifecycleObserver(private var webView: X5WebView?) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        webView?.onResume()
        WebSettingsHelper.resumeTimers(webView)
    }

    override fun onPause(owner: LifecycleOwner) {
        try {
            webView?.onPause()
            webView?.let { WebSettingsHelper.pauseTimers(it) }

            webView?.let { web ->
                if (web.visibility == android.view.View.VISIBLE) {
                    // From KitKat the script runs through evaluateJavascript and its result is
                    // discarded; earlier versions load a javascript: URL instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        web.evaluateJavascript("API.pause();") { value ->
                            ignoreResult(value)
                        }
                    } else {
                        web.loadUrl("javascript:API.pause();")
                        JSHookAop.loadUrl(web, "javascript:API.pause();")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("WebViewLifecycle", "onPause error", e)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        webView?.destroyWebView()
        // With the reference cleared, later pause callbacks skip the view through the null-safe
        // calls.
        webView = null
        owner.lifecycle.removeObserver(this)
    }

    private fun ignoreResult(value: String?) {
    }
}
