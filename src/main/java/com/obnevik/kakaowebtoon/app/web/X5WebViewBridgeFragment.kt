/*
 * Gives a fragment empty implementations of every WebChromeListener and WebViewClientListener
 * callback, so a subclass overrides only the hooks it needs. Once the fragment is registered on a
 * web view as its client (X5WebViewFragment does this in onViewCreated), the X5 engine's page,
 * navigation, dialog, error and input callbacks arrive here. Each Boolean hook returns false, and
 * each hook that supplies an object returns null. Each void hook does nothing, so the engine's
 * default handling applies wherever this class is not overridden.
 */
package com.obnevik.kakaowebtoon.app.web

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.KeyEvent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.tencent.smtt.export.external.interfaces.ClientCertRequest
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import obnevik.webview.client.WebChromeListener
import obnevik.webview.client.WebViewClientListener

abstract class X5WebViewBridgeFragment<BINDING : ViewBinding> : BaseViewFragment<BINDING>(),
    WebChromeListener, WebViewClientListener {
    /**
     * Progress, title and icon updates are ignored here; a subclass can override these to reflect
     * page state in its own UI.
     */
    override fun onProgressChanged(view: WebView?, newProgress: Int) {

    }

    override fun onReceivedTitle(view: WebView?, title: String?) {

    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {

    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {

    }

    /**
     * X5WebViewFragment overrides this to put the full-screen view on the activity window; here
     * the view and callback are dropped.
     */
    override fun onShowCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?) {

    }

    override fun onShowCustomView(
        view: View?,
        requestedOrientation: Int,
        customViewCallback: IX5WebChromeClient.CustomViewCallback?
    ) {

    }

    /**
     * X5WebViewFragment overrides this to take its full-screen view down again.
     */
    override fun onHideCustomView() {

    }

    /**
     * Returning false means no new window is created, so resultMsg is never sent.
     */
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        return false
    }

    override fun onCloseWindow(window: WebView?) {

    }

    override fun onRequestFocus(view: WebView?) {

    }

    /**
     * Returning false leaves the alert to the engine's default dialog, so result is not answered
     * here.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return false
    }

    /**
     * Returning false leaves the confirm dialog to the engine, like onJsAlert.
     */
    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        return false
    }

    /**
     * Returning false lets the engine show its own prompt with defaultValue, so result is not
     * answered here.
     */
    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        return false
    }

    /**
     * Returning false leaves the leave-page confirmation to the engine.
     */
    override fun onJsBeforeUnload(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        return false
    }

    override fun onExceededDatabaseQuota(
        url: String?,
        databaseIdentifier: String?,
        quota: Long,
        estimatedDatabaseSize: Long,
        totalQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater?
    ) {

    }

    override fun onReachedMaxAppCacheSize(requiredStorage: Long, quota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {

    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissionsCallback?
    ) {

    }

    override fun onGeolocationPermissionsHidePrompt() {

    }

    override fun onJsTimeout(): Boolean {
        return false
    }

    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {

    }

    /**
     * Returning false leaves the message to the engine's default console handling.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return false
    }

    /**
     * With no poster bitmap supplied, the engine uses its own default.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        return null
    }

    /**
     * With no progress view supplied, the engine shows its own while video loads.
     */
    override fun getVideoLoadingProgressView(): View? {
        return null
    }

    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {

    }

    /**
     * Returning false reports that no chooser was opened; X5WebViewFragment overrides this to
     * start a picker activity.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        return false
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {

    }

    override fun onPermissionRequest(request: PermissionRequest?) {

    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {

    }

    /**
     * Returning false lets the web view handle the key event itself.
     */
    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        return false
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {

    }

    /**
     * Returning false reports that the fragment did not handle the loss of the render process.
     */
    override fun onRenderProcessGone(
        view: WebView?,
        detail: WebViewClient.RenderProcessGoneDetail?
    ): Boolean {
        return false
    }

    /**
     * Returning null makes the web view load the request itself, with no substitute response.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return null
    }

    /**
     * URL-only overload of the interception hook, with the same null result.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        url: String?
    ): WebResourceResponse? {
        return null
    }

    /**
     * Older error overload that carries only a code and the failing URL; the overload below
     * carries the full request.
     */
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {

    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {

    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {

    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {

    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {

    }

    /**
     * Returning false lets the web view load the URL itself instead of the app handling it.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        return false
    }

    /**
     * Request-based overload of the same hook, also returning false.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        return false
    }

    /**
     * The page start, commit and finish hooks are empty here, so loading runs without side effects
     * in this class.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {

    }

    override fun onPageFinished(view: WebView?, url: String?, loadFinished: Boolean) {

    }

    override fun onLoadResource(view: WebView?, url: String?) {

    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {

    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {

    }

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {

    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {

    }

    override fun onSelectionStart(view: WebView?) {

    }

    override fun onSelectionDone(view: WebView?) {

    }

    /**
     * File-chooser overloads that take a single Uri callback; nothing here answers them.
     */
    override fun openFileChooser(uploadFile: ValueCallback<Uri>?) {

    }

    override fun openFileChooser(uploadFile: ValueCallback<Uri>?, acceptType: String?) {

    }

    override fun openFileChooser(uploadFile: ValueCallback<Uri>?, acceptType: String?, capture: String?) {

    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {

    }

    override fun setupAutoFill(msg: Message?) {

    }
}
