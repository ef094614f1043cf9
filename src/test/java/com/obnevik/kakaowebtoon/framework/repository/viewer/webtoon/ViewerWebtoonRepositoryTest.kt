/*
 * Checks ViewerWebtoonRepository, built over a ViewerWebtoonRepository2, against StandInServer
 * with the app's own Koin modules for preferences, network and APIs. The server's URL is put in
 * the app.server system property after the server starts and before startKoin, and is cleared last
 * in tearDown. The tests cover the episode pass check, the cached episode info that the links call
 * completes, and the run-mode store, which must not duplicate the pages of an episode saved twice.
 */
package com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.common.model.RunModeType
import app.common.model.UseCheckResult
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.di.getApiModule
import com.obnevik.kakaowebtoon.framework.di.getNetworkModule
import com.obnevik.kakaowebtoon.framework.di.getPrefModule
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

/** The viewer's repository against the stand-in server: the pass check and the episode's links. */
@RunWith(RobolectricTestRunner::class)
class ViewerWebtoonRepositoryTest {

    private lateinit var repo: ViewerWebtoonRepository

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.setContext(app)
        StandInServer.start(0)
        // Set before startKoin, so the app's modules are created while the property already holds
        // this server's URL.
        System.setProperty("app.server", StandInServer.url)
        // Work sent to the Android main-thread scheduler runs at once on the calling thread, so
        // blockingGet does not depend on the main looper being idled.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        startKoin {
            androidContext(app)
            modules(getPrefModule(), getNetworkModule(), getApiModule())
        }
        repo = ViewerWebtoonRepository(ViewerWebtoonRepository2())
    }

    @After
    fun tearDown() {
        stopKoin()
        // Puts the default main-thread scheduler back for later tests.
        RxAndroidPlugins.reset()
        StandInServer.stop()
        System.clearProperty("app.server")
    }

    /**
     * Content 101 stays fixed; only the episode id differs between the free and the paid check.
     */
    private fun pass(episodeId: Long) =
        repo.getEpisodePassV2(ViewerWebtoonApiExtra(episodeId = episodeId, contentId = 101))
            .timeout(20, TimeUnit.SECONDS).blockingGet()

    @Test
    fun freeEpisodePassesAndPaidOneStaysClosed() {
        val free = pass(10101)
        assertTrue(free.pass)
        assertEquals(UseCheckResult.FREE_EPISODE, free.episodePassType)
        val paid = pass(10105)
        assertFalse(paid.pass)
        assertEquals(UseCheckResult.NO_TICKET, paid.episodePassType)
    }

    @Test
    fun episodeLinksGoIntoTheCachedEpisodeInfo() {
        // Every call below uses this same key, so they all read and write one cached entry.
        val key = repo.getRepoKey("10102")
        val extras = ViewerWebtoonApiExtra(episodeId = 10102, contentId = 101)
        // The first read fills the cache before the links are fetched.
        repo.getEpisodeInfo(key, extras).timeout(20, TimeUnit.SECONDS).blockingGet()
        // The two false flags are passed as they stand; the test expects this call to write the
        // previous and next episode ids into the info cached under key.
        repo.getDataWithEpisodeLinks(key, extras, false, false).timeout(20, TimeUnit.SECONDS).blockingGet()
        // Read again through the same key: episode 10102 sits between 10101 and 10103.
        val info = repo.getEpisodeInfo(key, extras).timeout(20, TimeUnit.SECONDS).blockingGet()
        assertEquals(10102L, info.episodeId)
        assertEquals(10101L, info.prevEpisodeId)
        assertEquals(10103L, info.nextEpisodeId)
    }

    @Test
    fun anEpisodeReadAgainInRunModeKeepsItsPagesOnce() {
        val info = ViewerWebtoonViewData.EpisodeInfo(episodeId = 10101, contentId = 101, runModeType = RunModeType.RUN)
        val page = ViewerWebtoonViewData.EpisodeImage(10101, 101, "1", aid = "", zid = "", url = "p1")
        // Saving the same info and page twice must leave one copy of each, in the order given.
        repeat(2) { repo.saveEpisodeInfoIfRunMode(info, listOf(info, page)).blockingGet() }
        assertEquals(listOf(info, page), repo.getRunModeEpisodeData(101).blockingGet())
    }
}
