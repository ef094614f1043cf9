/*
 * Declares the chrome-side callbacks a listener may implement, matching
 * android.webkit.WebChromeClient plus an openFileChooser form. Each has a default body, so a
 * listener overrides only what it needs. Answers default to false or null, which leaves the
 * WebView to its own handling. onJsTimeout is the exception: it defaults to true.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView

/**
 * A listener of a WebView's chrome callbacks, added to [CompositeWebChromeClient]. Each callback
 * does nothing unless overridden; a true answer means the listener handled it.
 *
 * @see android.webkit.WebChromeClient
 */
interface WebChromeClientListener {
    fun onProgressChanged(view: WebView?, newProgress: Int) {}

    fun onReceivedTitle(view: WebView?, title: String?) {}

    fun onReceivedIcon(view: WebView?, icon: Bitmap?) {}

    fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {}

    /**
     * Under WebChromeClient rules, answering true takes on filePathCallback. It must then be
     * called once, with null on cancel, or the page can't open a chooser again.
     */
    fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean = false

    fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {}

    fun setupAutoFill(msg: Message?) {}

    fun onPermissionRequest(request: PermissionRequest?) {}

    fun onPermissionRequestCanceled(request: PermissionRequest?) {}

    /**
     * False refuses the new window. Answering true means the listener must send resultMsg carrying
     * the new WebView.
     */
    fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean = false

    fun onCloseWindow(window: WebView?) {}

    fun onRequestFocus(view: WebView?) {}

    /**
     * False lets the WebView show its own alert. Answering true means the listener must confirm or
     * cancel result itself. The same holds for the dialogs below.
     */
    fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean = false

    fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean = false

    fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean = false

    fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean = false

    /**
     * True tells the WebView to stop the long-running script.
     */
    fun onJsTimeout(): Boolean = true

    fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean = false

    fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {}

    /**
     * Null leaves the WebView to its default poster. The progress view below works the same way.
     */
    val defaultVideoPoster: Bitmap? get() = null

    val videoLoadingProgressView: View? get() = null

    fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {}

    /**
     * WebCacheConfig has methods with these exact signatures that grant or keep the quota. A
     * listener can pass both storage calls on to them.
     */
    fun onExceededDatabaseQuota(url: String?, databaseIdentifier: String?, quota: Long, estimatedDatabaseSize: Long, totalQuota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {}

    fun onReachedMaxAppCacheSize(requiredStorage: Long, quota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {}

    fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {}

    fun onGeolocationPermissionsHidePrompt() {}

    fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {}

    fun onShowCustomView(view: View?, requestedOrientation: Int, callback: WebChromeClient.CustomViewCallback?) {}

    fun onHideCustomView() {}

    fun onSelectionStart(view: WebView?) {}

    fun onSelectionDone(view: WebView?) {}
}
