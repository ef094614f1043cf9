/*
 * Shows the cash top-up billing page in a web view and routes what the page navigates to.
 * onViewCreated sets up the web view and a language cookie, then loadBillingPage POSTs a form body
 * (user id, token, language and a SHA-256 billing key) to the regular or the auto-payment intro
 * URL. Page callbacks keep currentUrl up to date, and currentUrl drives the title, the auto-cash
 * views and the web view's top margin. shouldOverrideUrlLoading turns app-scheme links into
 * reloads or a payment-success event, and sends other schemes to outside apps as intents. The
 * binding lives from onCreateView to onDestroy, and the task listener from onViewCreated to
 * onDestroyView.
 */
package com.obnevik.kakaowebtoon.app.menu.cashadd

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog

import com.jalvania.kakaowebtoon.databinding.CashAddBrowserWebviewFragmentBinding
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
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

import app.config.CustomerCenterUrls
import app.config.ServerConfig
import app.event2.PaymentSuccessEvent
import app.event2.RxBus
import app.log.Logger
import app.util.DensityUtils

import java.net.URISyntaxException
import java.net.URLEncoder
import java.security.MessageDigest

/**
 * Web view fragment for the billing flow; it also listens for task foreground and background
 * changes to drive cookie syncing on old platforms.
 */
class CashAddKorWebViewFragment : AppWebViewFragment(), TaskStateManager.TaskChangeListener {
    /**
     * Converted once when the fragment is built; updateWebViewTopMargin uses it for pages that are
     * not on the billing server.
     */
    private val topMarginPx = DensityUtils.dpToPx(52)

    /**
     * Read from the arguments in onCreate; it picks both the intro URL and the key name hashed
     * into billingKey.
     */
    private var isAutoCash = false
    /**
     * One-shot flag that onPageFinished consumes, so the history is cleared only after the
     * reloaded page has finished loading.
     */
    private var clearHistoryOnFinish = false

    /**
     * Last URL the fragment navigated to or saw start. It is compared by exact string equality
     * with the intro URLs, so the same page with a query string counts as a different page.
     */
    private var currentUrl: String = paymentIntroUrl

    private var binding: CashAddBrowserWebviewFragmentBinding? = null

    /**
     * Entry page for the current mode: the auto-payment intro when isAutoCash is set, otherwise
     * the regular intro.
     */
    private val introUrl: String
        get() {
            return if (isAutoCash) autoPaymentIntroUrl else paymentIntroUrl
        }

    /**
     * Built again on each read from ServerConfig.billingServer, so it is never cached.
     */
    private val autoPaymentIntroUrl: String
        get() {
            return ServerConfig.billingServer + "/v1/auto-payment/intro"
        }

    private val paymentIntroUrl: String
        get() {
            return ServerConfig.billingServer + "/v1/payment/intro"
        }

    /**
     * Form-urlencoded POST body. Only userId and accessToken are URL-encoded; billData is hex and
     * needs no encoding. resultUrl and failUrl are app-scheme URLs that shouldOverrideUrlLoading
     * catches when the payment ends.
     */
    private val postUrlString: String
        get() {
            val builder = StringBuilder()
            builder.append("siteCode=")
            builder.append("KW_KR")
            builder.append("&userId=")
            builder.append(URLEncoder.encode(LoginManager.getInstance().getUserId(), "UTF-8"))
            builder.append("&accessToken=")
            builder.append(URLEncoder.encode(LoginManager.getInstance().getToken(), "UTF-8"))
            builder.append("&langCode=")
            builder.append(RegionSettings.getMainLanguage())
            builder.append("&viewType=WEB&agentType=ANDROID&billData=")
            builder.append(billingKey)
            builder.append("&resultUrl=podoteng://billing-result-success&failUrl=podoteng://billing-result-fail")
            return builder.toString()
        }

    /**
     * Stops showProgress from running again while the spinner is already showing; hideProgress
     * resets it.
     */
    private var progressShown: Boolean = false

    // Lower-case hex SHA-256 of site code, user id, token, view type and key name; sent as billData.
    private val billingKey: String
        get() {
            val sb = StringBuilder()
            // Key name appended last to the hashed input; it differs between auto and regular
            // payment.
            sb.append((if (this.isAutoCash) "AU_BILLINGK_WKEY_TO" else "BILLINGK_WKEY"))
            val sb2 = StringBuilder()
            sb2.append("KW_KR")
            sb2.append(LoginManager.getInstance().getUserId())
            sb2.append(LoginManager.getInstance().getToken())
            sb2.append("WEB")
            sb2.append(sb)
            val input = sb2.toString()
            val algorithm = "SHA-256"
            var messageDigest = MessageDigest.getInstance(algorithm)
            val utf8 = Charsets.UTF_8
            val byteArray = input.toByteArray(utf8)
            // asUByteArray keeps each byte in 0..255, so toString(16) never gives a minus sign,
            // and padStart turns a single digit such as "a" into "0a". The 32-byte digest becomes
            // 64 hex characters.
            return messageDigest.digest(byteArray).asUByteArray().joinToString(separator = "" ) { it.toString(16).padStart(2, '0') }
        }

    /**
     * Returns true when the URL was handed to another app, or when the fallback store search was
     * tried. It returns false when the URL can't be parsed or no activity accepts the plain VIEW.
     * Flag 1 is Intent.URI_INTENT_SCHEME, so "intent:" URIs are parsed into their own action, data
     * and extras.
     */
    private fun handleIntentUrl(url: String): Boolean {
        val intent: Intent
        try {
            intent = Intent.parseUri(url, 1)
        } catch (e: URISyntaxException) {
            return false
        }
        try {
            val uri: Uri
            // URLs that are not intent: URIs are opened as a plain VIEW of the raw URL, even
            // though they parsed above. This returns true even when no activity is attached.
            if (!url.startsWith("intent")) {
                uri = Uri.parse(url)
                activity?.run {
                    startActivity(Intent("android.intent.action.VIEW", uri))
                }
                return true
            }
        } catch (e: ActivityNotFoundException) {
            return false
        }
        try {
            // Clearing the component and selector lets the system resolve the intent by action,
            // data and category, not by a class named inside the URI.
            intent.addCategory("android.intent.category.BROWSABLE")
            intent.component = null
            intent.selector = null
            // The boolean from startActivityIfNeeded is ignored, so any launch that doesn't throw
            // counts as handled. Request code -1 means no result is expected.
            startActivityIfNeeded(intent, -1)
            return true
        } catch (e: ActivityNotFoundException) {
            // No app handles the intent: open the store search for its package instead
            try {
                var packageName: String? = intent.getPackage()
                if (packageName != null) {
                    val uri2 = Uri.parse("market://search?q=pname:$packageName")
                    activity?.run {
                        startActivity(Intent("android.intent.action.VIEW", uri2))
                    }
                }
                // Returns true even when the intent names no package and so nothing is launched.
                return true
            } catch (e: ActivityNotFoundException) {
            }
        }
        return false
    }


    /**
     * Null before onCreateView and after onDestroy, so every UI helper checks it first.
     */
    private fun getBinding(): CashAddBrowserWebviewFragmentBinding? {
        return this.binding
    }

    /**
     * Acts only when the spinner is currently on screen. It also clears the image, besides hiding
     * the view.
     */
    private fun hideProgress() {
        var binding = getBinding()
        if (binding != null) {
            var progressView: ImageView? = binding.progressView
            if (progressView != null && progressView.isShown) {
                progressShown = false
                progressView.setImageDrawable(null)
                progressView.setVisibility(GONE)
            }
        }
    }

    /**
     * The POST body is built before any state changes. currentUrl, the title and the auto-cash
     * views are set to the target first, so the UI shows it before the page starts loading. Form
     * data and cache (including disk files) are cleared, so each load is a fresh POST.
     */
    private fun loadBillingPage(url: String, clearHistory: Boolean) {
        var webView: WebView?
        val postData = postUrlString
        this.clearHistoryOnFinish = clearHistory
        this.currentUrl = url
        setTitle()
        updateAutoCashViews()
        webView = this.webView
        if (webView != null) {
            webView.clearFormData()
            webView.clearCache(true)
            Charsets.UTF_8.let {
                val byteArray = postData
                byteArray.toByteArray(it).let {
                    webView.postUrl(url, it)
                    // Reports the same POST to the analytics hook after the real load.
                    JSHookAop.postUrl(webView, url, it)
                }
            }
        }
    }

    /**
     * Sets a resource title only for the two intro URLs. Other URLs keep the current text, which
     * onReceivedTitle fills only if it is empty.
     */
    private fun setTitle() {
        var idTitleTextView: TextView?
        val binding = getBinding()
        if (binding != null) {
            idTitleTextView = binding.idTitleTextView
            if (idTitleTextView != null) {
                when (currentUrl) {
                    autoPaymentIntroUrl -> idTitleTextView.setText(R.string.more_title_cash_add_auto)
                    paymentIntroUrl -> idTitleTextView.setText(R.string.more_title_cash_add)
                }
            }
        }
    }

    override fun getJavascriptInterface(): WebtoonJavascriptInterface {
        val tmpJsi = object : WebtoonJavascriptInterface(this@CashAddKorWebViewFragment) {
            @JavascriptInterface
            @Keep
            fun autoCashPopup(popupTitle: String?) {
                // The popup is shown only if the regular intro is still current when the posted
                // task runs.
                handler.post { showAutoCashPopup(popupTitle) }
            }

            @JavascriptInterface
            @Keep
            fun openTermsPersonal() {
                handler.post {
                    val urlTermsPersonal = CustomerCenterUrls.getUrlTermsPersonal()
                    WebBrowserActivity.startActivity(this@CashAddKorWebViewFragment.activity, urlTermsPersonal, null, true)
                }
            }

            @JavascriptInterface
            @Keep
            fun updateLoginUser() {
                handler.post { LoginManager.getInstance().updateLoginUserDataFromServer() }
            }
        }
        tmpJsi.addJsCallback(this)
        return tmpJsi
    }

    /**
     * Reuses the web view from the inflated layout instead of creating one, so this must run after
     * onCreateView has returned a view.
     */
    override fun createWebView(context: Context): BrowserWebView {
        return requireView().findViewById<BrowserWebView>(R.id.id_web_view)!!
    }

    /**
     * Runs the given JavaScript string in this fragment's web view.
     */
    fun jsEventDispatcher(jsEvent: String) {
        WebViewHelper.evaluateJavascriptCompat(getWebView(context), jsEvent)
    }

    /**
     * Only logs the back-forward list and may adjust currentUrl; the base class decides the
     * result. When the current index is 1, going back lands on entry 0, so currentUrl is reset to
     * the intro URL early. For example, history [intro, detail] at index 1 makes currentUrl the
     * intro again.
     */
    override fun onBackPressed(): Boolean {
        webView?.let {
            val backForwardList = it.copyBackForwardList()
            Log.e("CashAddWebView", ">>> onBackPressed>> " + it.canGoBack() + " / " + backForwardList.currentIndex)
            for (i in 0 until backForwardList.size) {
                val item = backForwardList.getItemAtIndex(i)
                Log.e("CashAddWebView", ">>> [$i]>>" + item.originalUrl + " // " + item.title + "  // " + item.url)
            }
            if (it.canGoBack()) {
                val backForwardList2 = it.copyBackForwardList()
                if (backForwardList2.currentIndex == 1) {
                    this.currentUrl = introUrl
                }
            }
        }
        return super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val arguments = getArguments()
        // Missing arguments or a missing key both mean regular payment.
        this.isAutoCash = if (arguments != null) arguments.getBoolean("KEY_IS_AUTO_CASH", false) else false
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        var cashAddBrowserWebviewFragmentBinding = CashAddBrowserWebviewFragmentBinding.inflate(layoutInflater, viewGroup, false)
        this.binding = cashAddBrowserWebviewFragmentBinding
        return cashAddBrowserWebviewFragmentBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, in onDestroy, not in onDestroyView.
        this.binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onViewCreated, so a rebuilt view doesn't register twice.
        TaskStateManager.getInstance().removeOnTaskChangeListener(this)
    }

    override fun onPageFinished(webView: WebView?, url: String?, pageStarted: Boolean) {
        super.onPageFinished(webView, url, pageStarted)
        // Cookies are persisted only when the base reports that the page started; older platforms
        // sync through CookieSyncManager.
        if (pageStarted) {
            WebViewHelper.isEmptyContent(webView)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync()
            } else {
                CookieHelper.flush()
            }
        }
        // Clearing history after a reload with clearHistory makes the new intro page the only
        // entry, so back leaves the fragment instead of returning to the old flow.
        if (this.clearHistoryOnFinish) {
            this.clearHistoryOnFinish = false
            webView?.clearHistory()
        }
        hideProgress()
    }

    /**
     * currentUrl must be updated before the three UI helpers run, because each of them reads it.
     */
    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webView, url, favicon)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().resetSync()
        }
        if (url != null) {
            this.currentUrl = url
        }
        if (webView != null) {
            webView.requestFocus()
        }
        showProgress()
        setTitle()
        updateAutoCashViews()
        updateWebViewTopMargin()
    }

    @RequiresApi(23)
    override fun onReceivedError(webView: WebView?, webResourceRequest: WebResourceRequest?, webResourceError: WebResourceError?) {
        // Subresource failures are ignored; only main-frame errors, or a null request, reach the
        // toast path.
        if (webResourceRequest != null && !webResourceRequest.isForMainFrame) {
            return
        }
        // A null error becomes code 0, and a null description becomes the string "null" through
        // the nullable toString.
        onReceivedError(webView, webResourceError?.errorCode ?: 0, webResourceError?.description.toString(), webResourceRequest?.url?.toString())
    }

    override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        // Let the user decide whether to continue despite the certificate error
        context?.let {
            val builder = AlertDialog.Builder(it).setIcon(android.R.drawable.ic_dialog_alert).setTitle("인증서 오류").setMessage("서버와 단말간 인증이 유효하지 않습니다. 서버 인증서에 오류가 있거나 구형 단말에서 접속시 발생하는 현상입니다.\n\n오류를 무시하시고 진행하시려면 \"계속\"버튼을 눌러주세요.")
                    .setPositiveButton("계속", object :DialogInterface.OnClickListener{
                override fun onClick(dialog: DialogInterface?, which: Int){
                    if(sslErrorHandler!=null){
                        sslErrorHandler.proceed()
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }
            })

                    .setNegativeButton("취소",object :DialogInterface.OnClickListener{
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            if(sslErrorHandler!=null){
                                sslErrorHandler.cancel()
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        }
                    })

                    .setOnCancelListener(object :DialogInterface.OnCancelListener {
                        override fun onCancel(dialog: DialogInterface?) {
                            if(sslErrorHandler!=null){
                                sslErrorHandler.cancel()
                            }
                        }
                    })
            builder.create().show()
        }
    }

    override fun onReceivedTitle(webView: WebView?, title: String?) {
        super.onReceivedTitle(webView, title)
        val binding = getBinding()
        if (binding != null) {
            val idTitleTextView = binding.idTitleTextView
            // The page's own title is used only when nothing has set a title yet.
            if (idTitleTextView != null && idTitleTextView.length() < 1) {
                idTitleTextView.setText(title)
            }
        }
    }

    /**
     * Returning true tells WebView the crash was handled, so the app process keeps running. The
     * host activity is then finished with an error toast, and only the toast and finish need an
     * attached activity.
     */
    override fun onRenderProcessGone(webView: WebView?, renderProcessGoneDetail: RenderProcessGoneDetail?): Boolean {
        activity?.let {
            ToastHelper.showAtBottom(context, R.string.android_error_webview)
            it.finish()

        }
        return true
    }

    override fun onScaleChanged(webView: WebView?, oldScale: Float, newScale: Float) {
        super.onScaleChanged(webView, oldScale, newScale)
        var bWebView = this.webView
        if (bWebView != null) {
            // Passes the new zoom scale to the custom web view.
            bWebView.setWebViewScale(newScale)
        }
    }

    /**
     * Only platforms older than Lollipop need manual CookieSyncManager control; later versions do
     * nothing here.
     */
    override fun onTaskBackground() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().stopSync()
        }
    }


    override fun onTaskForeground() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().startSync()
        }
    }

    /**
     * Order of setup: click listeners, the activity as an extra web view client, the default user
     * agent and cache mode, cookies on first creation only, the task listener, then the first
     * load.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        var binding = getBinding()
        if (binding != null) {
            binding.idBackButton.setOnClickListener { v ->
                activity?.onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            binding.autoCashTextView.setOnClickListener { v ->
                loadBillingPage(autoPaymentIntroUrl, false)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        var bWebView = webView
        if (bWebView != null) {
            val activity = getActivity()
            if (activity is AppWebViewClient) {
                bWebView.addWebViewClient(activity)
            }
            bWebView.settings.userAgentString = WebSettings.getDefaultUserAgent(bWebView.context)
            bWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        }
        // Cookie setup runs only when there is no saved state. The lang cookie is written only if
        // the billing-server cookie string lacks "lang=".
        if (bundle == null) {
            webView?.let { CookieHelper.acceptThirdPartyCookies(it) }
            var cookie = CookieHelper.getCookie(ServerConfig.billingServer)
            if (cookie == null || !cookie.contains("lang=")) {
                CookieHelper.setCookie(ServerConfig.billingServer, "lang=" + RegionSettings.getMainLanguage())
            }
        }
        TaskStateManager.getInstance().addOnTaskChangeListener(this)
        loadBillingPage(introUrl, false)
    }

    /**
     * Returns true when the URL was handled here or sent outside, and false to let the web view
     * load it. currentUrl is updated even for URLs that end up in other apps.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        if (url == null) {
            return false
        }
        this.currentUrl = url
        if (url.startsWith("podoteng://")) {
            // App scheme: billing results and purchase pages are handled here, the rest by the scheme router
            val uri = Uri.parse(url)
            val host = uri.getHost()
            // The purchase hosts reload the matching intro with a fresh POST and clear the
            // history.
            if (host == "auto-cash-purchase") {
                loadBillingPage(autoPaymentIntroUrl, true)
                return true
            } else if (host == "cash-purchase") {
                loadBillingPage(paymentIntroUrl, true)
                return true
            } else if (host == "billing-result-success") {
                if ((uri.getQueryParameter("amount") ?: "0").toInt() != 0) {
                    (uri.getQueryParameter("price") ?: "0").toLong()
                    uri.getQueryParameter("currency")
                    uri.getQueryParameter("type")
                }
                // A successful payment is broadcast on RxBus, then the host activity is closed.
                RxBus.post(PaymentSuccessEvent())
                activity?.run {
                    finishAfterTransition()
                }
                return true
            } else if (host == "billing-result-fail") {
                // A failed payment always goes back to the regular intro, even in auto mode.
                loadBillingPage(paymentIntroUrl, true)
                return true
            } else {
                SchemeRouter.parseScheme(this, url)
            }
            return true
        } else {
            if (!url.startsWith("kakao://")) {
                var handled = false
                if (!url.startsWith("http://") && (!url.startsWith("https://") || (!url.contains("market.android.com") && !url.contains("m.ahnlab.com/kr/site/download")))) {
                    val intent: Intent
                    // https and javascript: URLs load in this same web view, and returning true
                    // stops the web view from loading them a second time.
                    if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
                        if (webView == null) {
                            return true
                        }
                        webView.loadUrl(url)
                        JSHookAop.loadUrl(webView,url)
                        return true
                    } else if (url.contains("vguard") || url.contains("droidxantivirus") || url.contains("smhyundaiansimclick://") || url.contains("smshinhanansimclick://") || url.contains("smshinhancardusim://") || url.contains("smartwall://") || url.contains("appfree://") || url.contains("v3mobile") || url.endsWith(".apk") || url.contains("market://") || url.contains("ansimclick") || url.contains("mvaccine") || url.contains("mpocket") || url.contains("market://details?id=com.shcard.smartpay") || url.contains("shinhan-sr-ansimclick://")) {
                        return handleIntentUrl(url)
                    } else if (url.startsWith("ispmobile://")) {
                        try {
                            Intent("android.intent.action.VIEW", Uri.parse(url)).apply {
                                addCategory("android.intent.category.BROWSABLE")
                                startActivity(this)
                            }

                            return true
                        } catch (e: ActivityNotFoundException) {
                            return true
                        }
                    } else if (url.startsWith("lguthepay://")) {
                        try {
                            var rawIntent = Intent("android.intent.action.VIEW", Uri.parse(url))
                            rawIntent.addCategory("android.intent.category.BROWSABLE")
                            startActivity(rawIntent)
                            return true
                        } catch (e: ActivityNotFoundException) {
                            // When the app is missing, its store listing is opened instead.
                            var intent: Intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.lguplus.paynow"))
                            intent.addCategory("android.intent.category.BROWSABLE")
                            startActivity(intent)
                            return true
                        }
                    } else if (url.startsWith("intent")) {
                        return handleIntentUrl(url)
                    } else {
                        intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        intent.addCategory("android.intent.category.BROWSABLE")
                        try {
                            startActivity(intent)
                            handled = true
                        } catch (e: ActivityNotFoundException) {
                        }
                        return handled
                    }
                }
                // Plain http:// and store/download links open outside the web view
                var intent2: Intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                try {

                    startActivity(intent2)
                    handled = true
                } catch (e: ActivityNotFoundException) {

                }
                // False here means no outside app took the link, so the web view loads it itself.
                return handled
            }
            return true
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
        // A null request turns into the string "null" and then follows the usual checks.
        return shouldOverrideUrlLoading(webView, webResourceRequest?.url.toString())
    }

    /**
     * Every launch through the fragment carries the browser application-id extra with this app's
     * package, and the transition animation is turned off. Nothing happens without an attached
     * activity.
     */
    override fun startActivity(intent: Intent) {
        activity?.let {
            intent.putExtra("com.android.browser.application_id", it.packageName)
            it.startActivity(intent)
            it.overridePendingTransition(0, 0)
        }
    }

    /**
     * Returns false when there is no activity. Otherwise it returns whether the activity actually
     * started a new activity.
     */
    fun startActivityIfNeeded(intent: Intent, requestCode: Int):Boolean {
        return activity?.let {
            intent.putExtra("com.android.browser.application_id", it.packageName)
            return it.startActivityIfNeeded(intent, requestCode)
        } ?: false
    }

    /**
     * The base class runs first, then a toast is shown. For example, code -2 shows the connection
     * message, while any other code, such as -1, is logged and shows the temporary-error message.
     */
    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(webView, errorCode, description, failingUrl)
        // Timeout, I/O, connect and host lookup failures are reported as connection errors
        if (errorCode != -8 && errorCode != -7 && errorCode != -6 && errorCode != -2) {
            Logger.e(description)
            ToastHelper.showAtBottom(context, R.string.android_error_temporary)
        } else {
            ToastHelper.showAtBottom(context, R.string.android_error_connection)
        }
        hideProgress()
    }

    /**
     * The auto-cash entry appears only on the regular intro. Its popup appears only there as well,
     * and only when it already has text.
     */
    private fun updateAutoCashViews() {
        val binding = getBinding()
        if (binding != null) {
            val isSame = currentUrl == paymentIntroUrl
            binding.autoCashTextView.visibility = if (isSame) VISIBLE else GONE
            binding.autoCashPopTextView.visibility = if (isSame && binding.autoCashPopTextView.length() > 0) VISIBLE else GONE
        }
    }

    private fun updateWebViewTopMargin() {
        val binding = getBinding()
        if (binding != null) {
            // Billing pages fill the screen; other pages leave room for the title bar
            if (currentUrl.contains(ServerConfig.billingServer)) {
                val layoutParams = binding.idWebView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 0
                binding.idWebView.layoutParams = layoutParams


            } else {
                val layoutParams = binding.idWebView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = topMarginPx
                binding.idWebView.layoutParams = layoutParams
            }
        }

    }

    /**
     * Ignored unless the regular intro is current. A null or empty title hides the popup, and any
     * other text shows it.
     */
    private fun showAutoCashPopup(str: String?) {
        if (currentUrl == paymentIntroUrl) {
            val binding = getBinding()
            if (binding != null) {
                val appCompatTextView = binding.autoCashPopTextView
                if (appCompatTextView != null) {
                    appCompatTextView.visibility = if (str != null && str.isNotEmpty()) VISIBLE else GONE
                    appCompatTextView.text = str
                }
            }
        }
    }


    /**
     * Shows the spinner once per load; the flag stops repeat calls from onPageStarted redirects.
     */
    private fun showProgress() {
        val binding = getBinding()
        if (binding != null) {
            val imageView = binding.progressView
            if (imageView != null && !progressShown) {
                progressShown = true
                imageView.visibility = VISIBLE

            }
        }
    }

    companion object {
        const val TAG = "CashAddWebView"

        /**
         * Use this factory so onCreate finds KEY_IS_AUTO_CASH; a fragment built without arguments
         * defaults to regular payment.
         */
        fun newInstance(isAutoCash: Boolean = false): CashAddKorWebViewFragment {
            val fragment = CashAddKorWebViewFragment()
            val bundle = Bundle()
            bundle.putBoolean("KEY_IS_AUTO_CASH", isAutoCash)
            fragment.arguments = bundle
            return fragment
        }
    }
}
