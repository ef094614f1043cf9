package com.obnevik.kakaowebtoon.app.mypage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.time.Duration

/**
 * Subscriptions: a series subscribed on the event page is listed in the subscription manager,
 * whose item menu unsubscribes it at the server; the manager opened again lists none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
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
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun tearDown() {
        driver.finishAll()
        stopKoin()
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

    private fun manager(): Activity =
        driver.bringUp(Intent().setClassName(app, "com.obnevik.kakaowebtoon.app.mypage.keep.SubscribeManageActivity"))!!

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
    fun aSeriesSubscribedOnTheEventPageIsListedAndItsMenuUnsubscribesIt() {
        driver.bringUp(
            Intent(Intent.ACTION_VIEW, Uri.parse("podoteng://event?event_id=501"))
                .setClassName(app, "com.obnevik.kakaowebtoon.app.scheme.ProcessUrlSchemeActivity")
        )
        val event = driver.shown.last { it.javaClass.simpleName == "EventActivity" }
        driver.signIn(event)
        val page = event.findViewById<RecyclerView>(AppDriver.id(event, "eventRecyclerview"))!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { page.adapter!!.itemCount > 3 })
        val series = row(page, "Moonlit Garden") ?: error("no Moonlit Garden on the event page")
        driver.tap(series.findViewById<View>(AppDriver.id(event, "likeButton"))!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { StandInServer.store.isSubscribed(101) })

        val manager = manager()
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { row(managerList(manager), "Moonlit Garden") != null })
        // A long press opens the item's menu; its unsubscribe removes the series.
        val item = row(managerList(manager), "Moonlit Garden")!!
        item.findViewById<View>(AppDriver.id(manager, "rootLayout"))!!.performLongClick()
        driver.settle(Duration.ofMillis(300))
        val menu = (manager as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .first { it.tag == "SubscribePopupDialogFragment" } as DialogFragment
        driver.tap(menu.requireDialog().findViewById<View>(AppDriver.id(manager, "cancelSubscribeButton"))!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { !StandInServer.store.isSubscribed(101) })
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { row(managerList(manager), "Moonlit Garden") == null })

        // Kept: the manager opened again lists no series.
        val again = manager()
        driver.settle(Duration.ofSeconds(2))
        assertFalse(texts(again.window.decorView).toString(), "Moonlit Garden" in texts(again.window.decorView))
    }
}
