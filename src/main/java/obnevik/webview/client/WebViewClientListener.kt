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
    fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?)
    /**
     * Takes a third Boolean, unlike the two-argument platform callback.
     */
    fun onPageFinished(p0: WebView?, p1: String?,p2 : Boolean)
    fun onLoadResource(p0: WebView?, p1: String?)
    /**
     * Returning null lets the view load the resource itself. The String overload below is the
     * older form of the same hook.
     */
    @TargetApi(21)
    fun shouldInterceptRequest(p0: WebView?, p1: WebResourceRequest?): WebResourceResponse?

    @Deprecated("")
    @TargetApi(11)
    fun shouldInterceptRequest(p0: WebView?, p1: String?): WebResourceResponse?
    fun shouldOverrideKeyEvent(p0: WebView?, p1: KeyEvent?): Boolean
    @Deprecated("")
    fun onUnhandledKeyEvent(p0: WebView?, p1: KeyEvent?)
    @TargetApi(23)
    fun onPageCommitVisible(p0: WebView?, p1: String?)
    fun doUpdateVisitedHistory(p0: WebView?, p1: String?, p2: Boolean)
    fun onScaleChanged(p0: WebView?, p1: Float, p2: Float)
    @TargetApi(12)
    fun onReceivedLoginRequest(p0: WebView?, p1: String?, p2: String?, p3: String?)

    @Deprecated("")
    fun onReceivedError(p0: WebView?, p1: Int, p2: String?, p3: String?)
    @TargetApi(21)
    fun onReceivedClientCertRequest(p0: WebView?, p1: ClientCertRequest?)
    @TargetApi(23)
    fun onReceivedError(p0: WebView?, p1: WebResourceRequest?, p2: WebResourceError?)
    @TargetApi(23)
    fun onReceivedHttpError(p0: WebView?, p1: WebResourceRequest?, p2: WebResourceResponse?)
    @TargetApi(8)
    fun onReceivedSslError(p0: WebView?, p1: SslErrorHandler?, p2: SslError?)
    /**
     * Returning false lets the system end the app process after the renderer is gone.
     */
    @TargetApi(26)
    fun onRenderProcessGone(p0: WebView?, p1: WebViewClient.RenderProcessGoneDetail?): Boolean
    fun onFormResubmission(p0: WebView?, p1: Message?, p2: Message?)

    @Deprecated("")
    fun onTooManyRedirects(p0: WebView?, p1: Message?, p2: Message?)
    fun onReceivedHttpAuthRequest(p0: WebView?, p1: HttpAuthHandler?, p2: String?, p3: String?)
    /**
     * Returning true stops the view from loading the URL itself.
     */
    fun shouldOverrideUrlLoading(p0: WebView?, p1: WebResourceRequest?): Boolean

    @Deprecated("")
    fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean

}
