package com.obnevik.kakaowebtoon.app.mypage

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.viewer.ViewerTest
import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView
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
import standin.server.StandInServer
import java.time.Duration

/**
 * The main screen's my-page tab as a signed-in user meets it: its sub tabs show their titles, and a
 * tap on each shows its list: the recent reads (the local history), the subscriptions (the stand-in
 * server's) and the downloads (the local database), several contents' cards at once.
 */
@RunWith(RobolectricTestRunner::class)
// The screen and graphics of the README's start command (AppStart).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class)
class MyPageTabTest {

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

        private fun views(root: View): List<View> =
            listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

        /** The main screen's my-page tab, tapped as the user taps it: its sub tabs. */
        fun myPageSubTabs(driver: AppDriver, main: Activity): IndicatorTabView {
            val tabs = main.findViewById<ViewGroup>(AppDriver.id(main, "mainViewPagerTabLayout"))!!
            driver.tap((0 until tabs.childCount).map { tabs.getChildAt(it) }.first { "My page" in AppDriver.texts(it) })
            return views(main.findViewById(AppDriver.id(main, "mainSubTabLayout"))!!).filterIsInstance<IndicatorTabView>().single()
        }

        /** The shown texts of the fragment of [type] under [activity]'s fragments. */
        fun fragmentTexts(activity: Activity, type: String): List<String> {
            fun find(fs: List<Fragment>): Fragment? =
                fs.firstOrNull { it.javaClass.simpleName == type && it.view != null }
                    ?: fs.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager.fragments) else null }
            return find((activity as FragmentActivity).supportFragmentManager.fragments)?.view?.let { AppDriver.texts(it) }.orEmpty()
        }

        /** A finger's tap on the sub tab at [index] of [tabs]. */
        fun tapTab(driver: AppDriver, tabs: IndicatorTabView, index: Int) {
            val t = SystemClock.uptimeMillis()
            val x = tabs.getTabLeftWithPosition(index) + tabs.getTabWidthWithPosition(index) / 2f
            tabs.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, tabs.height / 2f, 0))
            tabs.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, tabs.height / 2f, 0))
            driver.settle(Duration.ofMillis(500))
        }
    }

    private val driver = AppDriver()
    private val subscriptions = LinkedHashMap<Long, JsonObject>()
    private val reads = LinkedHashMap<Long, String>()

    @Before
    fun setUp() {
        synchronized(StandInServer.store) {
            subscriptions.putAll(StandInServer.store.subscriptions)
            reads.putAll(StandInServer.store.readEpisodes)
        }
    }

    @After
    fun tearDown() {
        driver.finishAll()
        stopKoin()
        synchronized(StandInServer.store) {
            StandInServer.store.subscriptions.clear()
            StandInServer.store.subscriptions.putAll(subscriptions)
            StandInServer.store.readEpisodes.clear()
            StandInServer.store.readEpisodes.putAll(reads)
        }
    }

    /** Scrolls the lists of the fragment of [type] to their ends, as a user scrolls past the header. */
    private fun scrolled(activity: Activity, type: String) {
        fun find(fs: List<Fragment>): Fragment? =
            fs.firstOrNull { it.javaClass.simpleName == type && it.view != null }
                ?: fs.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager.fragments) else null }
        find((activity as FragmentActivity).supportFragmentManager.fragments)?.view?.let { AppDriver.scrollListsToEnd(it) }
    }

    /** How many views named [name] under the fragment of [type] show a text lying whole inside the window. */
    private fun wholeInWindow(activity: Activity, type: String, name: String): Int {
        fun find(fs: List<Fragment>): Fragment? =
            fs.firstOrNull { it.javaClass.simpleName == type && it.view != null }
                ?: fs.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager.fragments) else null }
        val seen = android.graphics.Rect()
        return views(find((activity as FragmentActivity).supportFragmentManager.fragments)!!.requireView())
            .filter { it.id == AppDriver.id(activity, name) && it.isShown && AppDriver.texts(it).isNotEmpty() }
            .count { it.getGlobalVisibleRect(seen) && seen.height() == it.height && seen.width() == it.width }
    }

    /** The titles that [tabs] draws. */
    @Suppress("UNCHECKED_CAST")
    private fun titles(tabs: IndicatorTabView): List<String> =
        (IndicatorTabView::class.java.getDeclaredField("tabTextList").apply { isAccessible = true }.get(tabs) as List<CharSequence>)
            .map { it.toString() }

    private fun tapTab(tabs: IndicatorTabView, index: Int) = tapTab(driver, tabs, index)

    @Test
    fun theSubTabsShowTheirTitlesAndEachShowsItsList() {
        val main = driver.startToMain()
        driver.signIn(main)
        // Earlier, the user subscribed to Iron Comet, Moonlit Garden and Summer at Nine (kept by the
        // stand-in server) and downloaded the first episode of three contents.
        synchronized(StandInServer.store) {
            for (id in listOf(102L, 101L, 104L)) StandInServer.store.subscriptions[id] = JsonObject().apply {
                addProperty("createdDateTime", StandInServer.store.now()); addProperty("notificationEnabled", true)
                addProperty("follow", true); addProperty("up", false)
            }
        }
        val uid = LocalDbManager.getInstance().getLoginUser().blockingGet().first().uid
        MyTempOnPushTest.keepDownload(103, 10301, "The Last Library", "Overdue", uid)
        MyTempOnPushTest.keepDownload(101, 10101, "Moonlit Garden", "The first letter", uid)
        MyTempOnPushTest.keepDownload(104, 10401, "Summer at Nine", "The bus stop", uid)
        // Reads Moonlit Garden's second episode; the viewer's back keeps it in the local history.
        val viewer = ViewerTest.openLink(driver, "podoteng://viewer/x/10102")!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { ViewerTest.pages(viewer).second > 0 })
        viewer.onBackPressed()
        driver.settle(Duration.ofSeconds(1))

        val subTabs = myPageSubTabs(driver, main)
        driver.settleUntil(Duration.ofSeconds(5)) { titles(subTabs).isNotEmpty() }
        assertEquals(listOf("Recent", "Subscribed", "Purchased", "Downloads"), titles(subTabs))
        assertTrue(subTabs.isShown && subTabs.width > 0)
        assertTrue(fragmentTexts(main, "MyRecentFragment").toString(),
            driver.settleUntil(Duration.ofSeconds(20)) { "Roses at midnight" in fragmentTexts(main, "MyRecentFragment") })

        // Iron Comet's row shows the episode to read next (the series' title is its image).
        tapTab(subTabs, 1)
        assertTrue(fragmentTexts(main, "MyKeepFragment").toString(),
            driver.settleUntil(Duration.ofSeconds(20)) { scrolled(main, "MyKeepFragment"); "Ignition" in fragmentTexts(main, "MyKeepFragment") })
        // Each content is a card with its cover at a modest size: scrolled past the header, the three cards'
        // titles show whole at once.
        scrolled(main, "MyKeepFragment")
        driver.settle(Duration.ofMillis(500))
        assertEquals(3, wholeInWindow(main, "MyKeepFragment", "contentTitleTextView"))
        // The downloads: the downloaded episodes, counted over the contents' cards, each card's count whole in view.
        tapTab(subTabs, 3)
        assertTrue(fragmentTexts(main, "MyTempFragment").toString(),
            driver.settleUntil(Duration.ofSeconds(20)) { "共有 3 个下载章节" in fragmentTexts(main, "MyTempFragment") })
        scrolled(main, "MyTempFragment")
        driver.settle(Duration.ofMillis(500))
        assertEquals(3, wholeInWindow(main, "MyTempFragment", "contentTitleTextView"))
        tapTab(subTabs, 0)
        assertTrue(fragmentTexts(main, "MyRecentFragment").toString(),
            driver.settleUntil(Duration.ofSeconds(20)) { "Roses at midnight" in fragmentTexts(main, "MyRecentFragment") })
    }
}
