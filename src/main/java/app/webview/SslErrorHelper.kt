/*
 * The handler is answered on one of these paths: cancel at once when there is no live activity, or
 * through the dialog's positive button, its negative button, or a cancel by back or an outside
 * tap. A button dismisses the dialog without cancelling it, so the cancel listener does not answer
 * a second time.
 */
package app.webview

import android.app.Activity
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.obnevik.kakaowebtoon.framework.webview.webkit.CompositeWebChromeClient
import com.obnevik.kakaowebtoon.framework.webview.webkit.WebViewClientDispatcher
import com.tencent.podoteng.R

/**
 * A page whose certificate does not check out: the user decides whether it loads. Without an
 * activity to ask in, the load is cancelled.
 */
object SslErrorHelper {
    @JvmStatic
    fun onReceivedSslError(
        activity: Activity?,
        webView: WebView,
        handler: SslErrorHandler?,
        error: SslError?,
        dispatcher: WebViewClientDispatcher,
        chromeClient: CompositeWebChromeClient?
    ) {
        // Without a handler there is nothing to answer, so no dialog is shown.
        if (handler == null) return
        // A dialog on a finishing activity has no window to attach to, so the load is refused at
        // once.
        if (activity == null || activity.isFinishing) {
            handler.cancel()
            return
        }
        // The message names the failing url, or else the WebView's current url, or else empty
        // text.
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.webview_ssl_error, error?.url ?: webView.url ?: ""))
            .setPositiveButton(R.string.webview_ok) { _, _ -> handler.proceed() }
            .setNegativeButton(R.string.webview_cancel) { _, _ -> handler.cancel() }
            .setOnCancelListener { handler.cancel() }
            .show()
    }
}
