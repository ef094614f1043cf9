/*
 * Points the app's network stack at StandInServer through the app.server system property, then
 * starts the pref, network and api modules. It loads event 501 through EventRepository2 and checks
 * the row order from header to bottom, plus the fields of the one top module.
 */
package com.obnevik.kakaowebtoon.framework.repository.event

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.di.getApiModule
import com.obnevik.kakaowebtoon.framework.di.getNetworkModule
import com.obnevik.kakaowebtoon.framework.di.getPrefModule
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventApiExtra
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
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import java.util.concurrent.TimeUnit

/** The event page's rows, built from the stand-in server's event modules. */
@RunWith(RobolectricTestRunner::class)
class EventRepository2Test {

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.setContext(app)
        StandInServer.start(0)
        // Set before Koin starts and cleared in tearDown, so no later test sees this server's
        // address.
        System.setProperty("app.server", StandInServer.url)
        // The main-thread scheduler becomes trampoline, so any observeOn(mainThread) in the chain
        // runs inline and blockingGet does not wait on a looper the test never idles.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        startKoin {
            androidContext(app)
            modules(getPrefModule(), getNetworkModule(), getApiModule())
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
    fun eventPageStartsWithItsTopModuleAndEndsWithItsNotice() {
        val rows = EventRepository2().getData("event", PagingKey.defaultType, EventApiExtra(eventId = 501))
            .timeout(20, TimeUnit.SECONDS).blockingGet()
        assertTrue(rows.first() is EventViewData.EventHeader)
        // single() fails if the page has zero top modules or more than one.
        val top = rows.filterIsInstance<EventViewData.EventTopModule>().single()
        assertEquals("Spring reading event", top.title)
        // The campaign title that the page's tracking sends is kept under its own name.
        assertEquals("Spring reading event", top.questCampaignTitle)
        assertEquals(1, rows.filterIsInstance<EventViewData.EventImageItem>().size)
        assertTrue(rows.last() is EventViewData.BottomData)
    }
}
