/*
 * Bridges a web page's JavaScript calls to a native handler and sends the results back. The page
 * calls podoRequest with a JSON envelope, and its type field picks the params class Gson decodes
 * into. The resulting Request is posted to the main looper and handed to the one
 * EventCommonJsHandler held through a SoftReference. The handler answers through sendResponse,
 * which takes a pooled Response carrying the request's callback and tag, evaluates podoResponse in
 * the web view and returns the Response to the pool. Requests are only handled after register, and
 * unRegister drops the handler along with any dispatches still queued.
 */
package com.obnevik.kakaowebtoon.app.web

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.annotation.MainThread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnevik.kakaowebtoon.framework.web.webkit.X5WebView
import app.log.Logger
import org.json.JSONObject
import java.lang.ref.SoftReference

/**
 * Each instance keeps its own handler reference and main-thread queue, but the Response pool lives
 * in a companion object and so is shared by every instance.
 */
class EventCommonJs {

    companion object

    /**
     * 响应对象
     */
    @Keep
    data class Response(
        var callback: String, var tag: Long, var status: Int = 200, var msg: String = "", var data: Any? = null

    ) {
        /**
         * The pool is a singly linked free list threaded through each Response's next field,
         * capped at MAX_POOL_SIZE entries.
         */
        companion object {
            // 缓存的响应对象
            private const val MAX_POOL_SIZE = 3
            /**
             * Head of the free list, or null when the pool is empty and obtain must allocate.
             */
            private var sPool: Response? = null
            private var sPoolSize = 0

            /**
             * Pops the head when one exists and overwrites every public field. For example, with
             * pool A->B and size 2, the call returns A and leaves pool B with size 1. On an empty
             * pool it builds a fresh Response.
             */
            fun obtain(
                callback: String, tag: Long, status: Int = 200, msg: String = "", data: Any? = null
            ): Response {
                with(sPool) {
                    return if (this != null) {
                        sPool = next
                        // Detaching the popped object keeps the rest of the list out of it. As a
                        // result, next is null whenever a Response is in use, and because Gson
                        // skips null fields by default, it never appears in toJson.
                        next = null
                        sPoolSize--
                        this.callback = callback
                        this.tag = tag
                        this.status = status
                        this.msg = msg
                        this.data = data
                        this
                    } else Response(callback, tag, status, msg, data)
                }
            }
        }

        /**
         * Link to the next free Response, used only while this object sits in the pool.
         */
        @Volatile
        private var next: Response? = null

        /**
         * Must be called only once the response has been fully used, because the fields are wiped
         * and the object may be handed out again by the next obtain.
         */
        fun recycleUnchecked() {
            callback = ""
            tag = 0
            status = 0
            msg = ""
            data = null
            // With 3 objects already pooled, a fourth recycled Response is reset but not linked,
            // so it is simply left for garbage collection.
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPool
                sPool = this
                sPoolSize++
            }
        }

        // 转换成json字符串
        fun toJson() = Gson().toJson(this)
    }

    /**
     * 请求对象
     */
    @Keep
    data class Request<T>(
        val callback: String, val type: String, val tag: Long, val params: T? = null
    ) {
        companion object {
            /**
             * Returns null for null, blank or unparsable JSON, so callers can bail out with the
             * elvis operator.
             */
            fun <T> build(json: String?): Request<T>? {
                if (json == null || json.isBlank()) return null
                return try {
                    // The TypeToken has no concrete params type, so Gson decodes params into its
                    // generic map, list or primitive values. This fits the handlers that take
                    // Request<*>.
                    Gson().fromJson(json, object : TypeToken<Request<*>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }

        /**
         * Copies this request's callback and tag so the page can match the reply to the call that
         * produced it.
         */
        fun buildResponse(status: Int = 200, msg: String = "", data: Any? = null) =
            Response.obtain(callback, tag, status, msg, data)


        // share
        @Keep
        data class ShareJs(
            val title: String?,
            val describe: String?,
            val contentId: String?,
            val image: String?,
            val url: String?,
            val pageId: String? = null,
            val pageName: String? = null
        )

        // subscribe
        @Keep
        data class SubscribeJs(
            val contentId: Long?,
            val contentIds: List<Long>?,
        )

        // storage
        @Keep
        data class StorageJs(
            val refer: String?,
            val key: String?,
            val value: String?
        )

        // http
        @Keep
        data class HttpJs(
            val url: String?,
            val methods: String?,
            val params: JSONObject?,
            val header: Map<String, String>?
        )

        // track
        @Keep
        data class TrackJS(
            val event: String?,
            val params: Map<String, String>?
        )

        // scheme
        @Keep
        data class SchemeJs(
            val url: String?
        )

        // ui
        @Keep
        data class UIJs(
            val show: Boolean? = null,
            val text: String?,
            val time: Long?
        )

        // webView
        @Keep
        data class WebViewJs(val refer: String?)

        /**
         * Gson fills these data classes reflectively, so any key missing from the page's JSON
         * leaves the matching field null.
         */
        @Keep
        data class MiniProgramJs(val userName: String?, val path: String?, val miniProgramType: Int?, val extMsg: String?)
    }

    /**
     * Every dispatch is posted here, so handler methods run on the main thread regardless of which
     * thread invoked podoRequest.
     */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * One shared Gson used both for typed request decoding and for wrapping responses.
     */
    private val gson by lazy {
        Gson()
    }

    /**
     * Gates the debug logging in podoRequest and sendResponse.
     */
    private var debugEnabled = false

    /**
     * Held softly, so the bridge does not keep the handler alive. Once it is collected, every
     * dispatch becomes a silent no-op.
     */
    private var listenerRef: SoftReference<EventCommonJsHandler>? = null


    /**
     * Entry point exposed to JavaScript. It reads only the type field first, then decodes the
     * whole message with the params class that type needs. Unknown types fall through every branch
     * and are ignored.
     */
    @JavascriptInterface
    fun podoRequest(json: String) {
        if (debugEnabled) Logger.debug("podoRequest<----$json")
        // Malformed JSON or a missing type both turn into an empty type, which the next check
        // rejects.
        val type = try {
            JSONObject(json).getString("type")
        } catch (e: Exception) {
            ""
        }
        if (type.isBlank()) return
        // Types whose handler takes Request<*> go through Request.build with untyped params. The
        // others are decoded with a TypeToken naming their params class.
        if (type == WebBridgeMethod.PODO_INFO.methodName) {
            val request = Request.build<Any>(json) ?: return
            mainHandler.post {
                dispatchInfo(request)
            }
        } else if (type == WebBridgeMethod.PODO_PERMISSION.methodName) {
            val request = Request.build<Any>(json) ?: return
            mainHandler.post {
                dispatchPermission(request)
            }
        } else if (type == WebBridgeMethod.SHARE_ON.methodName || type == WebBridgeMethod.SHARE_SET_CONFIG.methodName || type == WebBridgeMethod.SHARE_CHANNEL.methodName) {
            val request = try {
                // A decode failure drops the request without any reply, so the page's callback is
                // never invoked.
                gson.fromJson<Request<Request.ShareJs>>(json, object : TypeToken<Request<Request.ShareJs>>() {}.type)
            } catch (e: Exception) {
                return
            } ?: return
            mainHandler.post {
                dispatchShare(request)
            }
        } else if (type == WebBridgeMethod.SUBSCRIBE_ON.methodName || type == WebBridgeMethod.SUBSCRIBE_CANCEL.methodName || type == WebBridgeMethod.SUBSCRIBE_ON_LIST.methodName) {
            val request = try {
                gson.fromJson<Request<Request.SubscribeJs>>(json, object : TypeToken<Request<Request.SubscribeJs>>() {}.type)
            } catch (e: Exception) {
                return
            } ?: return
            mainHandler.post {
                dispatchSubscribe(request)
            }
        } else if (type == WebBridgeMethod.STORAGE_REFER.methodName || type == WebBridgeMethod.STORAGE_GET.methodName || type == WebBridgeMethod.STORAGE_SET.methodName
            || type == WebBridgeMethod.STORAGE_DEL.methodName
        ) {
            val request = try {
                gson.fromJson<Request<Request.StorageJs>>(json, object : TypeToken<Request<Request.StorageJs>>() {}.type)
            } catch (e: Exception) {
                return
            } ?: return
            mainHandler.post {
                dispatchStorage(request)
            }
        } else if (type == WebBridgeMethod.HTTP.methodName) {
            // HttpJs holds an org.json JSONObject, so this branch reads each field by hand instead
            // of letting Gson map the whole message.
            val request = try {
                val json = JSONObject(json)
                // params, callback, type and tag are required. If any of them is missing, the
                // outer catch drops the request.
                val params = json.getJSONObject("params")
                val callback = json.getString("callback")
                val rpcType = json.getString("type")
                val tag = json.getLong("tag")
                // Optional fields fall back to defaults instead of failing: url becomes empty,
                // methods becomes GET, and params and header become null.
                val url = try {
                    params.getString("url")
                } catch (e: Exception) {
                    ""
                }
                val methods = try {
                    params.getString("methods")
                } catch (e: Exception) {
                    "GET"
                }
                val httpParams = try {
                    params.getJSONObject("params")
                } catch (e: Exception) {
                    null
                }
                val header: Map<String, String>? = try {
                    // The header object is round-tripped through its string form so Gson can turn
                    // it into a String-to-String map.
                    gson.fromJson(params.getJSONObject("header").toString(), object : TypeToken<Map<String, String>>() {}.type)
                } catch (e: Exception) {
                    null
                }
                Request(callback, rpcType, tag, Request.HttpJs(url, methods, httpParams, header))
            } catch (e: Exception) {
                e.printStackTrace()
                return
            } ?: return
            mainHandler.post {
                dispatchHttp(request)
            }
        } else if (type == WebBridgeMethod.NAV_BACK.methodName || type == WebBridgeMethod.NAV_CLOSE.methodName || type == WebBridgeMethod.NAV_RELOAD.methodName) {
            val request = Request.build<Any>(json) ?: return
            mainHandler.post {
                dispatchNav(request)
            }
        } else if (type == WebBridgeMethod.TRACK_ON.methodName) {
            val request = try {
                gson.fromJson<Request<Request.TrackJS>>(json, object : TypeToken<Request<Request.TrackJS>>() {}.type)
            } catch (e: Exception) {
                return
            } ?: return
            mainHandler.post {
                dispatchTrack(request)
            }
        } else if (type == WebBridgeMethod.LOGIN.methodName) {
            val request = Request.build<Any>(json) ?: return
            mainHandler.post {
                dispatchLogin(request)
            }
        } else if (type == WebBridgeMethod.UI_LOAD.methodName || type == WebBridgeMethod.UI_TOAST.methodName || type == WebBridgeMethod.UI_SHARE.methodName) {
            val request = try {
                gson.fromJson<Request<Request.UIJs>>(json, object : TypeToken<Request<Request.UIJs>>() {}.type)
            } catch (e: Exception) {
                return
            } ?: return
            mainHandler.post {
                dispatchUi(request)
            }
        } else if (type == WebBridgeMethod.WEB_VIEW_CACHE_CLEAR.methodName || type == WebBridgeMethod.WEB_VIEW_SET_CONFIG.methodName) {
            val request = try {
                gson.fromJson<Request<Request.WebViewJs>>(json, object : TypeToken<Request<Request.WebViewJs>>() {}.type)
            } catch (e: Exception) {
                return
            } ?: return
            mainHandler.post {
                dispatchWebView(request)
            }
        } else if (type == WebBridgeMethod.APP_SCHEME.methodName) {
            val request = try {
                gson.fromJson<Request<Request.SchemeJs>>(json, object : TypeToken<Request<Request.SchemeJs>>() {}.type)
            } catch (e: Exception) {
                return
            } ?: return
            mainHandler.post {
                dispatchScheme(request)
            }
        } else if (type == WebBridgeMethod.MINI_PROGRAM.methodName) {
            val request = try {
                gson.fromJson<Request<Request.MiniProgramJs>>(json, object : TypeToken<Request<Request.MiniProgramJs>>() {}.type)
            } catch (e: Exception) {
                return
            } ?: return
            mainHandler.post {
                dispatchMiniProgram(request)
            }
        } else if (type == WebBridgeMethod.OPEN_BROWSER.methodName) {
            // Opening the browser needs only a url, so this branch reuses the SchemeJs shape.
            val request = try {
                gson.fromJson<Request<Request.SchemeJs>>(json, object : TypeToken<Request<Request.SchemeJs>>() {}.type)
            } catch (e: Exception) {
                return
            } ?: return
            mainHandler.post {
                dispatchOpenBrowser(request)
            }
        }
    }

    /**
     * 分发信息请求
     */
    private fun dispatchInfo(request: Request<*>) {
        // Each dispatch runs on the main thread and forwards to the current handler, doing nothing
        // when none is registered or it has been collected.
        listenerRef?.get()?.doInfo(request)
    }

    /**
     * 分发权限请求
     */
    private fun dispatchPermission(request: Request<*>) {
        listenerRef?.get()?.doPermission(request)
    }

    /**
     * 路由信息
     */
    private fun dispatchNav(request: Request<*>) {
        listenerRef?.get()?.doNav(request)
    }

    /**
     * 追踪事件
     */
    private fun dispatchTrack(request: Request<*>) {
        // Generic types are erased at runtime, so this cast always succeeds. It is correct only
        // because podoRequest decoded TRACK_ON params as TrackJS.
        @Suppress("UNCHECKED_CAST")
        listenerRef?.get()?.doTrack(request as Request<Request.TrackJS>)
    }

    /**
     * 登录
     */
    private fun dispatchLogin(request: Request<*>) {
        listenerRef?.get()?.doLogin(request)
    }

    /**
     * 展示
     */
    private fun dispatchUi(request: Request<*>) {
        // Relies on podoRequest having decoded the UI types with UIJs params.
        @Suppress("UNCHECKED_CAST")
        listenerRef?.get()?.doUi(request as Request<Request.UIJs>)
    }

    /**
     * webView
     */
    private fun dispatchWebView(request: Request<*>) {
        listenerRef?.get()?.doWebView(request)
    }

    /**
     * 分发scheme
     */
    private fun dispatchScheme(request: Request<*>) {
        // Relies on podoRequest having decoded APP_SCHEME with SchemeJs params.
        @Suppress("UNCHECKED_CAST")
        listenerRef?.get()?.doScheme(request as Request<Request.SchemeJs>)
    }

    /**
     * 分发小程序事件
     */
    private fun dispatchMiniProgram(request: Request<*>) {
        @Suppress("UNCHECKED_CAST")
        listenerRef?.get()?.doMiniProgram(request as Request<Request.MiniProgramJs>)
    }

    /**
     * 分发外部浏览器请求
     */
    private fun dispatchOpenBrowser(request: Request<*>) {
        @Suppress("UNCHECKED_CAST")
        listenerRef?.get()?.doOpenBrowser(request as Request<Request.SchemeJs>)
    }

    /**
     * 分发分享
     */
    private fun dispatchShare(request: Request<*>) {
        // Relies on podoRequest having decoded all three share types with ShareJs params.
        @Suppress("UNCHECKED_CAST")
        listenerRef?.get()?.doShare(request as Request<Request.ShareJs>)
    }

    /**
     * 分发订阅
     */
    private fun dispatchSubscribe(request: Request<*>) {
        @Suppress("UNCHECKED_CAST")
        listenerRef?.get()?.doSubscribe(request as Request<Request.SubscribeJs>)
    }

    /**
     * 分发存储
     */
    private fun dispatchStorage(request: Request<*>) {
        @Suppress("UNCHECKED_CAST")
        listenerRef?.get()?.doStorage(request as Request<Request.StorageJs>)
    }

    /**
     * 分发请求
     */
    private fun dispatchHttp(request: Request<*>) {
        // The request reaching here was built by hand in podoRequest with HttpJs params.
        @Suppress("UNCHECKED_CAST")
        listenerRef?.get()?.doHttp(request as Request<Request.HttpJs>)
    }

    /**
     * Only one handler is held at a time, and registering replaces and clears the previous
     * reference.
     */
    fun register(interfaceImp: EventCommonJsHandler) {
        if (listenerRef?.get() != null) listenerRef?.clear()
        listenerRef = SoftReference(interfaceImp)
    }

    /**
     * Must run on the main thread, because it calls into the web view directly.
     */
    @MainThread
    fun sendResponse(
        x5WebView: X5WebView?, request: Request<*>, code: Int = 200, msg: String = "successful", data: Any? = null
    ) {
        val response = request.buildResponse(code, msg, data)
        // Serializing the JSON string a second time wraps it in quotes and escapes it. For
        // example, {"tag":5} becomes "{\"tag\":5}", so podoResponse receives a JavaScript string
        // that the page must parse.
        val callData = gson.toJson(response.toJson())
        if (debugEnabled) Logger.debug("---->发送消息:javascript:podoResponse($callData)")
        // With a null web view nothing is sent, but the response is still recycled below.
        x5WebView?.evaluateJavascript("javascript:podoResponse($callData)", null)
        // The script text is already built at this point, so resetting and pooling the Response
        // here does not change what the page receives.
        response.recycleUnchecked()
    }

    fun unRegister() {
        listenerRef?.clear()
        listenerRef = null
        // Removes dispatches posted but not yet run, so requests still in flight are discarded
        // rather than delivered to a later handler.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
