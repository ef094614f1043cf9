/*
 * Base X5 web view that records a resume, pause or destroyed state and tears itself down in
 * stages. initializeWebView sets the background and scrollbar style, and onResume and onPause
 * record the state that isForeground and isDestroyed read. destroyWebView waits for detachment
 * while the view still has a parent. performDestroy then either lets a running page load end first
 * or clears the clients at once, and posts destroy() to the view's message queue.
 */
package com.obnevik.kakaowebtoon.framework.web.webkit

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewInfo
import com.obnevik.kakaowebtoon.framework.webview.webkit.PageLoadState
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.util.color
import obnevik.webview.client.WebSettingsHelper

open class X5WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedWebView(context, attrs) {

    private enum class ViewState { INITIAL, RESUMED, PAUSED, DESTROYED }

    val loadingStatus = PageLoadState()
    private var state = ViewState.INITIAL
    /**
     * Set when destroyWebView is called while still attached; onDetachedFromWindow then runs
     * performDestroy.
     */
    private var destroyPending = false

    open fun expandWebViewSetting() {
        WebSettingsHelper.expandWebViewSettings(context, this, 100)
    }

    open fun changePrivateBrowsing(privateBrowsing: Boolean) {
        WebSettingsHelper.changePrivateBrowsing(context, this, privateBrowsing)
    }

    open fun isForeground(): Boolean {
        return state == ViewState.RESUMED
    }

    open fun initializeWebView(info: AppWebViewInfo) {
        setBackgroundColor(color(R.color.background, context))

        scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        isScrollbarFadingEnabled = true
        // Before API 23 the scrollbar overlay setters are also called; from M on only
        // scrollBarStyle and fading are set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setVerticalScrollbarOverlay(true)
            setHorizontalScrollbarOverlay(true)
        }
    }

    open fun onWebBackPressed(): Boolean {
        // A destroyed view reports the back press as unhandled without touching its history.
        if (isDestroyed) {
            return false
        }

        val canGoBack = canGoBack()
        if (canGoBack) {
            goBack()
            return true
        }
        return false
    }

    /**
     * Destroys the WebView, or defers the destruction until the view is detached from its parent.
     */
    open fun destroyWebView() {
        if (getParent() != null) {  // detach call for this webview not arrived
            destroyPending = true
        } else {
            performDestroy()
        }
    }

    override fun onResume() {
        super.onResume()
        state = ViewState.RESUMED
    }

    override fun onPause() {
        super.onPause()
        state = ViewState.PAUSED
    }

    open val isDestroyed: Boolean
        get() = state == ViewState.DESTROYED

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (destroyPending) {
            performDestroy()
        }
    }

    protected open fun performDestroy() {
        destroyPending = false
        removeAllViews()
        setOnCreateContextMenuListener(null)

        // While a page is loading, a fresh client replaces every earlier one and relies on
        // onPageFinished, after stopLoading, to finish the teardown.
        if (loadingStatus.isStarted()) {
            setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    clearClientsAndDestroy()
                }
            })
            stopLoading()
        } else {
            clearClientsAndDestroy()
        }
        // The state becomes DESTROYED at once, even while destroy() itself still waits for
        // onPageFinished or the posted runnable.
        state = ViewState.DESTROYED
    }

    private fun clearClientsAndDestroy() {
        webViewClient = null
        webChromeClient = null
        // destroy() runs in a later message on the view's queue, not within this call.
        post { destroyOnUiThread(this) }
    }

    private fun destroyOnUiThread(webView: X5WebView) {
        webView.destroy()
    }
}
