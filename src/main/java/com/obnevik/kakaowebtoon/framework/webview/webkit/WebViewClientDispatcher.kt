/*
 * Forwards each Android WebViewClient callback to a list of registered AppWebViewClient listeners,
 * then applies the dispatcher's own handling. For boolean callbacks, the first listener that
 * returns true ends the loop. For request interception, the first non-null response ends the loop.
 * Page start, finish and error callbacks update the loading state on an AppWebView. Callbacks that
 * may need a dialog find the hosting Activity and pass it to a helper. The chrome client set by
 * linkWebChromeClient is given to the SSL and URL-override helpers, and is null if no client was
 * ever linked.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit

import android.annotation.TargetApi
import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

import app.webview.AdsenseWorkaroundInterceptor
import app.webview.ClientCertRequestHelper
import app.webview.FormResubmissionHandler
import app.webview.HttpAuthDialogHelper
import app.webview.SslErrorHelper
import app.webview.UrlOverrideHandler

/**
 * Dispatches WebViewClient callbacks to the registered AppWebViewClient listeners.
 *
 * @see android.webkit.WebViewClient
 */
class WebViewClientDispatcher : WebViewClient() {

    /**
     * One handler instance serves every form resubmission this dispatcher receives.
     */
    private val formResubmissionHandler = FormResubmissionHandler()

    /**
     * Iteration runs over a snapshot, so a listener can add or remove listeners during a callback
     * without an exception. The change takes effect from the next callback. Duplicates are
     * allowed, and a listener added twice is called twice.
     */
    private val listeners = CopyOnWriteArrayList<AppWebViewClient>()

    /**
     * Held weakly so the dispatcher does not keep the chrome client alive. Both null and a cleared
     * reference lead to null being passed to the helpers.
     */
    private var chromeClientRef: WeakReference<CompositeWebChromeClient>? = null

    /**
     * Listeners are called in registration order. Nothing else happens here.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        listeners.forEach { listener ->
            listener.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    fun addWebViewClient(webViewClient: AppWebViewClient) {
        listeners.add(webViewClient)
    }

    /**
     * Removes only the first occurrence, and does nothing if the listener is absent.
     */
    fun removeWebViewClient(webViewClient: AppWebViewClient) {
        listeners.remove(webViewClient)
    }

    /**
     * Drops all listeners but keeps the chrome client link.
     */
    fun clear() {
        listeners.clear()
    }

    fun linkWebChromeClient(webChromeClient: CompositeWebChromeClient) {
        chromeClientRef = WeakReference(webChromeClient)
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        listeners.forEach { listener ->
            listener.onFormResubmission(view, dontResend, resend)
        }

        // A view that is not an AppWebView takes the background branch, so dontResend is sent.
        val webview = view as? AppWebView

        if (webview != null && webview.isForeground) {
            val context = webview.context ?: return
            var activity: Activity? = null

            // Only the context itself or its direct base context is checked. If neither is an
            // Activity, the helper receives null.
            if (context is Activity) {
                activity = context
            } else {
                val baseContext = (context as ContextWrapper).baseContext
                if (baseContext is Activity) {
                    activity = baseContext
                }
            }

            formResubmissionHandler.onFormResubmission(activity, view, dontResend, resend)
        } else {
            //if background webview
            dontResend?.sendToTarget()
        }

    }


    override fun onLoadResource(webview: WebView?, url: String?) {
        listeners.forEach { listener ->
            listener.onLoadResource(webview, url)
        }
    }

    override fun onPageCommitVisible(webview: WebView?, url: String?) {
        listeners.forEach { listener ->
            listener.onPageCommitVisible(webview, url)
        }
    }

    /**
     * Unlike onPageStarted, listeners are not notified at all when the view is not an AppWebView.
     */
    override fun onPageFinished(webview: WebView?, url: String?) {
        val appWebView = webview as? AppWebView ?: return

        // Listeners see isStarted as it was before the finished state is written below.
        val loadingStatus = appWebView.loadingStatus

        listeners.forEach { listener ->
            listener.onPageFinished(webview, url, loadingStatus.isStarted)
        }

        // A stopped or failed load keeps its state. For example, after a main-frame HTTP error
        // sets 32, this callback leaves it as is.
        if (!loadingStatus.isStop && !loadingStatus.isError) {
            // mark the load as finished
            loadingStatus.updateState(2)
        }
    }


    override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {
        listeners.forEach { listener ->
            listener.onPageStarted(webview, url, favicon)
        }

        // Listeners have already been notified for every view type, but only an AppWebView records
        // the state.
        val appWebView = webview as? AppWebView ?: return
        // mark the load as started
        appWebView.loadingStatus.updateState(1)
    }


    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        listeners.forEach { listener ->
            listener.onReceivedClientCertRequest(view, request)
        }

        // The Activity is resolved the same way as in onFormResubmission, so the helper may
        // receive null.
        var activity: Activity? = null
        val context = view?.context ?: return
        if (context is Activity) {
            activity = context
        } else {
            val baseContext = (context as ContextWrapper).baseContext
            if (baseContext is Activity) {
                activity = baseContext
            }
        }


        ClientCertRequestHelper.onReceivedClientCertRequest(activity, view, request)

    }

    @TargetApi(23)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
        listeners.forEach { listener ->
            listener.onReceivedError(view, request, error)
        }

        // Subresource errors reach listeners only through this overload. Main-frame errors are
        // also passed to the legacy overload, so listeners hear them twice and the load is marked
        // failed.
        if (request.isForMainFrame) {
            onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
        }
    }

    @Suppress("DEPRECATION")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        listeners.forEach { listener ->
            listener.onReceivedError(view, errorCode, description, failingUrl)
        }

        // Only an AppWebView records the failure. Listeners were notified regardless.
        val appWebView = view as? AppWebView ?: return
        // mark the load as failed
        appWebView.loadingStatus.updateState(32)
    }


    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        listeners.forEach { listener ->
            listener.onReceivedHttpAuthRequest(view, handler, host, realm)
        }

        var activity: Activity? = null
        val context = view?.context ?: return
        if (context is Activity) {
            activity = context
        } else {
            val baseContext = (context as ContextWrapper).baseContext
            if (baseContext is Activity) {
                activity = baseContext
            }
        }

        HttpAuthDialogHelper.onReceivedHttpAuthRequest(activity, view, handler, host, realm)
    }

    @TargetApi(23)
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest, errorResponse: WebResourceResponse?) {
        listeners.forEach { listener ->
            listener.onReceivedHttpError(view, request, errorResponse)
        }

        // Only main-frame HTTP errors mark the load failed. Listeners receive every HTTP error.
        if (request.isForMainFrame) {
            val appWebView = view as? AppWebView ?: return
            // mark the load as failed
            appWebView.loadingStatus.updateState(32)
        }
    }


    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        listeners.forEach { listener ->
            listener.onReceivedLoginRequest(view, realm, account, args)
        }
    }


    override fun onReceivedSslError(webview: WebView?, handler: SslErrorHandler?, error: SslError?) {
        listeners.forEach { listener ->
            listener.onReceivedSslError(webview, handler, error)
        }

        val appWebView = webview as? AppWebView
        // For a background or non-AppWebView view, the handler is cancelled instead of showing
        // anything, which refuses the certificate for this load.
        if (appWebView == null || !appWebView.isForeground) {
            if (handler == null) {
                return
            }

            handler.cancel()
            return
        }

        val context = appWebView.context ?: return
        // The Activity is found as in the other callbacks and may be null when passed on.
        val activity = if (context is Activity) {
            context
        } else {
            (context as ContextWrapper).baseContext as? Activity
        }
        val chromeClient = chromeClientRef?.get()
        // The dispatcher passes itself and the possibly null chrome client to the helper.
        SslErrorHelper.onReceivedSslError(activity, webview, handler, error, this, chromeClient)
    }


    @TargetApi(26)
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // AppWebViewClient 를 구현한 컨슈머 중 하나라도 true 를 리턴하는 경우에는 리턴값으로 true 값을 전달하고 그렇지 않은 경우에는 false 를 리턴
        listeners.forEach {
            // The loop stops at the first true, so later listeners are not asked.
            if (it.onRenderProcessGone(view, detail)) {
                return true
            }
        }
        return false
    }


    /**
     * Listeners are not notified of safe browsing hits. Only the platform default runs.
     */
    override fun onSafeBrowsingHit(view: WebView?, request: WebResourceRequest?, threatType: Int, callback: SafeBrowsingResponse?) {
        super.onSafeBrowsingHit(view, request, threatType, callback)
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        listeners.forEach { listener ->
            listener.onScaleChanged(view, oldScale, newScale)
        }
    }


    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        listeners.forEach { listener ->
            listener.onTooManyRedirects(view, cancelMsg, continueMsg)
        }
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        listeners.forEach { listener ->
            listener.onUnhandledKeyEvent(view, event)
        }
        // The platform default runs after every listener has seen the event.
        super.onUnhandledKeyEvent(view, event)
    }

    // AppWebViewClient 를 구현한 컨슈머 중 하나라도 true 를 리턴하는 경우에는 리턴값으로 true 값을 전달하고 그렇지 않은 경우에는 false 를 리턴
    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        listeners.forEach {
            // The first true ends the loop, and later listeners are skipped.
            if (it.shouldOverrideKeyEvent(view, event)) return true
        }
        return false
    }


    override fun shouldOverrideUrlLoading(webview: WebView, url: String?): Boolean {
        // A null URL is never overridden. Neither listeners nor the helper are asked.
        if (url == null) {
            return false
        }

        listeners.forEach {
            if (it.shouldOverrideUrlLoading(webview, url)) {
                return true
            }
        }

        // Reached only when no listener takes the URL. The helper's result is returned.
        val webChromeClient = chromeClientRef?.get()
        return UrlOverrideHandler.process(url, webview, webChromeClient)
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // The first non-null response wins, and later listeners are not asked.
        listeners.forEach { listener ->
            val response = listener.shouldInterceptRequest(view, url)
            if (response != null) {
                return response
            }
        }

        // Fallback used when no listener supplies a response.
        return AdsenseWorkaroundInterceptor.shouldInterceptRequest(view, url)
    }

    /**
     * AppWebViewClient 를 구현한 컨슈머 중 한 개라도 null 이 아닌 값을 리턴 하는 경우
     * 가장 먼저 반환된 값이 전달되고
     * 그렇지 않은 경우 url 기반 shouldInterceptRequest 의 결과가 전달 됩니다.
     *
     * @param view
     * @param request
     * @return
     */
    @TargetApi(21)
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // A listener that keeps WebViewClientAdapter's default already returns the interceptor's
        // non-null response. In that case the loop ends at that listener.
        listeners.forEach { listener ->
            val response = listener.shouldInterceptRequest(view, request)
            if (response != null) {
                return response
            }
        }

        // If no listener answered, the URL-based overload runs, which asks every listener a second
        // time through its URL-based method before the fallback.
        return shouldInterceptRequest(view, request?.url.toString())
    }

    /**
     * AppWebViewClient 를 구현한 컨슈머 중 하나라도 true 를 리턴하는 경우에는 리턴값으로 true 값을 전달하고 그렇지 않은 경우에는 url 기반 shouldOverrideUrlLoading 의 결과를 리턴
     */
    @TargetApi(24)
    override fun shouldOverrideUrlLoading(webview: WebView, request: WebResourceRequest?): Boolean {
        // Listeners are asked through the request-based method first.
        listeners.forEach {
            if (it.shouldOverrideUrlLoading(webview, request)) {
                return true
            }
        }
        // The URL-based overload then asks listeners again through their URL-based method, and
        // finally the URL override helper.
        return shouldOverrideUrlLoading(webview, request?.url.toString())
    }

}
