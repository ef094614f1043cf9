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
    fun onProgressChanged(p0: WebView?, p1: Int)
    fun onReceivedTitle(p0: WebView?, p1: String?)
    fun onReceivedIcon(p0: WebView?, p1: Bitmap?)
    @TargetApi(21)
    fun onShowFileChooser(p0: WebView?, p1: ValueCallback<Array<Uri>>?, p2: WebChromeClient.FileChooserParams?): Boolean
    fun setupAutoFill(p0: Message?)
    /**
     * The three overloads differ only in trailing String arguments, and each must be implemented.
     */
    fun openFileChooser(p0: ValueCallback<Uri>?)
    fun openFileChooser(p0: ValueCallback<Uri>?, p1: String?)
    fun openFileChooser(p0: ValueCallback<Uri>?, p1: String?, p2: String?)
    @TargetApi(21)
    fun onPermissionRequest(p0: PermissionRequest?)
    @TargetApi(21)
    fun onPermissionRequestCanceled(p0: PermissionRequest?)
    /**
     * Returning true commits the implementation to supplying the new WebView through the Message.
     */
    fun onCreateWindow(p0: WebView?, p1: Boolean, p2: Boolean, p3: Message?): Boolean
    fun onCloseWindow(p0: WebView?)
    /**
     * In the WebChromeClient contract, returning true means the JsResult must then be confirmed or
     * cancelled here, or the page stays blocked.
     */
    fun onJsAlert(p0: WebView?, p1: String?, p2: String?, p3: JsResult?): Boolean
    fun onJsConfirm(p0: WebView?, p1: String?, p2: String?, p3: JsResult?): Boolean
    fun onJsPrompt(p0: WebView?, p1: String?, p2: String?, p3: String?, p4: JsPromptResult?): Boolean
    fun onJsBeforeUnload(p0: WebView?, p1: String?, p2: String?, p3: JsResult?): Boolean

    @Deprecated("")
    @TargetApi(7)
    fun onJsTimeout(): Boolean
    @TargetApi(8)
    fun onConsoleMessage(p0: ConsoleMessage?): Boolean

    /**
     * This deprecated overload returns nothing, unlike the Boolean overload that takes a
     * ConsoleMessage.
     */
    @Deprecated("")
    @TargetApi(7)
    fun onConsoleMessage(p0: String?, p1: Int, p2: String?)
    @TargetApi(7)
    fun getDefaultVideoPoster(): Bitmap?
    @TargetApi(7)
    fun getVideoLoadingProgressView(): View?
    @TargetApi(7)
    fun getVisitedHistory(p0: ValueCallback<Array<String>>?)

    @Deprecated("")
    @TargetApi(5)
    fun onExceededDatabaseQuota(p0: String?, p1: String?, p2: Long, p3: Long, p4: Long, p5: WebStorage.QuotaUpdater?)

    @Deprecated("")
    @TargetApi(7)
    fun onReachedMaxAppCacheSize(p0: Long, p1: Long, p2: WebStorage.QuotaUpdater?)
    @TargetApi(5)
    fun onGeolocationPermissionsShowPrompt(p0: String?, p1: GeolocationPermissionsCallback?)
    @TargetApi(5)
    fun onGeolocationPermissionsHidePrompt()
    @TargetApi(7)
    fun onShowCustomView(p0: View?, p1: IX5WebChromeClient.CustomViewCallback?)

    @Deprecated("")
    @TargetApi(14)
    fun onShowCustomView(p0: View?, p1: Int, p2: IX5WebChromeClient.CustomViewCallback?)
    @TargetApi(7)
    fun onHideCustomView()
    @TargetApi(7)
    fun onReceivedTouchIconUrl(p0: WebView?, p1: String?, p2: Boolean)
    fun onRequestFocus(p0: WebView?)
    fun onSelectionStart(p0: WebView?)

    fun onSelectionDone(p0: WebView?)
}
