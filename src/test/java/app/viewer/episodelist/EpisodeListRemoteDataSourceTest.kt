/*
 * Loads the viewer's episode list for content 101 from StandInServer through
 * EpisodeListRemoteDataSource and checks the rows it builds. startServer must finish before any
 * request. It sets the application context, starts the server on a free port, puts the server's
 * url in the app.server property, and makes the main scheduler a trampoline. Only then does it
 * start Koin with the preference, network and API modules. stopServer undoes each step so that
 * every case starts from a fresh server and a fresh Koin context.
 */
package app.viewer.episodelist

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.common.model.EpisodeSaleType
import app.datetime.toShortFormat
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.di.getApiModule
import com.obnevik.kakaowebtoon.framework.di.getNetworkModule
import com.obnevik.kakaowebtoon.framework.di.getPrefModule
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.episodelist.ViewerEpisodeListApiExtra
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The viewer's episode list (the chapter menu) as the stand-in server's content 101 gives it. */
@RunWith(RobolectricTestRunner::class)
class EpisodeListRemoteDataSourceTest {

    @Before
    fun startServer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.setContext(app)
        StandInServer.start(0)
        System.setProperty("app.server", StandInServer.url)
        // With a trampoline main scheduler, work handed to the main thread runs on the calling
        // thread, so blockingGet gets its result.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        startKoin {
            androidContext(app)
            modules(getPrefModule(), getNetworkModule(), getApiModule())
        }
    }

    @After
    fun stopServer() {
        // Koin is stopped so that the next startKoin does not find a context still running.
        stopKoin()
        RxAndroidPlugins.reset()
        StandInServer.stop()
        System.clearProperty("app.server")
    }

    @Test
    fun theOpenEpisodeIsMarkedAndEachRowShowsItsSaleType() {
        // The extra names content 101 and episode 10103 as the open one. Only the normal rows are
        // kept; any other row types are dropped.
        val rows = EpisodeListRemoteDataSource()
            .getData("viewer:episodes", PagingKey.defaultType, ViewerEpisodeListApiExtra(101, 10103))
            .timeout(20, TimeUnit.SECONDS).blockingGet()
            .filterIsInstance<ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData>()

        // The first five rows are episodes 10101 to 10105, in ascending id order.
        assertEquals(listOf(10101L, 10102L, 10103L, 10104L, 10105L), rows.take(5).map { it.episodeId })
        // Exactly one row is marked current, and it is the episode id passed in the extra.
        assertEquals(10103L, rows.single { it.isCurrentEpisode }.episodeId)

        // Rows 0, 3 and 4 are episodes 10101, 10104 and 10105, chosen so that each covers one sale
        // type.
        val (free, waitFree, pay) = listOf(rows[0], rows[3], rows[4])
        assertEquals(EpisodeSaleType.FREE, free.useType)
        assertEquals(EpisodeSaleType.GIDAMOO, waitFree.useType)
        assertEquals(EpisodeSaleType.PAY, pay.useType)
        // Free episodes open at once; the others wait for a ticket.
        assertTrue(free.readable)
        assertFalse(pay.readable)
        // Free and paid rows show their open date.
        assertEquals("2024-03-04T10:00:00+08:00".toShortFormat(), free.displayDate)
        // For the paid row only a non-empty date is required, not its exact text.
        assertTrue(pay.displayDate!!.isNotEmpty())
    }
}
