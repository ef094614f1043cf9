/*
 * Declares a callback contract matching the X5 web view's chrome-client hooks: page progress,
 * titles and icons, file choosers, permission and geolocation prompts, JavaScript dialogs, console
 * output, window creation, fullscreen custom views and storage quotas. The interface holds no
 * state and imposes no call order of its own, so any sequencing comes from the web view invoking
 * it. Almost every parameter is nullable, so implementers must tolerate null views, callbacks and
 * strings. The @TargetApi annotations only tell lint the API level assumed; they do not guard
 * calls at runtime.
 */
package obnevik.webview.client

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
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

interface WebChromeListener {
    fun onProgressChanged(view: WebView?, newProgress: Int)
    fun onReceivedTitle(view: WebView?, title: String?)
    fun onReceivedIcon(view: WebView?, icon: Bitmap?)
    /**
     * The filePathCallback should be answered once, with the chosen URIs or null to cancel;
     * returning true claims the request for the implementer.
     */
    @TargetApi(21)
    fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean
    fun setupAutoFill(msg: Message?)
    /**
     * These overloads differ only in the accept type and capture hints passed along, and none
     * returns a value, so the upload callback is the only way to answer.
     */
    fun openFileChooser(uploadFile: ValueCallback<Uri>?)
    fun openFileChooser(uploadFile: ValueCallback<Uri>?, acceptType: String?)
    fun openFileChooser(uploadFile: ValueCallback<Uri>?, acceptType: String?, capture: String?)
    @TargetApi(21)
    fun onPermissionRequest(request: PermissionRequest?)
    @TargetApi(21)
    fun onPermissionRequestCanceled(request: PermissionRequest?)
    /**
     * Returning true means a new WebView will be handed back through resultMsg; false declines the
     * new window.
     */
    fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean
    fun onCloseWindow(window: WebView?)
    /**
     * Following the WebChromeClient convention, returning true means the implementer shows its own
     * dialog and must confirm or cancel result; false leaves the default dialog in place.
     */
    fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean
    fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean
    /**
     * A handled prompt answers through JsPromptResult, which can carry the entered text, and
     * defaultValue is the text to prefill.
     */
    fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean
    fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean

    @Deprecated("")
    @TargetApi(7)
    fun onJsTimeout(): Boolean
    /**
     * This overload receives the structured message, while the deprecated one below gets the text,
     * line and source id as separate arguments.
     */
    @TargetApi(8)
    fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean

    @Deprecated("")
    @TargetApi(7)
    fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?)
    /**
     * These getters return nullable values, so an implementer can return null instead of supplying
     * a poster, progress view or history.
     */
    @TargetApi(7)
    fun getDefaultVideoPoster(): Bitmap?
    @TargetApi(7)
    fun getVideoLoadingProgressView(): View?
    @TargetApi(7)
    fun getVisitedHistory(callback: ValueCallback<Array<String>>?)

    @Deprecated("")
    @TargetApi(5)
    fun onExceededDatabaseQuota(url: String?, databaseIdentifier: String?, quota: Long, estimatedDatabaseSize: Long, totalQuota: Long, quotaUpdater: WebStorage.QuotaUpdater?)

    @Deprecated("")
    @TargetApi(7)
    fun onReachedMaxAppCacheSize(requiredStorage: Long, quota: Long, quotaUpdater: WebStorage.QuotaUpdater?)
    /**
     * The callback receives the decision for the given origin, and the hide hook that follows
     * pairs with this prompt.
     */
    @TargetApi(5)
    fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissionsCallback?)
    @TargetApi(5)
    fun onGeolocationPermissionsHidePrompt()
    /**
     * The custom view is shown in place of the page, and customViewCallback is what returns it to
     * the web view, paired with onHideCustomView.
     */
    @TargetApi(7)
    fun onShowCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?)

    @Deprecated("")
    @TargetApi(14)
    fun onShowCustomView(view: View?, requestedOrientation: Int, customViewCallback: IX5WebChromeClient.CustomViewCallback?)
    @TargetApi(7)
    fun onHideCustomView()
    @TargetApi(7)
    fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean)
    fun onRequestFocus(view: WebView?)
    fun onSelectionStart(view: WebView?)

    fun onSelectionDone(view: WebView?)
}
