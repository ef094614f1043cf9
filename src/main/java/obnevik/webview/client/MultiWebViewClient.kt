/*
 * Fans each callback of a Tencent X5 WebView client out to every registered WebViewClientListener,
 * then applies its own default handling. Listeners are kept in a copy-on-write list, so they can
 * be added or removed while an event is being dispatched. Boolean and response callbacks stop at
 * the first listener that claims the event. Otherwise they fall back to RequestInterceptor,
 * UrlSchemeHandler or the superclass. For X5WebView instances the client also moves the view's
 * loadingStatus through the values 1, 2 and 32 as a page starts, finishes or fails.
 */
package obnevik.webview.client

import android.annotation.TargetApi
import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Message
import android.view.KeyEvent
import com.obnevik.kakaowebtoon.framework.web.webkit.MultiWebChromeClient
import com.obnevik.kakaowebtoon.framework.web.webkit.X5WebView
import com.tencent.smtt.export.external.interfaces.ClientCertRequest
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import webtoon.web.RequestInterceptor
import webtoon.web.SslErrorDialogHandler
import webtoon.web.UrlSchemeHandler

class MultiWebViewClient : WebViewClient() {

    /**
     * Iteration walks a snapshot of this list, so a listener added or removed during dispatch does
     * not break the loop and only takes part from the next event.
     */
    private val webViewClients: CopyOnWriteArrayList<WebViewClientListener> = CopyOnWriteArrayList()

    /**
     * Held weakly so this client does not keep the chrome client alive; get() may return null, and
     * that null is passed on to the SSL dialog and URL scheme handlers.
     */
    private var chromeClientRef: WeakReference<MultiWebChromeClient>? = null

    fun addWebViewClient(webViewClient: WebViewClientListener) {
        webViewClients.add(webViewClient)
    }

    fun clear() {
        webViewClients.clear()
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        webViewClients.forEach {
            it.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    fun linkWebChromeClient(webChromeClient: MultiWebChromeClient) {
        this.chromeClientRef = WeakReference(webChromeClient)
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        webViewClients.forEach {
            it.onFormResubmission(view, dontResend, resend)
        }
        // For views that are not X5WebView, or that are not in the foreground, the dontResend
        // message is sent, so the form is not posted again.
        if (view !is X5WebView || !view.isForeground()) {
            dontResend?.sendToTarget()
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        webViewClients.forEach {
            it.onLoadResource(view, url)
        }
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        webViewClients.forEach {
            it.onPageCommitVisible(view, url)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Non-X5 views return here, so listeners never receive onPageFinished for them.
        if (view !is X5WebView) {
            return
        }
        val loadingStatus = view.loadingStatus
        webViewClients.forEach {
            it.onPageFinished(view, url, loadingStatus.isStarted)
        }
        // The state becomes 2 only when loading was neither stopped nor failed, so an earlier
        // error value 32 is not overwritten by finishing.
        if (!loadingStatus.isStop && !loadingStatus.isError) {
            loadingStatus.updateState(2)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        webViewClients.forEach {
            it.onPageStarted(view, url, favicon)
        }
        if (view is X5WebView) {
            view.loadingStatus.updateState(1)
        }
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        webViewClients.forEach {
            it.onReceivedClientCertRequest(view, request)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        webViewClients.forEach {
            it.onReceivedError(view, errorCode, description, failingUrl)
        }
        if (view is X5WebView) {
            view.loadingStatus.updateState(32)
        }
    }

    @TargetApi(23)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
        webViewClients.forEach {
            it.onReceivedError(view, request, error)
        }
        // For main-frame failures this calls the legacy overload, which notifies the listeners a
        // second time with the older signature and sets state 32; sub-resource errors leave the
        // loading state unchanged.
        if (request.isForMainFrame) {
            onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
        }
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        webViewClients.forEach {
            it.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    @TargetApi(23)
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest, response: WebResourceResponse?) {
        webViewClients.forEach {
            it.onReceivedHttpError(view, request, response)
        }
        if (request.isForMainFrame) {
            if (view is X5WebView) {
                view.loadingStatus.updateState(32)
            }
        }
    }

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        webViewClients.forEach {
            it.onReceivedLoginRequest(view, realm, account, args)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        webViewClients.forEach {
            it.onReceivedSslError(view, handler, error)
        }
        // SSL errors on a background or non-X5 view are cancelled at once, with no dialog.
        if (view !is X5WebView || !view.isForeground()) {
            handler?.cancel()
            return
        }
        val context = view.context ?: return
        // The Activity is taken from the context itself or from a wrapper's base context; if
        // neither is an Activity, null is passed to the dialog handler.
        val activity: Activity? = if (context is Activity) {
            context
        } else {
            (context as ContextWrapper).baseContext as? Activity
        }
        SslErrorDialogHandler.onReceivedSslError(activity, view, handler, error, this@MultiWebViewClient, chromeClientRef?.get())
    }

    @TargetApi(26)
    override fun onRenderProcessGone(view: WebView?, detail: WebViewClient.RenderProcessGoneDetail?): Boolean {
        webViewClients.forEach {
            // The first listener that returns true ends dispatch; later listeners are not told the
            // render process is gone.
            if (it.onRenderProcessGone(view, detail)) {
                return true
            }
        }
        return false
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        webViewClients.forEach {
            it.onScaleChanged(view, oldScale, newScale)
        }
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        webViewClients.forEach {
            it.onTooManyRedirects(view, cancelMsg, continueMsg)
        }
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        webViewClients.forEach {
            it.onUnhandledKeyEvent(view, event)
        }
        // Listeners are notified before the superclass's default handling runs.
        super.onUnhandledKeyEvent(view, event)
    }

    fun removeWebViewClient(webViewClient: WebViewClientListener) {
        webViewClients.remove(webViewClient)
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        webViewClients.forEach {
            val response = it.shouldInterceptRequest(view, url)
            if (response != null) {
                return response
            }
        }
        // Only reached when no listener returned a response.
        return RequestInterceptor.shouldInterceptRequest(view, url)
    }

    @TargetApi(21)
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        webViewClients.forEach {
            val response = it.shouldInterceptRequest(view, request)
            if (response != null) {
                return response
            }
        }
        // Falls back to the URL overload, which asks every listener again by URL before
        // RequestInterceptor.
        return shouldInterceptRequest(view, request?.url.toString())
    }

    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        webViewClients.forEach {
            if (it.shouldOverrideKeyEvent(view, event)) {
                return true
            }
        }
        return false
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        webViewClients.forEach {
            if (it.shouldOverrideUrlLoading(view, request)) {
                return true
            }
        }
        // When no listener claims the request, its URL string goes through the string overload, so
        // listeners are consulted once more by URL.
        return shouldOverrideUrlLoading(view, request?.url.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        webViewClients.forEach {
            if (it.shouldOverrideUrlLoading(view, url)) {
                return true
            }
        }
        // X5WebView URLs go to UrlSchemeHandler, whose result decides whether loading is
        // overridden; any other view uses the default client behavior.
        return if (view !is X5WebView) super.shouldOverrideUrlLoading(view, url) else UrlSchemeHandler.process(url, view, chromeClientRef?.get())
    }
}
