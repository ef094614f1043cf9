/*
 * Serves the schedule tab's completed list from StandInServer through the real pref, network and
 * api modules, with the server's url set as the app.server property. It checks the list shape for
 * a three-column grid: a header first, then one NORMAL card for content 104, then EMPTY cells
 * padding that card's row.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.extra.CompleteApiExtra
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.di.getApiModule
import com.obnevik.kakaowebtoon.framework.di.getNetworkModule
import com.obnevik.kakaowebtoon.framework.di.getPrefModule
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData.ItemType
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

/** The completed-webtoon list of the schedule tab, mapped from the stand-in server's answer. */
@RunWith(RobolectricTestRunner::class)
class ScheduleWebtoonRemoteDataSourceTest {

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.setContext(app)
        StandInServer.start(0)
        // The server address setting that the network module builds each interface against.
        System.setProperty("app.server", StandInServer.url)
        startKoin {
            androidContext(app)
            modules(getPrefModule(), getNetworkModule(), getApiModule())
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        // The property is cleared after the server stops, so the next test in the process starts
        // without it.
        StandInServer.stop()
        System.clearProperty("app.server")
    }

    @Test
    fun completedCardsComeAfterTheHeaderAndEmptyCellsFillTheLastRow() {
        // spanCount 3 sets the grid width: one card in column 0 leaves columns 1 and 2, filled by
        // empty_1 and empty_2.
        val list = ScheduleWebtoonRemoteDataSource()
            .getData("complete", PagingKey.defaultType, CompleteApiExtra(spanCount = 3))
            .timeout(20, TimeUnit.SECONDS).blockingGet()

        assertTrue(list.first() is ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteHeaderData)
        val rows = list.filterIsInstance<ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData>()
        // The one completed series is a normal card in column 0; two empty cells close its row.
        val card = rows.single { it.itemType == ItemType.NORMAL }
        assertEquals(104L, card.contentId)
        assertEquals("Summer at Nine", card.title)
        assertEquals("romance", card.tag)
        assertEquals(0, card.spanPosition)
        assertEquals(listOf("empty_1", "empty_2"), rows.filter { it.itemType == ItemType.EMPTY }.map { it.itemId })
        // Outside Korea no company-info footer follows.
        assertEquals(1 + rows.size, list.size)
    }
}
