package webtoon.web

import app.webview.AdsenseWorkaroundInterceptor
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView

/**
 * The X5 web view's form of app.webview.AdsenseWorkaroundInterceptor: the one request that it
 * rewrites is answered with its response; every other request loads normally (null).
 */
object RequestInterceptor {
    @JvmStatic
    fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        if (url == null) return null
        val response = AdsenseWorkaroundInterceptor.shouldInterceptRequest(null, url) ?: return null
        return WebResourceResponse(response.mimeType, response.encoding, response.data)
    }
}
