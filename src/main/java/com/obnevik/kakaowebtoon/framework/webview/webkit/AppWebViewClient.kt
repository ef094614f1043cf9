/*
 * Declares the callbacks that a web view client listener may implement, matching the methods of
 * android.webkit.WebViewClient except onPageFinished, which gains a pageStarted flag. Every method
 * has a default body, so an implementer overrides only the events it cares about. Callbacks that
 * answer something default to false or null, which under WebViewClient rules leaves the WebView to
 * act as it would with no listener.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * A listener of a WebView's client callbacks, added to [WebViewClientDispatcher]. Each callback
 * does nothing unless overridden; a true (or non-null) answer ends the dispatch.
 *
 * @see android.webkit.WebViewClient
 */
interface AppWebViewClient {
    /**
     * isReload is true when the page was reloaded, not newly visited.
     */
    fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {}

    fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {}

    fun onLoadResource(view: WebView?, url: String?) {}

    fun onPageCommitVisible(view: WebView?, url: String?) {}

    /**
     * [pageStarted] tells whether onPageStarted came for this page before.
     */
    fun onPageFinished(view: WebView?, url: String?, pageStarted: Boolean) {}

    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

    fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {}

    /**
     * This older overload gives only a code and a URL. The request overload below also names the
     * failing request.
     */
    fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {}

    fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {}

    fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {}

    fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {}

    fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {}

    fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {}

    /**
     * False reports the gone renderer as unhandled, which under WebViewClient rules ends the app's
     * process. A listener answering true takes on dropping the dead WebView.
     */
    fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean = false

    fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {}

    fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {}

    fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {}

    /**
     * Null lets the WebView fetch the resource itself. This URL form is the older overload; the
     * request form below is the one newer systems call.
     */
    fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? = null

    fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? = null

    /**
     * False lets the WebView handle the key itself.
     */
    fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean = false

    /**
     * False lets the WebView load the URL itself; true means the listener took over the
     * navigation.
     */
    fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = false

    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false
}
