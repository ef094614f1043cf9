package com.obnevik.kakaowebtoon.app.main

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.InfiniteViewPager
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.main.schedule.webtoon.MainScheduleWebtoonAdapter
import com.obnevik.kakaowebtoon.app.main.schedule.webtoon.MainScheduleWebtoonCompleteAdapter
import com.obnevik.kakaowebtoon.app.main.schedule.webtoon.MainScheduleWebtoonNewAdapter
import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView
import com.obnevik.kakaowebtoon.customview.widget.PagingScrollView
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonItem
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The main screen's tabs as a new user meets them after the start: each tab's page shows the rows
 * that the stand-in server computed from data.json, a content row opens that content's home, and
 * the explore home's schedule icon opens the week's schedule with its weekday, new and completed
 * tabs.
 */
@RunWith(RobolectricTestRunner::class)
// The screen and graphics of the README's start command (AppStart).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class)
class MainTabsTest {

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

    /** The shown page of the main screen's pager. */
    private fun page(main: Activity): View =
        (main.findViewById<InfiniteViewPager>(AppDriver.id(main, "mainViewPager"))!!.currentObject as Fragment).requireView()

    private fun pageTexts(main: Activity) = AppDriver.texts(page(main)).map { it.replace('\n', ' ') }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Taps the main screen's tab titled [title] and waits until its page shows [expected]. */
    private fun showTab(main: Activity, title: String, expected: String): List<String> {
        val tabs = main.findViewById<ViewGroup>(AppDriver.id(main, "mainViewPagerTabLayout"))!!
        driver.tap((0 until tabs.childCount).map { tabs.getChildAt(it) }.first { title in AppDriver.texts(it) })
        driver.settleUntil(Duration.ofSeconds(20)) { pageTexts(main).any { expected in it } }
        return pageTexts(main)
    }

    @Test
    fun eachTabShowsItsRowsAndAContentRowOpensItsHome() {
        val main = driver.startToMain()
        // The explore home: its modules, down to the genre rows named after data.json's categories.
        driver.settleUntil(Duration.ofSeconds(20)) { "New this week" in pageTexts(main) }
        val list = views(page(main)).filterIsInstance<RecyclerView>().first()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        driver.settleUntil(Duration.ofSeconds(10)) { "Romance" in pageTexts(main) }
        assertTrue(pageTexts(main).toString(), "Romance" in pageTexts(main))
        list.scrollToPosition(0)
        driver.settle(Duration.ofMillis(500))

        // The first card of "New this week" is data.json's newest and most read series.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "New this week" in AppDriver.texts(it) }
        val home = driver.tap(views(row).filterIsInstance<RecyclerView>().first().getChildAt(0))!!
        assertEquals("HomeActivity", home.javaClass.simpleName)
        driver.settleUntil(Duration.ofSeconds(30)) { "Iron Comet" in AppDriver.texts(home.window.decorView) }
        assertTrue(AppDriver.texts(home.window.decorView).toString(), "Iron Comet" in AppDriver.texts(home.window.decorView))
        home.finish()
        driver.settle(Duration.ofMillis(500))

        // The other tabs as the user taps them, each with rows from data.json.
        assertTrue(showTab(main, "Featured", "A gardener who only works at night").any { "A gardener who only works at night" in it })
        assertTrue("The letter panel" in showTab(main, "Topics", "The letter panel"))
        assertTrue("Moonlit Garden" in showTab(main, "Free", "Moonlit Garden"))
        assertTrue("Read three episodes and collect a free ticket." in
            showTab(main, "Spring reading event", "Read three episodes and collect a free ticket."))
        // The signed-out my page recommends data.json's four series, most read first.
        assertTrue("Most read" in showTab(main, "My page", "Most read"))
        assertTrue(views(page(main)).filterIsInstance<RecyclerView>().first().adapter!!.itemCount > 4)
    }

    @Test
    fun scheduleIconOpensTheWeeksSchedule() {
        val main = driver.startToMain()
        driver.settleUntil(Duration.ofSeconds(20)) { "Schedule" in pageTexts(main) }
        val schedule = driver.tap(driver.tapTarget(page(main), "Schedule"))!!
        assertEquals("ScheduleActivity", schedule.javaClass.simpleName)
        driver.settle(Duration.ofSeconds(2))

        // Monday's tab (tab 1; tab 0 is the new series) shows what data.json publishes on Mondays;
        // the schedule opens on today's page, so on Mondays and Thursdays, when that page shows the
        // same, Tuesday's tab (tab 2) is tapped instead.
        val today = GregorianCalendar.getInstance(Locale.KOREA).get(Calendar.DAY_OF_WEEK)
        val (dayTab, titles) = if (today == Calendar.MONDAY || today == Calendar.THURSDAY) 2 to listOf("Iron Comet")
            else 1 to listOf("Moonlit Garden")
        val tabs = views(schedule.window.decorView).filterIsInstance<IndicatorTabView>().first()
        fun tapTab(index: Int) {
            val t = SystemClock.uptimeMillis()
            val x = tabs.getTabLeftWithPosition(index) + tabs.getTabWidthWithPosition(index) / 2f
            tabs.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, tabs.height / 2f, 0))
            tabs.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, tabs.height / 2f, 0))
        }
        tapTab(dayTab)
        fun shown(): List<String?> {
            val day = views(schedule.window.decorView).filterIsInstance<PagingScrollView>().first().getCurrentView()!!
            val adapter = day.adapter as MainScheduleWebtoonAdapter
            return (0 until day.childCount).mapNotNull {
                (adapter.getItem(day.getChildAdapterPosition(day.getChildAt(it))) as ScheduleItemData.ScheduleWebtoonData)
                    .takeIf { d -> d.itemType == ScheduleItemData.ItemType.IMAGE }?.title
            }
        }
        driver.settleUntil(Duration.ofSeconds(10)) { shown() == titles }
        assertEquals(titles, shown())

        // The new series' tab (tab 0) lists data.json's two new series, the list shown.
        fun list(name: String) = schedule.findViewById<RecyclerView>(AppDriver.id(schedule, name))
        fun newSeries(): List<String?> = list("scheduleNewRecyclerView")?.takeIf { it.isShown }?.adapter
            ?.let { a -> (0 until a.itemCount).map { (a as MainScheduleWebtoonNewAdapter).getItem(it) as ScheduleWebtoonItem.ScheduleWebtoonNewData } }
            ?.map { it.title }.orEmpty()
        tapTab(0)
        driver.settleUntil(Duration.ofSeconds(10)) { newSeries().size > 1 }
        assertEquals(listOf("Iron Comet", "The Last Library"), newSeries())

        // The completed tab (the last) lists the finished series; a genre of its sheet keeps that
        // genre's (none are fantasy) and "All" brings them back.
        fun completed(): List<String?> = list("scheduleCompleteRecyclerView")?.takeIf { it.isShown }?.adapter
            ?.let { a -> (0 until a.itemCount).mapNotNull { (a as MainScheduleWebtoonCompleteAdapter).getItem(it) as? ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData } }
            ?.mapNotNull { it.title }.orEmpty()
        tapTab(8)
        driver.settleUntil(Duration.ofSeconds(10)) { completed().isNotEmpty() }
        assertEquals(listOf("Summer at Nine"), completed())
        val genres = schedule.findViewById<View>(AppDriver.id(schedule, "scheduleCompleteFilterGenreLayout"))!!
        driver.settleUntil(Duration.ofSeconds(10)) { "Fantasy" in AppDriver.texts(genres) }
        // The collapsed sheet shows its filter button, which opens the genres.
        val filter = schedule.findViewById<View>(AppDriver.id(schedule, "scheduleCompleteFilterButton"))!!
        val sheet = com.google.android.material.bottomsheet.BottomSheetBehavior.from(filter.parent as View)
        fun openGenres() {
            assertTrue("filter button ${filter.height} px tall", filter.height > 0)
            driver.tap(filter)
            assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED })
        }
        openGenres()
        driver.tap(driver.tapTarget(genres, "Fantasy"))
        driver.settleUntil(Duration.ofSeconds(10)) { completed().isEmpty() }
        assertEquals(listOf<String>(), completed())
        assertTrue(schedule.findViewById<View>(AppDriver.id(schedule, "scheduleCompleteNoDataLayout"))!!.isShown)
        openGenres()
        driver.tap(driver.tapTarget(genres, "All"))
        driver.settleUntil(Duration.ofSeconds(10)) { completed().isNotEmpty() }
        assertEquals(listOf("Summer at Nine"), completed())
        driver.tap(schedule.findViewById(AppDriver.id(schedule, "backButton"))!!)
        assertTrue(schedule.isFinishing)
    }

    @Test
    fun aTapOnTheSchedulesTopStripLeavesItsListLayingOut() {
        val main = driver.startToMain()
        driver.settleUntil(Duration.ofSeconds(20)) { "Schedule" in pageTexts(main) }
        val schedule = driver.tap(driver.tapTarget(page(main), "Schedule"))!!
        driver.settle(Duration.ofSeconds(2))
        // A tap on the strip of the day before, at the top of the shown day; no page change follows.
        val paging = views(schedule.window.decorView).filterIsInstance<PagingScrollView>().first()
        val t = SystemClock.uptimeMillis()
        paging.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, paging.width / 2f, 1f, 0))
        paging.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, paging.width / 2f, 1f, 0))
        driver.settle(Duration.ofMillis(500))
        assertTrue((0 until paging.childCount).none { (paging.getChildAt(it) as RecyclerView).isLayoutSuppressed })
    }
}
