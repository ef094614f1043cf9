package com.obnevik.kakaowebtoon.app.cash

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.framework.webview.WebtoonJavascriptInterface

/**
 * The JavaScript interface of the rewards (offerwall) page: the common webtoon bridge (endOrder,
 * runFinish) bound to the hosting fragment, and the page's calls into JalmeTixWebViewFragment
 * (a task's video, sign-in, the customer centre, the ad-id settings, the header title). Page calls
 * arrive on a WebView thread and are handed to the main thread.
 */
class JalmeTixWebInterface(fragment: Fragment) : WebtoonJavascriptInterface(fragment) {

    private val page: JalmeTixWebViewFragment? get() = fragment as? JalmeTixWebViewFragment

    @Keep
    @JavascriptInterface
    fun playVideo(videoUrl: String, orientation: String, ask: String, popupUrl: String) {
        handler.post { page?.playVideo(videoUrl, orientation, ask, popupUrl) }
    }

    @Keep
    @JavascriptInterface
    fun showLogin() {
        handler.post { page?.showLogin() }
    }

    @Keep
    @JavascriptInterface
    fun showCustomerCenter() {
        handler.post { page?.showCustomerCenter() }
    }

    @Keep
    @JavascriptInterface
    fun showAdIdSetting() {
        handler.post { page?.showAdIdSetting() }
    }

    @Keep
    @JavascriptInterface
    fun setHeaderTitle(type: String?, content: String?, opacity: Float) {
        handler.post { page?.setHeaderTitle(type, content, opacity) }
    }
}
