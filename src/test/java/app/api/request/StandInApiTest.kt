package app.api.request

import androidx.test.core.app.ApplicationProvider
import app.api.CommentApi
import app.util.AppContextHolder
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.serverapi.data.comment.CommentApiData
import io.reactivex.schedulers.Schedulers
import network.error.ApiErrorException
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * Requests through the app's Retrofit interfaces and ApiRequestManager reach the stand-in server
 * and parse into the server data classes.
 */
@RunWith(RobolectricTestRunner::class)
class StandInApiTest {

    @Before
    fun startServer() {
        AppContextHolder.setContext(ApplicationProvider.getApplicationContext())
        StandInServer.start(0)
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    /** The interface on OkHttp, Gson and the Rx adapter, as the network module builds it; signed in when a token is given. */
    private fun commentApi(token: String? = null): CommentApi {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder().header("Content-Type", "application/json")
            token?.let { request.header("authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(StandInServer.url)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(client)
            .build()
            .create(CommentApi::class.java)
    }

    private fun <T> ApiResponse<T>.success(): ApiResponse.Success<T> {
        assertTrue("expected a success, got $this", this is ApiResponse.Success)
        return this as ApiResponse.Success<T>
    }

    private fun comments(api: CommentApi, sort: String, cursor: String = "", limit: Int = 2) =
        ApiRequestManager.checkResponse { api.getCommentList(10101, "EPISODE", sort, cursor = cursor, limit = limit) }
            .timeout(20, TimeUnit.SECONDS).blockingGet().success()

    @Test
    fun commentListPagesByCursorMostLikedFirst() {
        val api = commentApi()
        val first = comments(api, "-LIKE")
        assertEquals(listOf(9001L, 9004L), first.result!!.commentList!!.map { it.id })
        val pagination = first.meta!!.pagination!!
        assertEquals(false, pagination.last)

        val second = comments(api, "-LIKE", cursor = pagination.cursor!!)
        val rest = second.result!!.commentList!!
        // The reply to 9002 is not a top-level comment: it is counted on its parent instead.
        assertEquals(listOf(9002L), rest.map { it.id })
        assertEquals(1L, rest[0].replyCount)
        assertEquals(true, second.meta!!.pagination!!.last)
    }

    @Test
    fun writtenCommentIsReadBackFirstAndMine() {
        val api = commentApi(StandInServer.store.user.get("token").asString)
        val written = ApiRequestManager.checkResponse<CommentApiData> {
            api.writeComment(JsonObject().apply {
                addProperty("contentId", 101)
                addProperty("relationId", 10101)
                addProperty("relationType", "EPISODE")
                addProperty("spoiling", false)
                addProperty("text", "Who planted the roses?")
            })
        }.timeout(20, TimeUnit.SECONDS).blockingGet().success()
        assertEquals(true, written.result!!.created)

        val newest = comments(api, "-CREATED", limit = 1).result!!.commentList!!.single()
        assertEquals(written.result!!.comment!!.id, newest.id)
        assertEquals("Who planted the roses?", newest.text)
        assertEquals(true, newest.my!!.mine)
    }

    @Test
    fun signedOutWriteFailsAndReportsTheTokenError() {
        val errors = ApiRequestManager.provideErrorSubject().test()
        val answer = ApiRequestManager.checkResponse<CommentApiData> {
            commentApi().writeComment(JsonObject().apply {
                addProperty("relationId", 10101)
                addProperty("text", "hello")
            })
        }.timeout(20, TimeUnit.SECONDS).blockingGet()

        assertTrue("expected a failure, got $answer", answer is ApiResponse.Failure)
        answer as ApiResponse.Failure
        assertEquals(401, answer.responseCode)
        assertEquals("EMPTY_ACCESS_TOKEN", answer.errorType)
        val error = errors.values().filterIsInstance<ApiErrorException>().single()
        assertEquals(3011, error.errorCode)
        assertEquals("EMPTY_ACCESS_TOKEN", error.errorType)
    }
}
