package com.obnevik.kakaowebtoon.app.cash

import android.view.View
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.id
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.texts
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.menu.Screens
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.shownText
import com.obnevik.kakaowebtoon.app.menu.Screens.toast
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
import standin.server.StandInServer
import java.time.Duration

/**
 * Cash and tickets from the signed-in menu: the cash shop's products and a purchase that the
 * payment stand-in refuses, the tickets that the user holds, the ticket and cash histories of a user
 * who holds no records yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class CashAndTicketsTest {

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
    fun theCashShopListsItsProductsAndAPurchaseEndsUnpaid() {
        val menu = Screens.signedInMenu(driver)
        val shop = driver.tap(driver.tapTarget(menu.window.decorView, "Buy cash"))!!
        assertEquals("CashAddActivity", shop.javaClass.simpleName)
        // The first products of data.json's cash shop (the list shows as many as the screen holds).
        val amounts = listOf("100", "500").map { "$it cash" }
        assertTrue("the products do not show: ${texts(shop.window.decorView)}",
            driver.settleUntil(Duration.ofSeconds(10)) { texts(shop.window.decorView).containsAll(amounts) })
        assertEquals(listOf<String>(), AppDriver.namesShown(shop.window.decorView))

        driver.settle(Duration.ofMillis(600))
        // The product's button lies under its texts, across the whole row.
        val product = shownText(shop.window.decorView, amounts[0])!!.parent as View
        driver.tap(product.findViewById(id(shop, "cashButton"))!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { toast() == "支付失败" })
        val orders = StandInServer.store.cashOrders
        // The single tap creates exactly one order, for cash_100, and the order stays unpaid after
        // the refusal.
        assertEquals(1, orders.size)
        assertEquals("cash_100", orders[0].get("iapProductId").asString)
        assertFalse(orders[0].get("paid").asBoolean)
    }

    @Test
    fun myTicketsListsTheHeldTicketsAndTheHistoriesShowTheirEmptyStates() {
        val menu = Screens.signedInMenu(driver)
        val tickets = driver.tap(driver.tapTarget(menu.window.decorView, "My tickets"))!!
        // data.json: Moonlit Garden's rental purchase of 3 tickets and its wait-for-free ticket; The Last Library's wait-for-free ticket.
        assertTrue("tickets: ${texts(tickets.window.decorView)}", driver.settleUntil(Duration.ofSeconds(10)) {
            // Moonlit Garden shows 4 (its 3 rental tickets plus 1 wait-for-free ticket), then The
            // Last Library shows 1 (its wait-for-free ticket), in that order.
            texts(tickets.window.decorView).filter { it.startsWith("Tickets: ") } == listOf("Tickets: 4", "Tickets: 1") })
        // The no-ticket empty-state text must not show while tickets are held.
        assertEquals(null, shownText(tickets.window.decorView, "暂无可使用的阅读券"))
        assertTrue(texts(tickets.window.decorView).containsAll(listOf("My tickets", "Moonlit Garden", "The Last Library")))
        assertEquals(listOf<String>(), AppDriver.namesShown(tickets.window.decorView))
        driver.settle(Duration.ofMillis(600))
        val old = driver.tap(tickets.findViewById<View>(id(tickets, "tv_myHistory"))!!)!!
        assertEquals("TicketHistoryOldActivity", old.javaClass.simpleName)
        // The history of a user with no records shows its empty state instead of rows.
        assertTrue("no empty state: ${texts(old.window.decorView)}",
            driver.settleUntil(Duration.ofSeconds(10)) { shownText(old.window.decorView, "No tickets received yet") != null })
        assertEquals(listOf<String>(), AppDriver.namesShown(old.window.decorView))

        // Each screen is left by its title bar's back button.
        driver.tap(old.findViewById<View>(id(old, "backButton"))!!)
        assertTrue(old.isFinishing)
        // The tickets screen is closed too, so the menu is on top again for the cash-history tap.
        driver.tap(tickets.findViewById<View>(id(tickets, "img_ticketMyHistory_back"))!!)
        assertTrue(tickets.isFinishing)
        driver.settle(Duration.ofMillis(600))
        val cash = driver.tap(driver.tapTarget(menu.window.decorView, "Cash history"))!!
        assertEquals("TorteNixActivity", cash.javaClass.simpleName)
        assertTrue("no empty states: ${texts(cash.window.decorView)}", driver.settleUntil(Duration.ofSeconds(10)) {
            // Both empty states must show: the one for added cash and the one for used cash.
            texts(cash.window.decorView).containsAll(listOf("No cash added yet.", "No cash used yet."))
        })
        assertTrue(texts(cash.window.decorView).containsAll(listOf("Cash history", "Cash balance", "Purchased cash", "Gift cash")))
        assertEquals(listOf<String>(), AppDriver.namesShown(cash.window.decorView))
        driver.settle(Duration.ofMillis(600))
        driver.tap(cash.findViewById<View>(id(cash, "backButton"))!!)
        assertTrue(cash.isFinishing)
    }
}
