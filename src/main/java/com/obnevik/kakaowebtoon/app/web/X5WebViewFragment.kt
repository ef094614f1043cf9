/*
 * Hosts an X5 web view inside a fragment and ties it to the fragment lifecycle, system back
 * presses, full-screen video and file picking. onViewCreated gets the view from
 * getOrCreateWebView, initialises it with webViewInfo and registers the fragment as its client and
 * chrome client; onDetach unregisters both. webViewInfo is created or restored in onCreate and
 * saved again in onSaveInstanceState. A full-screen custom view and its hide callback are kept
 * from onShowCustomView until removeCustomView. A pending file-chooser callback waits in
 * uploadMessage from onShowFileChooser until onActivityResult answers it.
 */
package com.obnevik.kakaowebtoon.app.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.obnevik.kakaowebtoon.framework.web.X5BrowserWebView
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewInfo
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewCallbackClient
import obnevik.webview.client.WebSettingsHelper

abstract class X5WebViewFragment<BINDING : ViewBinding> : X5WebViewBridgeFragment<BINDING>(),
    NetworkMonitor.NetworkListener {

    /**
     * Settings passed to initializeWebView; subclasses can read it but only this class assigns it.
     */
    protected var webViewInfo: AppWebViewInfo? = null
        private set
    /**
     * Kept across view recreation so getOrCreateWebView can reuse it instead of building a new
     * one.
     */
    var webView: X5BrowserWebView? = null

    /**
     * Full-screen view currently added to the activity window, or null when none is showing.
     */
    private var customView: View? = null
    /**
     * Callback of the engine's custom view; the back-press path calls it so the page learns the
     * view is gone.
     */
    private var hideCustomViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    /**
     * Pending chooser callback; every path that answers it sets it back to null, so it is answered
     * at most once.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Bundle key shared by onSaveInstanceState and onCreate.
     */
    private val webViewInfoKey = "key.x5WebView.info"

    // Full-screen immersive flags for the custom (video) view
    private fun applyImmersiveMode(v: View) {
        // The sticky immersive flags (KITKAT and later; the app's minSdkVersion is 21).
        v.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * The callback starts disabled and is enabled in onAttach. If the web content does not consume
     * the press, it disables itself before calling activity.onBackPressed, so the re-dispatched
     * press goes to the next callback or the activity default instead of looping back here.
     */
    private val backPressedCallbackLazy = lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                if (onWebBackPressed()) {
                    return
                }
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    private val backPressedCallback: OnBackPressedCallback
        get() {
            return backPressedCallbackLazy.value
        }

    /**
     * Registering with the fragment as lifecycle owner lets the dispatcher drop the callback when
     * the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        backPressedCallback.isEnabled = true
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps an existing info object, and otherwise restores it or creates a fresh one; if the
        // bundle lacks the key, getParcelable yields null and onViewCreated falls back to a new
        // AppWebViewInfo.
        if (webViewInfo == null) {
            webViewInfo = if (savedInstanceState != null) {
                savedInstanceState.getParcelable(webViewInfoKey)
            } else {
                AppWebViewInfo()
            }
        }
    }

    /**
     * Returns the retained webView when one exists, so only the first view creation calls
     * createWebView.
     */
    protected open fun getOrCreateWebView(context: Context): X5BrowserWebView {
        return webView ?: createWebView(context)
    }

    protected abstract fun createWebView(context: Context): X5BrowserWebView

    /**
     * Unregisters the fragment so the retained web view stops calling into a detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        webView?.let {
            it.removeWebViewClient(this)
            it.removeWebChromeClient(this)
        }
    }

    /**
     * The engine ends full screen itself here, so the view is only removed; unlike
     * onWebBackPressed, the callback is not called.
     */
    override fun onHideCustomView() {
        super.onHideCustomView()
        removeCustomView()
    }

    /**
     * Removes a still-showing full-screen view before the fragment goes away.
     */
    override fun onDestroy() {
        removeCustomView()
        super.onDestroy()
    }

    /** Takes a showing full-screen view down and forgets its callback. */
    private fun removeCustomView() {
        customView?.let {
            // The view was added straight to the window manager, so it has to be removed there;
            // the fragment layout does not own it.
            activity?.windowManager?.removeViewImmediate(it)
        }
        customView = null
        hideCustomViewCallback = null
    }

    /**
     * Passes connectivity into the web view as it changes.
     */
    override fun onNetworkChanged(connected: Boolean) {
        webView?.setNetworkAvailable(connected)
    }

    /**
     * isWifi is not passed on; the helper receives only the web view and updates its
     * media-playback gesture setting.
     */
    override fun onNetworkTypeChanged(isWifi: Boolean) {
        webView?.let {
            WebSettingsHelper.updateMediaPlaybackRequiresUserGesture(it)
        }
    }

    /**
     * System UI flags can be reset while the fragment is paused, so they are applied again if a
     * custom view is still showing.
     */
    override fun onResume() {
        super.onResume()
        customView?.let {
            applyImmersiveMode(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webViewInfo?.let {
            outState.putParcelable(webViewInfoKey, it)
        }
    }

    /**
     * The base method does nothing. When the view or activity is null, nothing is stored, so the
     * view and callback are dropped. customView is set only after addView, so removeCustomView
     * removes only views that were actually added.
     */
    override fun onShowCustomView(
        view: View?,
        customViewCallback: IX5WebChromeClient.CustomViewCallback?
    ) {
        super.onShowCustomView(view, customViewCallback)
        if (view == null) return
        activity?.windowManager?.let {
            it.addView(view, WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION))
            applyImmersiveMode(view)
            customView = view
            hideCustomViewCallback = customViewCallback
        }
    }
    /**
     * Links startActivityForResult in onShowFileChooser to its result in onActivityResult.
     */
    private val fileChooserRequestCode = 10001
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker is answered with null; otherwise with the picked Uri, or an empty Uri
        // when the result has none. The callback is answered once and then cleared.
        if (requestCode == fileChooserRequestCode) {
            // With no pending callback, the method returns early and super.onActivityResult is
            // skipped for this request code.
            if (uploadMessage == null) return
            // Only data.data is read, so at most one Uri is returned; for example, RESULT_OK with
            // a content Uri gives an array of that Uri, while RESULT_CANCELED gives null.
            val uri = if (resultCode == Activity.RESULT_OK) arrayOf(data?.data ?: Uri.parse("")) else null
            uploadMessage?.onReceiveValue(uri)
            uploadMessage = null
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Any earlier pending callback is answered with null before it is replaced, so it is
        // never dropped unanswered.
        uploadMessage?.onReceiveValue(null)
        uploadMessage = null
        uploadMessage = filePathCallback
        try {
            // The engine builds the picker intent from its own parameters; when that intent is
            // null, no activity starts and the new callback stays pending.
            val intent = fileChooserParams?.createIntent()
            if (intent != null) {
                startActivityForResult(intent, fileChooserRequestCode)
            }
        } catch (e: ActivityNotFoundException) {
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
            return false
        }
        // True tells the engine that the callback will be answered later from onActivityResult.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context, no web view is created or set up.
        val context = this.context ?: return
        webView = getOrCreateWebView(context)
        webView?.let {
            it.setFitsSystemWindows(true)
            // Falls back to a fresh info object when restoring failed; the fallback is not stored
            // back in webViewInfo.
            val webInfo = webViewInfo ?: AppWebViewInfo()
            it.initializeWebView(webInfo, lifecycle)
            it.expandWebViewSetting()

            // The forwarder sends view callbacks back to the web view's own super_ methods; the
            // extension routes the engine's callbacks into the same forwarder, so scrolling and
            // touch keep their default behaviour. The extension is set only when
            // x5WebViewExtension is non-null.
            WebViewCallbackForwarder(it).let { forwarder ->
                it.setWebViewCallbackClient(forwarder)
                it.addWebViewClient(this@X5WebViewFragment)
                it.addWebChromeClient(this@X5WebViewFragment)
                it.x5WebViewExtension?.setWebViewClientExtension(CallbackClientExtension(forwarder))
            }
        }
    }

    /**
     * A showing custom view is handled first: its callback is captured before removeCustomView
     * clears it, then called so the page leaves full screen. Otherwise the web view's own result
     * decides, and false lets the activity handle the press.
     */
    open fun onWebBackPressed(): Boolean {
        if (customView != null) {
            val callback = hideCustomViewCallback
            removeCustomView()
            callback?.onCustomViewHidden()
            return true
        }
        webView?.let {
            return it.onWebBackPressed()
        }
        return false
    }

    /**
     * Each method forwards to the web view's matching super_ method; the v argument is ignored and
     * invalidate does nothing.
     */
    private class WebViewCallbackForwarder(
        private val webView: WebView
    ) : WebViewCallbackClient {

        override fun invalidate() {

        }

        override fun computeScroll(v: View?) {
            webView.super_computeScroll()
        }

        override fun dispatchTouchEvent(event: MotionEvent?, v: View?): Boolean {
            return webView.super_dispatchTouchEvent(event)
        }

        override fun onInterceptTouchEvent(event: MotionEvent?, v: View?): Boolean {
            return webView.super_onInterceptTouchEvent(event)
        }

        override fun onOverScrolled(
            scrollX: Int,
            scrollY: Int,
            clampedX: Boolean,
            clampedY: Boolean,
            v: View?
        ) {
            webView.super_onOverScrolled(
                scrollX,
                scrollY,
                clampedX,
                clampedY
            )
        }

        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int, v: View?) {
            webView.super_onScrollChanged(
                l, t, oldl, oldt
            )
        }

        override fun onTouchEvent(event: MotionEvent?, v: View?): Boolean {
            return webView.super_onTouchEvent(event)
        }

        override fun overScrollBy(
            deltaX: Int,
            deltaY: Int,
            scrollX: Int,
            scrollY: Int,
            scrollRangeX: Int,
            scrollRangeY: Int,
            maxOverScrollX: Int,
            maxOverScrollY: Int,
            isTouchEvent: Boolean,
            v: View?
        ): Boolean {

            return webView.super_overScrollBy(
                deltaX,
                deltaY,
                scrollX,
                scrollY,
                scrollRangeX,
                scrollRangeY,
                maxOverScrollX,
                maxOverScrollY,
                isTouchEvent
            )
        }
    }

    /**
     * Adapts ProxyWebViewClientExtension callbacks onto a WebViewCallbackClient and passes the
     * view argument through; methods not overridden here keep the proxy's own behaviour.
     */
    private class CallbackClientExtension(
        private val callbackClient: WebViewCallbackClient
    ) : ProxyWebViewClientExtension() {
        override fun computeScroll(v: View?) {
            callbackClient.computeScroll(v)
        }

        override fun dispatchTouchEvent(event: MotionEvent?, v: View?): Boolean {
            return callbackClient.dispatchTouchEvent(event, v)
        }

        override fun onInterceptTouchEvent(event: MotionEvent?, v: View?): Boolean {
            return callbackClient.onInterceptTouchEvent(event, v)
        }

        override fun onOverScrolled(
            scrollX: Int,
            scrollY: Int,
            clampedX: Boolean,
            clampedY: Boolean,
            v: View?
        ) {
            callbackClient.onOverScrolled(
                scrollX,
                scrollY,
                clampedX,
                clampedY,
                v
            )
        }

        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int, v: View?) {
            callbackClient.onScrollChanged(l, t, oldl, oldt, v)
        }

        override fun onTouchEvent(event: MotionEvent?, v: View?): Boolean {
            return callbackClient.onTouchEvent(event, v)
        }

        override fun overScrollBy(
            deltaX: Int,
            deltaY: Int,
            scrollX: Int,
            scrollY: Int,
            scrollRangeX: Int,
            scrollRangeY: Int,
            maxOverScrollX: Int,
            maxOverScrollY: Int,
            isTouchEvent: Boolean,
            v: View?
        ): Boolean {
            return callbackClient.overScrollBy(
                deltaX,
                deltaY,
                scrollX,
                scrollY,
                scrollRangeX,
                scrollRangeY,
                maxOverScrollX,
                maxOverScrollY,
                isTouchEvent,
                v
            )
        }
    }
}
