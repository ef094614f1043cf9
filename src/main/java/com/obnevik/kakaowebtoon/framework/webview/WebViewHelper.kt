/*
 * Helpers for a WebView: a plugin-state string chosen by SDK level, a blank-content check,
 * recursive cache-file deletion, version-aware script execution and an HTML form POST. The POST
 * path runs in three steps. postUrlWithCustomHeader builds a browser-like OkHttp request and
 * enqueues PostHtmlCallback. On a response, the callback reports the outcome, reads the body, then
 * hands loading to the WebView's own thread.
 */
package com.obnevik.kakaowebtoon.framework.webview

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.koin.core.qualifier.named
import java.io.File
import java.io.IOException

object WebViewHelper {

    fun getDefaultPluginState(): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) "ON" else "OFF"
    }

    /**
     * A null WebView yields false, so only a non-null view with zero content height counts as
     * empty.
     */
    fun isEmptyContent(webView: WebView?) : Boolean {
        return webView != null && 0 == webView.contentHeight
    }

    /**
     * A null argument falls back to the app cache directory. Only files are deleted:
     * subdirectories are emptied through recursion but themselves remain.
     */
    fun clearApplicationCache(file: File?) {
        val context = AppContextHolder.context
        val dir = file ?: context.cacheDir ?: return
        // listFiles returns null when the path is not a directory or cannot be read, which stops
        // the recursion.
        val children = dir.listFiles() ?: return
        children.forEach {
            if (it.isDirectory) {
                clearApplicationCache(it)
            } else {
                it.delete()
            }
        }
    }

    /**
     * A null script throws on either branch. The script's result is discarded on both paths.
     */
    fun evaluateJavascriptCompat(webView: WebView?, script: String?) {
        if (webView == null) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.loadUrl(script!!)
            JSHookAop.loadUrl(webView,script)
            return
        }
        webView.evaluateJavascript(script!!) {
            // ignore result
        }
    }

    fun postUrlWithCustomHeader(webView: WebView?, url: String?, requestBody: String?, callBack: (isSuccess: Boolean) -> Unit) {
        if (webView == null) return
        if (url == null) return
        if (requestBody == null) return

        // Uses the shared client registered under the DEFAULT_CLIENT qualifier.
        val client = ServiceLocator.getObj(OkHttpClient::class.java, named("DEFAULT_CLIENT"))

        client
                .newCall(Request.Builder().url(url)
                    .addHeader("Cache-Control", "max-age=0")
                    .addHeader("Upgrade-Insecure-Requests", "1")
                    .addHeader("User-Agent", WebSettings.getDefaultUserAgent(webView.context))
                    .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8")
                    .addHeader("Accept-Language", "ko-KR,en-US;q=0.8")
                    .post(requestBody.toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull()))
                    .build()
                ).enqueue(PostHtmlCallback(callBack, webView, url))
    }

    // region class
    class PostHtmlCallback(private val callBack: (isSuccess: Boolean) -> Unit, private val webView: WebView, private val baseUrl: String) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            callBack.invoke(false)
        }

        override fun onResponse(call: Call, response: Response) {
            // True is reported for any received response, whatever its status code, and before the
            // body is read.
            callBack.invoke(true)
            // The body is read on OkHttp's callback thread. A missing body becomes an empty page.
            val bodyString = response.body?.string() ?: ""
            // WebView methods must run on the view's thread, hence the post.
            webView.post {
                loadHtmlWithBase(webView, baseUrl, bodyString)
            }
        }

        private fun loadHtmlWithBase(view: WebView, baseUrl: String, htmlString: String) {
            // Passing true also drops disk-cached files, not just memory.
            view.clearCache(true)
            view.loadDataWithBaseURL(baseUrl, htmlString, "text/html", "utf-8", null)
            JSHookAop.loadDataWithBaseURL(view, baseUrl, htmlString, "text/html", "utf-8", null)
        }
    }
    // endregion


}
