package com.obnevik.kakaowebtoon.app.home

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.id
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.texts
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.home.more.HomeMoreFragment
import com.obnevik.kakaowebtoon.app.home.more.ticket.HomeTicketHistoryActivity
import com.obnevik.kakaowebtoon.app.menu.Screens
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
import java.time.Duration

/**
 * The content home's tickets, signed in: the more menu's ticket history with the tickets that the
 * stand-in server computes for the user, the ticket shop that a paid episode leads to and its
 * purchase ending unpaid, and the cancel screen of a bought ticket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class)
class HomeTicketsTest {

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

    /** A content's home from its link (content 101's unless told), signed in, once its title is in. */
    private fun openSignedInHome(link: String = "podoteng://content/moonlit-garden/101", title: String = "Moonlit Garden"): Activity {
        driver.throughOnboarding(driver.openLink(link))
        var home: Activity? = null
        driver.settleUntil(Duration.ofSeconds(30)) {
            driver.throughOnboarding(driver.followStarted())
            home = driver.shown.lastOrNull { it is HomeActivity && !it.isFinishing }
            home != null
        }
        home ?: error("no content home among ${driver.shown.map { it.javaClass.simpleName }}")
        assertTrue(driver.settleUntil(Duration.ofSeconds(20)) { HomeTest.text(home!!, "titleTextView") == title })
        driver.signIn(home!!)
        driver.settle(Duration.ofMillis(600))
        return home!!
    }

    /** Taps [button] of the home's more menu; the activity that it opens. */
    private fun fromMoreMenu(home: Activity, button: String): Activity? {
        driver.tap(home.findViewById<View>(id(home, "moreButton"))!!)
        val more = Screens.dialogs(home).firstOrNull { it is HomeMoreFragment } ?: error("no more menu: ${Screens.dialogs(home)}")
        driver.settle(Duration.ofMillis(600))
        var opened = driver.tap(more.requireView().findViewById<View>(id(home, button))!!)
        driver.settleUntil(Duration.ofSeconds(5)) { opened = opened ?: driver.followStarted(); opened != null }
        return opened
    }

    /** The history's row whose count text is [text] (null while it is not laid out). */
    /** The list row that shows [text] (a ticket history's or the download screen's; null while it is not laid out). */
    private fun rowOf(screen: View, text: String): View? = AppDriver.shownText(screen, text)?.parent as? View

    /** "label: value" when the label and its value both show on one line, the value after the label. */
    private fun line(screen: Activity, label: String, value: String = label + "TextView"): String? {
        val l = screen.findViewById<android.widget.TextView>(id(screen, label))!!
        val v = screen.findViewById<android.widget.TextView>(id(screen, value))!!
        return "${l.text}: ${v.text}".takeIf { l.isShown && v.isShown && v.top + v.baseline == l.top + l.baseline && v.left > l.right }
    }

    @Test
    fun theMoreMenusTicketHistoryShowsTheUsersTickets() {
        val home = openSignedInHome()
        val history = fromMoreMenu(home, "ticketHistoryButton")
        assertEquals(HomeTicketHistoryActivity::class.java.name, history?.javaClass?.name)
        val screen = history!!.window.decorView
        // data.json's rental purchase of content 101 and the content's wait-for-free ticket, under the counts' header.
        val ok = driver.settleUntil(Duration.ofSeconds(15)) {
            AppDriver.shownText(screen, "3 rental tickets") != null && AppDriver.shownText(screen, "1 wait-for-free tickets") != null }
        assertTrue("history: ${texts(screen)}", ok)
        assertTrue("《Moonlit Garden》阅读券详情" in texts(screen))
        // The counts' card names each count: the user's keep tickets, their rental tickets and the wait-for-free kind.
        val label = { name: String -> screen.findViewById<android.widget.TextView>(id(history, name))?.takeIf { it.isShown }?.text?.toString() }
        assertEquals(listOf("Keep tickets", "Rental tickets", "Wait-for-free ticket"), listOf("possession", "tvRent", "waitForFree").map(label))

        // The card's buy button opens the content's ticket shop.
        val buy = screen.findViewById<android.widget.TextView>(id(history, "buyButton"))!!
        assertEquals("Buy tickets", buy.text.toString())
        var shop = driver.tap(buy)
        driver.settleUntil(Duration.ofSeconds(5)) { shop = shop ?: driver.followStarted(); shop != null }
        assertEquals(TicketPurchaseActivity::class.java.name, shop?.javaClass?.name)
        assertEquals("101", shop!!.intent.getStringExtra(TicketPurchaseActivity.KEY_WEBTOON_ID))
    }

    @Test
    fun aBoughtTicketsCancelScreenShowsThePurchaseAndItsCancelIsKept() {
        try {
            val home = openSignedInHome()
            val history = fromMoreMenu(home, "ticketHistoryButton")!!
            val screen = history.window.decorView
            assertTrue(driver.settleUntil(Duration.ofSeconds(15)) { rowOf(screen, "3 rental tickets") != null })
            driver.settle(Duration.ofMillis(600))
            // The row's 'Cancel purchase' opens the purchase's cancel screen, its details loaded.
            val open = {
                var cancel = driver.tap(rowOf(screen, "3 rental tickets")!!.findViewById<View>(id(history, "cancelButton"))!!)
                driver.settleUntil(Duration.ofSeconds(5)) { cancel = cancel ?: driver.followStarted(); cancel != null }
                assertEquals(com.obnevik.kakaowebtoon.app.home.more.ticket.HomeTicketCancelActivity::class.java.name, cancel?.javaClass?.name)
                val ok = driver.settleUntil(Duration.ofSeconds(10)) { HomeTest.text(cancel!!, "purchaseNumberTextView") == "T-101-1" }
                assertTrue("cancel screen: ${texts(cancel!!.window.decorView)}", ok)
                cancel!!
            }
            var cancel: Activity? = open()
            assertEquals("Cancel purchase", HomeTest.text(cancel!!, "titleTextView"))
            // Each detail reads its label, the value at the end of its line. Three tickets at 2 cash each, none used:
            // all 6 come back.
            assertEquals(listOf("Order number: T-101-1", "Tickets bought: 3 tickets", "Tickets to refund: 3 tickets",
                "Price per ticket: 2 cash", "Cash paid: 6 cash", "Expired cash: -0 cash", "Cash to refund: 6"),
                listOf("purchaseNumber", "purchaseTicket", "refundTicket", "ticketCash", "refundCash", "cashExpired", "cashAble").map { line(cancel!!, it) })
            assertTrue(line(cancel!!, "purchaseDate")!!.startsWith("Purchase date: "))
            // The back button leaves for the history; the user comes back.
            driver.settle(Duration.ofMillis(600))
            driver.tap(cancel!!.findViewById<View>(id(cancel!!, "backButton"))!!)
            assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { cancel!!.isFinishing })
            driver.settle(Duration.ofMillis(600))
            cancel = open()

            driver.settle(Duration.ofMillis(600))
            driver.tap(cancel!!.findViewById<View>(id(cancel!!, "cancelButton"))!!)
            assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { Screens.dialogs(cancel!!).isNotEmpty() })
            driver.settle(Duration.ofMillis(600))
            Screens.tapInDialog(driver, cancel!!, "confirmButton")
            val done = driver.settleUntil(Duration.ofSeconds(10)) { Screens.toast() == "The purchase was cancelled" }
            assertTrue("toast: ${Screens.toast()}", done)
            assertTrue("T-101-1" in standin.server.StandInServer.store.refundedPurchases)
        } finally {
            standin.server.StandInServer.store.refundedPurchases.remove("T-101-1")
        }
    }

    /** The home's download screen, its rows in. */
    private fun openDownloads(home: Activity): Activity {
        val download = fromMoreMenu(home, "downloadButton")
        assertEquals(com.obnevik.kakaowebtoon.app.home.download.HomeEpisodeDownloadActivity::class.java.name, download?.javaClass?.name)
        val rows = download!!.findViewById<RecyclerView>(id(download, "episodeList"))!!
        val ok = driver.settleUntil(Duration.ofSeconds(10)) { (rows.adapter?.itemCount ?: 0) >= 5 }
        assertTrue("rows: ${texts(download.window.decorView)}", ok)
        // The first open tells that downloads go when the app's data is cleared: the user takes note.
        if (driver.settleUntil(Duration.ofSeconds(3)) { Screens.dialogs(download).any { it is com.obnevik.kakaowebtoon.app.popup.CommonBottomHintDialog2Fragment } }) {
            driver.settle(Duration.ofMillis(600))
            val hint = Screens.dialogs(download).first { it is com.obnevik.kakaowebtoon.app.popup.CommonBottomHintDialog2Fragment }
            driver.tap(driver.tapTarget(hint.requireView(), "Got it"))
        }
        return download
    }

    /** The status text of the download row whose title is [title]. */
    private fun downloadTag(screen: View, title: String): String? =
        rowOf(screen, title)?.findViewById<android.widget.TextView>(screen.resources.getIdentifier("regDateTextView", "id", screen.context.packageName))?.text?.toString()

    /** Taps the download button of the row whose title is [title]. */
    private fun tapDownload(a: Activity, title: String): Activity? =
        driver.tap(rowOf(a.window.decorView, title)!!.findViewById<View>(id(a, "downloadLoadingView"))!!)

    @Test
    fun aPaidEpisodeLeadsToTheTicketShopWhosePurchaseEndsUnpaid() {
        val home = openSignedInHome("podoteng://content/the-last-library/103", "The Last Library")
        val list = home.findViewById<RecyclerView>(id(home, "episodeList"))!!
        // The Last Library's paid episode, locked: the user holds none of its tickets.
        val row = { HomeTest.episodeRows(list).firstOrNull { HomeTest.rowTitle(it) == "The index" } }
        assertTrue("rows: ${HomeTest.episodeRows(list).map(HomeTest::rowTitle)}", driver.settleUntil(Duration.ofSeconds(20)) { row() != null })
        // The row lies below the peeking episode sheet: the user drags the sheet up.
        HomeTest.webtoonPage(home).page.bottomSheetBehavior!!.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        driver.settle(Duration.ofMillis(600))
        // The episode list opens the viewer on it, which asks for the episode's pass (on mobile data, once the user
        // agrees to read over it); the pass finds no ticket: the code opens the ticket shop.
        val viewer = driver.tap(row()!!.itemView)
        assertEquals("ViewerActivity", viewer?.javaClass?.simpleName)
        val ask = { Screens.dialogs(viewer!!).firstOrNull { it is com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetCenterDialogFragment } }
        assertTrue("dialogs: ${Screens.dialogs(viewer!!)}", driver.settleUntil(Duration.ofSeconds(15)) { ask() != null })
        assertTrue(texts(ask()!!.requireView()).contains(viewer.getString(com.tencent.podoteng.R.string.contenthome_wifi_popup)))
        driver.settle(Duration.ofMillis(600))
        var shop = Screens.tapInDialog(driver, viewer, "confirmButton")
        driver.settleUntil(Duration.ofSeconds(15)) { shop = driver.followStarted() ?: shop; shop is TicketPurchaseActivity }
        assertEquals(TicketPurchaseActivity::class.java.name, shop?.javaClass?.name)
        assertEquals("103", shop!!.intent.getStringExtra(TicketPurchaseActivity.KEY_WEBTOON_ID))
        val offers = shop!!.window.decorView
        val listed = driver.settleUntil(Duration.ofSeconds(10)) { AppDriver.shownText(offers, "1 tickets") != null && AppDriver.shownText(offers, "10 tickets") != null }
        assertTrue("offers: ${texts(offers)}", listed)
        // The counts' card names each count, the count at the end of its label's line.
        assertEquals(listOf("Locked episodes left: 2 episodes", "Keep tickets: 0 tickets", "Rental tickets: 1 tickets", "My cash: 0 cash"),
            listOf("epUnread" to "epUnreadTextView", "balancePossession" to "balancePossessionTextView",
                "balanceRental" to "balanceRentalTextView", "balanceCash" to "balanceCashTextView").map { line(shop!!, it.first, it.second) })

        // 10 tickets, more than the 2 locked episodes left: the code warns first, the user goes on.
        driver.settle(Duration.ofMillis(600))
        driver.tap(driver.tapTarget(offers, "10 tickets"))
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) {
            Screens.dialogs(shop!!).any { it is com.obnevik.kakaowebtoon.app.popup.TicketPurchaseBottomSheetDialogFragment } })
        driver.settle(Duration.ofMillis(600))
        Screens.tapInDialog(driver, shop!!, "confirmButton")
        val warn = { Screens.dialogs(shop!!).firstOrNull { it is com.obnevik.kakaowebtoon.app.popup.TicketPurchaseWarnDialogFragment } }
        assertTrue("dialogs: ${Screens.dialogs(shop!!)}", driver.settleUntil(Duration.ofSeconds(5)) { warn() != null })
        driver.settle(Duration.ofMillis(600))
        driver.tap(warn()!!.requireView().findViewById<View>(id(shop!!, "confirmButton"))!!)
        // The user holds no cash: the code's own path offers to add cash first.
        val noCash = driver.settleUntil(Duration.ofSeconds(5)) {
            Screens.dialogs(shop!!).any { it is com.obnevik.kakaowebtoon.app.popup.TicketPurchaseNoCashBottomSheetDialogFragment } }
        assertTrue("dialogs: ${Screens.dialogs(shop!!)}", noCash)
        driver.settle(Duration.ofMillis(600))
        var cash = Screens.tapInDialog(driver, shop!!, "confirmButton")
        driver.settleUntil(Duration.ofSeconds(5)) { cash = cash ?: driver.followStarted(); cash != null }
        assertEquals("CashAddActivity", cash?.javaClass?.simpleName)
        // The cash purchase goes to the billing stand-in, which answers unpaid: the code's failure toast.
        val amount = "100 cash"
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { AppDriver.shownText(cash!!.window.decorView, amount) != null })
        driver.settle(Duration.ofMillis(600))
        driver.tap((AppDriver.shownText(cash!!.window.decorView, amount)!!.parent as View).findViewById(id(cash!!, "cashButton"))!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { Screens.toast() == "支付失败" })
    }

    @Test
    fun anEpisodeDownloadsThroughTheAppsDownloadCodeOnceTheDeviceIsRegistered() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        try {
            val home = openSignedInHome()
            val download = openDownloads(home)
            val screen = download.window.decorView
            // The second episode's row shows its download control in the window with the first's, one line each.
            assertTrue("rows: ${texts(screen)}", driver.settleUntil(Duration.ofSeconds(5)) { downloadTag(screen, "Roses at midnight") == "Download" })
            driver.settle(Duration.ofMillis(600))
            // A device with free space (4 GB in 4 KB blocks) on its data partition, which the code checks first.
            org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000)
            tapDownload(download, "Roses at midnight")
            // The code asks before the first download (mobile data, this device's registration): the user agrees.
            val done = driver.settleUntil(Duration.ofSeconds(40)) {
                Screens.dialogs(download).firstNotNullOfOrNull { d ->
                    listOf("rightButtonTextView", "confirmButton").firstNotNullOfOrNull { d.view?.findViewById<View>(id(download, it)) }
                }?.let { driver.settle(Duration.ofMillis(600)); driver.tap(it) }
                downloadTag(screen, "Roses at midnight") == "Downloaded"
            }
            assertTrue("row: ${downloadTag(screen, "Roses at midnight")}", done)
            // The pages are in the user's download folder, as many as the local database counts for the episode.
            var stored = false
            kotlin.concurrent.thread {
                val uid = com.jalvania.kakaowebtoon.localdb.LocalDbManager.getInstance().getLoginUser().blockingGet().first().uid
                stored = com.obnevik.kakaowebtoon.framework.download.DownloadPathHelper.checkEpisodeDownloadFiles(101, 10102, uid)
            }.join()
            assertTrue("the episode's pages are not all stored", stored)
        } finally {
            org.robolectric.shadows.ShadowStatFs.reset()
            standin.server.StandInServer.store.devices.clear()
            com.jalvania.kakaowebtoon.localdb.AppDatabase.getInstance(app).close()
            com.jalvania.kakaowebtoon.localdb.forgetDatabase(com.jalvania.kakaowebtoon.localdb.AppDatabase::class.java)
        }
    }
}
