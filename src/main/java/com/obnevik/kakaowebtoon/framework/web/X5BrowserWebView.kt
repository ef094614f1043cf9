package com.obnevik.kakaowebtoon.framework.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import com.obnevik.kakaowebtoon.framework.web.webkit.MultiWebChromeClient
import com.obnevik.kakaowebtoon.framework.web.webkit.X5WebView
import com.obnevik.kakaowebtoon.framework.web.webkit.X5WebViewLifecycleObserver
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewInfo
import com.tencent.smtt.sdk.WebView
import obnevik.webview.client.MultiWebViewClient
import obnevik.webview.client.WebChromeListener
import obnevik.webview.client.WebSettingsHelper
import obnevik.webview.client.WebViewClientListener

/**
 * Custom WebView class for X5 WebView features
 * Based on Tencent X5 WebView SDK
 * Provides lazy initialization of WebViewClient and WebChromeClient
 */
class X5BrowserWebView(
    context: Context,
    attrs: AttributeSet? = null
) : X5WebView(context, attrs) {

    // Lazy initialization of clients
    private val webViewClientLazy = lazy { MultiWebViewClient() }
    /**
     * The client is created on first use, so listeners added before initializeWebView go to the
     * same instance that is later installed on the view.
     */
    private val baseWebViewClient: MultiWebViewClient
        get() = webViewClientLazy.value

    private val webChromeClientLazy = lazy { MultiWebChromeClient() }
    private val baseWebChromeClient: MultiWebChromeClient
        get() = webChromeClientLazy.value

    /**
     * Initialize WebView with proper settings
     */
    fun initializeWebView(
        info: AppWebViewInfo,
        lifecycle: Lifecycle,
        isInViewer: Boolean = false
    ) {
        // The base setup (background colour, scrollbar style) runs before any settings or clients
        // are applied here.
        super.initializeWebView(info)

        // Disable remote debugging
        WebView.setWebContentsDebuggingEnabled(false)

        // Register lifecycle observer for proper cleanup
        lifecycle.addObserver(X5WebViewLifecycleObserver(this))

        // Apply default settings
        WebSettingsHelper.defaultWebViewSetting(context, this)

        // Setup WebViewClient and WebChromeClient
        with(baseWebViewClient) {
            // The chrome client is linked to the view client before either one is installed on the
            // view.
            linkWebChromeClient(baseWebChromeClient)
        }

        with(baseWebChromeClient) {
            linkWebView(this@X5BrowserWebView)
            this.isInViewer = isInViewer
        }

        // Set the clients to WebView
        webViewClient = baseWebViewClient
        // Both clients are installed only after they are linked and configured, so no callback
        // reaches a half-set-up client.
        webChromeClient = baseWebChromeClient

        // Handle file downloads by opening the URL with an external app
        setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            openInBrowser(context, url, userAgent, contentDisposition, mimetype, contentLength)
        }
    }

    override fun onWebBackPressed(): Boolean {
        return super.onWebBackPressed()
    }

    /**
     * Handle file downloads
     */
    private fun openInBrowser(
        context: Context,
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        try {
            // Only the URL is used; the other download details are ignored. A null URL or no app
            // to handle the intent throws. The exception is only printed, so the download quietly
            // does nothing.
            val uri = Uri.parse(url)
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Add WebViewClient listener
     */
    fun addWebViewClient(iWebViewClient: WebViewClientListener) {
        // Listeners are kept by the shared client, so they take effect whether they are added
        // before or after initializeWebView.
        baseWebViewClient.addWebViewClient(iWebViewClient)
    }

    /**
     * Add WebChromeClient listener
     */
    fun addWebChromeClient(iWebChromeClient: WebChromeListener) {
        baseWebChromeClient.addWebChromeClient(iWebChromeClient)
    }

    /**
     * Remove WebViewClient listener
     */
    fun removeWebViewClient(iWebViewClient: WebViewClientListener) {
        baseWebViewClient.removeWebViewClient(iWebViewClient)
    }

    /**
     * Remove WebChromeClient listener
     */
    fun removeWebChromeClient(iWebChromeClient: WebChromeListener) {
        baseWebChromeClient.removeWebChromeClient(iWebChromeClient)
    }
}
