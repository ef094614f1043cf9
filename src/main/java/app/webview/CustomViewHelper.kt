package app.webview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * A page's full-screen view (its video) shown over the activity, with the WebView hidden until
 * the page or the user leaves full screen.
 */
class CustomViewHelper {
    private var customView: View? = null
    private var callback: WebChromeClient.CustomViewCallback? = null
    private var container: ViewGroup? = null
    private var hiddenWebView: WebView? = null

    val isCustomViewShowing: Boolean
        get() = customView != null

    fun onShowCustomView(
        activity: Activity?,
        parent: ViewGroup,
        webView: WebView,
        view: View?,
        callback: WebChromeClient.CustomViewCallback?
    ) {
        if (view == null || activity == null) return
        if (customView != null) {
            // One full-screen view at a time: the new one is refused.
            callback?.onCustomViewHidden()
            return
        }
        val decor = activity.window.decorView as ViewGroup
        decor.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView.visibility = View.INVISIBLE
        customView = view
        container = decor
        hiddenWebView = webView
        this.callback = callback
    }

    fun onHideCustomView() {
        val view = customView ?: return
        container?.removeView(view)
        hiddenWebView?.visibility = View.VISIBLE
        customView = null
        container = null
        hiddenWebView = null
        val callback = this.callback
        this.callback = null
        callback?.onCustomViewHidden()
    }

    fun hideCustomView() {
        onHideCustomView()
    }
}
