/*
 * Checks MyKeepRepository's keep calls and its paged keep list against StandInServer. setUp builds
 * a Retrofit SubscriptionApi over an OkHttp client whose interceptor adds a bearer header only
 * while token is set, and registers it in Koin together with a CommonPref over the app context.
 * failure subscribes with a TestObserver and hands back the single ApiException a stream ended
 * with, so the refusal test can check the server's status and error type. The first test depends
 * on token being null until it assigns it; the second sets it before any call.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage.keep

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.SubscriptionApi
import app.util.AppContextHolder
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import network.error.ApiException
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.server.StandInServer
import java.util.concurrent.TimeUnit

/** The keep (subscription) list against the stand-in server: refusals and the pages of the list. */
@RunWith(RobolectricTestRunner::class)
class MyKeepRepositoryTest {

    @Volatile
    private var token: String? = null

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AppContextHolder.setContext(context)
        StandInServer.start(0)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build()
        val api = Retrofit.Builder()
            .baseUrl(StandInServer.url)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(client)
            .build()
            .create(SubscriptionApi::class.java)
        // Both definitions are singles, so every lookup within one test gets the same instances;
        // stopKoin in tearDown discards them.
        startKoin { modules(module { single { api }; single { CommonPref(context) } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    private fun <T : Any> failure(single: Single<T>): ApiException {
        // test() subscribes at once, but the request runs on the io scheduler, so the terminal
        // event has to be awaited.
        val observer = single.test()
        // Returns after 20 seconds even if the stream never ended; errors() is then empty and
        // single() below throws, failing the test.
        observer.awaitTerminalEvent(20, TimeUnit.SECONDS)
        // single() also fails if there were two errors, and the cast fails if the error is not an
        // ApiException.
        return observer.errors().single() as ApiException
    }

    @Test
    fun refusalsCarryTheServersStatusAndErrorType() {
        val repo = MyKeepRepository()
        // No token yet, so this request goes out without an Authorization header.
        val unsigned = failure(repo.postMyKeep(101))
        assertEquals(401, unsigned.errorCode)
        assertEquals("EMPTY_ACCESS_TOKEN", unsigned.errorType)

        token = "stand-in-token"
        // Signed in now, but with content id 999, which the test expects the server not to know.
        val unknown = failure(repo.postMyKeep(999))
        assertEquals(404, unknown.errorCode)
        assertEquals("CONTENT_NOT_FOUND", unknown.errorType)
        // A successful keep emits the content id it was given: 101 in, 101 out.
        assertEquals(101, repo.postMyKeep(101).timeout(20, TimeUnit.SECONDS).blockingGet())
    }

    @Test
    fun laterPagesNumberTheirCardsAndOnlyTheLastEndsTheList() {
        token = "stand-in-token"
        val repo = MyKeepRepository()
        // Keeps three contents in one call; the expected result is 1.
        assertEquals(1, repo.postMyKeeps(listOf(101L, 102L, 103L)).timeout(20, TimeUnit.SECONDS).blockingGet())

        // With three keeps and 1 as the second argument, the test expects one card per page: page
        // 1 reports currentIndex 1 with more data, page 2 reports index 2 and ends the list. Page
        // 0 is not read.
        fun page(n: Int) = repo.getData("keep", PagingKey.Page(n, 1), MyPageExtras())
            .timeout(20, TimeUnit.SECONDS).blockingGet().single() as MyPageContentViewData
        val second = page(1)
        val third = page(2)
        assertEquals(1, second.currentIndex)
        assertEquals(true, second.hasMoreData)
        assertEquals(2, third.currentIndex)
        assertEquals(false, third.hasMoreData)
        // Two pages must not repeat the same card.
        assertNotEquals(second.contentId, third.contentId)
        // A new keep has its notification on and is not pinned.
        assertEquals(true, third.alarmOn)
        assertEquals(false, third.isUp)
    }
}
