package com.obnevik.kakaowebtoon.app.booklist

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.InfiniteViewPager
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The book lists from the app's links and from the explore home's book-list module: the stand-in
 * server's lists (one a genre of data.json) and a list's contents.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class BooklistTest {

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

    @After
    fun tearDown() {
        driver.finishAll()
        // Koin is stopped after every test because each test's Application starts it anew.
        stopKoin()
    }

    private fun texts(activity: Activity, list: String): List<String> = AppDriver.texts(activity, list)

    /**
     * Returns whether done became true within 15 seconds, so each caller's assertTrue fails with
     * its own message on a timeout.
     */
    private fun until(done: () -> Boolean) = driver.settleUntil(Duration.ofSeconds(15), done)

    @Test
    fun theBooklistLinkShowsTheListsAndAListShowsItsContents() {
        val lists = driver.openLink("podoteng://booklist")!!
        assertEquals("BooklistActivity", lists.javaClass.simpleName)
        assertTrue("lists not shown in ${texts(lists, "rvBooklist")}",
            until { texts(lists, "rvBooklist").containsAll(listOf("Romance picks", "Fantasy picks", "Action picks")) })

        val rows = lists.findViewById<RecyclerView>(AppDriver.id(lists, "rvBooklist"))!!
        // Only the rows laid out on screen are children, so the romance row must be among those
        // first in view.
        val romance = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { row -> AppDriver.texts(row).contains("Romance picks") }
        val detail = driver.tap(romance)!!
        assertEquals("BooklistDetailActivity", detail.javaClass.simpleName)
        // The romance contents of data.json, most read first, with their most liked comment.
        assertTrue("contents not shown in ${texts(detail, "rvBooklistDetail")}",
            until { texts(detail, "rvBooklistDetail").containsAll(listOf("Moonlit Garden", "rose_reader")) })
        val contents = detail.findViewById<RecyclerView>(AppDriver.id(detail, "rvBooklistDetail"))!!
        // Scrolls to the last adapter position so the list's final content gets bound. The romance
        // list must then show Summer at Nine but not Iron Comet.
        contents.scrollToPosition(contents.adapter!!.itemCount - 1)
        assertTrue("the list's last content not shown in ${texts(detail, "rvBooklistDetail")}",
            until { "Summer at Nine" in texts(detail, "rvBooklistDetail") })
        assertFalse("Iron Comet" in texts(detail, "rvBooklistDetail"))
    }

    @Test
    fun theExploreHomesBookListModuleOpensTheListsAndItsCardsOpenTheirList() {
        val main = driver.startToMain()
        // The explore home (the main screen's first page), scrolled down as a user does to its book-list module.
        val page = (main.findViewById<InfiniteViewPager>(AppDriver.id(main, "mainViewPager"))!!.currentObject as Fragment).requireView()
        assertTrue(until { (page.findViewById<RecyclerView>(AppDriver.id(main, "rv_mainExploreHome"))?.adapter?.itemCount ?: 0) > 0 })
        val modules = page.findViewById<RecyclerView>(AppDriver.id(main, "rv_mainExploreHome"))!!
        // Searched again on each call, because scrolling recycles the module rows into different
        // children.
        fun module() = (0 until modules.childCount).map { modules.getChildAt(it) }.firstOrNull { "Book lists" in AppDriver.texts(it) }
        var at = 0
        // Steps one adapter position at a time, settling 200 ms for layout each time. It stops
        // once the module is on screen or every position has been tried.
        while (module() == null && at < modules.adapter!!.itemCount) {
            modules.scrollToPosition(at++)
            driver.settle(Duration.ofMillis(200))
        }
        val module = module() ?: error("no book-list module in ${AppDriver.texts(modules)}")
        // One card a list of data.json's genres, the first one in view.
        val cards = module.findViewById<RecyclerView>(AppDriver.id(main, "rvItemExploreRoot"))!!
        // Three cards, one for each of the three lists the lists screen shows.
        assertEquals(3, cards.adapter!!.itemCount)
        assertTrue(AppDriver.texts(module).toString(), "Romance picks" in AppDriver.texts(module))

        // Its More button: the book lists.
        val lists = driver.tap(module.findViewById(AppDriver.id(main, "tvMore"))!!)!!
        assertEquals("BooklistActivity", lists.javaClass.simpleName)
        assertTrue("lists not shown in ${texts(lists, "rvBooklist")}",
            until { texts(lists, "rvBooklist").containsAll(listOf("Romance picks", "Fantasy picks", "Action picks")) })
        lists.finish()
        driver.settle(Duration.ofMillis(600)) // the cards' repeat-tap guard

        // Its first card: that list's contents.
        val romance = (0 until cards.childCount).map { cards.getChildAt(it) }.first { "Romance picks" in AppDriver.texts(it) }
        val detail = driver.tap(romance)!!
        assertEquals("BooklistDetailActivity", detail.javaClass.simpleName)
        assertTrue("contents not shown in ${texts(detail, "rvBooklistDetail")}",
            until { texts(detail, "rvBooklistDetail").containsAll(listOf("Moonlit Garden", "rose_reader")) })
    }

    @Test
    fun theListsScreenRecreatedHoldsOneList() {
        // Rotated, or brought back after Android ended the process: the screen is recreated with its saved state,
        // which brings its list back.
        val controller = Robolectric.buildActivity(BooklistActivity::class.java).setup()
        try {
            // recreate runs the destroy-and-create cycle with the saved instance state, as a
            // rotation does.
            val lists = controller.recreate().get()
            driver.settle(Duration.ofMillis(200))
            // A restored BooklistFragment next to a newly added one would count two. The screen
            // must hold exactly one.
            assertEquals(1, lists.supportFragmentManager.fragments.count { it is BooklistFragment })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aLinkToAnUnknownListShowsTheServerErrorTip() {
        val detail = driver.openLink("podoteng://booklist_detail?booklist_id=nosuch")!!
        assertEquals("BooklistDetailActivity", detail.javaClass.simpleName)
        // The tip's text is looked up by resource name at run time, so the check follows the app's
        // own string.
        val tip = detail.getString(detail.resources.getIdentifier("error_server_toast", "string", detail.packageName))
        assertTrue(until {
            // The tip is a toast with a custom view, and that view's titleTextView must carry the
            // text.
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(AppDriver.id(detail, "titleTextView"))?.text?.toString() == tip
        })
    }
}
