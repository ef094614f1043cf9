package webtoon.web

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.tencent.podoteng.R
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * The X5 web view's form of app.webview.SslErrorHelper: a page whose certificate does not check out
 * loads only if the user says so. Without an activity to ask in, the load is cancelled.
 */
object SslErrorDialogHandler {
    @JvmStatic
    fun onReceivedSslError(
        activity: Activity?,
        webView: WebView,
        handler: SslErrorHandler?,
        error: SslError?,
        client: WebViewClient,
        chromeClient: WebChromeClient?
    ) {
        if (handler == null) return
        if (activity == null || activity.isFinishing) {
            handler.cancel()
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.webview_ssl_error, error?.url ?: webView.url ?: ""))
            .setPositiveButton(R.string.webview_ok) { _, _ -> handler.proceed() }
            .setNegativeButton(R.string.webview_cancel) { _, _ -> handler.cancel() }
            .setOnCancelListener { handler.cancel() }
            .show()
    }
}
