package com.obnevik.kakaowebtoon.framework.webview.webkit

import android.os.Build
import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class WebViewLifecycleObserver(
    private var webView: AppWebView?,
) : DefaultLifecycleObserver {

    /**
     * instance 자신이 포함되어 있는 Owner의 onCreate() 이벤트 시 호출되는 메소드
     */
    override fun onCreate(owner: LifecycleOwner) {
        // nothing to do.
    }

    /**
     * instance 자신이 포함되어 있는 Owner의 onStart() 이벤트 시 호출되는 메소드
     */
    override fun onStart(owner: LifecycleOwner) {
        // nothing to do.
    }

    /**
     * instance 자신이 포함되어 있는 Owner의 onStop() 이벤트 시 호출되는 메소드
     */
    override fun onStop(owner: LifecycleOwner) {
        // nothing to do.
    }

    /**
     * instance 자신이 포함되어 있는 Owner의 onResume() 이벤트 시 호출되는 메소드
     */
    override fun onResume(owner: LifecycleOwner) {
        webView?.onResume()
        WebViewSettings.resumeTimers(webView)
    }

    /**
     * instance 자신이 포함되어 있는 Owner의 onPause() 이벤트 시 호출되는 메소드
     */
    override fun onPause(owner: LifecycleOwner) {
        // Errors from pausing or from the page script are logged, not rethrown, so lifecycle
        // dispatch continues.
        try {
            webView?.let {
                it.onPause()
                WebViewSettings.pauseTimers(webView)
                // API.pause() is sent only to a visible WebView, and the page must define API.
                if (it.visibility == View.VISIBLE) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        it.evaluateJavascript("API.pause();" ) {
                            // ignore result
                        }
                    } else {
                        it.loadUrl("javascript:API.pause();")
                        JSHookAop.loadUrl(it,"javascript:API.pause();")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("WebViewLifecycle", "onPause error", e)
        }
    }

    /**
     * instance 자신이 포함되어 있는 Owner의 onDestroy() 이벤트 시 호출되는 메소드
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Once this runs, the reference is dropped and the observer unregisters itself, so later
        // events do nothing and this one is never repeated.
        webView?.destroyWebView()
        webView = null
        owner.lifecycle.removeObserver(this)
    }
}
