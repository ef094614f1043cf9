package com.obnevik.kakaowebtoon.app.news

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.CustomListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.id
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.texts
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.menu.Screens
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.shownText
import com.obnevik.kakaowebtoon.app.news.gidamoo.GidamooNewsFragment
import com.obnevik.kakaowebtoon.app.news.my.MyNewsFragment
import com.obnevik.kakaowebtoon.app.news.system.SystemNewsFragment
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsListNormalViewData
import com.obnevik.kakaowebtoon.framework.repository.news.my.SystemNewsNoticeViewData
import com.obnevik.kakaowebtoon.serverapi.data.news.MyNewsReplyApiData
import com.google.gson.Gson
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import java.time.Duration

/**
 * The notification centre from the main screen's notification icon: the user's news from the
 * stand-in server, an item opened through its link, its read state and the wait-for-free list's
 * delete kept by the server; the notice tab from a link that names a notice. On the README start's
 * screen: the login popup's sheet is 70 % of the screen's height, and the sizes that the code gives
 * its buttons come from the density that DensityUtils kept from the process's first test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class)
class NewsTest {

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
        stopKoin()
    }

    private fun openNews(main: Activity): Activity {
        driver.settle(Duration.ofMillis(600))
        val news = driver.tap(main.findViewById<View>(id(main, "newsButton"))!!)!!
        assertEquals("NewsActivity", news.javaClass.simpleName)
        return news
    }

    /** The news rows of the "my news" tab, as its list holds them. */
    private fun myNews(news: Activity): List<MyNewsListNormalViewData> {
        val page = Screens.fragments(news).filterIsInstance<MyNewsFragment>().firstOrNull()?.view
            ?: return emptyList()
        val list = page.findViewById<RecyclerView>(id(news, "recyclerView"))?.adapter as? CustomListAdapter<*, *> ?: return emptyList()
        return list.currentList.filterIsInstance<MyNewsListNormalViewData>()
    }

    @Test
    fun theNewsOpenThroughTheirLinkAndStayRead() {
        val main = driver.startToMain()
        driver.signIn(main)
        val news = openNews(main)
        assertTrue("the news do not show: ${texts(news.window.decorView)}",
            driver.settleUntil(Duration.ofSeconds(10)) { myNews(news).size == 3 })
        assertTrue(myNews(news).all { it.isNew })

        val opened = driver.tap(driver.tapTarget(news.window.decorView, "A coupon for you"))!!
        assertEquals("CouponActivity", opened.javaClass.simpleName)
        assertTrue(StandInServer.store.readNews.containsKey("9001"))

        opened.finish()
        news.finish()
        val again = openNews(main)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { myNews(again).size == 3 })
        assertEquals(mapOf("9001" to false, "9002" to true, "9003" to true), myNews(again).associate { it.id to it.isNew })
    }

    /** The titles of the wait-for-free tab's rows (the tab shown), as its list holds them. */
    private fun waitForFree(news: Activity): List<String?> {
        val page = Screens.fragments(news).filterIsInstance<GidamooNewsFragment>().firstOrNull()?.view
            ?: return emptyList()
        val list = page.findViewById<RecyclerView>(id(news, "recyclerView"))?.adapter as? CustomListAdapter<*, *> ?: return emptyList()
        return list.currentList.filterIsInstance<GidamooNewsListNormalViewData>().map { it.title }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pager moves to the wait-for-free tab as the window draws (AppDriver)
    fun aRemovedWaitForFreeContentStaysRemoved() {
        val main = driver.startToMain()
        driver.signIn(main)
        val news = openNews(main)
        news.findViewById<ViewPager>(id(news, "newsViewPager"))!!.currentItem = 2
        val both = listOf("Moonlit Garden", "The Last Library")
        assertTrue("the wait-for-free contents do not show: ${texts(news.window.decorView)}",
            driver.settleUntil(Duration.ofSeconds(10)) { waitForFree(news) == both })
        // Both rows are read where they stand: each title whole inside the window, with no scroll.
        driver.settle(Duration.ofMillis(300))
        both.forEach { assertTrue("'$it' lies out of the window", wholeInWindow(shownText(news.window.decorView, it))) }

        driver.tap(news.findViewById<View>(id(news, "editBtnTextView"))!!)
        val edit = Screens.dialogs(news).first { it.javaClass.simpleName == "GidamooNewsEditDialogFragment" }
        val rows = edit.requireView().findViewById<RecyclerView>(id(news, "editRecyclerView"))!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { rows.adapter?.itemCount == 2 })
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { wholeInWindow(shownText(edit.requireView(), "The Last Library")) })
        driver.tap(driver.tapTarget(edit.requireView(), "The Last Library"))
        driver.settle(Duration.ofMillis(600))
        driver.tap(edit.requireView().findViewById<View>(id(news, "deleteBtnTextView"))!!)
        assertTrue(Screens.dialogs(news).any { "Delete the selected notifications (1)?" in texts(it.requireView()) })
        Screens.tapInDialog(driver, news, "rightButtonTextView")
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { 103L in StandInServer.store.mutedWaitForFree })
        assertTrue("the removed content is still listed: ${waitForFree(news)}",
            driver.settleUntil(Duration.ofSeconds(10)) { waitForFree(news) == listOf("Moonlit Garden") })

        news.finish()
        val again = openNews(main)
        again.findViewById<ViewPager>(id(again, "newsViewPager"))!!.currentItem = 2
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { waitForFree(again) == listOf("Moonlit Garden") })
    }

    private fun wholeInWindow(view: View?): Boolean {
        val seen = android.graphics.Rect()
        return view != null && view.getGlobalVisibleRect(seen) && seen.height() == view.height && seen.width() == view.width
    }

    /** The notice tab's notices (the tab shown), as its list holds them. */
    private fun notices(news: Activity): List<SystemNewsNoticeViewData> {
        val page = Screens.fragments(news).filterIsInstance<SystemNewsFragment>().firstOrNull()?.view
            ?: return emptyList()
        val list = page.findViewById<RecyclerView>(id(news, "rv_systemNews"))?.adapter as? CustomListAdapter<*, *> ?: return emptyList()
        return list.currentList.filterIsInstance<SystemNewsNoticeViewData>()
    }

    @Test
    fun theNoticeLinkOpensTheNoticeTabOnItsNotice() {
        driver.startToMain()
        val news = driver.openLink("podoteng://notification?tab=notice&focus_id=801")!!
        assertEquals("NewsActivity", news.javaClass.simpleName)
        // data.json's one notice, opened (its body shown) as the link's focus_id asks.
        assertTrue("notice 801 is not shown: ${texts(news.window.decorView)}", driver.settleUntil(Duration.ofSeconds(10)) {
            notices(news).singleOrNull()?.let { it.id == 801L && it.isExpandText } == true &&
                shownText(news.window.decorView, "The author is resting this week. The next episode comes out next Saturday.") != null
        })
        // Its head is where a user taps to close it again.
        driver.tap(driver.tapTarget(news.window.decorView, "[公告] · Moonlit Garden takes a week off"))
        assertFalse(notices(news).single().isExpandText)
    }

    @Test
    fun signedOutTheNewsAskToSignIn() {
        val news = openNews(driver.startToMain())
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) {
            Screens.fragments(news).any { it is NewsNeedLoginFragment && it.isAdded }
        })
        assertFalse(myNews(news).isNotEmpty())
    }

    @Test
    fun aReplyNewsKeepsTheReplyCountThatTheServerSends() {
        // A reply or like news row, under the reply count's key in the server's comments.
        val reply = Gson().fromJson("""{"id": 1, "type": "REPLY", "replyCount": 3}""", MyNewsReplyApiData::class.java)
        assertEquals(3L, reply.replyCount)
    }
}
