/*
 * Points the network stack at StandInServer through app.server and registers TicketPurchaseService
 * beside the pref, network and api modules. It loads the purchase page for content 101 through
 * TicketPurchaseRepository2. The test reads the single header and the four packages in order,
 * checking ids, types, and the top and bottom marks that split the rental section from the
 * possession section.
 */
package com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.di.getApiModule
import com.obnevik.kakaowebtoon.framework.di.getNetworkModule
import com.obnevik.kakaowebtoon.framework.di.getPrefModule
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.serverapi.service.TicketPurchaseService
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import java.util.concurrent.TimeUnit

/** The ticket purchase page built from the stand-in server's answer. */
@RunWith(RobolectricTestRunner::class)
class TicketPurchaseRepository2Test {

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.setContext(app)
        StandInServer.start(0)
        System.setProperty("app.server", StandInServer.url)
        // Trampoline on the main-thread scheduler lets blockingGet finish without idling a looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        startKoin {
            androidContext(app)
            // The service is registered by the repository module, which is not in the build yet.
            modules(getPrefModule(), getNetworkModule(), getApiModule(), module { single { TicketPurchaseService() } })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        RxAndroidPlugins.reset()
        StandInServer.stop()
        System.clearProperty("app.server")
    }

    @Test
    fun purchasePageListsHeaderThenRentalAndPossessionPackages() {
        // The third argument is the content id as a string; the header must report it back as
        // 101L.
        val rows = TicketPurchaseRepository2().getData("ticket", PagingKey.defaultType, "101")
            .timeout(20, TimeUnit.SECONDS).blockingGet()
        val header = rows.filterIsInstance<TicketPurchaseHeaderViewData>().single()
        assertEquals(101L, header.contentId)
        // Content 101 has a wait-for-free and a paid episode that are not yet readable.
        assertEquals(2L, header.unreadLockedEpisodeCount)
        val packages = rows.filterIsInstance<TicketPurchaseContentViewData>()
        // Packages 1 and 2 are RENTAL and 3 and 4 are POSSESS, so isBottom is true for 2 and 4,
        // and false for 1 and 3.
        assertEquals(listOf(1L, 2L, 3L, 4L), packages.map { it.packageId })
        assertEquals(listOf(TicketPurchaseType.RENTAL, TicketPurchaseType.RENTAL, TicketPurchaseType.POSSESS, TicketPurchaseType.POSSESS), packages.map { it.type })
        // The last package of each kind closes its section.
        assertEquals(listOf(false, true, false, true), packages.map { it.isBottom })
        // Only the first package is checked for isTop; the flag on package 3, the first possession
        // package, is not asserted.
        assertTrue(packages.first().isTop)
    }
}
