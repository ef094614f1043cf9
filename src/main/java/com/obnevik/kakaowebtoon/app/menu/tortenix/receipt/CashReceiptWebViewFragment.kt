/*
 * Hosts a web page for cash receipts inside a fragment and opens it with a form POST. onCreate
 * reads the launch arguments and picks one of two billing endpoints into url. onViewCreated sets
 * up the back button, the title bar and the web view. onActivityCreated prepares cookies, builds a
 * URL-encoded body from the login session and posts it to url. The web view callbacks then show
 * and hide the loading image, replace the title, flush cookies and report errors. The fragment
 * also registers as a task listener, which only drives CookieSyncManager on devices below
 * Lollipop.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.receipt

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
import androidx.activity.ComponentActivity
import app.config.ServerConfig
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView
import com.obnevik.kakaowebtoon.framework.webview.WebViewHelper
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewClient
import com.obnevik.kakaowebtoon.framework.webview.webkit.AppWebViewFragment
import com.obnevik.kakaowebtoon.framework.webview.webkit.CookieHelper
import com.tencent.podoteng.R
import io.reactivex.disposables.CompositeDisposable
import java.net.URLEncoder

class CashReceiptWebViewFragment : AppWebViewFragment(), TaskStateManager.TaskChangeListener {

    private val disposables = CompositeDisposable()
    private var loadingView: ImageView? = null
    private var privateBrowsing: Boolean = false
    private var noTitleBar: Boolean = false
    private var headerTitle: String? = null
    /**
     * Set by showLoadingView and cleared by hideLoadingView, so a second page start does not set
     * visibility again while the image is already up.
     */
    private var loadingVisible = false
    private var creditId: String? = null
    /**
     * Assigned once in onCreate, then used both as the cookie domain and as the POST target, so
     * both always refer to the same endpoint.
     */
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default, so creditId stays null and the info
        // endpoint is chosen.
        arguments?.run {
            headerTitle = getString(EXTRA_HEADER_TITLE, "")
            noTitleBar = getBoolean(EXTRA_NO_TITLE_BAR, false)
            privateBrowsing = getBoolean(EXTRA_IS_PRIVATE, false)
            creditId = getString(EXTRA_CREDIT_ID, null)
        }
        // For example, no credit id gives billingServer + "/v1/cash_receipt/info", and a credit id
        // such as "123" gives billingServer + "/v1/cash_receipt/cash_detail".
        url = if(creditId == null){
            ServerConfig.billingServer + "/v1/cash_receipt/info"
        }else{
            ServerConfig.billingServer + "/v1/cash_receipt/cash_detail"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.browser_webview_fragment_has_gradient, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingView = view.findViewById(R.id.id_web_view_loading_view)
        // Back presses go to the host activity's own back handling, and only when that host is a
        // ComponentActivity; otherwise the button does nothing.
        view.findViewById<View>(R.id.id_back_button)?.setOnClickListener {
            activity?.let {
                if (it is ComponentActivity) {
                    it.onBackPressed()
                }
            }
        }
        if (!TextUtils.isEmpty(headerTitle)) {
            view.findViewById<TextView>(R.id.id_title_text_view)?.run {
                text = headerTitle
            }
        }

        if (noTitleBar) {
            view.findViewById<View>(R.id.id_title_container)?.run {
                visibility = View.GONE
            }
        }

        webView?.run {
            activity?.run {
                // The host activity is added as an extra client only when it implements
                // AppWebViewClient, so it receives the same page events.
                if (this is AppWebViewClient) {
                    addWebViewClient(this)
                }
            }
            // Cached resources are used only while valid; otherwise the network is hit.
            settings.cacheMode = WebSettings.LOAD_DEFAULT
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Private mode and the cookie setup run only on first creation. The POST below runs on
        // every call, including after a state restore.
        if (savedInstanceState == null) {
            if (privateBrowsing) {
                webView?.changePrivateBrowsing(true)
            }
            webView?.let { CookieHelper.acceptThirdPartyCookies(it) }
            val cookie = CookieHelper.getCookie(url)
            // A language entry is added when there is no cookie or it has none
            if (cookie == null || !cookie.contains("lang=")) {
                CookieHelper.setCookie(url, "lang=" + RegionSettings.getMainLanguage())
            }
        }
        // siteCode and agentType are fixed literals appended without encoding; the session and
        // language values are encoded.
        val siteCode = "KW_KR"
        val userId = LoginManager.getInstance().userId
        val token = LoginManager.getInstance().token
        val langCode = RegionSettings.getMainLanguage()
        val agentType = "ANDROID"
        // Form body posted to the receipt page
        val builder = StringBuilder()
        builder.append("siteCode=").append(siteCode)
        builder.append("&userId=").append(encodeFormValue(userId))
        builder.append("&accessToken=").append(encodeFormValue(token))
        builder.append("&langCode=").append(encodeFormValue(langCode))
        builder.append("&agentType=").append(agentType)
        // A receipt list request ends with "&viewType=WEB", and a detail request ends with
        // "&creditId=" plus the encoded id, for example "&creditId=123".
        if(creditId == null){
            val viewType = "WEB"
            builder.append("&viewType=").append(viewType)
        }else{
            builder.append("&creditId=").append(encodeFormValue(creditId))
        }
        val post_data = builder.toString()
        webView?.run {
            // The body goes out as the POST payload in UTF-8 bytes, so the page is requested by
            // POST rather than GET. The receipt page's address (inside run a bare url is the web
            // view's current one).
            postUrl(this@CashReceiptWebViewFragment.url, post_data.toByteArray(Charsets.UTF_8))
        }

        // Registered here and removed in onDestroyView, so task callbacks only arrive while the
        // view exists.
        TaskStateManager.getInstance().addOnTaskChangeListener(this)
    }

    /**
     * Form-encodes with UTF-8, so "a b&c" becomes "a+b%26c". Because toString is called on a
     * nullable value, a null becomes the text "null".
     */
    private fun encodeFormValue(value: String?): String {
        return URLEncoder.encode(value.toString(), "UTF-8")
    }

    /**
     * requireView throws when no view exists yet, so the base class must call this only after
     * onCreateView has returned the layout.
     */
    override fun createWebView(context: Context): BrowserWebView {
        return requireView().findViewById<BrowserWebView>(R.id.id_web_view)!!
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TaskStateManager.getInstance().removeOnTaskChangeListener(this)
    }

    /**
     * Acts only while the image is actually on screen. The drawable is cleared before the view is
     * hidden.
     */
    private fun hideLoadingView() {
        loadingView?.run {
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

    /**
     * Returning true tells the WebView that the lost render process was handled. The host activity
     * shows a toast and is finished instead of the app crashing.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        activity?.run {
            ToastHelper.showAtMiddle(activity, "웹뷰에 문제가 발생하였습니다. 다시 실행해주세요.")
            finish()
        }
        return true
    }

    /**
     * Below Lollipop the legacy sync timer is reset at each page start. Focus is requested so the
     * page can take keyboard input.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().resetSync()
        }
        view?.requestFocus()
        showLoadingView()
    }

    /**
     * The page's own title overwrites any header title set in onViewCreated, whenever the web view
     * reports one.
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        this.view?.run {
            findViewById<TextView>(R.id.id_title_text_view)?.run {
                text = title
            }
        }
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        super.onScaleChanged(view, oldScale, newScale)
        webView?.run {
            setWebViewScale(newScale)
        }
    }

    /**
     * Cookies are persisted only when pageStarted is true, using CookieSyncManager on old devices
     * and CookieHelper.flush otherwise. The loading image is hidden in every case.
     */
    override fun onPageFinished(view: WebView?, url: String?, pageStarted: Boolean) {
        super.onPageFinished(view, url, pageStarted)
        if (pageStarted) {
            WebViewHelper.isEmptyContent(view)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync()
            } else {
                CookieHelper.flush()
            }
        }
        hideLoadingView()
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Timeout, I/O, connect and host lookup failures get a message asking the user to check
        // the connection. Every other code gets a generic temporary-error message.
        when (errorCode) {
            WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_IO, WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_HOST_LOOKUP -> {
                ToastHelper.showAtBottom(context, "페이지를 로드할 수 없습니다.\n연결 상태를 확인하신 후 다시 접속해 주세요.")
            }
            else -> {
                ToastHelper.showAtBottom(context, "일시적인 오류로 페이지롤 로드 할 수 없습니다.")
            }
        }
        hideLoadingView()
    }

    /**
     * On Lollipop and later these task callbacks do nothing; below it, they start and stop cookie
     * syncing with the app's foreground state.
     */
    override fun onTaskForeground() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().startSync()
        }
    }

    override fun onTaskBackground() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().stopSync()
        }
    }

    /**
     * Passes the script string unchanged to the web view returned by getWebView for this
     * fragment's context.
     */
    fun jsEventDispatcher(jsEvent: String) {
        WebViewHelper.evaluateJavascriptCompat(getWebView(context), jsEvent)
    }

    companion object {
        const val EXTRA_HEADER_TITLE = "EXTRA_HEADER_TITLE"
        const val EXTRA_NO_TITLE_BAR = "extra.no.webViewTitle.bar"
        const val EXTRA_IS_PRIVATE = "extra.private"
        const val EXTRA_CREDIT_ID = "extra.credit.id"
        const val TAG = "CashReceiptWebViewFragment"

        /**
         * Every argument is written into the bundle, including null title and credit id values,
         * which onCreate reads back by the same keys.
         */
        fun newInstance(headerTitle: String?,
                        noTitleBar:Boolean = false,
            privateBrowsing: Boolean = false,
            creditId: String? = null
        ): CashReceiptWebViewFragment {
            val fragment = CashReceiptWebViewFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_HEADER_TITLE, headerTitle)
                putBoolean(EXTRA_NO_TITLE_BAR, noTitleBar)
                putBoolean(EXTRA_IS_PRIVATE, privateBrowsing)
                putString(EXTRA_CREDIT_ID, creditId)
            }
            return fragment
        }
    }
}
