/*
 * Runs three screens' view models end to end, with the Koin graph from the Application's
 * koinModules() in front of StandInServer, a real AppDatabase and LoginManager. start resets
 * process-wide state before each test (the database singleton, the low-memory flag, the server
 * property), and stop signs out, closes and forgets the database, then stops Koin and the server,
 * so no test sees another's session or files. Screen observes a view model while resumed; send
 * polls the main looper until a state meets its predicate or 20 seconds pass, and returns only the
 * states that came after the intent. Tests that need a session call signIn first, and one test
 * swaps AuthApi in Koin.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.comment3.CommentListItem
import app.util.AppContextHolder
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.localdb.AppDatabase
import com.jalvania.kakaowebtoon.localdb.forgetDatabase
import com.obnevik.kakaowebtoon.app.KakaoWebtoonApplication
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListAction
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListApiExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListViewState.CommentListUiState
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentSortType
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewState.UiState
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewState.LoginUiState
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.nickname.NickNameViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.nickname.NickNameViewState.UiState as NickUiState
import app.profile.action.ProfileAction
import app.api.AuthApi
import com.obnevik.kakaowebtoon.serverapi.data.ApiResult
import com.obnevik.kakaowebtoon.serverapi.data.auth.OauthAppApiData
import com.obnevik.kakaowebtoon.serverapi.data.auth.TermApiData
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import livedata.UiAction
import login.action.LoginAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The states that three screens render, from their own view models with Koin from the
 * Application's modules and the stand-in server behind the app's server setting: a list that pages
 * (an episode's comments), a detail (a content's home) and a form with an error (the nickname).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenViewModelsTest {
    /**
     * Set in start and used again in stop to close the database for this context.
     */
    private lateinit var app: Application

    @Before
    fun start() {
        app = ApplicationProvider.getApplicationContext()
        AppContextHolder.setContext(app)
        forgetDatabase(AppDatabase::class.java) // an earlier test's instance, on that test's files
        // A device with enough memory: an earlier app start in this JVM may have marked Robolectric's (0 bytes) as low.
        ClickGuard.lowMemDevice = false
        StandInServer.start(0)
        System.setProperty("app.server", StandInServer.url)
        // @Config makes the Robolectric application a plain Application, so the app's own start-up
        // code does not run; Koin is started here by hand with the app's modules instead.
        startKoin { androidContext(app); modules(KakaoWebtoonApplication.koinModules()) }
    }

    @After
    fun stop() {
        // LoginManager comes from getInstance, so a session left by signIn would outlive the test;
        // it is ended here so the next test starts signed out.
        if (LoginManager.getInstance().isLogin()) LoginManager.getInstance().logout(false)
        // Closed before it is forgotten, so the next test starts on a new instance.
        AppDatabase.getInstance(app).close()
        forgetDatabase(AppDatabase::class.java)
        stopKoin()
        StandInServer.stop()
        System.clearProperty("app.server")
    }

    /** A screen observing [vm] while resumed, as a fragment's view does. */
    private class Screen<I : UiAction, S : Any>(private val vm: BaseViewModel<*, I, S>) : LifecycleOwner {
        /**
         * Each Screen has its own registry and is never moved past RESUMED, so it keeps observing
         * for the rest of the test.
         */
        private val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
        /**
         * Only grows; send uses its size as the start of each intent's states.
         */
        private val seen = mutableListOf<S>()

        init {
            // Nulls are skipped, so the reset to null after each state leaves no gaps in seen.
            vm.viewState.observe(this) { it?.let(seen::add) }
            // Moving to RESUMED after observe makes the observer active at once.
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }

        /** The states that [intent] brings, up to the first that [last] accepts. */
        fun send(intent: I, last: (S) -> Boolean): List<S> {
            // States already in seen belong to earlier intents and are cut off at this index.
            val from = seen.size
            vm.sendIntent(intent)
            // After 20 seconds the loop gives up and returns what it has, even with no match; the
            // caller's asserts then fail.
            val deadline = System.currentTimeMillis() + 20_000
            while (seen.drop(from).none(last) && System.currentTimeMillis() < deadline) {
                // Idling delivers the states posted to the main looper, and the sleep gives the
                // network threads time between idles.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // Returns every state from this intent, including any that arrived after the first
            // match during the same idle.
            return seen.drop(from)
        }
    }

    @Test
    fun commentListLoadsPageOneThenTheNextUntilTheLastAndAnEmptyList() {
        val screen = Screen(CommentListViewModel())
        // The screen sends every page as a fresh load of the cursor's page (CommentListFragment.loadNextPage).
        fun page(relationId: Long, cursor: String) = CommentListAction.LoadData(
            true, CommentListApiExtra(relationId, sortType = CommentSortType.SORT_TYPE_RECOMMEND, webtoonId = 101, cursor = cursor, pageSize = 2)
        )
        // Looks only at the last state's data: its one CommentListHeader and the ids of its
        // CommentData rows, in order. single() fails if there is no header or more than one.
        fun List<CommentListViewState>.loaded() =
            last().data!!.let { it.filterIsInstance<CommentListItem.CommentListHeader>().single() to it.filterIsInstance<CommentListItem.CommentData>().map { c -> c.commentId } }
        // Any state other than LOADING ends the wait.
        val done = { s: CommentListViewState -> s.uiState != CommentListUiState.UI_DATA_LOADING }

        // Most liked first, two a page: the header says more follow and where.
        val first = screen.send(page(10101, ""), done)
        assertEquals(listOf(CommentListUiState.UI_DATA_LOADING, CommentListUiState.UI_DATA_CHANGED), first.map { it.uiState })
        val (header, ids) = first.loaded()
        // Page one of two: 9001 and 9004, header.last false and three comments in all; the
        // header's cursor names the next page.
        assertEquals(listOf(9001L, 9004L), ids)
        assertEquals(false to 3L, header.last to header.totalCount)

        // The cursor comes from the first page's header.
        val next = screen.send(page(10101, header.cursor), done)
        assertEquals(listOf(CommentListUiState.UI_DATA_LOADING, CommentListUiState.UI_DATA_CHANGED), next.map { it.uiState })
        val (lastHeader, lastIds) = next.loaded()
        // The third comment alone ends the list: 2 on the first page + 1 here = 3.
        assertEquals(listOf(9002L), lastIds)
        assertTrue(lastHeader.last)

        // An episode nobody has commented on: a header that ends the paging and no rows.
        val (emptyHeader, none) = screen.send(page(10401, ""), done).loaded()
        assertEquals(emptyList<Long>(), none)
        assertEquals(true to 0L, emptyHeader.last to emptyHeader.totalCount)
    }

    @Test
    fun contentHomeShowsItsInfoThenItsTicketsAndAnUnknownContentFails() {
        val screen = Screen(HomeWebtoonViewModel())
        // Ticket info arrives last in a successful load, and the failure state ends an unknown
        // content's load; either one ends the wait.
        val done = { s: HomeWebtoonViewState ->
            s.uiState == UiState.UI_DATA_CHANGED_TICKET_INFO || s.uiState == UiState.UI_DATA_LOAD_WEBTOON_INFO_FAILURE
        }
        val states = screen.send(HomeIntent.LoadWebtoonInfoData(webtoonId = "101", currentUniverseId = "", enterContentId = "101"), done)
        // The order matters: the info first, then the id list, the character video, the promotion,
        // and the tickets last.
        assertEquals(
            listOf(
                UiState.UI_DATA_LOADING, UiState.UI_DATA_CHANGED_WEBTOON_INFO, UiState.UI_DATA_CHANGED_WEBTOON_ID_LIST,
                UiState.UI_PLAY_CHARACTER_VIDEO, UiState.UI_DATA_CHANGED_PROMOTION_INFO, UiState.UI_DATA_CHANGED_TICKET_INFO
            ),
            states.map { it.uiState }
        )
        // states[1] is the WEBTOON_INFO state.
        assertEquals("Moonlit Garden", states[1].webtoonInfo!!.webtoonTitle)
        // The info stays with the screen while the later parts arrive.
        assertEquals("Moonlit Garden", states.last().webtoonInfo!!.webtoonTitle)
        assertTrue(states.last().ticketInfo != null)

        // The same Screen as before, so seen already holds the first load's states; send counts
        // only from here.
        val unknown = screen.send(HomeIntent.LoadWebtoonInfoData(webtoonId = "999", currentUniverseId = "", enterContentId = "999"), done)
        assertEquals(
            listOf(UiState.UI_DATA_LOADING, UiState.UI_DATA_LOAD_WEBTOON_INFO_FAILURE),
            unknown.map { it.uiState }
        )
    }

    /** Signs in through the login screen's own steps. */
    private fun signIn() {
        // Two steps: Login with an OAuth token answers LOGIN_NEXT carrying nextData, which
        // LoginNext must send back; LoginNext then answers LOGIN_SUCCESS.
        val login = Screen(LoginViewModel())
        // The first state that is not LOADING ends each wait, and the assert checks that it is the
        // expected one.
        val next = login.send(LoginAction.Login("QQ", null, mapOf("oauth_token" to "7001"))) { it.uiState != LoginUiState.UI_DATA_LOADING }
        assertEquals(LoginUiState.UI_DATA_LOGIN_NEXT, next.last().uiState)
        val signedIn = login.send(LoginAction.LoginNext(next.last().nextData!!)) { it.uiState != LoginUiState.UI_DATA_LOADING }
        assertEquals(LoginUiState.UI_DATA_LOGIN_SUCCESS, signedIn.last().uiState)
    }

    @Test
    fun skippingTheTermsEndsInALoginErrorWhenTheServerRefusesThem() {
        // The AuthApi from the app's modules, taken before it is replaced; the wrapper below
        // delegates to it.
        val api = GlobalContext.get().get<AuthApi>()
        // Read by the wrapper on each call, so switching it later changes the next getTermData
        // answer.
        var termsServed = true
        // An HTTP 409 response with the body "{}", wrapped in a successful Single, so the refusal
        // arrives as a response and not as a stream error.
        fun <T> refused(): Single<Response<T>> = Single.just(Response.error(409, "{}".toResponseBody()))
        // Registers a new AuthApi in the running Koin. Every method not overridden here goes to
        // api through `by api`.
        loadKoinModules(module { single<AuthApi> { object : AuthApi by api {
            override fun getTermData(version: String, sessionId: String): Single<Response<ApiResult<List<TermApiData>>>> =
                if (termsServed) api.getTermData(version, sessionId) else refused()
            /**
             * Accepting the terms is refused every time.
             */
            override fun acceptTerm(queryMap: Map<String, String>): Single<Response<ApiResult<OauthAppApiData>>> = refused()
        } } })
        // Built after the override, so any AuthApi it gets from Koin is the wrapper.
        val login = Screen(LoginViewModel())
        // The wait ends at the first login error; send returns the states up to that point.
        val error = { s: LoginViewState -> s.uiState == LoginUiState.UI_DATA_LOGIN_ERROR }
        // The terms load and their acceptance is refused; then the terms do not load. Either way the screen hears of it.
        assertTrue(login.send(LoginAction.Skip(hashMapOf("session_id" to "stand-in-session")), error).any(error))
        // From here on getTermData is refused as well, so the second Skip fails one step earlier.
        termsServed = false
        assertTrue(login.send(LoginAction.Skip(hashMapOf("session_id" to "stand-in-session")), error).any(error))
    }

    @Test
    fun aSignedInDislikeOfACommentThatIsGoneFailsAsADislike() {
        // A dislike needs a session, so the login steps run first.
        signIn()
        val screen = Screen(CommentListViewModel())
        // The test expects the server to have no comment with id 9999.
        val states = screen.send(CommentListAction.FeedbackDislike(9999, CommentListApiExtra(10101, webtoonId = 101))) {
            it.uiState != CommentListUiState.UI_DATA_LOADING
        }
        assertEquals(listOf(CommentListUiState.UI_DATA_LOADING, CommentListUiState.UI_DATA_DISLIKED_FAILURE), states.map { it.uiState })
    }

    @Test
    fun nicknameFormRejectsAnEmptyNameThenTakesANewOne() {
        signIn()
        val form = Screen(NickNameViewModel())
        // Idle loads the user's data; the name shown belongs to the user signed in above.
        val shown = form.send(ProfileAction.Idle()) { it.uiState != NickUiState.UI_DATA_LOADING }
        assertEquals("Stand-in Reader", shown.last().userData!!.single().userNick)

        // An empty name ends in MODIFY_FAIL, and errorInfo carries the message checked below.
        val rejected = form.send(ProfileAction.ModifyNickName("")) { it.uiState != NickUiState.UI_DATA_LOADING }
        assertEquals(listOf(NickUiState.UI_DATA_LOADING, NickUiState.UI_NICKNAME_MODIFY_FAIL), rejected.map { it.uiState })
        assertEquals("a nickname is needed", rejected.last().errorInfo!!.errorMessage)

        val taken = form.send(ProfileAction.ModifyNickName("Night Reader")) { it.uiState != NickUiState.UI_DATA_LOADING }
        assertEquals(listOf(NickUiState.UI_DATA_LOADING, NickUiState.UI_NICKNAME_MODIFY_SUCCESS), taken.map { it.uiState })
        // The form shows the signed-in user's new name when it opens again.
        assertEquals("Night Reader", form.send(ProfileAction.Idle()) { it.uiState != NickUiState.UI_DATA_LOADING }.last().userData!!.single().userNick)
    }
}
