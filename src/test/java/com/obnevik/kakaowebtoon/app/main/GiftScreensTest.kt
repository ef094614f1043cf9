package com.obnevik.kakaowebtoon.app.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.InfiniteViewPager
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.main.gift.EventCenterActivity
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

/**
 * The gift screens as a new user meets them: the main screen's gift icon opens the gift box with
 * the stand-in's running events, the event centre (which no code opens) its own intent, and the
 * campaign tab its event; each shows readable text, none of it a string resource's name.
 */
@RunWith(RobolectricTestRunner::class)
// The screen and graphics of the README's start command (AppStart).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class)
class GiftScreensTest {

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

    @Test
    fun giftScreensShowReadableText() {
        val main = driver.startToMain()
        // The gift box: its events section with the running events' time left.
        val gift = driver.tap(main.findViewById(AppDriver.id(main, "giftButton"))!!)!!
        assertEquals("GiftActivity", gift.javaClass.simpleName)
        driver.settleUntil(Duration.ofSeconds(20)) { AppDriver.texts(gift.window.decorView).any { it.endsWith(" left") } }
        val giftTexts = AppDriver.texts(gift.window.decorView)
        assertTrue(giftTexts.toString(), "Events" in giftTexts && giftTexts.any { it.endsWith(" days left") })
        assertEquals(listOf<String>(), AppDriver.namesShown(gift.window.decorView))

        // The first event's row (its title is an image: the Spring reading event, the sooner to end) opens
        // the event's page with its modules (its raffle, its series).
        fun eventRows(v: View): List<View> = when {
            v.id == AppDriver.id(gift, "rootGiftEvent") && v.isShown -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { eventRows(v.getChildAt(it)) }
            else -> emptyList()
        }
        driver.settle(Duration.ofMillis(600)) // the rows' repeat-tap guard
        var opened = driver.tap(eventRows(gift.window.decorView).first())
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { opened = opened ?: driver.followStarted(); opened != null })
        val event = opened!!
        assertEquals("EventActivity", event.javaClass.simpleName)
        val modules = event.findViewById<RecyclerView>(AppDriver.id(event, "eventRecyclerview"))!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(20)) { (modules.adapter?.itemCount ?: 0) > 3 })
        val rows = (0 until modules.adapter!!.itemCount).flatMap { i ->
            modules.scrollToPosition(i)
            driver.settle(Duration.ofMillis(100))
            modules.findViewHolderForAdapterPosition(i)?.itemView?.let { AppDriver.texts(it) }.orEmpty()
        }
        assertTrue(rows.toString(), rows.containsAll(listOf("Spring raffle", "Moonlit Garden")))
        event.finish()
        gift.finish()
        driver.settle(Duration.ofMillis(500))

        // The event centre lists the same events with their state.
        val center = driver.bringUp(Intent(main, EventCenterActivity::class.java))!!
        driver.settleUntil(Duration.ofSeconds(20)) { "Iron Comet launch" in AppDriver.texts(center.window.decorView) }
        val centerTexts = AppDriver.texts(center.window.decorView)
        assertTrue(centerTexts.toString(), "Spring reading event" in centerTexts && "Ongoing" in centerTexts)
        assertEquals(listOf<String>(), AppDriver.namesShown(center.window.decorView))
        center.finish()
        driver.settle(Duration.ofMillis(500))

        // The campaign tab shows its event.
        val tabs = main.findViewById<ViewGroup>(AppDriver.id(main, "mainViewPagerTabLayout"))!!
        driver.tap((0 until tabs.childCount).map { tabs.getChildAt(it) }.first { "Spring reading event" in AppDriver.texts(it) })
        fun page() = (main.findViewById<InfiniteViewPager>(AppDriver.id(main, "mainViewPager"))!!.currentObject as Fragment).requireView()
        driver.settleUntil(Duration.ofSeconds(20)) { "Read three episodes and collect a free ticket." in AppDriver.texts(page()) }
        assertTrue(AppDriver.texts(page()).any { it.endsWith(" days left") })
        assertEquals(listOf<String>(), AppDriver.namesShown(page()))
    }
}
