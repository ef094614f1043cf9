package com.obnevik.kakaowebtoon.app.web

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException

/**
 * Robolectric's WebView loads nothing. This one loads a page as far as the app can tell: the page
 * is fetched over HTTP (a posted one by POST with its form), and the WebView's clients hear, on the main looper, the page start, its
 * progress to 100, the page's <title> and the page's end (or the failure, as a WebView reports
 * it). JavaScript does not run: a test calls the JS interface that the page would call. Every
 * address that the app loads is kept in [loaded], in order (javascript: ones included, which
 * Robolectric also counts as the WebView's url), with the page each http one answered in [pages].
 */
@Implements(WebView::class)
class PageLoadingWebView : ShadowWebView() {

    @field:RealObject
    private lateinit var view: WebView

    val loaded = mutableListOf<String>()
    val pages = mutableMapOf<String, String>()

    /** The last http(s) address loaded: the page shown. */
    val page: String? get() = loaded.lastOrNull { it.startsWith("http") }

    @Implementation
    override fun loadUrl(url: String?, additionalHttpHeaders: MutableMap<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        if (url == null) return
        loaded += url
        if (url.startsWith("http")) load(url)
    }

    /** A page posted to (a form), fetched by POST with [postData] as its body. */
    @Implementation
    fun postUrl(url: String?, postData: ByteArray?) {
        if (url == null) return
        loaded += url
        if (url.startsWith("http")) load(url, postData)
    }

    private fun load(url: String, postData: ByteArray? = null) {
        val answer: Result<Pair<Int, String>> = runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            if (postData != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(postData) }
            }
            val status = connection.responseCode
            val body = (if (status < 400) connection.inputStream else connection.errorStream)
                ?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            status to body
        }
        answer.getOrNull()?.let { (status, body) -> if (status < 400) pages[url] = body }
        Handler(Looper.getMainLooper()).post {
            val client = webViewClient ?: WebViewClient()
            val chrome = webChromeClient
            client.onPageStarted(view, url, null)
            val failure = answer.exceptionOrNull()
            if (failure != null) {
                val code = if (failure is UnknownHostException) WebViewClient.ERROR_HOST_LOOKUP else WebViewClient.ERROR_CONNECT
                @Suppress("DEPRECATION")
                client.onReceivedError(view, code, (failure as? IOException)?.message ?: failure.toString(), url)
            } else {
                chrome?.onProgressChanged(view, 100)
                Regex("<title>(.*?)</title>", RegexOption.DOT_MATCHES_ALL).find(answer.getOrThrow().second)
                    ?.let { chrome?.onReceivedTitle(view, unescape(it.groupValues[1].trim())) }
            }
            client.onPageFinished(view, url)
        }
    }

    private fun unescape(s: String) = s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
        .replace("&#39;", "'").replace("&amp;", "&")

    companion object {
        /** The shadow of [view], a WebView. */
        fun of(view: WebView): PageLoadingWebView = Shadow.extract(view)
    }
}
