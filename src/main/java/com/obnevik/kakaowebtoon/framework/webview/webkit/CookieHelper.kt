package com.obnevik.kakaowebtoon.framework.webview.webkit

import android.webkit.CookieManager
import android.webkit.WebView

/**
 * The app's cookies for its web pages, kept in the system CookieManager.
 */
object CookieHelper {

    @JvmStatic
    fun getCookie(url: String?): String? = url?.let { CookieManager.getInstance().getCookie(it) }

    @JvmStatic
    fun setCookie(url: String?, value: String?) {
        if (url.isNullOrEmpty() || value == null) return
        CookieManager.getInstance().setCookie(url, value)
    }

    @JvmStatic
    fun setAcceptThirdPartyCookies(webView: WebView, accept: Boolean) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, accept)
    }

    @JvmStatic
    fun acceptThirdPartyCookies(webView: WebView) = setAcceptThirdPartyCookies(webView, true)

    /**
     * Writes the cookies to storage now rather than at the manager's next save.
     */
    @JvmStatic
    fun flush() {
        CookieManager.getInstance().flush()
    }
}
