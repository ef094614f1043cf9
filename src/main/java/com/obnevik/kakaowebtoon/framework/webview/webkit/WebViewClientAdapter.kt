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

import app.webview.AdsenseWorkaroundInterceptor

/**
 * 자식 클래스에서 override 해서 사용 할 수 있도록 메소드의 기본 구현을 제공한다.
 */
interface WebViewClientAdapter : AppWebViewClient {

    /**
     * Every callback defaults to doing nothing, so an implementer overrides only what it needs.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {}

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {}

    override fun onLoadResource(view: WebView?, url: String?) {}

    override fun onPageCommitVisible(view: WebView?, url: String?) {}

    /**
     * loadStarted is false when the dispatcher saw no onPageStarted for the current load.
     */
    override fun onPageFinished(view: WebView?, url: String?, loadStarted: Boolean) {}

    override fun onPageStarted(view: WebView?, url: String?, facIcon: Bitmap?) {}

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {}

    /**
     * For main-frame errors the dispatcher calls this overload after the WebResourceRequest one,
     * so an implementer overriding both sees the error twice.
     */
    override fun onReceivedError(webview: WebView?, errorCode: Int, description: String?, failUrl: String?) {}

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {}

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {}

    override fun onReceivedHttpError(webView: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {}

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {}

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {}

    /**
     * adapter 를 구현한 클래스가 한 개라도 true 를 리턴하는 경우 => true 를 리턴 그렇지 않은 경우 false 를 리턴 한다.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean = false

    override fun onScaleChanged(webView: WebView?, oldScale: Float, newScale: Float) {}

    override fun onTooManyRedirects(webView: WebView?, cancelMessage: Message?, continueMessage: Message?) {}

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {}

    /**
     * adapter 를 구현한 클래스가 한 개라도 true 를 리턴하는 경우  => true를 리턴 그렇지 않은 경우 false 를 리턴 한다.
     */
    override fun shouldOverrideKeyEvent(webView: WebView?, event: KeyEvent?): Boolean = false

    /**
     * WebResourceRequest 를 사용하는 함수를 오버라이드 한 경우
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false

    /**
     * String - [String] 사용하는 함수를 오버라이드 한 경우
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = false

    /**
     * AdsenseWorkaroundInterceptor 에 위임한다.
     *
     * @param view
     * @param request
     * @return WebResourceResponse
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // The default is not a no-op. A non-null result here ends the dispatcher's loop, so
        // listeners registered after an implementer that keeps this default are not asked.
        return AdsenseWorkaroundInterceptor.shouldInterceptRequest(view, request?.url?.toString())
    }

    /**
     * The dispatcher also reaches this overload as its fallback after the request-based pass.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return AdsenseWorkaroundInterceptor.shouldInterceptRequest(view, url)
    }

}
