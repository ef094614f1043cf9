/*
 * Hosts a web page inside a fragment, lets that page call back into native code, and keeps the
 * page in sync with login state and app focus. Launch options are packed into arguments by the
 * companion factory and read in onCreate. onViewCreated wires up the title bar, prepares the
 * WebView and loads the URL. Login events, returns from the video screen and the app coming back
 * to the foreground all funnel into reload(), which asks the page to refresh itself through a
 * script call. Subscriptions live until onDestroy, while the script bridge and task listener are
 * released in onDestroyView.
 */
package com.obnevik.kakaowebtoon.app.cash

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView
import com.obnevik.kakaowebtoon.framework.webview.WebViewHelper
import com.obnevik.kakaowebtoon.framework.webview.WebtoonJavascriptInterface
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewClient
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewFragment
import com.obnevik.kakaowebtoon.framework.webview.webkit.CookieHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.podoteng.R
import app.config.CustomerCenterUrls
import io.reactivex.disposables.CompositeDisposable
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import app.log.Logger
import app.common.model.LoginEvent
import io.reactivex.rxkotlin.addTo

/**
 * Registers itself with TaskStateManager at the end of onViewCreated, so onTaskForeground reloads
 * the page whenever the app's task returns to the front.
 */
class JalmeTixWebViewFragment : AppWebViewFragment(),
        TaskStateManager.TaskChangeListener {
    private var url: String? = null
    private var headerTitle: String? = null
    private var noTitleBar: Boolean = false
    private var privateMode: Boolean = false

    /**
     * Holds only the most recent bridge built by getJavascriptInterface, because each call
     * replaces it; onDestroyView clears that one.
     */
    private var javascriptInterface2: JalmeTixWebInterface? = null
    private var titleView: TextView? = null
    private var titleMaskView: View? = null

    /**
     * Handed to the video activity in playVideo, so any result it sends back reloads the page;
     * after onDestroyView it is null and playVideo passes null.
     */
    private var resultReceiver: ResultReceiver? = null

    private val disposables = CompositeDisposable()

    /**
     * Only a successful login or logout refreshes the page; every other result is ignored.
     */
    private fun handleLoginEvent(event: LoginResultEvent) = when (event.loginResult) {
        LoginEvent.LOGIN_SUCCESS, LoginEvent.LOGOUT_SUCCESS -> {
            reload()
        }
        else -> Unit
    }

    override fun getJavascriptInterface(): WebtoonJavascriptInterface {
        javascriptInterface2 = JalmeTixWebInterface(this)
        return javascriptInterface2!!
    }

    override fun createWebView(context: Context): BrowserWebView {
        // requireView throws if this runs before onCreateView has returned the layout, so the
        // WebView must be looked up after inflation.
        return requireView().findViewById<BrowserWebView>(R.id.jalmeTixWebView)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // Bundle.getString with a default also returns the default when the key holds null, so
            // a null url from newInstance still yields the fallback address; url remains null only
            // when there are no arguments.
            url = getString(EXTRA_URL, "https://rewards.example/app/offerwall")
            headerTitle = getString(EXTRA_HEADER_TITLE, "")
            noTitleBar = getBoolean(EXTRA_NO_TITLE_BAR, false)
            privateMode = getBoolean(EXTRA_IS_PRIVATE, false)
        }

        // result receiver
        resultReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                reload()
            }
        }

        // The subscription is added to disposables and lasts until onDestroy, not onDestroyView,
        // so a login event can arrive after the view is gone.
        RxBus.receive(LoginResultEvent::class.java) {
            handleLoginEvent(it)
        }.addTo(disposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cash_friends_webview_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        javascriptInterface2?.clear()
        resultReceiver = null

        TaskStateManager.getInstance().removeOnTaskChangeListener(this)
    }

    override fun onPageFinished(view: WebView?, url: String?, pageStarted: Boolean) {
        super.onPageFinished(view, url, pageStarted)
        // The cookie store is written to persistent storage only when the base class reports
        // pageStarted as true.
        if (pageStarted) {
            CookieHelper.flush()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        view?.requestFocus()
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Connection, host lookup, I/O and timeout failures show a connection message; every other
        // code logs its description and shows a temporary error.
        when (errorCode) {
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_HOST_LOOKUP,
            WebViewClient.ERROR_IO,
            WebViewClient.ERROR_TIMEOUT -> {
                ToastHelper.showAtBottom(context, R.string.android_error_connection)
            }

            else -> {
                Logger.e(description)

                ToastHelper.showAtBottom(context, R.string.android_error_temporary)
            }
        }
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Returning true tells the WebView the renderer crash is handled so the app process is not
        // killed; the hosting activity is then closed, and if the fragment is detached nothing is
        // shown.
        activity?.run {
            ToastHelper.showAtMiddle(this, R.string.android_error_webview)
            finish()
        }
        return true
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        super.onScaleChanged(view, oldScale, newScale)
        // Passes the page's new zoom factor on to the BrowserWebView.
        webView?.setWebViewScale(newScale)
    }

    override fun onTaskForeground() {
        reload()
    }

    override fun onTaskBackground() { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button steps back through the WebView's history before it leaves the screen.
        view.findViewById<View>(R.id.jalmeTixBackButton)?.setOnClickListener(::onBackButtonClick)
        titleView = view.findViewById<TextView>(R.id.jalmeTixTitleTextView)
        titleMaskView = view.findViewById<View>(R.id.jalmeTixTitleMaskView)

        if (!TextUtils.isEmpty(headerTitle)) {
            titleView?.text = headerTitle
        }
        if (noTitleBar) {
            view.findViewById<View>(R.id.jalmeTixTitleContainer)?.visibility = View.GONE
        }

        activity?.let {
            if (it is AppWebViewClient) {
                webView?.addWebViewClient(it)
            }
        }

        // A null url skips loading and also skips the task listener registration at the end.
        if (url == null) return

        url?.run {
            webView?.apply {
                // Private browsing, the script bridge, third-party cookies and the language cookie
                // are set only on first creation; a restored fragment just loads the URL again.
                if (savedInstanceState == null) {
                    if (privateMode) {
                        changePrivateBrowsing(true)
                    }

                    javascriptInterface2?.add(this)
                    CookieHelper.acceptThirdPartyCookies(this)
                    // setup lang
                    val cookie = CookieHelper.getCookie(this@run)
                    // The lang cookie is added when no cookie exists for the URL or the existing
                    // one lacks "lang=". For example, "sid=1" gains "lang=…", and so does a null
                    // cookie.
                    if (cookie == null || !cookie.contains("lang=")) {
                        CookieHelper.setCookie(this@run, "lang=${RegionSettings.getMainLanguage()}")
                    }

                    loadUrl(this@run)
                    // Passes the same load to the analytics hook so it can see the page load.
                    JSHookAop.loadUrl(this, this@run)
                } else {
                    loadUrl(this@run)
                    JSHookAop.loadUrl(this, this@run)
                }
            }
        }

        TaskStateManager.getInstance().addOnTaskChangeListener(this)
    }

    fun showLogin() {
        LoginPopupDialogFragment.show(getSupportChildFragmentManager())
    }

    fun showAdIdSetting() {
        startActivity(Intent("com.google.android.gms.settings.ADS_PRIVACY"))
    }

    fun showCustomerCenter() {
        // Returns when detached, because reading resources would otherwise throw.
        if (context == null) return
        WebBrowserActivity.startActivity(
                activity,
                CustomerCenterUrls.getUrlInquiry(),
                resources.getString(R.string.more_customer_inquiry),
                true
        )
    }

    fun playVideo(videoUrl: String, orientation: String, ask: String, popupUrl: String) {
        JalmeTixVideoActivity.startActivity(
                activity,
                videoUrl,
                orientation,
                ask,
                popupUrl,
                resultReceiver
        )
    }

    fun reload() {
        // Calls a reload function that the loaded page must define; nothing here reloads the
        // WebView itself.
        WebViewHelper.evaluateJavascriptCompat(webView, "javascript:window.kakaowebtoonWeb.reload();")
    }

    // dynamic header title setter
    fun setHeaderTitle(type: String? = "", content: String? = "", opacity: Float = 1.0f) {
        titleView?.text = content
        // The mask fades in as opacity drops: opacity 1.0 gives mask alpha 0, and opacity 0.25
        // gives alpha 0.75.
        titleMaskView?.alpha = 1 - opacity
    }

    @SensorsDataInstrumented
    private fun onBackButtonClick(v: View) {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            activity?.onBackPressed()
        }

        // Reports the click to the analytics helper after navigation has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object FragmentFactory {
        const val TAG = "JalmeTixWebViewFragment"
        const val DEBUG = false

        const val EXTRA_URL = "extra.url"
        const val EXTRA_HEADER_TITLE = "extra.header.title"
        const val EXTRA_NO_TITLE_BAR = "extra.no.webViewTitle.bar"
        const val EXTRA_IS_PRIVATE = "extra.private"

        /**
         * Stores each option under the key onCreate reads, so a fragment made here and then
         * recreated by the system keeps the same settings.
         */
        fun newInstance(
                url: String?,
                headerTitle: String?,
                noTitleBar: Boolean = false,
                privateMode: Boolean = false
        ): JalmeTixWebViewFragment {
            return JalmeTixWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_URL, url)
                    putString(EXTRA_HEADER_TITLE, headerTitle)
                    putBoolean(EXTRA_NO_TITLE_BAR, noTitleBar)
                    putBoolean(EXTRA_IS_PRIVATE, privateMode)
                }
            }
        }
    }
}
