package com.obnevik.kakaowebtoon.app.event

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.event.holder.EventCustomLuckyDrawViewHolder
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Events: an event link opens the event page with the modules that the stand-in server builds
 * from data.json's event, whose raffle draws a prize by the server's rule (the prize with the most
 * left); the draws are the user's records. A lucky-draw link plays the user's tickets until its
 * prizes are gone; a played ticket's page leads to the user's reward history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class EventTest {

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
        // The stand-in server keeps the draws and the prizes' stock: each test starts from data.json.
        AppDriver.stopServer()
        AppDriver.startServer()
    }


    /** Opens [uri] as a tapped link does, and returns the activity named [screen] that it brings up. */
    private fun link(uri: String, screen: String): Activity {
        driver.openLink(uri)
        return driver.shown.lastOrNull { it.javaClass.simpleName == screen && !it.isFinishing }
            ?: error("$uri showed ${driver.shown.map { it.javaClass.simpleName }}")
    }

    private fun texts(activity: Activity) = AppDriver.texts(activity.window.decorView)

    private fun dialogTexts(activity: Activity, tag: String): List<String> {
        val dialog = (activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { it.tag == tag } as DialogFragment? ?: return emptyList()
        return AppDriver.texts(dialog.requireDialog().window!!.decorView)
    }

    /** The event page's raffle module: scrolled to, as a user scrolls down the page. */
    private fun raffle(event: Activity): EventCustomLuckyDrawViewHolder {
        val list = event.findViewById<RecyclerView>(AppDriver.id(event, "eventRecyclerview"))!!
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            driver.settle(Duration.ofMillis(100))
            val holder = list.findViewHolderForAdapterPosition(i)
            if (holder is EventCustomLuckyDrawViewHolder) return holder
        }
        error("no raffle on the event page: ${texts(event)}")
    }

    private fun View.child(name: String): View = findViewById<View>(resources.getIdentifier(name, "id", context.packageName))!!

    /** Leaves [screen] with its back button [name], as a user does. */
    private fun back(screen: Activity, name: String = "backButton") {
        driver.settle(Duration.ofMillis(600)) // the buttons' repeat-tap guard
        driver.tap(screen.findViewById<View>(AppDriver.id(screen, name))!!)
        assertTrue("${screen.javaClass.simpleName} stays open", screen.isFinishing)
    }

    /** Taps the raffle's draw button and lets the panel spin and stop. */
    private fun draw(event: Activity) {
        driver.tap(raffle(event).itemView.child("panelDrawLayout"))
        driver.settle(Duration.ofSeconds(4))
    }

    @Test
    fun anEventLinkShowsItsModulesAndItsRaffleDrawsThePrizeWithTheMostLeftIntoTheRecords() {
        val event = link("podoteng://event?event_id=501", "EventActivity")
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { "Spring reading event" in texts(event) })

        // Signed out, the raffle offers no tickets and a draw asks for the sign-in.
        assertTrue(texts(event).toString(), "抽奖券：0张" in AppDriver.texts(raffle(event).itemView))
        driver.tap(raffle(event).itemView.child("panelDrawLayout"))
        driver.signIn(event)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { "抽奖券：2张" in AppDriver.texts(raffle(event).itemView) })
        assertTrue("Spring raffle" in AppDriver.texts(raffle(event).itemView))

        // The first draw: Spring cash has the most left (3).
        draw(event)
        assertTrue(dialogTexts(event, "LotteryResult").toString(), "Spring cash" in dialogTexts(event, "LotteryResult"))
        driver.tap(((event as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .first { it.tag == "LotteryResult" } as DialogFragment).requireDialog().findViewById<View>(AppDriver.id(event, "btnRight"))!!)
        assertTrue("抽奖券：1张" in AppDriver.texts(raffle(event).itemView))

        // The raffle's records: the tickets left and the draw.
        val records = driver.tap(raffle(event).itemView.child("exchangeRecord"))!!
        assertEquals("LotteryRecordActivity", records.javaClass.simpleName)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { "Spring cash" in texts(records) })
        assertTrue(texts(records).toString(), "1张" in texts(records))
        back(records, "img_commonTitle_back")

        // A raffle result link (as the winning notice carries it) shows the user's drawn prize.
        val result = link("podoteng://raffle?uid=7001&reward_id=50113", "RaffleActivity")
        assertTrue(texts(result).toString(), driver.settleUntil(Duration.ofSeconds(10)) { "Spring cash" in texts(result) })
        assertEquals(listOf<String>(), AppDriver.namesShown(result.window.decorView))
        back(result)
    }

    @Test
    fun theRaffleWithoutTicketsShowsTheCodesMessageAndDrawsNothing() {
        val event = link("podoteng://event?event_id=501", "EventActivity")
        driver.signIn(event)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { "抽奖券：2张" in AppDriver.texts(raffle(event).itemView) })
        draw(event)
        dismissResult(event)
        // The second draw: Moonlit Garden tickets and Spring cash both have 2 left; the first listed is drawn.
        draw(event)
        assertTrue(dialogTexts(event, "LotteryResult").toString(), "Moonlit Garden tickets" in dialogTexts(event, "LotteryResult"))
        dismissResult(event)
        assertTrue("抽奖券：0张" in AppDriver.texts(raffle(event).itemView))

        val toasts = ShadowToast.shownToastCount()
        draw(event)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        // The code's toast is a custom view that holds the message.
        assertEquals(listOf("请先获取夺宝券"), AppDriver.texts(ShadowToast.getLatestToast().view!!))
        assertTrue(dialogTexts(event, "LotteryResult").isEmpty())
    }

    private fun dismissResult(event: Activity) {
        val dialog = (event as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .first { it.tag == "LotteryResult" } as DialogFragment
        driver.tap(dialog.requireDialog().findViewById<View>(AppDriver.id(event, "btnRight"))!!)
    }

    /** The texts of the dialogs shown over [activity] (its fragments' and their children's). */
    private fun dialogs(activity: Activity): List<String> = (activity as FragmentActivity).supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }
        .filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
        .flatMap { AppDriver.texts(it.requireDialog().window!!.decorView) }

    @Test
    fun aLuckyDrawLinkPlaysEachTicketAndTheSoldOutDrawShowsTheCodesPopup() {
        val lottery = link("podoteng://luckydraw?draw_id=5022&reward_id=5021", "LotteryActivity")
        driver.signIn(lottery)
        val start = lottery.findViewById<android.widget.TextView>(AppDriver.id(lottery, "startButton"))!!
        assertTrue(texts(lottery).toString(), driver.settleUntil(Duration.ofSeconds(10)) { start.hasOnClickListeners() })

        // The first ticket: Launch cash and the ticket both have one left; the first listed is drawn
        // (the code shows cash by its amount).
        driver.tap(start)
        assertTrue(texts(lottery).toString(), driver.settleUntil(Duration.ofSeconds(10)) {
            texts(lottery).containsAll(listOf("100", "Cash won!"))
        })
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { start.text.toString() == "继续抽奖" })
        // The lottery screen's texts are readable: none reads as a string resource's name.
        assertEquals(listOf<String>(), AppDriver.namesShown(lottery.window.decorView))
        // The next ticket (a moment later: the code drops a second tap within 500 ms): only the Iron
        // Comet ticket is left (the code shows a ticket by its series).
        driver.settle(Duration.ofMillis(600))
        driver.tap(start)
        assertTrue(texts(lottery).toString(), driver.settleUntil(Duration.ofSeconds(10)) {
            texts(lottery).containsAll(listOf("Iron Comet", "You won!"))
        })
        // The chained draw is revealed as the first was: the slot machine's dividers, hidden by the
        // tap, frame the new prize again.
        val divider = lottery.findViewById<View>(AppDriver.id(lottery, "topDividerView"))!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { divider.visibility == View.VISIBLE })
        back(lottery)
        driver.finishAll()

        // The third ticket finds every prize gone: the draw can't be joined (the code's popup).
        val again = link("podoteng://luckydraw?draw_id=5022&reward_id=5021", "LotteryActivity")
        driver.signIn(again)
        assertTrue(dialogs(again).toString(), driver.settleUntil(Duration.ofSeconds(10)) { "You cannot take part in this event." in dialogs(again) })

        // A played ticket's link shows what it won; the page's history button lists the user's rewards
        // (the latest first, with the draw it came from).
        val played = link("podoteng://luckydraw?draw_id=5022&reward_id=5021&luckydraw_id=50221", "LotteryActivity")
        assertTrue(texts(played).toString(), driver.settleUntil(Duration.ofSeconds(10)) {
            played.findViewById<View>(AppDriver.id(played, "rewardHistoryTextView"))?.isShown == true
        })
        val history = driver.tap(played.findViewById(AppDriver.id(played, "rewardHistoryTextView"))!!)!!
        assertEquals("LotteryTicketRecordActivity", history.javaClass.simpleName)
        assertTrue(texts(history).toString(), driver.settleUntil(Duration.ofSeconds(10)) {
            texts(history).containsAll(listOf("Iron Comet ticket", "Iron Comet launch draw"))
        })
        back(history, "img_commonTitle_back")
    }
}
