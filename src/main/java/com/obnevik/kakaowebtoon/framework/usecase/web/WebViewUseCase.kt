/*
 * Answers a web page's bridge calls with Rx streams: app and device info, permission state,
 * key-value storage grouped by refer, proxied HTTP requests and subscription updates. Each public
 * method wraps its work in a Single that calls a private helper. A matching create-error helper
 * turns any failure in that chain into a result object carrying a code and a message.
 * applySchedulers then runs the work on the io scheduler and delivers on the Android main thread
 * before the Single becomes a Flowable. Since failures are turned into values, a subscriber
 * receives a result item rather than an error signal when the work fails.
 */
package com.obnevik.kakaowebtoon.framework.usecase.web

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import app.config.AppSessionState
import app.util.AppContextHolder
import app.util.DensityUtils
import app.util.DeviceInfo
import app.viewmodel.BaseViewModel2
import app.webview.UrlUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbWebViewData
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository2
import com.obnevik.kakaowebtoon.framework.viewmodel.web.WebViewViewState
import network.error.getErrorCode
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Holds no state of its own. Each call reads singletons such as LoginManager, AppContextHolder,
 * LocalDbManager and ServiceLocator when it runs.
 */
class WebViewUseCase : BaseViewModel2<RepositoryItem>() {
     /**
      * vhBottomMargin is subtracted from the screen height in pixels to give the style height. For
      * example, a 2400 px screen with a margin of 200 gives 2200. Any failure in the chain emits
      * the error PodoInfo instead.
      */
     fun getAppInfo(vhBottomMargin:Int): Flowable<WebViewViewState.PodoInfo> {
         val flowable = LoginManager.getInstance().loginUser
             .map { getUserNickOrEmpty(it) }
             .map { createPodoInfo(vhBottomMargin, it) }
             .onErrorReturn { createErrorPodoInfo(it) }
             .applySchedulers().toFlowable()

         return flowable
    }

    /**
     * Uses the first user's nick only while LoginManager reports a login. An empty list, a null
     * nick or a logged-out state each give an empty string.
     */
    private fun getUserNickOrEmpty(userData: List<LoginUserViewData>): String {
        return if (LoginManager.getInstance().isLogin) userData.firstOrNull()?.userNick ?: "" else ""
    }

    private fun createPodoInfo(vhBottomMargin:Int, userNick: String): WebViewViewState.PodoInfo {
        val auth = WebViewViewState.PodoInfo.Auth(userNick, LoginManager.getInstance().userId)
        val context = AppContextHolder.getContext()
        // The status bar dimension is looked up by resource name. getIdentifier returns 0 when no
        // such resource exists, so the height then falls back to 0.
        val identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        val statusBarHeight = if (identifier > 0) context.getResources()
            .getDimensionPixelSize(identifier)
        else
            0
        // A zero identifier for config_showNavigationBar gives a height of 0. Any other identifier
        // leads to reading the navigation_bar_height dimension.
        val navigationBarHeight = if (context.getResources()
                .getIdentifier("config_showNavigationBar", "bool", "android") == 0
        )
            0
        else
            context.getResources().getDimensionPixelSize(
                context.getResources()
                    .getIdentifier("navigation_bar_height", "dimen", "android")
            );

        // getSize fills the Point with the default display's width and height in pixels. These
        // feed both the style height and the dp sizes in the system block.
        val screenSize = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(
            screenSize
        )

        val theme = if (AppSessionState.isDarkTheme) "dark" else "light"

        // The arguments are positional: status bar height, a 0, navigation bar height, usable
        // height (screen height minus vhBottomMargin), three more 0s, then the theme string.
        val style = WebViewViewState.PodoInfo.Style(
            statusBarHeight,
            0,
            navigationBarHeight,
            screenSize.y-vhBottomMargin,

            0,
            0,
            0,
            theme
        );
        // Width and height are converted from pixels to dp here, while the style block above keeps
        // pixel values.
        val system = WebViewViewState.PodoInfo.ISystem(
            DeviceInfo.getDeviceName(),
            AppVersionInfo.getAppId(),
            DensityUtils.pxToDp(screenSize.x),
            DensityUtils.pxToDp(screenSize.y),
            AppSessionState.saDeviceId
        );
        // The version values are fixed literals and are not read from AppVersionInfo.
        val version = WebViewViewState.PodoInfo.IVersion("3.12.0", 110);
        val podoInfo = WebViewViewState.PodoInfo(auth, style, system, version);
        return podoInfo;

    }

    /**
     * Failure is marked by code 0 and a fixed message on an otherwise default PodoInfo.
     */
    private fun createErrorPodoInfo(tr: Throwable): WebViewViewState.PodoInfo {
        return WebViewViewState.PodoInfo().apply {
            code = 0
            msg = "获取PodoInfo失败"
        }
    }

    /**
     * Reads camera, write-storage and notification state on the io thread. Below API 23 (M) there
     * are no runtime permissions, so camera and storage count as granted there.
     */
    fun getPodoPermission(): Flowable<WebViewViewState.PodoPermission> {

        val observable = Single.create<WebViewViewState.PodoPermission> { emitter ->
            val context = AppContextHolder.getContext()

            var isCameraOn = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                true
            } else {
                PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(Manifest.permission.CAMERA)
            }

            var isStorageOn = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                true
            } else {
                PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            var isPushOn: Boolean = DeviceInfo.isDeviceNotificationOn(context);
            emitter.onSuccess(WebViewViewState.PodoPermission(isPushOn, isCameraOn, isStorageOn))
        }

        // An exception thrown inside create is delivered as an error and replaced by the code-0
        // PodoPermission.
        return observable.onErrorReturn { createErrorPodoPermission(it) }.applySchedulers()
            .toFlowable()
    }

    private fun createErrorPodoPermission(it: Throwable): WebViewViewState.PodoPermission {
        return WebViewViewState.PodoPermission().apply {
            code = 0
            msg = "获取podoPromission失败"
        }
    }

    /**
     * Single.just(refer) only seeds the chain so that the database lookup in map runs on the io
     * scheduler. The seed reaches queryStorage as its third argument. A missing row or a database
     * error yields a result holding only refer, with code 0.
     */
    fun getStorageByKey(refer: String, key: String): Flowable<WebViewViewState.StorageResult> {
        val flowable = Single.just(refer)
            .map { queryStorage(refer,key,it) }

            .onErrorReturn { createErrorStorageResult(refer, it) }

            .applySchedulers().toFlowable()

        return flowable;
    }

    private fun queryStorage( ref: String, key: String,ref1:String): WebViewViewState.StorageResult {
        // A key with no stored row ends in getStorageByKey's error result.
        val dbData = LocalDbManager.getInstance().webViewDao.getData(ref, key)
            ?: throw NoSuchElementException("no stored value for $key")
        // Copies refer, key, value and ext of the stored row into the result.
        return WebViewViewState.StorageResult(
            dbData.refer,
            dbData.key,
            dbData.value,
            dbData.ext
        );
    }

    private fun createErrorStorageResult(ref: String, it: Throwable): WebViewViewState.StorageResult {
        return WebViewViewState.StorageResult(ref).apply {
            code = 0
            msg = "获取数据失败"
        }
    }

    /**
     * Returns every stored row for refer. On failure the list holds a single error entry with code
     * 0, so a one-item list must be checked by its code before it is treated as data.
     */
    fun getStorageByRefer(refer: String): Flowable<List<WebViewViewState.StorageResult>> {
        val flowable = Single.just(refer)
            .map { queryStorageByRefer(refer,it) }
            .onErrorReturn { createErrorStorageList(refer, it) }
            .applySchedulers().toFlowable()
        return flowable
    }

    private fun queryStorageByRefer(
        ref: String,ref1:String
    ): List<WebViewViewState.StorageResult> {
        // mapTo fills a mutable list, and toList returns a read-only list. No rows for refer gives
        // an empty list, which is a success rather than an error.
        val resultList = LocalDbManager.getInstance().webViewDao.getAllDataByRefer(ref)
            .mapTo(mutableListOf<WebViewViewState.StorageResult>()) {
                WebViewViewState.StorageResult(
                    it.refer,
                    it.key,
                    it.value,
                    it.ext
                )
            }
        return resultList.toList()
    }

    private fun createErrorStorageList(
        ref: String,
        it: Throwable
    ): List<WebViewViewState.StorageResult> {
        return listOf(WebViewViewState.StorageResult(ref).apply {
            code = 0
            msg = "获取数据失败"
        })
    }

    /**
     * Writes value under (refer, key) and echoes all three back. On failure the same three come
     * back with code 0 and an insert-failed message.
     */
    fun setStorage(refer: String, key: String, value: String): Flowable<WebViewViewState.StorageResult> {

        val flowable = Single.just(refer)
            .map { insertStorage(refer,key,value,it) }

            .onErrorReturn { createErrorInsertResult(refer, key,value, it) }

            .applySchedulers().toFlowable()

        return flowable
    }

    private fun insertStorage(ref: String, key: String, value: String,ref1:String): WebViewViewState.StorageResult {
        LocalDbManager.getInstance().webViewDao.insertData(DbWebViewData(ref, key, value))
        return WebViewViewState.StorageResult(ref, key, value)
    }

    private fun createErrorInsertResult(
        ref: String,
        key: String,
        value: String,
        it: Throwable
    ): WebViewViewState.StorageResult {
        return WebViewViewState.StorageResult(ref, key, value).apply {
            code = 0
            msg = "插入数据失败"
        }
    }

    fun deleteStorageByKey(refer: String, key: String): Flowable<WebViewViewState.StorageResult> {

        val flowable = Single.just(refer)
            .map { deleteStorage(refer,key,it) }

            .onErrorReturn { createErrorDeleteResult(refer, key,it) }

            .applySchedulers().toFlowable()

        return flowable
    }

    private fun deleteStorage(ref: String, key: String,ref1:String): WebViewViewState.StorageResult {
        // deleteData receives an entity for (refer, key) with an empty value. The returned result
        // also carries an empty value.
        LocalDbManager.getInstance().webViewDao.deleteData(DbWebViewData(ref, key, ""))
        return WebViewViewState.StorageResult(ref, key, "")
    }

    private fun createErrorDeleteResult(ref: String, key: String, it: Throwable): WebViewViewState.StorageResult {
        return WebViewViewState.StorageResult(ref, key, "").apply {
            code = 0
            msg = "删除数据失败"
        }
    }

    /**
     * Sends a request on the page's behalf. Errors while building or executing it, including
     * network failures, become an HttpResult with an empty body, the code from getErrorCode and
     * the throwable's message.
     */
    fun doHttp(
        url: String,
        method: String,
        body: JSONObject?,
        header: Map<String, String>?
    ): Flowable<WebViewViewState.HttpResult> {
        return Single.just(url)
            .map { executeHttpRequest(header,method, body, it) }
            .onErrorReturn { createErrorHttpResult(it) }
            .applySchedulers().toFlowable()
    }

    private fun executeHttpRequest(
        header: Map<String, String>?,method: String,body: JSONObject?,url: String
    ): WebViewViewState.HttpResult {
        // Takes the OkHttpClient registered in ServiceLocator instead of building a new one.
        val okHttpClient = ServiceLocator.getObj(OkHttpClient::class.java)
        val requestBuilder: Request.Builder
        // Only a Content-Type key and value exactly equal to application/json select a JSON body.
        // For example, application/json; charset=utf-8 gives a form body.
        val contentType = header?.get("Content-Type") == "application/json"
        // Method names are compared exactly. A lowercase post, GET or any unlisted method takes
        // the else branch and is sent as a GET.
        when (method) {
            "POST" -> requestBuilder = Request.Builder().post(createRequestBody(body, contentType)).url(url)
            "PUT" -> requestBuilder = Request.Builder().put(createRequestBody(body, contentType)).url(url)
            "PATCH" -> requestBuilder = Request.Builder().patch(createRequestBody(body, contentType)).url(url)
            "DELETE" -> requestBuilder = Request.Builder().delete(createRequestBody(body, contentType)).url(url)
            else -> {
                val params = StringBuilder()
                // 其他请求方式将 body 拼接为查询参数
                var map: Map<String, String>? = null
                // Gson reads the body as a flat string map. A null body becomes the text null,
                // which parses to null. A parse failure is swallowed. Either way no query
                // parameters are added.
                try {
                    map = Gson().fromJson(
                        body.toString(),
                        object : TypeToken<Map<String, String>>() {

                        }.type
                    ) as Map<String, String>
                } catch (e: Exception) {

                }
                // Keys and values are URL-encoded and joined with &. For example,
                // {"a":"1","b":"2"} gives a=1&b=2. A null value is encoded as an empty string.
                map?.let {
                    for (key in it.keys) {
                        if (params.isNotEmpty()) {
                            params.append("&")
                        }
                        params.append(UrlUtils.encodeUrl(key)).append("=").append(UrlUtils.encodeUrl(it[key] ?: ""))
                    }
                }
                // The query is attached with ?, or with & when url already contains ?. For
                // example, /p?x=1 with a=1 becomes /p?x=1&a=1.
                val urlWithParams = if (params.isNotEmpty()) "$url${if (url.contains("?")) "&" else "?"}$params" else url
                requestBuilder = Request.Builder().get().url(urlWithParams)

            }
        }
        // Every supplied header, Content-Type included, is added after the body is chosen.
        // OkHttp's addHeader appends rather than replaces, and a null value is sent as empty.
        header?.let {
            for (key in it.keys) {
                val value = it[key] ?: ""
                requestBuilder.addHeader(key, value)
            }
        }

        val call: Call = okHttpClient.newCall(requestBuilder.build())
        // execute blocks the calling thread, which is the io scheduler set by applySchedulers. An
        // IOException here reaches onErrorReturn.
        val response = call.execute()
        val httpResult: WebViewViewState.HttpResult
        if (response.isSuccessful) {
            // 请求成功的逻辑
            var result = response.body?.string() ?: ""
            // Escaped quotes in the raw text are replaced with a typographic quote before parsing.
            result = result.replace("\\\"", "“")
            var data: Serializable? = result
            // Text starting with { is parsed as a HashMap and anything else as an ArrayList. If
            // parsing throws, data keeps the raw string.
            try {
                data = if (result.startsWith("{"))
                    Gson().fromJson(result, HashMap::class.java)
                else
                    Gson().fromJson(result, ArrayList::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            httpResult = WebViewViewState.HttpResult(data!!)
            // The status code, for example 200, is copied onto the result. msg is not set on this
            // path.
            httpResult.code = response.code
        } else {
            // 请求失败的逻辑
            val errBody = response.body?.string() ?: ""
            // A non-2xx response keeps the raw error body as text and copies the status code and
            // message. It still arrives as a normal item, not as an error.
            httpResult = WebViewViewState.HttpResult(errBody)
            httpResult.code = response.code
            httpResult.msg = response.message
        }
        return httpResult
    }

    /**
     * With the JSON type, a null body is sent as {}. With a form, optString turns each value into
     * text, and a null body gives an empty form.
     */
    private fun createRequestBody(body: JSONObject?, jsonContentType: Boolean): RequestBody {
        return if (jsonContentType) {
            val jsonContent = body?.toString() ?: "{}"
            jsonContent.toRequestBody("application/json".toMediaType())
        } else {
            // Without a JSON content type the body's fields go as a form.
            FormBody.Builder().apply { body?.keys()?.forEach { add(it, body.optString(it)) } }.build()
        }
    }

    /**
     * The code comes from getErrorCode. msg falls back to a fixed network-failure text when the
     * throwable has no message.
     */
    private fun createErrorHttpResult(it: Throwable): WebViewViewState.HttpResult {
        return WebViewViewState.HttpResult("").apply {
            code = it.getErrorCode()
            msg = it.message ?: "网络请求失败"
        }
    }

    /**
     * Passes the ids and the flag to MyKeepRepository2.updateLikeStatus. The Int it emits is not
     * carried into the result, so success is a result with an empty payload.
     */
    fun doSubscribe(contentIds: List<Long>, isMonitoring: Boolean): Flowable<WebViewViewState.SubscribeResult> {
        val flowable = ServiceLocator.getObj(MyKeepRepository2::class.java)
            .updateLikeStatus(contentIds, isMonitoring)
            .map { createSubscribeResult(it) }
            .onErrorReturn { createErrorSubscribeResult(it) }
            .applySchedulers()
            .toFlowable()
        return flowable;
    }

    private fun createSubscribeResult(it: Int): WebViewViewState.SubscribeResult {
        return WebViewViewState.SubscribeResult("");
    }

    private fun createErrorSubscribeResult(it: Throwable): WebViewViewState.SubscribeResult {
        // Unlike the other error helpers, which set code to 0, this one takes the code from
        // getErrorCode. msg is empty when the throwable has no message.
        return WebViewViewState.SubscribeResult("").apply {
            msg = it.message ?: ""
            code = it.getErrorCode()
        }
    }

    // 在 io 线程执行，主线程回调
    private fun <T> Single<T>.applySchedulers(): Single<T> {
        // compose keeps the Single's type. unsubscribeOn(io) also moves disposal onto io. Every
        // public method passes through this before toFlowable, so subscribers receive results on
        // the main thread.
        return compose { upstream ->
            upstream.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
