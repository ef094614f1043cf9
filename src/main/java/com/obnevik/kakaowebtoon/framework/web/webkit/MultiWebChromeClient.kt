/*
 * Fans each X5 browser-engine chrome callback out to a list of registered WebChromeListener
 * objects, so that several parties can observe one WebView. Callbacks with no result go to every
 * listener in registration order. Callbacks returning a Boolean stop at the first listener that
 * returns true, and those returning a Bitmap or View stop at the first non-null value. When no
 * listener claims them, window creation, JavaScript dialogs and custom views get fallback handling
 * here: a popup confirmation, JsDialogHelper, and viewer full-screen tracking. Viewer tracking
 * needs linkWebView to be called first and isInViewer to be set, and
 * removeViewerCustomViewCallback later releases the stored callback.
 */
package com.obnevik.kakaowebtoon.framework.web.webkit

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import app.event2.RxBus
import app.event2.ViewerVideoFullScreenEvent
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebView
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import obnevik.webview.client.WebChromeListener
import webtoon.web.JsDialogHelper

class MultiWebChromeClient : WebChromeClient() {
    /**
     * Copy-on-write list, so each forEach walks a snapshot. A listener that adds or removes
     * listeners during a callback does not disturb the pass in progress, and the change applies
     * from the next callback. Duplicates are kept, so a listener added twice is called twice and
     * one remove drops only one occurrence.
     */
    private val webChromeClients = CopyOnWriteArrayList<WebChromeListener>()
    /**
     * Read only by trackViewerCustomView. While it is false, custom views still reach the
     * listeners, but no callback is stored and no full-screen event is posted.
     */
    var isInViewer = false
    /**
     * Set by trackViewerCustomView and cleared by removeViewerCustomViewCallback. A later custom
     * view overwrites an earlier callback without hiding it first.
     */
    var viewerCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    /**
     * Weak, so this client does not keep the WebView alive. When it is unset or already collected,
     * trackViewerCustomView returns early.
     */
    private var webViewRef: WeakReference<X5WebView>? = null

    fun addWebChromeClient(webChromeClient: WebChromeListener) {
        webChromeClients.add(webChromeClient)
    }

    fun clear() {
        webChromeClients.clear()
    }

    /**
     * Returns the first non-null poster in registration order, and later listeners are not asked.
     * With no listeners, or when all return null, the result is null.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        webChromeClients.forEach {
            it.getDefaultVideoPoster()?.let { bitmap ->
                return bitmap
            }
        }
        return null
    }

    override fun getVideoLoadingProgressView(): View? {
        webChromeClients.forEach {
            it.getVideoLoadingProgressView()?.let { view ->
                return view
            }
        }
        return null
    }

    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
        webChromeClients.forEach {
            it.getVisitedHistory(callback)
        }
    }

    /**
     * 链接 WebView
     */
    fun linkWebView(webView: X5WebView) {
        // Replaces any earlier link. Only the viewer custom-view tracking reads it.
        this.webViewRef = WeakReference(webView)
    }

    override fun onCloseWindow(window: WebView?) {
        webChromeClients.forEach {
            it.onCloseWindow(window)
        }
    }

    fun onConsoleMessage(message: String?, lineNumber: Int, sourceId: String?) {
        webChromeClients.forEach {
            it.onConsoleMessage(message, lineNumber, sourceId)
        }
    }

    /**
     * Listeners get first claim, and the first one returning true ends the call before the checks
     * below. Otherwise the request is refused with false unless the view is an AppWebView in the
     * foreground.
     */
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        webChromeClients.forEach {
            if (it.onCreateWindow(view, isDialog, isUserGesture, resultMsg))
                return true
        }

        if (view !is AppWebView) return false
        if (!view.isForeground) return false

        // A popup opened by a user gesture is created at once, without asking.
        if (isUserGesture) {
            onCreateWindowImpl(view, resultMsg)
            return true
        }

        // Both buttons share this listener. Allow on a view that is not destroyed creates the
        // window. Block, or Allow after the view was destroyed, sends resultMsg back with no
        // WebView attached.
        val listener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE && !view.isDestroyed()) {
                onCreateWindowImpl(view, resultMsg)
            } else {
                resultMsg?.sendToTarget()
            }
        }
        // The dialog is not cancelable, so back presses and outside touches cannot close it
        // without a button choice that answers resultMsg.
        AlertDialog
            .Builder(view.context)
            .setMessage(R.string.popup_window_attempt)
            .setPositiveButton(R.string.webview_allow, listener)
            .setNegativeButton(R.string.webview_block, listener)
            .setCancelable(false)
            .create()
            .show()

        // Returns true while the dialog is still open, and the message is answered later from the
        // listener.
        return true
    }

    /**
     * Expects resultMsg.obj to be a WebViewTransport. It places a fresh WebView built on the
     * opener's context into the transport before sending the message. If resultMsg is null or obj
     * is not a transport, nothing is sent.
     */
    fun onCreateWindowImpl(view: WebView, resultMsg: Message?) {
        val transport = resultMsg?.obj as? WebView.WebViewTransport ?: return
        transport.webView = WebView(view.context)
        resultMsg.sendToTarget()
    }

    override fun onExceededDatabaseQuota(url: String?, databaseIdentifier: String?, currentQuota: Long, estimatedSize: Long, totalUsedQuota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
        webChromeClients.forEach {
            it.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater)
        }
    }

    override fun onGeolocationPermissionsHidePrompt() {
        webChromeClients.forEach {
            it.onGeolocationPermissionsHidePrompt()
        }
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissionsCallback?) {
        webChromeClients.forEach {
            it.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }

    override fun onHideCustomView() {
        webChromeClients.forEach {
            it.onHideCustomView()
        }
    }

    /**
     * Same order in all four JS dialog callbacks: listeners first, then false for a null view,
     * then JsDialogHelper as the fallback.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        webChromeClients.forEach {
            if (it.onJsAlert(view, url, message, result))
                return true
        }
        val context = view?.context ?: return false
        // safeActivity is null when neither the context nor its direct base context is an
        // Activity, because only one wrapper layer is unwrapped.
        return JsDialogHelper.onJsAlert(context.safeActivity, view, url, message, result)
    }

    override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        webChromeClients.forEach {
            if (it.onJsBeforeUnload(view, url, message, result))
                return true
        }
        val context = view?.context ?: return false
        return JsDialogHelper.onJsBeforeUnload(context.safeActivity, view, url, message, result)
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        webChromeClients.forEach {
            if (it.onJsConfirm(view, url, message, result))
                return true
        }
        val context = view?.context ?: return false
        return JsDialogHelper.onJsConfirm(context.safeActivity, view, url, message, result)
    }

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        webChromeClients.forEach {
            if (it.onJsPrompt(view, url, message, defaultValue, result))
                return true
        }
        val context = view?.context ?: return false
        return JsDialogHelper.onJsPrompt(context.safeActivity, view, url, message, defaultValue, result)
    }

    /**
     * With no listeners, or none returning true, the timeout is reported as not handled.
     */
    override fun onJsTimeout(): Boolean {
        webChromeClients.forEach {
            if (it.onJsTimeout())
                return true
        }
        return false
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        webChromeClients.forEach {
            it.onPermissionRequest(request)
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        webChromeClients.forEach {
            it.onPermissionRequestCanceled(request)
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        webChromeClients.forEach {
            it.onProgressChanged(view, newProgress)
        }
    }

    override fun onReachedMaxAppCacheSize(requiredStorage: Long, quota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
        webChromeClients.forEach {
            it.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
        }
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        webChromeClients.forEach {
            it.onReceivedIcon(view, icon)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        webChromeClients.forEach {
            it.onReceivedTitle(view, title)
        }
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        webChromeClients.forEach {
            it.onReceivedTouchIconUrl(view, url, precomposed)
        }
    }

    override fun onRequestFocus(view: WebView?) {
        webChromeClients.forEach {
            it.onRequestFocus(view)
        }
    }

    override fun onShowCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?) {
        webChromeClients.forEach {
            it.onShowCustomView(view, customViewCallback)
        }
        // Listeners receive this call only, and the viewer tracking runs as for the three-argument
        // one.
        trackViewerCustomView(customViewCallback)
    }

    /**
     * There is no fallback chooser here, so if no listener returns true the engine is told the
     * chooser was not shown.
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        webChromeClients.forEach {
            if (it.onShowFileChooser(webView, filePathCallback, fileChooserParams))
                return true
        }
        return false
    }

    /**
     * The shorter overloads fill the missing acceptType and captureType with null and funnel into
     * the three-argument override. Listeners therefore only ever see that form.
     */
    fun openFileChooser(uploadFile: ValueCallback<Uri>?) {
        openFileChooser(uploadFile, null)
    }

    fun openFileChooser(uploadFile: ValueCallback<Uri>?, acceptType: String?) {
        openFileChooser(uploadFile, acceptType, null)
    }

    override fun openFileChooser(uploadFile: ValueCallback<Uri>?, acceptType: String?, captureType: String?) {
        webChromeClients.forEach {
            it.openFileChooser(uploadFile, acceptType, captureType)
        }
    }

    /**
     * 关闭自定义View
     */
    fun removeViewerCustomViewCallback() {
        // Exceptions from the engine callback are swallowed so that the field is still cleared. A
        // second call then finds null and does nothing.
        try {
            viewerCustomViewCallback?.onCustomViewHidden()
        } catch (ignored: Exception) {
        }
        viewerCustomViewCallback = null
    }

    fun removeWebChromeClient(webChromeClient: WebChromeListener) {
        webChromeClients.remove(webChromeClient)
    }

    /**
     * Not an override. Every listener receives the same message object.
     */
    fun setupAutoFill(message: Message?) {
        webChromeClients.forEach {
            it.setupAutoFill(message)
        }
    }

    /**
     * The first listener returning true wins. The three-argument overload above fans out to all
     * listeners and returns nothing.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        webChromeClients.forEach {
            if (it.onConsoleMessage(consoleMessage)) return true
        }
        return false
    }

    /**
     * Matches the two-argument form and passes the extra Int to listeners unchanged before the
     * same viewer tracking.
     */
    override fun onShowCustomView(view: View?, i: Int, customViewCallback: IX5WebChromeClient.CustomViewCallback?) {
        webChromeClients.forEach {
            it.onShowCustomView(view, i, customViewCallback)
        }
        trackViewerCustomView(customViewCallback)
    }

    /**
     * Stores the callback and posts ViewerVideoFullScreenEvent(true) only when the linked WebView
     * is still reachable, reports itself in the foreground, has a context, and isInViewer is true.
     * For example, with a live foreground view but isInViewer false, the listeners have run, yet
     * viewerCustomViewCallback stays as it was and no event is posted.
     */
    private fun trackViewerCustomView(customViewCallback: IX5WebChromeClient.CustomViewCallback?) {
        val webView = webViewRef?.get() ?: return
        if (!webView.isForeground()) {
            return
        }
        val context = webView.context ?: return
        val activity = context.safeActivity
        if (isInViewer) {
            this.viewerCustomViewCallback = customViewCallback
            RxBus.post(ViewerVideoFullScreenEvent(true))
        }
    }

    /**
     * 取 Context 本身或其 baseContext 中的 Activity
     */
    private val Context.safeActivity: Activity?
        get() = this as? Activity ?: (this as ContextWrapper).baseContext as? Activity
}
