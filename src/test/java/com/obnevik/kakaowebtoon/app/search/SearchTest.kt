package com.obnevik.kakaowebtoon.app.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jalvania.kakaowebtoon.localdb.AppDatabase
import com.jalvania.kakaowebtoon.localdb.forgetDatabase
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The search screen against the stand-in server: hot searches and results from its data.json,
 * recent searches kept in the local database, and an empty query as the screen handles it. Text is measured as
 * on a device (native graphics): the recent searches' flow layout places the kept searches by their width.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppDriver.forgetEarlierActivities()
            AppDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() = AppDriver.stopServer()
    }

    private val driver = AppDriver()

    /** The app database is a process-wide singleton: each test starts and leaves without one (no searches kept). */
    private fun closeDatabase() {
        val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        forgetDatabase(AppDatabase::class.java)
    }

    @Before
    fun setUp() = closeDatabase()

    @After
    fun tearDown() {
        driver.finishAll()
        closeDatabase()
        stopKoin()
    }

    private fun texts(activity: Activity, list: String): List<String> = AppDriver.texts(activity, list)

    private fun searchBox(activity: Activity) = activity.findViewById<EditText>(AppDriver.id(activity, "searchEdit"))!!

    /** Types [word] into the search box and presses the keyboard's search key. */
    private fun search(activity: Activity, word: String) {
        searchBox(activity).setText(word)
        searchBox(activity).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun until(done: () -> Boolean) = driver.settleUntil(Duration.ofSeconds(15), done)

    @Test
    fun theSearchIconShowsHotSearchesAndKeepsSearchesForTheNextOpen() {
        val main = driver.startToMain()
        val searchIcon = main.findViewById<View>(AppDriver.id(main, "searchButton"))!!
        val first = driver.tap(searchIcon)!!
        assertEquals("SearchActivity", first.javaClass.simpleName)
        // Hot searches: the stand-in's information flow, every content most read first.
        assertTrue("no hot searches in ${texts(first, "rvSearchHome")}",
            until { texts(first, "rvSearchHome").containsAll(listOf("Iron Comet", "Moonlit Garden")) })

        // Searches are kept in the local database and shown among the recent searches on the next open. These
        // three take a line each: the block folds after two lines, and its fold control unfolds the third.
        val kept = listOf("moonlit garden letters among roses", "iron comet over the northern sea", "the last library of summer")
        kept.forEach { search(first, it); driver.settle(Duration.ofSeconds(1)) }
        first.finish()
        driver.settle(Duration.ofMillis(300))
        val second = driver.tap(searchIcon)!!
        val home = second.findViewById<View>(AppDriver.id(second, "rvSearchHome"))!!
        assertTrue("the recent searches are not shown in ${texts(second, "rvSearchHome")}",
            until { texts(second, "rvSearchHome").containsAll(listOf("Recent searches", kept[2], kept[1])) })
        assertTrue(kept[0] !in texts(second, "rvSearchHome"))
        driver.tap(driver.tapTarget(home, "More"))
        assertTrue("the fold control does not unfold ${texts(second, "rvSearchHome")}",
            until { texts(second, "rvSearchHome").containsAll(kept) })
        // A kept search is searched again with a tap.
        driver.tap(driver.tapTarget(home, kept[0]))
        assertEquals(kept[0], searchBox(second).text.toString())
    }

    @Test
    // The screen of the README's start: on a narrower one (320dp, Robolectric's default) the rows leave out the catchphrase.
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aQueryShowsTheMatchingContentsAndATapOpensItsHome() {
        val main = driver.startToMain()
        val screen = driver.tap(main.findViewById(AppDriver.id(main, "searchButton"))!!)!!
        search(screen, "garden")
        val results = screen.findViewById<RecyclerView>(AppDriver.id(screen, "rvSearchResult"))!!
        // data.json's one content with "garden" in its title or keywords: its catchphrase on its row.
        val catchphrase = "A gardener who only works at night\nand the letters left among her roses"
        assertTrue("no result row in ${texts(screen, "rvSearchResult")}", until { catchphrase in texts(screen, "rvSearchResult") })
        // The rows stay: one, its catchphrase and genre label.
        driver.settle(Duration.ofSeconds(2))
        assertEquals(listOf(catchphrase, "romance"), texts(screen, "rvSearchResult"))
        // The row is read where it stands: its catchphrase whole inside the window, with no scroll.
        val line = AppDriver.shownText(results, catchphrase)!!
        val seen = android.graphics.Rect()
        assertTrue("the catchphrase lies out of the window ($seen)", line.getGlobalVisibleRect(seen) && seen.height() == line.height)

        val home = driver.tap(results.getChildAt(0))
        assertEquals("HomeActivity", home?.javaClass?.simpleName)
        assertEquals("101", home!!.intent.getBundleExtra(HomeActivity.EXTRA_HOME_WEBTOON_ARGS)!!.getString("key.content.id"))
    }

    @Test
    fun anEmptyQuerySearchesTheHintOrShowsTheTip() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val screen = driver.bringUp(Intent(app, SearchActivity::class.java))!!
        val box = searchBox(screen)
        // The hint is the first recommendation word of the stand-in (the titles, most read first).
        assertTrue(until { !box.hint.isNullOrBlank() })
        assertEquals("Iron Comet", box.hint.toString())
        search(screen, "")
        assertEquals("Iron Comet", box.text.toString())

        // Before the recommendation words are in there is no hint: the code's tip is shown.
        box.setText("")
        box.hint = ""
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val tip = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(AppDriver.id(screen, "titleTextView"))?.text
        assertEquals(screen.getString(screen.resources.getIdentifier("search_tip", "string", screen.packageName)), tip?.toString())
    }
}
