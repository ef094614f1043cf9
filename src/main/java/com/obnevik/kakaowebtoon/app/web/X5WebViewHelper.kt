/*
 * Bridges JavaScript requests from an X5WebView page to native app features and sends each result
 * back through EventCommonJs.sendResponse. Each doX handler checks the request's params and type,
 * then either answers at once or subscribes to a WebViewViewModel stream and answers when it
 * emits. register() must run first: it stores the fragment, web view, bridge and view model, and
 * attaches the helper to the fragment's view lifecycle. The pause and resume callbacks then call
 * script functions on the page, and onDestroy drops every subscription and reference.
 */
package com.obnevik.kakaowebtoon.app.web

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxkotlin.addTo
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.extensions.getSupportContext
import app.extensions.getSupportFragmentManager
import com.obnevik.kakaowebtoon.app.helper.WeChatMiniProgramLauncher
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.popup.CommonBottomShareDialogFragment
import com.obnevik.kakaowebtoon.app.popup.ShareData
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.CommonBiTracker
import com.obnevik.kakaowebtoon.framework.bi.ReferFrom
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.viewmodel.web.WebViewViewModel
import com.obnevik.kakaowebtoon.framework.web.webkit.X5WebView
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import java.lang.ref.SoftReference
import io.reactivex.disposables.CompositeDisposable

/**
 * Handles the bridge calls defined by EventCommonJsHandler; a handler that returns early sends no
 * reply at all, so the page only gets a callback on the paths that call sendResponse.
 */
class X5WebViewHelper : LifecycleObserver, EventCommonJsHandler {

    /**
     * The fragment is held softly, so it can be reclaimed while the page is still open; every use
     * goes through get() with null checks, and UI actions are then skipped.
     */
    private var fragmentRef: SoftReference<Fragment>? = null

    /**
     * This field and the two below are set by register() and nulled by onDestroy(); once js is
     * null, every sendResponse call does nothing.
     */
    private var webView : X5WebView? = null

    private var js : EventCommonJs? = null

    private var viewModel : WebViewViewModel? = null

    private var debug = false
    private val TAG = "X5WebViewHelper"

    /**
     * Holds every subscription started by the handlers so that onDestroy can stop replies that are
     * still pending; clear() leaves the container usable if register() runs again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Failure replies always use code 0, unlike the success replies, which use 200.
     */
    private fun sendErrorResponse(wv: X5WebView?, r : EventCommonJs.Request<*>, msg: String, data: Any?) {
        js?.sendResponse(wv, r, 0, msg, data)
    }

    private fun sendResponse(wv: X5WebView?, r : EventCommonJs.Request<*>, code: Int, msg: String, data: Any?) {
        js?.sendResponse(wv, r, code, msg, data)
    }

    /**
     * A missing params object gets an error reply, but a missing url returns with no reply; the
     * HTTP method defaults to GET.
     */
    override fun doHttp(request: EventCommonJs.Request<EventCommonJs.Request.HttpJs>) {
        val p = request.params
        if (p == null) {
            sendErrorResponse(webView, request, "参数异常", null)
            return
        }

        val u = p.url ?: return
        val m = p.methods ?: "GET"

        // Passes through the code, msg and data of the view model's result unchanged; if the view
        // model is null, nothing is requested and nothing is replied.
        viewModel?.doHttp(u, m, p.params, p.header)?.apply {
            subscribe {
                sendResponse(
                    webView,
                    request,
                    it.code,
                    it.msg,
                    it.data
                )
            }?.apply {
                addTo(disposables)
            }
        }
    }

    override fun doInfo(request: EventCommonJs.Request<*>) {
        // Only the PODO_INFO type is answered; any other type is ignored. The web view's measured
        // height is passed on, or 0 when there is no web view.
        if (request.type == WebBridgeMethod.PODO_INFO.methodName) {
            val h = webView?.measuredHeight ?: 0
            viewModel?.getAppInfo(h)?.apply {
                subscribe {
                    sendResponse(
                        webView,
                        request,
                        200,
                        "successful",
                        it
                    )
                }?.apply {
                    addTo(disposables)
                }
            }
        }
    }

    override fun doLifecycle(type: String) {

    }

    /**
     * A logged-in user gets an immediate reply carrying the user id; otherwise the login popup is
     * shown and the reply waits for a LoginResultEvent.
     */
    override fun doLogin(request: EventCommonJs.Request<*>) {
        val loginManager = LoginManager.getInstance()
        if (loginManager.isLogin) {
            sendResponse(webView, request, 200, "successful", loginManager.userId)
        } else {
            fragmentRef?.get()?.apply {
                this.getSupportFragmentManager()?.apply {
                    LoginPopupDialogFragment.show(this)

                    // This listener stays active until disposables is cleared, so each later
                    // LoginResultEvent sends another reply for this same request, and each call
                    // adds one more listener.
                    RxBus.receive(LoginResultEvent::class.java) {
                        sendResponse(webView, request, 200, "successful", it)
                    }.apply { addTo(disposables) }

                }
            }
        }
    }

    /**
     * Both error replies carry complete=false; the success reply carries complete=true.
     */
    override fun doMiniProgram(request: EventCommonJs.Request<EventCommonJs.Request.MiniProgramJs>) {
        val p : EventCommonJs.Request.MiniProgramJs? = request.params
        if (null == p) {
            sendErrorResponse(webView, request, "参数异常", mapOf("complete" to "false"))
            return
        }

        val userName = p.userName
        if (null == userName) {
            sendErrorResponse(webView, request, "userName is Null", mapOf("complete" to "false"))
            return
        }

        // When the fragment has been reclaimed, a null context is passed to the launcher.
        val fragment = fragmentRef?.get()
        val context = if (fragment != null) {
            fragment.getSupportContext()
        } else {
            null
        }
        WeChatMiniProgramLauncher.launchMiniProgram(context, userName, p.path, p.extMsg, p.miniProgramType)

        // Success is sent as soon as the launcher call returns; its outcome is not checked.
        sendResponse(webView, request, 200, "successful", mapOf("complete" to "true"))
    }

    override fun doNav(request: EventCommonJs.Request<*>) {
        sendResponse(webView, request, 200, "successful", null)
    }

    /**
     * A missing url returns without a reply; the URL is opened with an ACTION_VIEW intent.
     */
    override fun doOpenBrowser(request: EventCommonJs.Request<EventCommonJs.Request.SchemeJs>) {
        val u = request.params?.url ?: return
        try {
            val uri = Uri.parse(u)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            fragmentRef?.get()?.apply {
                this.getSupportContext()?.apply {
                    startActivity(intent)
                }
            }
            // Success is reported whenever no exception is thrown, even if no context was found
            // and no activity was started.
            sendResponse(webView, request, 200, "successful", mapOf("complete" to "true"))
        } catch (e: Exception) {
            ToastHelper.showAtMiddle(fragmentRef?.get()?.run { this.getSupportContext() }, "打开浏览器失败")
            sendErrorResponse(webView, request, "打开浏览器失败", mapOf("complete" to "false"))
        }
    }

    override fun doPermission(request: EventCommonJs.Request<*>) {
        // Only the PODO_PERMISSION type is answered.
        if (request.type == WebBridgeMethod.PODO_PERMISSION.methodName) {
            viewModel?.getAppPermission()?.apply {
                subscribe {
                    sendResponse(
                        webView,
                        request,
                        200,
                        "successful",
                        it
                    )
                }?.apply {
                    addTo(disposables)
                }
            }
        }
    }

    override fun doScheme(request: EventCommonJs.Request<EventCommonJs.Request.SchemeJs>) {
        val p = request.params
        if (p == null) {
            sendErrorResponse(webView, request, "参数异常", null)
            return
        }

        // The url may be null here; the router gets it as is, and success is always replied.
        SchemeRouter.parseScheme(fragmentRef?.get(), p.url)
        sendResponse(webView, request, 200, "successful", null)
    }

    override fun doShare(request: EventCommonJs.Request<EventCommonJs.Request.ShareJs>) {
        val p : EventCommonJs.Request.ShareJs? = request.params
        if (null == p) {
            sendErrorResponse(webView, request, "参数异常", null)
            return
        }
        val t = request.type
        // SHARE_ON opens the share sheet, SHARE_CHANNEL returns the fixed channel list, and any
        // other type gets no reply.
        if (t == WebBridgeMethod.SHARE_ON.methodName) {
            // Web弹起窗口
            fragmentRef?.get()?.let { fragment ->
                CommonBottomShareDialogFragment.buildInstance(
                    ShareData(
                        p.contentId ?:"",
                        p.title?:"",
                        p.describe?:"",
                        p.image?:"",
                        ReferFrom.TYPE_FROM_H5,
                        p.url?:""
                    ),
                    onShareCallback = {
                        CommonBiTracker.trackH5ShareClick(p.pageId, p.pageName, it)
                    },
                ).apply {
                    // Null share fields are replaced by empty strings in ShareData above; the
                    // callback reports the chosen channel with the page's id and name.
                    FragmentUtils.showDialogFragment(this, fragment, "CommonBottomShareDialogFragment")
                }

            }

            // Replied even when the fragment is gone and no sheet was shown.
            sendResponse(webView, request, 200, "successful", null)
        } else if (t == WebBridgeMethod.SHARE_CHANNEL.methodName) {
            // Always the same four channel names, in this order.
            val shares = listOf("QQ", "WX", "FRIEND", "OTHER")
            sendResponse(webView, request, 200, "successful", shares)
        }
    }

    override fun doStorage(request: EventCommonJs.Request<EventCommonJs.Request.StorageJs>) {
        val p : EventCommonJs.Request.StorageJs? = request.params
        if (null == p) {
            sendErrorResponse(webView, request, "参数异常", null)
            return
        }
        val t = request.type
        // Every branch needs refer; GET and DEL also need key, and SET needs key and value. A
        // missing field returns without a reply, and so does an unknown type.
        if (t == WebBridgeMethod.STORAGE_REFER.methodName) {
            val rf = p.refer ?: return
            viewModel?.getStorageByRefer(rf)?.apply {
                subscribe {
                    sendResponse(webView, request, 200, "successful", it)
                }?.apply {
                    addTo(disposables)
                }
            }
        } else if (t == WebBridgeMethod.STORAGE_GET.methodName) {
            val rf = p.refer ?: return
            val key = p.key ?: return
            viewModel?.getStorageByKey(rf, key)?.apply {
                subscribe {
                    sendResponse(webView, request, 200, "successful", it)
                }?.apply {
                    addTo(disposables)
                }
            }
        } else if (t == WebBridgeMethod.STORAGE_SET.methodName) {
            val rf = p.refer ?: return
            val key = p.key ?: return
            val v = p.value ?: return
            viewModel?.setStorage(rf, key, v)?.apply {
                subscribe {
                    sendResponse(webView, request, 200, "successful", it)
                }?.apply {
                    addTo(disposables)
                }
            }
        } else if (t == WebBridgeMethod.STORAGE_DEL.methodName) {
            val rf = p.refer ?: return
            val key = p.key ?: return

            viewModel?.deleteStorageByKey(rf, key)?.apply {
                subscribe {
                    sendResponse(webView, request, 200, "successful", it)
                }?.apply {
                    addTo(disposables)
                }
            }
        }
    }

    override fun doSubscribe(request: EventCommonJs.Request<EventCommonJs.Request.SubscribeJs>) {
        val t = request.type

        val p : EventCommonJs.Request.SubscribeJs? = request.params
        if (null == p) {
            sendErrorResponse(webView, request, "参数异常", null)
            return
        }
        // Each case calls doSubscribe with a list and a flag: ON and ON_LIST pass true, and CANCEL
        // passes false with the single contentId wrapped in a list. The reply carries the view
        // model's code, msg and data.
        if (t == WebBridgeMethod.SUBSCRIBE_ON.methodName) {
            val contentId = p.contentId ?: return
            viewModel?.doSubscribe(listOf(contentId), true)?.apply {
                subscribe {
                    sendResponse(webView, request, it.code, it.msg, it.data)
                }?.apply {
                    addTo(disposables)
                }
            }
        } else if (t == WebBridgeMethod.SUBSCRIBE_ON_LIST.methodName) {
            val contentIds = p.contentIds ?: return
            viewModel?.doSubscribe(contentIds, true)?.apply {
                subscribe {
                    sendResponse(webView, request, it.code, it.msg, it.data)
                }?.apply {
                    addTo(disposables)
                }
            }
        } else if (t == WebBridgeMethod.SUBSCRIBE_CANCEL.methodName) {
            val contentId = p.contentId ?: return
            viewModel?.doSubscribe(arrayListOf(contentId), false)?.apply {
                subscribe {
                    sendResponse(webView, request, it.code, it.msg, it.data)
                }?.apply {
                    addTo(disposables)
                }
            }
        }
    }

    override fun doTrack(request: EventCommonJs.Request<EventCommonJs.Request.TrackJS>) {
        val p : EventCommonJs.Request.TrackJS? = request.params
        if (null == p) {
            sendErrorResponse(webView, request, "参数异常", null)
            return
        }
        // The event name and params are forwarded unchecked, and success is replied at once.
        BiTracker.trackH5(p.event, p.params)
        sendResponse(webView, request, 200, "successful", null)
    }

    override fun doUi(request: EventCommonJs.Request<EventCommonJs.Request.UIJs>) {
        val p : EventCommonJs.Request.UIJs? = request.params
        if (null == p) {
            sendErrorResponse(webView, request, "参数异常", null)
            return
        }

        // Null when the fragment is gone or is not a CommonUiHandler; the UI calls are then
        // skipped, but success is still replied.
        val uiListener = fragmentRef?.get() as? CommonUiHandler
        val t = request.type
        if (t == WebBridgeMethod.UI_LOAD.methodName) {
            // Missing values default to show=false, text="" and time=0.
            uiListener?.doLoading(p.show ?: false)
            sendResponse(webView, request, 200, "successful", null)
        } else if (t == WebBridgeMethod.UI_TOAST.methodName) {
            uiListener?.doToast(p.text ?: "", p.time ?: 0)
            sendResponse(webView, request, 200, "successful", null)
        } else if (t == WebBridgeMethod.UI_SHARE.methodName) {
            uiListener?.doShare(p.show ?: false)
            sendResponse(webView, request, 200, "successful", null)
        }
    }

    override fun doWebView(request: EventCommonJs.Request<*>) {
        if (request.type == WebBridgeMethod.WEB_VIEW_CACHE_CLEAR.methodName) {
            // The reply is sent before the cache is cleared.
            sendResponse(webView, request, 200, "successful", null)
            webView?.clearCache(true)
        }
    }

    /**
     * Runs when the fragment's view lifecycle is destroyed, since register() attaches the helper
     * there.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (debug) {
            Log.e(TAG, "===>>onDestroy $webView")
        }
        // Cleared first, so a subscription that emits later cannot reply into a page being torn
        // down.
        disposables.clear()
        fragmentRef?.get()?.viewLifecycleOwner?.lifecycle?.removeObserver(this)
        fragmentRef?.clear()
        fragmentRef = null

        viewModel = null
        webView = null
        js = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        if (debug) {
            Log.e(TAG, "===>>onPause $webView")
        }
        webView?.apply {
            // Calls the page's own webviewPause function; the same javascript URL is also passed
            // to JSHookAop.loadUrl with this view.
            loadUrl("javascript:webviewPause()")
            JSHookAop.loadUrl(this, "javascript:webviewPause()")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (debug) {
            Log.e(TAG, "===>>onResume $webView")
        }
        webView?.apply {
            // Calls the page's webviewResume function, mirroring onPause.
            loadUrl("javascript:webviewResume()")
            JSHookAop.loadUrl(this, "javascript:webviewResume()")
        }
    }

    /**
     * Must be called after the fragment's view exists, because Fragment.getViewLifecycleOwner
     * throws before onCreateView. Calling it again replaces the stored references; only the
     * previous soft reference is cleared.
     */
    fun register(fm: Fragment, webView: X5WebView?, js: EventCommonJs, vm : WebViewViewModel) {
        if (fragmentRef?.get() != null) {
            fragmentRef?.clear()
        }
        fragmentRef = SoftReference(fm)
        fragmentRef?.get()?.viewLifecycleOwner?.lifecycle?.addObserver(this)
        this.webView = webView
        this.js = js
        this.viewModel = vm
        if (debug) {
            Log.e(TAG, "===>>register $webView")
        }
    }



}
