/*
 * Fans each WebView chrome callback out to a list of registered WebChromeClientListener objects
 * and adds default behaviour of its own after them. Callbacks that return a Boolean stop at the
 * first listener that returns true. If no listener handles them, JavaScript dialogs go to
 * JsDialogHelper and popups are gated by foreground state and user gesture. Fullscreen custom
 * views need a WebView registered through linkWebView. Either CustomViewHelper shows them or, when
 * isInViewer is set, an RxBus event is posted and the callback is stored for
 * removeViewerCustomViewCallback to release later.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit

import android.app.Activity
import android.app.AlertDialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebView.WebViewTransport
import app.event2.RxBus
import app.event2.ViewerVideoFullScreenEvent
import app.webview.CustomViewHelper
import app.webview.JsDialogHelper
import com.obnevik.kakaowebtoon.framework.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class CompositeWebChromeClient : WebChromeClient() {

    /**
     * A copy-on-write list, so each forEach walks a snapshot: a listener added or removed during
     * dispatch takes effect only from the next callback.
     */
    private val webChromeClients = CopyOnWriteArrayList<WebChromeClientListener>()
    /**
     * Shows and hides the fullscreen view outside viewer mode; in viewer mode it is bypassed by
     * showCustomView, hideCustomView and onHideCustomView.
     */
    private val customViewHelper = CustomViewHelper()
    /**
     * Held weakly so this client does not keep the WebView alive. Once it is collected,
     * onShowCustomView shows nothing.
     */
    private var linkedWebView: WeakReference<AppWebView>? = null
    /**
     * Selects the fullscreen path: true posts ViewerVideoFullScreenEvent and keeps the callback
     * here, false hands the view to customViewHelper.
     */
    var isInViewer: Boolean = false
    /**
     * Set only by showCustomView in viewer mode; cleared only by removeViewerCustomViewCallback.
     */
    var viewerCustomViewCallback: CustomViewCallback? = null

    fun addWebChromeClient(webChromeClient: WebChromeClientListener) {
        webChromeClients += webChromeClient
    }

    fun clear() {
        webChromeClients.clear()
    }

    /**
     * The first listener in registration order with a non-null poster wins; later listeners are
     * not asked.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        webChromeClients.forEach {
            it.defaultVideoPoster?.let { poster ->
                return poster
            }
        }
        return null
    }

    override fun getVideoLoadingProgressView(): View? {
        webChromeClients.forEach {
            it.videoLoadingProgressView?.let { view ->
                return view
            }
        }
        return null
    }

    /**
     * Every listener receives the same callback, so more than one may answer it.
     */
    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
        webChromeClients.forEach {
            it.getVisitedHistory(callback)
        }
    }

    fun hideCustomView() {
        if (!isInViewer) {
            customViewHelper.hideCustomView()
        }
    }

    fun isCustomViewShowing(): Boolean {
        return customViewHelper.isCustomViewShowing
    }

    fun linkWebView(webView: AppWebView) {
        this.linkedWebView = WeakReference(webView)
    }

    override fun onCloseWindow(window: WebView?) {
        webChromeClients.forEach {
            it.onCloseWindow(window)
        }
    }

    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        webChromeClients.forEach {
            it.onConsoleMessage(message, lineNumber, sourceID)
        }
    }

    /**
     * A listener returning true takes over the window and nothing else runs. Otherwise only a
     * foreground AppWebView gets a popup: with a user gesture it is created at once, without one
     * the user is asked first. A background view, or a view of another type, returns false.
     */
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        webChromeClients.forEach {
            if (it.onCreateWindow(view, isDialog, isUserGesture, resultMsg)) {
                return true
            }
        }

        return if (view is AppWebView && view.isForeground) {
            if (isUserGesture) {
                onCreateWindowImpl(view, resultMsg)
                true
            } else {
                // Both buttons share this listener; handlePopupChoice tells them apart by the
                // which value.
                val listener = DialogInterface.OnClickListener { dialog, which ->
                    handlePopupChoice(view, this@CompositeWebChromeClient, view, resultMsg, dialog, which)
                }
                // Not cancelable, so the dialog closes only through a button, and
                // handlePopupChoice always runs before resultMsg is released.
                AlertDialog.Builder(view.context)
                        .setMessage(R.string.popup_window_attempt)
                        .setPositiveButton(R.string.webview_allow, listener)
                        .setNegativeButton(R.string.webview_block, listener)
                        .setCancelable(false)
                        .create()
                        .show()

                // True is returned before the user answers; the popup is completed or declined
                // later from the dialog listener.
                true
            }
        } else {
            false
        }
    }

    /**
     * Creates a plain WebView with the opener's context, gives it to the transport and sends the
     * message so the engine loads the new window into it. If the message does not carry a
     * WebViewTransport, nothing is sent.
     */
    fun onCreateWindowImpl(view: WebView, resultMsg: Message?) {
        val transport = resultMsg?.obj as? WebViewTransport ?: return
        val popupWebView = WebView(view.context)
        transport.webView = popupWebView
        resultMsg.sendToTarget()
    }

    /**
     * Listeners are notified first, then WebCacheConfig receives the same quota values whatever
     * the listeners did.
     */
    override fun onExceededDatabaseQuota(url: String?, databaseIdentifier: String?, quota: Long, estimatedDatabaseSize: Long, totalQuota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
        webChromeClients.forEach {
            it.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater)
        }

        WebCacheConfig.getInstance().onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater)
    }

    override fun onGeolocationPermissionsHidePrompt() {
        webChromeClients.forEach {
            it.onGeolocationPermissionsHidePrompt()
        }
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        webChromeClients.forEach {
            it.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }

    override fun onHideCustomView() {
        webChromeClients.forEach {
            it.onHideCustomView()
        }

        // In viewer mode, leaving fullscreen goes through viewerCustomViewCallback instead of the
        // helper.
        if (!isInViewer) {
            customViewHelper.onHideCustomView()
        }
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        webChromeClients.forEach {
            if (it.onJsAlert(view, url, message, result)) {
                return true
            }
        }

        // Without a view there is no context to show a dialog in, so the engine's own handling is
        // used.
        val context = view?.context ?: return false
        // Only one wrapper level is unwrapped: a context wrapped twice, or a base that is not an
        // Activity, gives a null activity.
        val activity = when (context) {
            is Activity -> context
            else -> (context as ContextWrapper).baseContext as? Activity
        }

        return JsDialogHelper.onJsAlert(activity, view, url, message, result)
    }

    override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        webChromeClients.forEach {
            if (it.onJsBeforeUnload(view, url, message, result)) {
                return true
            }
        }

        val context = view?.context ?: return false
        val activity = when (context) {
            is Activity -> context
            else -> (context as ContextWrapper).baseContext as? Activity
        }

        return JsDialogHelper.onJsBeforeUnload(activity, view, url, message, result)
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        webChromeClients.forEach {
            if (it.onJsConfirm(view, url, message, result)) {
                return true
            }
        }

        val context = view?.context ?: return false
        val activity = when (context) {
            is Activity -> context
            else -> (context as ContextWrapper).baseContext as? Activity
        }

        return JsDialogHelper.onJsConfirm(activity, view, url, message, result)
    }

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        webChromeClients.forEach {
            if (it.onJsPrompt(view, url, message, defaultValue, result)) {
                return true
            }
        }

        val context = view?.context ?: return false
        val activity = when (context) {
            is Activity -> context
            else -> (context as ContextWrapper).baseContext as? Activity
        }

        return JsDialogHelper.onJsPrompt(activity, view, url, message, defaultValue, result)
    }

    /**
     * Returns false when no listener claims the timeout.
     */
    override fun onJsTimeout(): Boolean {
        webChromeClients.forEach {
            if (it.onJsTimeout()) {
                return true
            }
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

        WebCacheConfig.getInstance().onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
    }

    override fun onReceivedIcon(view: WebView?, fav: Bitmap?) {
        webChromeClients.forEach {
            it.onReceivedIcon(view, fav)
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

    /**
     * Listeners see the view even if showCustomView then declines to show it because the linked
     * WebView is gone or not in the foreground.
     */
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        webChromeClients.forEach {
            it.onShowCustomView(view, callback)
        }

        showCustomView(view, callback)
    }

    /**
     * No default chooser exists here: if no listener returns true the result is false.
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        webChromeClients.forEach {
            if (it.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
                return true
            }
        }

        return false
    }

    /**
     * Each openFileChooser overload fills the next parameter with null, down to the three-argument
     * version that notifies the listeners.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
        openFileChooser(uploadMsg, null)
    }

    /**
     * Tells the stored viewer callback that the view is hidden, then drops it, so a second call
     * does nothing.
     */
    fun removeViewerCustomViewCallback() {
        try {
            viewerCustomViewCallback?.onCustomViewHidden()
        } catch (e: Exception) {
            // viewCallback 제거시 에러는 무시한다.
        }

        viewerCustomViewCallback = null
    }

    /**
     * Removal uses the listener's equals; a listener added twice loses one entry per call.
     */
    fun removeWebChromeClient(webChromeClient: WebChromeClientListener) {
        webChromeClients -= webChromeClient
    }

    fun setupAutoFill(message: Message?) {
        webChromeClients.forEach {
            it.setupAutoFill(message)
        }
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
        openFileChooser(uploadMsg, acceptType, null)
    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
        webChromeClients.forEach {
            it.openFileChooser(uploadMsg, acceptType, capture)
        }
    }

    /**
     * The message-object overload returns at the first listener that consumes it, while the older
     * string overload notifies all of them.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        webChromeClients.forEach {
            if (it.onConsoleMessage(consoleMessage)) {
                return true
            }
        }

        return false
    }

    override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: CustomViewCallback?) {
        webChromeClients.forEach {
            it.onShowCustomView(view, requestedOrientation, callback)
        }

        showCustomView(view, callback)
    }

    /**
     * Shared by both onShowCustomView overloads; requestedOrientation is not used here. Nothing
     * happens unless linkWebView has been called and that WebView is still reachable and in the
     * foreground.
     */
    private fun showCustomView(view: View?, callback: CustomViewCallback?) {
        val webView = linkedWebView?.get()
        if (webView?.isForeground == true) {
            // A null context leaves showCustomView without showing anything.
            val activity = when (val context = webView.context ?: return) {
                is Activity -> context
                else -> (context as ContextWrapper).baseContext as? Activity
            }

            if (isInViewer) {
                viewerCustomViewCallback = callback
                RxBus.post(ViewerVideoFullScreenEvent(true))
            } else {
                // The WebView must be attached to a ViewGroup parent, which the helper receives
                // along with the WebView and the new view.
                val parent = webView.parent as ViewGroup
                customViewHelper.onShowCustomView(activity, parent, webView, view, callback)
            }
        }
    }

    companion object {
        @SensorsDataInstrumented
        private fun handlePopupChoice(
                appWebView: AppWebView,
                owner: CompositeWebChromeClient,
                webView: WebView,
                resultMsg: Message?,
                dialog: DialogInterface,
                which: Int
        ) {
            // Allow makes the popup only while the opener is not destroyed; Block, or an opener
            // destroyed while the dialog was open, sends resultMsg with no WebView set on the
            // transport.
            if (which == DialogInterface.BUTTON_POSITIVE && !appWebView.isDestroyed) {
                owner.onCreateWindowImpl(webView, resultMsg)
            } else {
                resultMsg?.sendToTarget()
            }
            // Runs after either branch, so every button press is reported together with the dialog
            // and button index.
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }
    }
}
