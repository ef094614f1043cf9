/*
 * Hosts a web page in an X5 WebView inside a fragment, with an optional title bar, a progress bar,
 * a loading spinner and a fade-in once the page has loaded. Launch options travel from newInstance
 * through the arguments bundle into fields in onCreate, and onViewCreated uses them to set up the
 * view and load the URL. Web page calls reach the fragment through the JavaScript interface
 * registered as "Podo" and the EventCommonJsHandler methods. Most of those calls are forwarded to
 * X5WebViewHelper; loading, toasts, navigation and tracking are also handled here. onDestroyView
 * undoes the registrations and drops the WebView.
 */
package com.obnevik.kakaowebtoon.app.web

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.widget.LoadingDrawable
import com.jalvania.kakaowebtoon.databinding.BrowserWebviewX5FragmentBinding
import com.obnevik.kakaowebtoon.app.popup.GameTipDialogFragment
import com.obnevik.kakaowebtoon.app.web.EventCommonJs.Request
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.TraceSessionManager
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.viewmodel.web.WebViewViewModel
import com.obnevik.kakaowebtoon.framework.web.X5BrowserWebView
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.sdk.WebView
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.extensions.setVisibility
import app.log.Logger
import app.util.dpToPx
import app.util.pxToDp
import app.viewmodel2.getViewModel

class BrowserWebViewX5Fragment : X5WebViewFragment<BrowserWebviewX5FragmentBinding>(), EventCommonJsHandler,
    CommonUiHandler {
    companion object {
        const val TAG = "BrowserWebViewX5Fragment"

        /**
         * Every option goes into the arguments bundle, so it is restored with the fragment.
         * KEY_USE_GRADIENT is always written as true. The log prints the color as unsigned hex, so
         * Color.BLACK shows as ff000000.
         */
        fun newInstance(
            url: String,
            title: String = "",
            hasTitle: Boolean = true,
            bgColor: Int = 0,
            webAnim: Boolean = true,
            topMargin: Int = 0,
            isTabPage: Boolean = false,
            zoom: Boolean = true,
            footOffset: Int = 0
        ): BrowserWebViewX5Fragment =
            BrowserWebViewX5Fragment().apply {
                val bundle = Bundle().apply {
                    putString("KEY_URL", url)
                    putString("KEY_TITLE", title)
                    putBoolean("KEY_HAS_TITLE", hasTitle)
                    putInt("KEY_BG", bgColor)
                    putBoolean("KEY_WEB_ANIM", webAnim)
                    putInt("KEY_TOP_MARGIN", topMargin)
                    putBoolean("KEY_USE_GRADIENT", true)
                    putBoolean("KEY_TAB_PAGE", isTabPage)
                    putBoolean("KEY_ZOOM", zoom)
                    putInt("KEY_FOOT_OFFSET", footOffset)
                }
                arguments = bundle
                Logger.d("url:$url - bgColor:${bgColor.toUInt().toString(16)} ")
            }
    }

    private var url: String = ""
    private var bgColor: Int = Color.BLACK
    private var webAnim: Boolean = true
    private var isTabPage: Boolean = false

    private val eventCommonJs: EventCommonJs by lazy { EventCommonJs() }
    private val webViewHelper: X5WebViewHelper by lazy { X5WebViewHelper() }

    private var animator: ValueAnimator? = null
    private val loadingDrawable: LoadingDrawable by lazy { LoadingDrawableFactory() }

    /**
     * Set in onCreate, so it is only safe to read from onCreate onwards; webViewHelper receives it
     * in onViewCreated.
     */
    private lateinit var vm: WebViewViewModel

    /**
     * Resolved when the fragment is constructed, so the ServiceLocator must already provide
     * CommonPref by then.
     */
    private val commonPref: CommonPref = ServiceLocator.getObj(CommonPref::class.java)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BrowserWebviewX5FragmentBinding {
        return BrowserWebviewX5FragmentBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults match those in newInstance, so a fragment built without arguments keeps the
        // field initial values, except that bgColor stays black.
        arguments?.apply {
            url = getString("KEY_URL", "")
            getString("KEY_TITLE", "")
            hasTitle = getBoolean("KEY_HAS_TITLE", true)
            bgColor = getInt("KEY_BG", Color.BLACK)
            webAnim = getBoolean("KEY_WEB_ANIM", true)
            topMargin = getInt("KEY_TOP_MARGIN", 0)
            getBoolean("KEY_USE_GRADIENT", true)
            isTabPage = getBoolean("KEY_TAB_PAGE", false)
            zoom = getBoolean("KEY_ZOOM", true)
            footOffset = getInt("KEY_FOOT_OFFSET", 0)
        }
        vm = getViewModel(null, WebViewViewModel::class, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The JS bridge object must point at this handler before setupTitleBar below loads the
        // page and attaches the bridge to the WebView.
        eventCommonJs.register(this)
        webViewHelper.register(this, webView, eventCommonJs, vm)
        binding?.let {
            // Clears any WebView left from an earlier view before adding the current one.
            it.fmWebRoot.removeAllViews()
            // the web view starts 1px high and is expanded once the page is loaded
            it.fmWebRoot.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        }

        binding?.setupTitleBar()
        binding?.bindClickListeners()
    }

    private var hasTitle: Boolean = true
    private var topMargin: Int = 0
    private var zoom: Boolean = true
    // pixels kept free at the page's bottom (for a bar drawn over the page)
    private var footOffset: Int = 0

    override fun onDestroyView() {
        eventCommonJs.unRegister()
        // Removes the bridge added in loadWebUrl, so the page cannot call into a view that is
        // being destroyed.
        webView?.removeJavascriptInterface("Podo")
        webView = null
        // A running fade would otherwise keep writing alpha to the dropped WebView.
        animator?.apply {
            if (isRunning) cancel()
        }
        animator = null
        super.onDestroyView()
    }

    /**
     * animatedFraction moves from 0 to 1 whatever start and end values the animator has, so the
     * view always fades in rather than following f.
     */
    private fun ValueAnimator.doUpdate(view: X5BrowserWebView) {
        view.alpha = animatedFraction
    }

    /**
     * f only matters as a switch: 0 or less, or animation turned off, expands the view at once
     * with no fade.
     */
    private fun animateWebView(f: Float) {
        doLoading(false)
        val view = webView ?: return
        val layoutParams = view.layoutParams
        if (f <= 0.0f || !webAnim) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = layoutParams
            return
        }
        // Already full size and partly visible means a fade has run or is running, so a second
        // page-finished event does not restart it.
        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT && view.alpha > 0f) {
            return
        }
        // The view is made transparent before it grows from 1px to full size, so no half-drawn
        // page shows before the fade starts.
        animator?.cancel()
        view.alpha = 0f
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
        // The fade lasts 300 ms after a 300 ms delay, and the end listener then forces alpha to 1
        // and clears any translation.
        animator = ValueAnimator.ofFloat(f, 0.0f).apply {
            addUpdateListener { doUpdate(view) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.alpha = 1.0f
                    view.translationY = 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            duration = 300
            startDelay = 300
            start()
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        binding?.progressWeb?.setProgress(newProgress)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding?.progressWeb?.setVisibility(true)
    }

    override fun onPageFinished(view: WebView?, url: String?, pageStared: Boolean) {
        super.onPageFinished(view, url, pageStared)
        binding?.progressWeb?.setVisibility(false)
        // Only a fully loaded page triggers the fade; partial finishes leave the view as it is.
        if (view != null && view.progress >= 100) {
            animateWebView(1.0f)
        }
        // The page itself is pushed down by the top margin when there is no title bar. Each script
        // is also passed to JSHookAop.loadUrl after the WebView loadUrl call.
        if (!hasTitle && topMargin > 0 && view != null) {
            // without a title bar the page itself is pushed down by the top margin
            val js = "javascript:document.body.style.paddingTop=\"${topMargin.pxToDp()}px\"; void 0"
            view.loadUrl(js)
            JSHookAop.loadUrl(view, js)
        }
        // The bottom padding reserves room for footOffset, converted with pxToDp, so page content
        // is not hidden beneath the bar.
        if (footOffset > 0 && view != null) {
            val js = "javascript:document.body.style.paddingBottom=\"${footOffset.pxToDp()}px\"; void 0"
            view.loadUrl(js)
            JSHookAop.loadUrl(view, js)
        }
    }

    /**
     * The spinner animation stops while the fragment is paused. Its layout stays visible, and
     * doLoading(true) will not restart it while that layout is visible.
     */
    override fun onPause() {
        super.onPause()
        if (loadingDrawable.isRunning) {
            loadingDrawable.stop()
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A null title keeps whatever text the title bar already shows.
        title?.apply { binding?.tvX5Title?.text = this }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        binding?.progressWeb?.setVisibility(false)
        Logger.d("onReceivedError:$description - $errorCode - $failingUrl")
    }

    /**
     * Painting the WebView in bgColor avoids a flash of another color before the page draws its
     * own background.
     */
    override fun createWebView(context: Context): X5BrowserWebView {
        return X5BrowserWebView(context, null).also {
            it.setBackgroundColor(bgColor)
        }
    }

    override fun doShare(show: Boolean) {
        binding?.imgX5Share?.setVisibility(show)
    }

    override fun doHttp(request: Request<Request.HttpJs>) {
        webViewHelper.doHttp(request)
    }

    override fun doMiniProgram(request: Request<Request.MiniProgramJs>) {
        webViewHelper.doMiniProgram(request)
    }

    override fun doScheme(request: Request<Request.SchemeJs>) {
        webViewHelper.doScheme(request)
    }

    override fun doStorage(request: Request<Request.StorageJs>) {
        webViewHelper.doStorage(request)
    }

    override fun doShare(request: Request<Request.ShareJs>) {
        webViewHelper.doShare(request)
    }

    override fun doOpenBrowser(request: Request<Request.SchemeJs>) {
        webViewHelper.doOpenBrowser(request)
    }

    override fun doLifecycle(type: String) {
        webViewHelper.doLifecycle(type)
    }

    /**
     * Visibility is checked first, so repeated calls neither restart nor stop the drawable twice.
     */
    override fun doLoading(show: Boolean) {
        binding?.run {
            if (show) {
                if (loadingLayout.visibility != View.VISIBLE) {
                    loadingLayout.setVisibility(true)
                    loadingDrawable.start()
                }

            } else {
                if (loadingLayout.visibility == View.VISIBLE) {
                    loadingLayout.setVisibility(false)
                    loadingDrawable.stop()
                }
            }
        }
    }

    override fun doSubscribe(request: Request<Request.SubscribeJs>) {
        webViewHelper.doSubscribe(request)
    }

    override fun doInfo(request: Request<*>) {
        webViewHelper.doInfo(request)
    }

    override fun doLogin(request: Request<*>) {
        webViewHelper.doLogin(request)
    }

    override fun doToast(msg: String, time: Long) {
        // Blank messages are ignored. The time argument does not affect the toast.
        if (msg.isNotBlank()) {
            ToastHelper.showAtMiddle(getSupportContext(), msg)
        }
    }

    override fun doTrack(request: Request<Request.TrackJS>) {
        // The page's trace session id becomes the app-wide one only when this is a visible tab
        // page. The request is forwarded to the helper in every case.
        if (isVisibleToUser() && isTabPage) {
            request.params?.params?.apply {
                TraceSessionManager.updateTraceSessionId(get("web_trace_session_id"))
            }
        }
        webViewHelper.doTrack(request)
    }

    override fun doPermission(request: Request<*>) {
        webViewHelper.doPermission(request)
    }

    override fun doWebView(request: Request<*>) {
        webViewHelper.doWebView(request)
    }

    override fun doNav(request: Request<*>) {
        webViewHelper.doNav(request)
        // The helper sees every nav request first; this fragment then applies the local back,
        // close or reload.
        when (request.type) {
            WebBridgeMethod.NAV_BACK.methodName -> {
                activity?.onBackPressed()
            }

            WebBridgeMethod.NAV_CLOSE.methodName -> {
                activity?.finish()
            }

            WebBridgeMethod.NAV_RELOAD.methodName -> {
                webView?.reload()
                // Zero alpha with full-size layout params lets animateWebView fade the reloaded
                // page in again when it finishes.
                if (webAnim) {
                    webView?.alpha = 0.0f
                }
            }

            else -> {
            }
        }
    }

    override fun doUi(request: Request<Request.UIJs>) {
        webViewHelper.doUi(request)
    }

    private fun BrowserWebviewX5FragmentBinding.setupTitleBar() {
        if (!hasTitle) {
            idTitleContainer.setVisibility(false)
        }
        // The web root is moved 54 dp down so it sits below the title bar.
        if (hasTitle) {
            (fmWebRoot.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.topMargin = 54.dpToPx()
                fmWebRoot.layoutParams = it
            }
        }
        fmWebRoot.setBackgroundColor(bgColor)
        idTitleContainer.setVisibility(hasTitle)

        // Loading waits until the background and title bar are set, so the first frame is drawn in
        // bgColor.
        webView?.apply {
            loadWebUrl()
        }
    }

    private fun BrowserWebviewX5FragmentBinding.bindClickListeners() {
        imgX5Back.setOnClickListener {
            handleBack()
        }
        imgLoading.setImageDrawable(loadingDrawable)
        imgX5Share.setOnClickListener(ShareClickListener(true, this@BrowserWebViewX5Fragment))
    }

    private fun X5BrowserWebView.loadWebUrl() {
        val uri = Uri.parse(this@BrowserWebViewX5Fragment.url)
        // A bgColor already in the URL is kept. Otherwise the fragment color is appended as hex:
        // Color.BLACK gives ff000000, which is cut to 000000. Shorter strings are sent unchanged,
        // so a color of 0 gives "0".
        val bgStr = if (uri.getQueryParameter("bgColor") != null) {
            uri.toString()
        } else {
            var bg = bgColor.toUInt().toString(16)
            // drop the alpha channel so the page gets an RRGGBB value
            if (bg.length == 8) {
                bg = bg.substring(2)
            }
            uri.buildUpon().appendQueryParameter("bgColor", bg).build().toString()
        }
        settings.setBuiltInZoomControls(zoom)
        // The spinner shows until animateWebView hides it on the first fully loaded page finish.
        doLoading(true)
        loadUrl(bgStr)
        JSHookAop.loadUrl(this, bgStr)
        // The bridge is attached after loadUrl is called, and it is removed again in
        // onDestroyView.
        addJavascriptInterface(eventCommonJs, "Podo")
    }

    fun handleBack() {
        // Only URLs containing "game" get the tracked click and the one-time tip.
        if (url.contains("game")) {
            BiTracker.track(
                EventType.TYPE_PAGE_BUTTON_CLICK,
                BiParams.obtain { }
            )
            // The first back press shows the tip instead of leaving, and the next one leaves.
            if (!commonPref.gameTipShow) {
                showGameTip()
            } else {
                activity?.onBackPressed()
            }
        } else {
            activity?.onBackPressed()
        }
    }

    private fun showGameTip() {
        val fm = getSupportChildFragmentManager() ?: return
        // After state is saved, showing the dialog could throw, so the tip is skipped and the flag
        // stays unset for a later try.
        if (fm.isStateSaved) {
            return
        }
        val dialogFragment = GameTipDialogFragment.newInstance().apply {
            clickListener = { }
        }
        dialogFragment.show(fm, "GameTipDialogFragment")
        // The flag is set once the dialog is shown, so the tip appears at most once while this
        // preference keeps its value.
        commonPref.gameTipShow = true
        BiTracker.track(EventType.TYPE_PAGE_MOD_VIEW, BiParams.obtain { })
    }
}
