/*
 * Hosts a BrowserWebView in a fragment configured from argument flags: URL, header title, hidden
 * title bar, private browsing and a gradient layout. onCreate reads the arguments and, on a fresh
 * start while logged out, subscribes to login results so a successful login reloads the page.
 * onCreateView picks the layout. onViewCreated wires the header, registers the activity as a
 * WebView client when it implements AppWebViewClient, and then calls initWebView to set cookies
 * and load the URL. Page start, finish and error callbacks toggle a loading image and keep cookies
 * synced: CookieSyncManager below Lollipop, CookieHelper.flush otherwise.
 */
package com.obnevik.kakaowebtoon.app.web

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieSyncManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView
import com.obnevik.kakaowebtoon.framework.webview.WebViewHelper
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewClient
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewFragment
import com.obnevik.kakaowebtoon.framework.webview.webkit.CookieHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.podoteng.R
import app.config.AppSessionState
import io.reactivex.disposables.CompositeDisposable
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.common.model.LoginEvent
import io.reactivex.rxkotlin.addTo

/**
 * 浏览器的实现
 */
open class BrowserWebViewFragment : AppWebViewFragment(), TaskStateManager.TaskChangeListener {

    /**
     * Stays null when the fragment has no arguments. onViewCreated then returns before loading
     * anything or registering the task listener.
     */
    private var url: String? = null
    private var headerTitle: String? = null
    private var noTitleBar = false
    private var isPrivate = false
    private var hasGradient = false
    private var loadingView: ImageView? = null
    /**
     * Stops repeated page starts from showing the image again. hideLoading resets it only when the
     * image is actually on screen.
     */
    private var loadingShown = false

    /**
     * Holds the login-result subscription, which outlives view recreation and is disposed only in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Looks the view up in the inflated layout, so it only works once onCreateView has produced a
     * view; requireView throws before that.
     */
    protected override fun createWebView(context: Context): BrowserWebView {
        return requireView().findViewById<BrowserWebView>(R.id.id_web_view)!!
    }

    /**
     * JS 事件分发
     */
    fun jsEventDispatcher(jsEvent: String) {
        // Runs the given script string in the current page through WebViewHelper's compatibility
        // wrapper.
        val webView = getWebView(context)
        WebViewHelper.evaluateJavascriptCompat(webView, jsEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Bundle.getString falls back to the default when the key is absent or mapped to null,
            // so newInstance(null, ...) still opens the default address.
            url = getString(EXTRA_URL, "https://www.comics.example/")
            headerTitle = getString(EXTRA_HEADER_TITLE, "")
            noTitleBar = getBoolean(EXTRA_NO_TITLE_BAR, false)
            isPrivate = getBoolean(EXTRA_IS_PRIVATE, false)
            hasGradient = getBoolean(EXTRA_HAS_GRADIENT, false)
        }
        // Subscribing only on a fresh start while logged out means a restored fragment, or one
        // opened while signed in, never reloads on a later login.
        if (savedInstanceState == null) {
            if (!LoginManager.getInstance().isLogin()) {
                RxBus.receive(LoginResultEvent::class.java) {
                    onLoginResult(it)
                }.addTo(disposables)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = if (hasGradient) {
            R.layout.browser_webview_fragment_has_gradient
        } else {
            R.layout.browser_webview_fragment
        }
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration at the end of onViewCreated, so task changes reach the
        // fragment only while it has a view.
        TaskStateManager.getInstance().removeOnTaskChangeListener(this)
    }

    override fun onPageFinished(view: WebView?, url: String?, isReload: Boolean) {
        super.onPageFinished(view, url, isReload)
        // Cookie persistence runs only when isReload is true, but every finished page hides the
        // loading image.
        if (isReload) {
            WebViewHelper.isEmptyContent(view)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync()
            } else {
                CookieHelper.flush()
            }
        }
        hideLoading()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Below Lollipop the sync manager's timer is reset at each page start, pairing with
            // the explicit sync after a reloaded page finishes.
            CookieSyncManager.getInstance().resetSync()
        }
        view?.requestFocus()
        showLoading()
    }

    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(webView, errorCode, description, failingUrl)
        // DNS lookup, connect, timeout and I/O failures show the connection message; any other
        // error code shows the temporary-error message.
        when (errorCode) {
            WebViewClient.ERROR_HOST_LOOKUP,
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_TIMEOUT,
            WebViewClient.ERROR_IO ->
                ToastHelper.showAtBottom(context, R.string.android_error_connection)
            else ->
                ToastHelper.showAtBottom(context, R.string.android_error_temporary)
        }
        // The loading image is hidden after every error as well as after every finished page.
        hideLoading()
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A title reported by the page overwrites any header title set from the arguments in
        // onViewCreated.
        val titleTextView = this.view?.findViewById<TextView>(R.id.id_title_text_view)
        titleTextView?.text = title
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // When the render process dies, the hosting activity shows a toast and closes. Without an
        // attached activity nothing is shown, but true is still returned.
        activity?.run {
            ToastHelper.showAtMiddle(activity, R.string.android_error_webview)
            finish()
        }
        return true
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        super.onScaleChanged(view, oldScale, newScale)
        // Forwards the new zoom factor to BrowserWebView.setWebViewScale.
        webView?.setWebViewScale(newScale)
    }

    override fun onTaskBackground() {
        // Only pre-Lollipop platforms use CookieSyncManager's background sync, so on newer
        // versions task changes do nothing here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().stopSync()
        }
    }

    override fun onTaskForeground() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().startSync()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.findViewById(R.id.id_web_view_loading_view)
        view.findViewById<View>(R.id.id_back_button)?.setOnClickListener {
            onBackClick(it)
        }
        if (!TextUtils.isEmpty(headerTitle)) {
            view.findViewById<TextView>(R.id.id_title_text_view)?.text = headerTitle
        }
        if (noTitleBar) {
            view.findViewById<View>(R.id.id_title_container)?.visibility = View.GONE
        }
        activity?.let {
            // An activity that implements AppWebViewClient is registered on the WebView through
            // addWebViewClient.
            if (it is AppWebViewClient) {
                webView?.addWebViewClient(it)
            }
        }
        // Without a URL the WebView stays empty and the task listener is never added.
        val url = url ?: return
        // Request interception is requested only when the URL equals AppSessionState.aiSeeUri
        // exactly.
        initWebView(savedInstanceState, url == AppSessionState.aiSeeUri)
        TaskStateManager.getInstance().addOnTaskChangeListener(this)
    }

    /**
     * 初始化WebView并加载url
     *
     * @param isEnableShouldInterceptRequest true http 开始拦截 否则不拦截
     */
    private fun initWebView(savedInstanceState: Bundle?, isEnableShouldInterceptRequest: Boolean) {
        // The flag is only set here, never cleared, so a false argument leaves the inherited value
        // unchanged.
        if (isEnableShouldInterceptRequest) {
            shouldInterceptHttp = true
        }
        webView?.let { webView ->
            val url = url ?: return@let
            // Private browsing, third-party cookies and the language cookie are applied only on a
            // fresh start; a restored fragment just loads the URL again.
            if (savedInstanceState == null) {
                if (isPrivate) {
                    webView.changePrivateBrowsing(true)
                }
                CookieHelper.acceptThirdPartyCookies(webView)
                val cookieStr = CookieHelper.getCookie(url)
                // The language cookie is added when no cookie exists for the url or none
                // contains "lang=".
                if (cookieStr == null || !cookieStr.contains("lang=")) {
                    // For example, a stored cookie string "sid=1" lacks "lang=", so lang plus the
                    // main language is set before loading, while a string already holding
                    // "lang=en" is left alone.
                    val lang = RegionSettings.getMainLanguage()
                    CookieHelper.setCookie(url, "lang=$lang")
                }
                webView.loadUrl(url)
                // Each loadUrl is followed by JSHookAop.loadUrl with the same view and URL, in
                // both branches.
                JSHookAop.loadUrl(webView, url)
            } else {
                webView.loadUrl(url)
                JSHookAop.loadUrl(webView, url)
            }
        }
    }

    @SensorsDataInstrumented
    private fun onBackClick(it: View) {
        // The back press is delegated to the activity before the click is reported to the
        // analytics tracker.
        activity?.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun showLoading() {
        if (loadingView != null && !loadingShown) {
            loadingShown = true
            loadingView?.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        if (loadingView != null && loadingView?.isShown == true) {
            loadingShown = false
            // Clearing the drawable means a later showLoading only restores visibility, not the
            // image itself.
            loadingView?.setImageDrawable(null)
            loadingView?.visibility = View.GONE
        }
    }

    private fun onLoginResult(loginResultEvent: LoginResultEvent) {
        // Only LOGIN_SUCCESS reloads the page; any other result is ignored.
        when (loginResultEvent.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                webView?.reload()
            }
            else -> {}
        }
    }

    companion object {
        const val TAG = "BrowserWebViewFragment"
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_HEADER_TITLE = "EXTRA_HEADER_TITLE"
        const val EXTRA_NO_TITLE_BAR = "extra.no.webViewTitle.bar"
        const val EXTRA_IS_PRIVATE = "extra.private"
        const val EXTRA_HAS_GRADIENT = "extra.has.gradient"

        /**
         * Every flag is written to the arguments, including a null url or headerTitle; onCreate
         * then substitutes the default address and an empty title.
         */
        fun newInstance(url: String?, headerTitle: String?, noTitleBar: Boolean = false, isPrivate: Boolean = false, hasGradient: Boolean = false): BrowserWebViewFragment {
            return BrowserWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_URL, url)
                    putString(EXTRA_HEADER_TITLE, headerTitle)
                    putBoolean(EXTRA_NO_TITLE_BAR, noTitleBar)
                    putBoolean(EXTRA_IS_PRIVATE, isPrivate)
                    putBoolean(EXTRA_HAS_GRADIENT, hasGradient)
                }
            }
        }
    }
}
