package com.obnevik.kakaowebtoon.app.mypage

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.menu.Screens
import com.obnevik.kakaowebtoon.app.PodoApplication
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
 * Subscriptions: a series subscribed on the event page is listed in the subscription manager that
 * the my-page tab's manage button opens, a row each beside another subscribed series; the manager's
 * item menu unsubscribes it at the server, and the my-page tab, back in front, lists only the other.
 */
@RunWith(RobolectricTestRunner::class)
// The screen and graphics of the README's start command (AppStart), as MyPageTabTest taps its sub tabs.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class)
class SubscribeManageTest {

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
    private val subscriptions = LinkedHashMap<Long, JsonObject>()

    @Before
    fun setUp() {
        synchronized(StandInServer.store) { subscriptions.putAll(StandInServer.store.subscriptions) }
    }

    @After
    fun tearDown() {
        driver.finishAll()
        stopKoin()
        synchronized(StandInServer.store) {
            StandInServer.store.subscriptions.clear()
            StandInServer.store.subscriptions.putAll(subscriptions)
        }
    }

    private fun texts(view: View) = AppDriver.texts(view)

    /** The row of [list] whose texts hold [text], scrolled to as a user scrolls. */
    private fun row(list: RecyclerView, text: String): View? {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            driver.settle(Duration.ofMillis(100))
            val view = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (text in texts(view)) return view
        }
        return null
    }

    /** The manager's shown list (its first tab: the series being read). */
    private fun managerList(manager: Activity): RecyclerView {
        fun find(v: View): RecyclerView? = when {
            v is RecyclerView && v.isShown && v.getGlobalVisibleRect(android.graphics.Rect()) -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(manager.window.decorView)!!
    }

    @Test
    fun aSeriesSubscribedOnTheEventPageIsManagedFromMyPageAndItsMenuUnsubscribesIt() {
        val main = driver.startToMain()
        driver.signIn(main)
        driver.openLink("podoteng://event?event_id=501")
        val event = driver.shown.last { it.javaClass.simpleName == "EventActivity" }
        val page = event.findViewById<RecyclerView>(AppDriver.id(event, "eventRecyclerview"))!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { page.adapter!!.itemCount > 3 })
        val series = row(page, "Moonlit Garden") ?: error("no Moonlit Garden on the event page")
        driver.tap(series.findViewById<View>(AppDriver.id(event, "likeButton"))!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { StandInServer.store.isSubscribed(101) })
        // Earlier, the user subscribed to Iron Comet too (kept by the stand-in server).
        synchronized(StandInServer.store) {
            StandInServer.store.subscriptions[102L] = JsonObject().apply {
                addProperty("createdDateTime", StandInServer.store.now()); addProperty("notificationEnabled", true)
                addProperty("follow", true); addProperty("up", false)
            }
        }
        event.onBackPressed()
        driver.settle(Duration.ofSeconds(1))

        // The my-page tab's subscriptions: their manage button opens the manager.
        val subTabs = MyPageTabTest.myPageSubTabs(driver, main)
        driver.settleUntil(Duration.ofSeconds(5)) { subTabs.width > 0 }
        MyPageTabTest.tapTab(driver, subTabs, 1)
        val label = main.getString(main.resources.getIdentifier("library_edit_button", "string", main.packageName))
        assertTrue(MyPageTabTest.fragmentTexts(main, "MyKeepFragment").toString(),
            driver.settleUntil(Duration.ofSeconds(20)) {
                AppDriver.shownText(main.window.decorView, label) != null && "更新至 Morning comes" in MyPageTabTest.fragmentTexts(main, "MyKeepFragment")
            })
        driver.settle(Duration.ofMillis(600)) // the button's repeat-tap guard
        val manager = driver.tap(driver.tapTarget(main.window.decorView, label)) ?: error("the manage button opens nothing")
        assertEquals("SubscribeManageActivity", manager.javaClass.simpleName)

        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { row(managerList(manager), "Moonlit Garden") != null })
        assertEquals(listOf<String>(), AppDriver.namesShown(manager.window.decorView))
        // Each series is a row with a small cover: both titles show whole at once, from the list's top.
        managerList(manager).scrollToPosition(0)
        driver.settle(Duration.ofMillis(300))
        val seen = android.graphics.Rect()
        assertEquals(setOf("Moonlit Garden", "Iron Comet"), listOf("Moonlit Garden", "Iron Comet").filter { t ->
            AppDriver.shownText(managerList(manager), t)?.let { it.getGlobalVisibleRect(seen) && seen.height() == it.height } == true
        }.toSet())
        // A long press opens the item's menu; its unsubscribe removes the series.
        val item = row(managerList(manager), "Moonlit Garden")!!
        item.findViewById<View>(AppDriver.id(manager, "rootLayout"))!!.performLongClick()
        driver.settle(Duration.ofMillis(300))
        val menu = Screens.fragments(manager)
            .first { it.tag == "SubscribePopupDialogFragment" } as DialogFragment
        driver.tap(menu.requireDialog().findViewById<View>(AppDriver.id(manager, "cancelSubscribeButton"))!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { !StandInServer.store.isSubscribed(101) })
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { row(managerList(manager), "Moonlit Garden") == null })

        // Kept: back on the my-page tab (the manager's back button), its subscriptions list Iron Comet's card
        // (its next episode) and no longer Moonlit Garden's (its update line).
        driver.tap(manager.findViewById<View>(AppDriver.id(manager, "backButton"))!!)
        assertTrue(manager.isFinishing)
        assertTrue(MyPageTabTest.fragmentTexts(main, "MyKeepFragment").toString(), driver.settleUntil(Duration.ofSeconds(10)) {
            MyPageTabTest.fragmentTexts(main, "MyKeepFragment").let { "Ignition" in it && "更新至 Morning comes" !in it }
        })
    }
}
