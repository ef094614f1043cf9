/*
 * Declares a callback contract matching the X5 web view's client hooks for page lifecycle, request
 * interception, key events, errors, SSL and HTTP authentication, form resubmission and URL
 * overriding. It holds no state and imposes no call order itself. Several hooks come in a
 * deprecated and a newer overload, for example a url-string and a WebResourceRequest form of
 * interception and URL overriding. All parameters except primitives are nullable.
 */
package obnevik.webview.client

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Message
import android.view.KeyEvent
import com.tencent.smtt.export.external.interfaces.ClientCertRequest
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

interface WebViewClientListener {
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
    /**
     * Beyond the engine's own onPageFinished arguments, this adds a loadFinished flag.
     */
    fun onPageFinished(view: WebView?, url: String?,loadFinished : Boolean)
    fun onLoadResource(view: WebView?, url: String?)
    /**
     * A non-null response is served in place of the network load, while null lets the request go
     * ahead normally.
     */
    @TargetApi(21)
    fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse?

    @Deprecated("")
    @TargetApi(11)
    fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse?
    fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean
    @Deprecated("")
    fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?)
    @TargetApi(23)
    fun onPageCommitVisible(view: WebView?, url: String?)
    fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean)
    fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float)
    @TargetApi(12)
    fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?)

    @Deprecated("")
    fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)
    @TargetApi(21)
    fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?)
    @TargetApi(23)
    fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)
    @TargetApi(23)
    fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?)
    /**
     * The handler decides whether loading continues past the certificate error.
     */
    @TargetApi(8)
    fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?)
    /**
     * Returning true tells the engine the implementer has dealt with the lost renderer and its
     * WebView.
     */
    @TargetApi(26)
    fun onRenderProcessGone(view: WebView?, detail: WebViewClient.RenderProcessGoneDetail?): Boolean
    fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?)

    @Deprecated("")
    fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?)
    fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?)
    /**
     * Returning true stops the web view from loading the URL itself.
     */
    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean

    @Deprecated("")
    fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean

}
