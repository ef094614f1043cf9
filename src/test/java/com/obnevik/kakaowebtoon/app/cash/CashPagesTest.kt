package com.obnevik.kakaowebtoon.app.cash

import android.content.Intent
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.texts
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.menu.Screens
import com.obnevik.kakaowebtoon.app.menu.tortenix.AutoPayInfoActivity
import com.obnevik.kakaowebtoon.app.menu.tortenix.receipt.CashReceiptActivity
import com.obnevik.kakaowebtoon.app.web.PageLoadingWebView
import com.obnevik.kakaowebtoon.app.web.findView
import com.obnevik.kakaowebtoon.app.web.webView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.obj
import java.time.Duration

/**
 * The cash pages that the app loads as web pages: the billing host's auto-pay and cash receipt
 * pages (posted the user's session) and the cash-for-tasks offerwall, whose video task plays and
 * wins its cash from the partner's tracker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class, shadows = [PageLoadingWebView::class])
class CashPagesTest {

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
        StandInServer.store.cashOrders.clear()
        StandInServer.store.offerViews.clear()
        stopKoin()
    }

    @Test
    fun theAutoPayAndCashReceiptPagesShowTheUsersRecords() {
        val menu = Screens.signedInMenu(driver)
        // Nothing in the app opens the auto-pay page: its own intent.
        val autoPay = driver.bringUp(Intent(menu, AutoPayInfoActivity::class.java))!!
        assertTrue("no auto-pay page: ${texts(autoPay.window.decorView)}",
            driver.settleUntil(Duration.ofSeconds(10)) { "Auto-pay" in texts(autoPay.window.decorView) })
        val autoPayPage = PageLoadingWebView.of(webView(autoPay)).pages.values.single()
        assertTrue(autoPayPage, autoPayPage.contains("Stand-in Reader") && autoPayPage.contains("Auto-pay is not in use."))
        autoPay.finish()

        // A paid cash order (billing never pays one: the test sets it) is the user's receipt. The
        // receipt rows that open this page need cash records, so its own intent opens it.
        StandInServer.store.cashOrders += obj("paymentId" to "P77", "iapProductId" to "cash_500", "paid" to true)
        val receipts = driver.bringUp(Intent(menu, CashReceiptActivity::class.java))!!
        assertTrue("no receipts page: ${texts(receipts.window.decorView)}",
            driver.settleUntil(Duration.ofSeconds(10)) { "Cash receipts" in texts(receipts.window.decorView) })
        val receiptsPage = PageLoadingWebView.of(webView(receipts)).pages.values.single()
        assertTrue(receiptsPage, receiptsPage.contains("cash_500") && receiptsPage.contains("payment P77"))
    }

    @Test
    fun theCashForTasksPageListsItsTasksAndAWatchedVideoWinsItsCash() {
        driver.startToMain()
        val tasks = driver.openLink("podoteng://jalmetix")!!
        assertEquals("JalmeTixActivity", tasks.javaClass.simpleName)
        val web = PageLoadingWebView.of(webView(tasks))
        assertTrue("no offerwall page: ${web.loaded}", driver.settleUntil(Duration.ofSeconds(10)) { web.pages.isNotEmpty() })
        val page = web.pages.values.single()
        assertTrue(page, page.contains("Watch the Moonlit Garden trailer · +5 cash") && page.contains("Install the Night Reader timer · +30 cash"))

        // The video task's button, as the page calls the app's bridge (JavaScript does not run here).
        val call = Regex("kakaowebtoon\\.playVideo\\(\"([^\"]*)\", \"([^\"]*)\", \"([^\"]*)\", \"([^\"]*)\"\\)").find(page)!!.groupValues
        (web.getJavascriptInterface("kakaowebtoon") as JalmeTixWebInterface).playVideo(call[1], call[2], call[3], call[4])
        driver.settle(Duration.ofMillis(300))
        val video = driver.followStarted() as FragmentActivity
        assertEquals("JalmeTixVideoActivity", video.javaClass.simpleName)
        // The video plays to its end (Robolectric's player plays nothing: the end comes from the test).
        val player = findView(video.window.decorView) { it is VideoView } as VideoView
        shadowOf(player).onCompletionListener.onCompletion(null)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { video.isFinishing })
        assertEquals(mapOf("offer-601" to 5), StandInServer.store.offerViews)
        // The page is asked to reload itself (it then shows the task as done).
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { web.lastEvaluatedJavascript?.contains("kakaowebtoonWeb.reload") == true })
    }
}
