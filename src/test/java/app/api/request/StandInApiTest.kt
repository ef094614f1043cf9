/*
 * Runs the app's repositories and Retrofit interfaces against StandInServer, with Koin built from
 * the preference, network and API modules. startServer does its steps in this order: it sets the
 * application context, starts the server, publishes the server's url as the app.server system
 * property, and makes the main-thread scheduler a trampoline. Only then does it start Koin, so the
 * address is in place before any module is built. stopServer undoes each step, so every case gets
 * a fresh server and a fresh Koin context. Direct calls go through
 * ApiRequestManager.checkResponse, which turns a Retrofit Response into ApiResponse.Success or
 * ApiResponse.Failure.
 */
package app.api.request

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.CommentApi
import app.util.AppContextHolder
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.di.getApiModule
import com.obnevik.kakaowebtoon.framework.di.getNetworkModule
import com.obnevik.kakaowebtoon.framework.di.getPrefModule
import com.obnevik.kakaowebtoon.framework.repository.search.SearchRepository2
import com.obnevik.kakaowebtoon.framework.repository.search.SearchResultListViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperDataSource
import com.obnevik.kakaowebtoon.framework.young.PasswordRepository
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentApiData
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import network.error.ApiErrorException
import network.error.ApiException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import standin.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * Requests of the app's repositories, through its Retrofit interfaces, reach the stand-in server
 * and parse into the server data classes.
 */
@RunWith(RobolectricTestRunner::class)
class StandInApiTest {

    @Before
    fun startServer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.setContext(app)
        // Port 0 lets the system pick a free port. The chosen address is read back from
        // StandInServer.url.
        StandInServer.start(0)
        // The server address setting that the network module builds each interface against.
        System.setProperty("app.server", StandInServer.url)
        // Repositories hand their answers to the main thread; here it is the calling thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        startKoin {
            androidContext(app)
            modules(getPrefModule(), getNetworkModule(), getApiModule())
        }
    }

    @After
    fun stopServer() {
        // Koin must be stopped first, because the next case's startKoin throws while a Koin
        // context is still running.
        stopKoin()
        RxAndroidPlugins.reset()
        StandInServer.stop()
        System.clearProperty("app.server")
    }

    /**
     * Fails with the whole response in the message when the response is not a Success. A wrong
     * answer then shows what came back instead of failing on the cast.
     */
    private fun <T> ApiResponse<T>.success(): ApiResponse.Success<T> {
        assertTrue("expected a success, got $this", this is ApiResponse.Success)
        return this as ApiResponse.Success<T>
    }

    /**
     * Fetches one page of comments for relation 10101 of type EPISODE, with a page size of limit.
     * The 20-second timeout turns a hung request into a failure instead of blocking the run.
     */
    private fun comments(sort: String, cursor: String = "", limit: Int = 2) =
        ApiRequestManager.checkResponse {
            ServiceLocator.getObj(CommentApi::class.java).getCommentList(10101, "EPISODE", sort, cursor = cursor, limit = limit)
        }.timeout(20, TimeUnit.SECONDS).blockingGet().success()

    @Test
    fun commentListPagesByCursorMostLikedFirst() {
        val first = comments("-LIKE")
        // Sorted by -LIKE with limit 2, the first page holds 9001 and 9004. pagination.last is
        // false because more comments remain.
        assertEquals(listOf(9001L, 9004L), first.result!!.commentList!!.map { it.id })
        val pagination = first.meta!!.pagination!!
        assertEquals(false, pagination.last)

        // The cursor from the first page's meta is passed back as-is to fetch the next page.
        val second = comments("-LIKE", cursor = pagination.cursor!!)
        val rest = second.result!!.commentList!!
        // The reply to 9002 is not a top-level comment: it is counted on its parent instead.
        assertEquals(listOf(9002L), rest.map { it.id })
        assertEquals(1L, rest[0].replyCount)
        // Only one top-level comment remains, so this page is marked last.
        assertEquals(true, second.meta!!.pagination!!.last)
    }

    @Test
    fun searchResultsArePagedMostReadFirst() {
        val repository = SearchRepository2()
        // The calls step the second argument from 0 to 1, and each call gives back a single result
        // row. hasNext on that row tells whether another page follows.
        val first = repository.getSearchResultList("romance", 0, 1).timeout(20, TimeUnit.SECONDS).blockingGet()
            .filterIsInstance<SearchResultListViewData>()
        assertEquals(listOf("Moonlit Garden"), first.map { it.title })
        assertTrue(first.single().hasNext)

        val second = repository.getSearchResultList("romance", 1, 1).timeout(20, TimeUnit.SECONDS).blockingGet()
            .filterIsInstance<SearchResultListViewData>()
        assertEquals(listOf("Summer at Nine"), second.map { it.title })
        assertFalse(second.single().hasNext)
    }

    @Test
    fun passwordSetIsCheckedByLaterReads() {
        val repository = PasswordRepository()
        // The token is read from the server's own user store, so every request acts as that stored
        // user.
        val token = StandInServer.store.user.get("token").asString
        // Before setPwd the user has no password. The reads after it see what setPwd stored,
        // because the server keeps that state until stop.
        assertFalse(repository.hasPwd(token).timeout(20, TimeUnit.SECONDS).blockingGet())

        assertTrue(repository.setPwd("2468", token).timeout(20, TimeUnit.SECONDS).blockingGet())
        assertTrue(repository.hasPwd(token).timeout(20, TimeUnit.SECONDS).blockingGet())
        assertTrue(repository.checkPwd(token, "2468").timeout(20, TimeUnit.SECONDS).blockingGet())
        // A different password makes checkPwd answer false rather than fail.
        assertFalse(repository.checkPwd(token, "1357").timeout(20, TimeUnit.SECONDS).blockingGet())
    }

    @Test
    fun unknownWallpaperPackageFailsWithTheServersApiException() {
        // test() and awaitDone collect the error without throwing, so the error itself can be
        // inspected.
        val errors = WallpaperDataSource().loadWallpaperWebtoon(999).test().awaitDone(20, TimeUnit.SECONDS).errors()
        // The cast shows that the repository passes on the server's ApiException, with its status
        // and error type, unwrapped.
        val error = errors.single() as ApiException
        assertEquals(404, error.errorCode)
        assertEquals("WALLPAPER_NOT_FOUND", error.errorType)
    }

    @Test
    fun signedOutWriteFailsAndReportsTheTokenError() {
        // Subscribing before the request captures what checkResponse publishes on the error
        // subject when the call fails.
        val errors = ApiRequestManager.provideErrorSubject().test()
        // Nothing in setup stores an access token, so the write is sent signed out.
        val answer = ApiRequestManager.checkResponse<CommentApiData> {
            ServiceLocator.getObj(CommentApi::class.java).writeComment(JsonObject().apply {
                addProperty("relationId", 10101)
                addProperty("text", "hello")
            })
        }.timeout(20, TimeUnit.SECONDS).blockingGet()

        assertTrue("expected a failure, got $answer", answer is ApiResponse.Failure)
        answer as ApiResponse.Failure
        // The Failure keeps the HTTP status, 401. The ApiErrorException on the subject carries the
        // server's own code, 3011. Both carry the same error type.
        assertEquals(401, answer.responseCode)
        assertEquals("EMPTY_ACCESS_TOKEN", answer.errorType)
        val error = errors.values().filterIsInstance<ApiErrorException>().single()
        assertEquals(3011, error.errorCode)
        assertEquals("EMPTY_ACCESS_TOKEN", error.errorType)
    }

    @Test
    fun emptyErrorBodyGivesAFailureWithItsStatus() {
        // The Single is built by hand, so no server takes part, and retry is turned off for this
        // call.
        val answer = ApiRequestManager.checkResponse<CommentApiData>(retry = false) {
            // This is an error Response with an empty body and no media type. There is no error
            // JSON to read, so only the status can come through.
            Single.just(Response.error(500, "".toResponseBody(null)))
        }.timeout(20, TimeUnit.SECONDS).blockingGet()

        assertTrue("expected a failure, got $answer", answer is ApiResponse.Failure)
        assertEquals(500, (answer as ApiResponse.Failure).responseCode)
    }
}
