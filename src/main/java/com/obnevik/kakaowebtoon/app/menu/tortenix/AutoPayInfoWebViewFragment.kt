/*
 * Loads an auto-payment page by POSTing a form to the billing server inside a web view. The form
 * carries the site code, URL-encoded user id and token, language, a hashed billing key and
 * custom-scheme result and failure URLs. onCreate reads arguments and sets billingUrl, then
 * onViewCreated wires the title bar, loading indicator and the host's client, and
 * onActivityCreated prepares cookies and posts. A task listener registered after the post is
 * removed in onDestroyView. Page callbacks toggle the loading image, persist cookies, show toasts
 * on load errors and close the host if the renderer dies.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix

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
import android.webkit.WebSettings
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
import com.obnevik.kakaowebtoon.framework.webview.WebtoonJavascriptInterface
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewClient
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewFragment
import com.obnevik.kakaowebtoon.framework.webview.webkit.CookieHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.podoteng.R
import app.config.ServerConfig
import io.reactivex.disposables.CompositeDisposable
import java.net.URLEncoder
import java.security.MessageDigest

class AutoPayInfoWebViewFragment : AppWebViewFragment(), TaskStateManager.TaskChangeListener {
    private val disposables = CompositeDisposable()

    private var headerTitle: String? = null
    private var noTitleBar = false
    private var privateMode = false
    private var loadingView: ImageView? = null
    /**
     * Set by showLoadingView so that repeated page starts do not make the view visible again.
     */
    private var loadingVisible = false

    /**
     * Empty until onCreate builds it; onActivityCreated uses it for cookies and the POST, and the
     * fragment lifecycle runs onCreate first.
     */
    private var billingUrl = ""

    companion object {
        const val TAG = "AutoPayInfoWebViewFragment"
        const val EXTRA_HEADER_TITLE = "EXTRA_HEADER_TITLE"
        const val EXTRA_IS_PRIVATE = "extra.private"
        const val EXTRA_NO_TITLE_BAR = "extra.no.webViewTitle.bar"

        /**
         * Values go into the arguments bundle, which is kept across recreation, so onCreate reads
         * them again each time.
         */
        fun newInstance(
            headerTitle: String?,
            noTitleBar: Boolean = false,
            privateMode: Boolean = false
        ): AutoPayInfoWebViewFragment {
            val fragment = AutoPayInfoWebViewFragment()
            val bundle = Bundle()
            bundle.putString(
                EXTRA_HEADER_TITLE,
                headerTitle
            )
            bundle.putBoolean(
                EXTRA_NO_TITLE_BAR,
                noTitleBar
            )
            bundle.putBoolean(
                EXTRA_IS_PRIVATE,
                privateMode
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    // Lower-case hex SHA-256 of the site code, user id, token and salt; sent as billData.
    @OptIn(ExperimentalUnsignedTypes::class)
    private fun buildBillingKey(): String {
        // The parts are joined with no separator, and the user id and token are read from
        // LoginManager at call time.
        val keyString = "KW_KR" + LoginManager.getInstance().userId + LoginManager.getInstance().token + "BILLING_KEY_SALT"
        // Each digest byte is read as unsigned and padded to two hex digits. For example, byte -1
        // becomes 255 and prints as "ff", and 10 prints as "0a". A 32-byte digest therefore gives
        // 64 characters.
        return MessageDigest.getInstance("SHA-256").digest(keyString.toByteArray()).asUByteArray()
            .joinToString("") { it.toString(16).padStart(2, '0') }
    }

    private fun hideLoadingView() {
        loadingView?.run {
            // Hides only when the view is currently shown; the image drawable is also cleared.
            if (isShown) {
                loadingVisible = false
                setImageDrawable(null)
                visibility = View.GONE
            }
        }
    }

    private fun showLoadingView() {
        loadingView?.run {
            if (!loadingVisible) {
                loadingVisible = true
                visibility = View.VISIBLE
            }
        }
    }

    override fun createWebView(context: Context): BrowserWebView {
        // The web view comes from the inflated layout, so requireView throws IllegalStateException
        // if this runs before onCreateView has returned a view.
        return requireView().findViewById<BrowserWebView>(R.id.id_web_view)!!
    }

    fun jsEventDispatcher(jsEvent: String) {
        WebViewHelper.evaluateJavascriptCompat(getWebView(context), jsEvent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Private mode and cookie setup run only on first creation, but the POST below runs on
        // every call, including after a restore.
        if (savedInstanceState == null) {
            if (privateMode) {
                webView?.changePrivateBrowsing(true)
            }
            webView?.let { CookieHelper.acceptThirdPartyCookies(it) }
            val cookieString = CookieHelper.getCookie(billingUrl)
            // The lang cookie is added when no cookie exists for the billing URL or none of
            // them has lang=.
            cookieString.orEmpty().run {
                if (!contains("lang=")) {
                    CookieHelper.setCookie(billingUrl, "lang=" + RegionSettings.getMainLanguage())
                }
            }
        }
        // Only the user id and token are URL-encoded; the other values are put into the form as
        // they are. For example, a user id "a b" is sent as "a+b".
        val postUrl = billingUrl
        val data = "siteCode=KW_KR" +
                "&userId=${URLEncoder.encode(LoginManager.getInstance().userId, "UTF-8")}" +
                "&accessToken=${URLEncoder.encode(LoginManager.getInstance().token, "UTF-8")}" +
                "&langCode=${RegionSettings.getMainLanguage()}" +
                "&viewType=WEB" +
                "&agentType=ANDROID" +
                "&billData=${buildBillingKey()}" +
                "&resultUrl=podoteng://billing-result-success" +
                "&failUrl=podoteng://billing-result-fail"
        webView?.run {
            // Kotlin's toByteArray encodes the form as UTF-8.
            val bytes = data.toByteArray()
            postUrl(postUrl, bytes)
            // The tracking hook gets the same URL and body right after the web view has been told
            // to post them.
            JSHookAop.postUrl(this, postUrl, bytes)
        }
        // This listener drives the cookie-sync pause and resume below and is removed in
        // onDestroyView.
        TaskStateManager.getInstance().addOnTaskChangeListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing or null title becomes an empty string, which onViewCreated treats as no
            // title.
            headerTitle = it.getString(EXTRA_HEADER_TITLE, "")
            noTitleBar = it.getBoolean(EXTRA_NO_TITLE_BAR, false)
            privateMode = it.getBoolean(EXTRA_IS_PRIVATE, false)
        }
        WebtoonJavascriptInterface(this)
        billingUrl = ServerConfig.billingServer + "/v1/auto-payment/info"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.browser_webview_fragment_has_gradient, container, false)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases anything added to the composite when the fragment is destroyed.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TaskStateManager.getInstance().removeOnTaskChangeListener(this)
    }

    override fun onPageFinished(view: WebView?, url: String?, pageStarted: Boolean) {
        super.onPageFinished(view, url, pageStarted)
        // Cookies are persisted only when the base reports that the page had started: with the
        // sync manager before Lollipop, and with a flush otherwise.
        if (pageStarted) {
            WebViewHelper.isEmptyContent(view)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync()
            } else {
                CookieHelper.flush()
            }
        }

        // The loading image is hidden whether or not pageStarted is true.
        hideLoadingView()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Before Lollipop the pending sync is reset at each page start, so the cookie sync runs
        // after the page loads.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().resetSync()
        }
        view?.requestFocus()
        showLoadingView()
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        when (errorCode) {
            // Host lookup, I/O, connect and timeout errors get a connection-check message; every
            // other code gets a generic message.
            WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_IO, WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_TIMEOUT -> {
                ToastHelper.showAtBottom(context, "페이지를 로드할 수 없습니다.\n연결 상태를 확인하신 후 다시 접속해 주세요.")
            }
            else -> {
                ToastHelper.showAtBottom(context, "일시적인 오류로 페이지롤 로드 할 수 없습니다.")
            }
        }
        hideLoadingView()
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // The page title replaces any header title set in onViewCreated.
        this.view?.findViewById<TextView>(R.id.id_title_text_view)?.text = title
    }

    /**
     * Returning true tells the web view the renderer crash was handled, so the app process is not
     * killed. The host activity shows a toast and finishes; if the fragment is detached, nothing
     * is shown.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        activity?.let {
            ToastHelper.showAtMiddle(it, "웹뷰에 문제가 발생하였습니다. 다시 실행해주세요.")
            it.finish()
        }
        return true
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        super.onScaleChanged(view, oldScale, newScale)
        webView?.setWebViewScale(newScale)
    }

    override fun onTaskBackground() {
        // The sync manager is paused in the background and resumed in the foreground only before
        // Lollipop; on later versions both calls do nothing.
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
        val backButton = view.findViewById<View>(R.id.id_back_button)
        // The click is tracked after the activity's back handling has run.
        backButton?.setOnClickListener {
            activity?.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // An empty title keeps the layout's default text until the page title arrives.
        if (!TextUtils.isEmpty(headerTitle)) {
            view.findViewById<TextView>(R.id.id_title_text_view)?.text = headerTitle
        }
        if (noTitleBar) {
            view.findViewById<View>(R.id.id_title_container)?.visibility = View.GONE
        }
        (activity as? AppWebViewClient)?.let {
            webView?.addWebViewClient(it)
        }
        // Cached content is used only while it is still valid; otherwise the network is used.
        webView?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
    }
}
