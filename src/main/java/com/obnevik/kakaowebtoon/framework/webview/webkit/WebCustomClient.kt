package com.obnevik.kakaowebtoon.framework.webview.webkit

import android.webkit.WebView

/**
 * Scroll callbacks of [AppWebView] for the screen that holds it.
 */
interface WebCustomClient {
    fun onScrollChanged(view: WebView?, l: Int, t: Int, oldl: Int, oldt: Int) {}

    fun onScrollAvailable(canScroll: Boolean) {}
}
