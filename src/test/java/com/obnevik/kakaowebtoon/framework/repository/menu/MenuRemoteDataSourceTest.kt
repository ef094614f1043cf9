/*
 * Checks MenuRemoteDataSource's profile save and read against StandInServer, first without and
 * then with a bearer token. setUp builds a Retrofit UserProfileApi over an OkHttp client whose
 * interceptor adds an Authorization header only while token is set, and registers that API as the
 * only Koin single; tearDown stops Koin, then the server. The test relies on token staying null
 * until it is set halfway through, so the signed-out checks must come first.
 */
package com.obnevik.kakaowebtoon.framework.repository.menu

import androidx.test.core.app.ApplicationProvider
import app.api.UserProfileApi
import app.util.AppContextHolder
import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The user's saved profile: a refused request maps to "not saved" and an empty profile. */
@RunWith(RobolectricTestRunner::class)
class MenuRemoteDataSourceTest {

    @Volatile
    private var token: String? = null

    @Before
    fun setUp() {
        AppContextHolder.setContext(ApplicationProvider.getApplicationContext())
        // StandInServer.url is read just below, so the server has to be started before Retrofit is
        // built.
        StandInServer.start(0)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // With token "abc" the request is rebuilt with the header "Authorization: Bearer abc";
            // with null the original request goes on as it is.
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build()
        val api = Retrofit.Builder()
            .baseUrl(StandInServer.url)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(client)
            .build()
            .create(UserProfileApi::class.java)
        // startKoin throws if a Koin application is already running, so tearDown's stopKoin is
        // what lets the next test start again.
        startKoin { modules(module { single { api } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun profileIsSavedOnlyWhenSignedInAndReadBack() {
        val source = MenuRemoteDataSource()
        // Without a token the server answers 401: not saved, and the profile reads as empty.
        assertEquals(false, source.saveUserProfile("{\"theme\":\"dark\"}").timeout(20, TimeUnit.SECONDS).blockingGet())
        assertEquals("", source.getUserProfile().timeout(20, TimeUnit.SECONDS).blockingGet())

        // From here on every request carries the bearer header.
        token = "stand-in-token"
        // The same body as the refused save; the read after it must return exactly this JSON
        // string.
        assertEquals(true, source.saveUserProfile("{\"theme\":\"dark\"}").timeout(20, TimeUnit.SECONDS).blockingGet())
        assertEquals("{\"theme\":\"dark\"}", source.getUserProfile().timeout(20, TimeUnit.SECONDS).blockingGet())
    }
}
