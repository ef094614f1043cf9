/*
 * Builds the Koin modules for the app's HTTP stack: OkHttp clients, a Gson converter, an RxJava2
 * call adapter and one shared Retrofit.Builder from which every API interface is created against
 * the server its KWHost annotation names. The unqualified OkHttpClient that Retrofit uses chains
 * interceptors that decrypt RSA responses, add common headers, record the server response time and
 * turn an INVALID_OTHER_TOKEN 401 into an ApiErrorException. The named default and download
 * clients only add logging. Because all APIs share one builder, createApi sets the base URL and
 * builds under the builder's lock.
 */
package com.obnevik.kakaowebtoon.framework.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.serverapi.data.ErrorApiData
import com.tencent.qmethod.pandoraex.monitor.OkHttpMonitor
import app.api.*
import app.config.AppSessionState
import app.config.ServerConfig
import com.obnevik.kakaowebtoon.env.common.KWHost
import com.obnevik.kakaowebtoon.env.common.ServerType
import network.error.ApiErrorException
import io.reactivex.schedulers.Schedulers
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.util.AppUtils
import java.util.concurrent.TimeUnit

/**
 * Koin qualifiers for the two logging-only clients; neither is the client Retrofit gets.
 */
const val DEFAULT_CLIENT = "DEFAULT_CLIENT"
const val DOWNLOAD_CLIENT = "DOWNLOAD_CLIENT"

/**
 * In seconds, applied to every client through createClientBuilder.
 */
const val CONNECT_TIMEOUT = 15L
const val WRITE_TIMEOUT = 15L
const val READ_TIMEOUT = 15L

val networkModule = module {
    single { createCache(androidApplication()) }
    single { createGson() }
    single { createConverterFactory(get()) }
    single { createCallAdapterFactory() }
    single { createDefaultInterceptor() }
    single(named("REQUEST_INTERCEPTOR")) { createHeaderInterceptor() }
    single(named("RESPONSE_INTERCEPTOR")) { createResponseInterceptor() }
    single(named(DEFAULT_CLIENT)) { createDefaultClient() }
    single(named(DOWNLOAD_CLIENT)) { createDownloadClient() }
    // The unqualified OkHttpClient; createRetrofitBuilder's client argument resolves to this one
    // by type, not to the named clients.
    single {
        buildClient(get(), get(named("REQUEST_INTERCEPTOR")), get(named("RESPONSE_INTERCEPTOR")), get())
    }

    // Arguments resolve by type: the Gson converter factory, the io-scheduler call adapter factory
    // and the unqualified client.
    single { createRetrofitBuilder(get(), get(), get()) }

}

/**
 * Gives Java callers loadNetworkModule as the accessor name.
 */
@JvmName("loadNetworkModule")
fun getNetworkModule() = networkModule

/**
 * The Retrofit interfaces, each built on the network module's Retrofit.Builder against the server
 * that its KWHost annotation names.
 */
val apiModule = module {
    // Each single is keyed by its interface type, so each interface is built once, lazily, on its
    // first lookup.
    single { createApi(get(), AdvertisementApi::class.java) }
    single { createApi(get(), AuthApi::class.java) }
    single { createApi(get(), BillingApi::class.java) }
    single { createApi(get(), BooklistApi::class.java) }
    single { createApi(get(), CategoryApi::class.java) }
    single { createApi(get(), CommentApi::class.java) }
    single { createApi(get(), ConfigApi::class.java) }
    single { createApi(get(), EpisodeApi::class.java) }
    single { createApi(get(), EventApi::class.java) }
    single { createApi(get(), GiftApi::class.java) }
    single { createApi(get(), GiftPopupApi::class.java) }
    single { createApi(get(), HistoryApi::class.java) }
    single { createApi(get(), HistoryApi2::class.java) }
    single { createApi(get(), JalmeTixInstallApi::class.java) }
    single { createApi(get(), JalmeTixTotalCashApi::class.java) }
    single { createApi(get(), JalmeTixTrackApi::class.java) }
    single { createApi(get(), MainApi::class.java) }
    single { createApi(get(), NewsApi::class.java) }
    single { createApi(get(), NotificationDeviceApi::class.java) }
    single { createApi(get(), RankingApi::class.java) }
    single { createApi(get(), ScheduleApi::class.java) }
    single { createApi(get(), SearchApi::class.java) }
    single { createApi(get(), SubscriptionApi::class.java) }
    single { createApi(get(), TeenagerAuthApi::class.java) }
    single { createApi(get(), TicketApi::class.java) }
    single { createApi(get(), UgcApi::class.java) }
    single { createApi(get(), UserProfileApi::class.java) }
    single { createApi(get(), ViewerApi::class.java) }
    single { createApi(get(), WallpaperApi::class.java) }
    single { createApi(get(), WebtoonInfoApi::class.java) }
}

@JvmName("loadApiModule")
fun getApiModule() = apiModule

/**
 * The base URL of a server, from the server address settings (ServerConfig), ending in "/". The
 * API and member hosts are set from the saved hosts when there are any; until then they are the
 * config server's (the host variant's address on this machine).
 */
private fun baseUrlOf(type: ServerType): String = when (type) {
    ServerType.API_SERVER -> ServerConfig.apiServer
    ServerType.AUTH_SERVER -> ServerConfig.authServer
    ServerType.CONFIG_SERVER -> ServerConfig.configServer
    ServerType.CASH_FRIENDS_APPLY_SERVER -> ServerConfig.jalmeTixApplyServer
    ServerType.CASH_FRIENDS_IMP_SERVER -> ServerConfig.jalmeTixImpServer
    ServerType.CASH_FRIENDS_TRACK_SERVER -> ServerConfig.jalmeTixTrackServer
}.let { if (it.isNullOrBlank()) ServerConfig.configServer else it }.let { if (it.endsWith("/")) it else "$it/" }

/**
 * The builder is shared, so setting its base URL and building happen under its lock.
 */
private fun <T> createApi(builder: Retrofit.Builder, api: Class<T>): T {
    // The non-null assertion throws if an interface lacks the KWHost annotation.
    val type = api.getAnnotation(KWHost::class.java)!!.type
    // Only the baseUrl and build steps hold the lock; create runs on the Retrofit instance that
    // build returned.
    return synchronized(builder) { builder.baseUrl(baseUrlOf(type)).build() }.create(api)
}

/**
 * Redirects are followed, including between http and https.
 */
private fun createClientBuilder() = OkHttpClient.Builder()
    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
    .followRedirects(true)
    .followSslRedirects(true)

private fun buildClient(
    cache: Cache,
    headerInterceptor: Interceptor,
    responseInterceptor: Interceptor,
    defaultInterceptor: Interceptor
): OkHttpClient {
    val builder = createClientBuilder()
    builder.apply {
        cache(cache)
        // Interceptors run in added order on the request and in reverse on the response, so the
        // RSA interceptor is outermost and handles the response last.
        addInterceptor(RsaResponseInterceptor())
        addInterceptor(headerInterceptor)
        addInterceptor(responseInterceptor)
        // Innermost, so a 401 is inspected and rebuilt before the response and header interceptors
        // get it back.
        addInterceptor(createUnauthorizedInterceptor())
    }

    // The client built by OkHttpMonitor.inspectOkHttp from this builder is returned as the client.
    return OkHttpMonitor.inspectOkHttp(builder)
}

/**
 * Only the Retrofit client gets this response cache, in the app's cache directory.
 */
private fun createCache(context: Context) = Cache(context.cacheDir, 10 * 1024 * 1024L) // 10 MB

/**
 * 下载okhttp client
 */
private fun createDownloadClient(): OkHttpClient {
    val builder = createClientBuilder()
    builder.apply {
        // No cache and no other interceptors, only request logging.
        addInterceptor(HttpLoggingInterceptor())
    }

    return OkHttpMonitor.inspectOkHttp(builder)
}

/**
 * Plain Gson with default settings, used to parse every Retrofit response body.
 */
private fun createGson(): Gson = GsonBuilder().create()

private fun createConverterFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

private fun createDefaultInterceptor(): Interceptor = HttpLoggingInterceptor()

/**
 * Built the same way as the download client; only the Koin qualifier tells them apart.
 */
private fun createDefaultClient(): OkHttpClient {
    val builder = createClientBuilder()
    builder.apply {
        addInterceptor(HttpLoggingInterceptor())
    }

    return OkHttpMonitor.inspectOkHttp(builder)
}

private fun createUnauthorizedInterceptor(): Interceptor = Interceptor { chain ->
    val requestBuilder = chain.request().newBuilder()
    val response = chain.proceed(requestBuilder.build())

    if (!response.isSuccessful && response.code == 401) {
        // Reading the body consumes it, so the response is rebuilt from this text further down.
        val text = response.body?.string()
        // For a null text Gson returns null, leaving errors null, and the response is just
        // rebuilt.
        val errors = Gson().fromJson(text, ErrorApiData::class.java)?.errors
        // Only the first error is checked.
        errors?.firstOrNull()?.let {
            // 其他的token失效
            if (it.errorType == LoginManager.LoginErrorCode.INVALID_OTHER_TOKEN.name) {
                // Thrown instead of returning the response, so the caller sees this error rather
                // than the 401 body.
                throw ApiErrorException(
                    it.errorCode,
                    LoginManager.LoginErrorCode.INVALID_OTHER_TOKEN.name,
                    it.errorMessage
                )
            }
        }

        // Every other 401 passes on with the same body text and content type.
        response.newBuilder()
            .body(text?.toResponseBody(response.body?.contentType()))
            .build()
    } else {
        response
    }
}

/**
 * Rx calls made through Retrofit are subscribed on the io scheduler.
 */
private fun createCallAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory
    .createWithScheduler(Schedulers.io())

private fun createRetrofitBuilder(
    converterFactory: Converter.Factory,
    callAdapterFactory: CallAdapter.Factory,
    client: OkHttpClient
) = Retrofit.Builder()
    .addConverterFactory(converterFactory)
    .addCallAdapterFactory(callAdapterFactory)
    .client(client)

/**
 * set common header interceptor
 */
private fun addHeaders(chain: Interceptor.Chain): Response {
    // header() replaces any value of the same name already on the request.
    val requestBuilder = chain.request().newBuilder()
    requestBuilder.apply {
        header("Content-Type", "application/json")

        // The bearer token is sent only while logged in; otherwise no authorization header is set.
        if (LoginManager.getInstance().isLogin()) {
            header(
                "authorization", "Bearer ${LoginManager.getInstance().getToken()}"
            )
        }

        header("x-kakao-webtoon-language", "zhc")
        header("x-kakao-webtoon-app-id", AppVersionInfo.appId)
        header("x-kakao-webtoon-platform", "AA")
        // The app id is sent under both x-kakao-webtoon-app-id and device_id.
        header("device_id", AppVersionInfo.appId)
        header("appVersion", "3.12.0")
        header("appChannel", AppVersionInfo.appChannel)
        header("saDeviceId", AppSessionState.saDeviceId)
        // Theme and recommendation state are read on each request, so a change applies from the
        // next call.
        header("theme", if (AppSessionState.isDarkTheme) "dark" else "light")
        header("recommend-preference", AppSessionState.hasOpenRecommend.toString())

        if (LoginManager.getInstance().isLogin()) {

            // otherToken is sent only when logged in and the pay token is not blank.
            LoginManager.getInstance().getPayToken().takeIf { it.isNotBlank() }?.let {
                header(
                    "otherToken", it
                )
            }
        }
    }

    return chain.proceed(requestBuilder.build())
}

private fun createHeaderInterceptor(): Interceptor = Interceptor { chain -> addHeaders(chain) }

/**
 * Passes the request on unchanged and stores the server's response-time header for the rest of the
 * app.
 */
private fun recordServiceTime(chain: Interceptor.Chain): Response {
    val requestBuilder = chain.request().newBuilder()
    requestBuilder.apply {
    }

    var response = chain.proceed(requestBuilder.build())

    val serviceTime = response.headers["Podo-Response-Time"]
    // Overwritten on every response, with null when the header is missing.
    AppUtils.serviceTime = serviceTime

    return response
}

/**
 * Registered as RESPONSE_INTERCEPTOR and added after the header interceptor in buildClient.
 */
private fun createResponseInterceptor(): Interceptor = Interceptor { chain -> recordServiceTime(chain) }
