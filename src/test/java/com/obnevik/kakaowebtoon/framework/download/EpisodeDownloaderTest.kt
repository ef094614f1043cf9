/*
 * Drives EpisodeDownloader against StandInServer with real Koin network and pref modules,
 * AppDatabase and LocalDbManager, and polls the database until an episode's status reaches
 * DOWNLOAD_COMPLETE. The first test then sets CommonPref offline and reads the episode back
 * through ViewerWebtoonRepository, matching each page's path, size and bytes with what the server
 * sent. The second test checks that a download queued behind a failing one still completes. start
 * and stop forget the database and LocalDbManager singletons around each test, so each test opens
 * its own.
 */
package com.obnevik.kakaowebtoon.framework.download

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content.DownloadInfo
import app.util.AppContextHolder
import com.jalvania.kakaowebtoon.localdb.AppDatabase
import com.jalvania.kakaowebtoon.localdb.forgetDatabase
import com.jalvania.kakaowebtoon.localdb.forgetLocalDbManager
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DownloadStatus
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.di.getNetworkModule
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.di.getPrefModule
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.cache.CacheManager
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonApiExtra
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository2
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import java.io.File
import java.util.Date

/**
 * An episode's download end to end: the pages come from the stand-in server through the network
 * module's download client, land in the user's episode folder, and the offline viewer's data
 * (the episode, then one image a page, with its size and file) leads back to the same bytes.
 */
@RunWith(RobolectricTestRunner::class)
class EpisodeDownloaderTest {
    private lateinit var app: Application

    @Before
    fun start() {
        app = ApplicationProvider.getApplicationContext()
        AppContextHolder.context = app
        forgetDatabase(AppDatabase::class.java) // an earlier test's instance, on that test's files
        forgetLocalDbManager()
        StandInServer.start(0)
        // Koin holds only the network and pref modules; CommonPref is fetched later through
        // ServiceLocator.getObj.
        startKoin { androidContext(app); modules(getNetworkModule(), getPrefModule()) }
        // The view-data cache store is the process's: an earlier test's viewer may have kept this episode's online pages.
        CacheManager.getInstance().getOrCreateIfNeed().clear()
    }

    @After
    fun stop() {
        AppDatabase.getInstance(app).close()
        forgetDatabase(AppDatabase::class.java)
        // Koin is stopped so that the next test's startKoin does not find a context already
        // started.
        stopKoin()
        StandInServer.stop()
    }

    /**
     * Runs the block on an RxJava io thread and blocks until its value arrives, keeping the
     * database reads and network calls off the test's own thread.
     */
    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun anEpisodesPagesAreStoredFromTheServerAndReadBackForTheOfflineViewer() {
        val contentId = 101L
        val episodeId = 10101L
        val region = RegionSettings.region
        val urls = (0 until 3).map { "${StandInServer.url}images/episode/$episodeId/$it.png" }
        // The bytes are fetched once, directly with a plain OkHttpClient, so the stored files can
        // be compared with exactly what the server sends.
        val served = io { urls.map { OkHttpClient().newCall(Request.Builder().url(it).build()).execute().body!!.bytes() } }
        val db = LocalDbManager.getInstance()
        // The episode row is written first with status DOWNLOADING; the polling below reads that
        // row and waits for it to change.
        db.insertDownloadContentWithEpisode(
            DbDownloadEpisode(episodeId, region, contentId, "Moonlit Garden", episodeNumber = 1,
                downloadStatus = DownloadStatus.DOWNLOADING.value, downloadDate = Date(), updateDate = Date(), userId = "")
        ).blockingGet()

        // totalSize is the summed byte length of the served pages; each page is declared 90 wide
        // and 130 high, and the viewer data must return these values unchanged.
        val queued = EpisodeDownloader.getInstance().downloadStart(
            contentId = contentId, episodeId = episodeId, totalSize = served.sumOf { it.size }.toLong(),
            contentTitle = "Moonlit Garden", episodeTitle = "The first letter",
            imageInfos = urls.map { DownloadInfo.Media.ImageFile(height = 130, url = it, width = 90) },
            contentThumbnail = null, episodeThumbnail = null, titleImage = null,
            dataSourceKey = "download/$episodeId", fileVersion = null
        ).blockingGet()
        // true here only means the download was taken; the polling below waits for its end.
        assertTrue(queued)

        // The download list reads a content's episodes with their status.
        fun status() = io { db.getEpisodeDownloadStatus(contentId, region).blockingGet() }.single { it.episodeId == episodeId }.downloadStatus
        // Polls every 50 ms for up to 15 s until the status is complete and there is one media
        // file row per url; if the deadline passes first, the assertion below fails instead of the
        // loop hanging.
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline &&
            (status() != DownloadStatus.DOWNLOAD_COMPLETE.value ||
                io { db.selectEpisodeMediaFilesSync(episodeId, region) }.size < urls.size)) {
            Thread.sleep(50)
        }

        assertEquals(DownloadStatus.DOWNLOAD_COMPLETE.value, status())
        // Offline, the viewer's repository reads the episode and its pages back from the stored files.
        (ServiceLocator.getObj(CommonPref::class.java) as CommonPref).isOffline = true
        val repo = ViewerWebtoonRepository(ViewerWebtoonRepository2())
        // The result lists the episode info first, then one image per page, which the lines below
        // take apart.
        val viewer = io { repo.getEpisodeData(repo.getRepoKey("$episodeId"), ViewerWebtoonApiExtra(episodeId, contentId = contentId), true).blockingGet() }
        assertEquals(episodeId, (viewer.first() as ViewerWebtoonViewData.EpisodeInfo).episodeId)
        val pages = viewer.drop(1).map { it as ViewerWebtoonViewData.EpisodeImage }
        assertEquals(urls.size, pages.size)
        // Each page url must be the file in this folder named from content id, episode id and page
        // index, for example episode_image_101E101010.png for page 0 of content 101, episode
        // 10101.
        val folder = DownloadPathHelper.getEpisodeDownloadedPath(contentId, episodeId, "")
        pages.forEachIndexed { i, page ->
            assertEquals(File(folder, "episode_image_${contentId}E$episodeId$i.png").path, page.url)
            assertEquals(90, page.imageWidth)
            assertEquals(130, page.imageHeight)
            assertArrayEquals(served[i], File(page.url).readBytes())
        }
        // After completion the episode's temp folder is gone, so the pages live only in the final
        // folder.
        assertFalse(File(DownloadPathHelper.getEpisodeDownloadTempPath(contentId, episodeId)).exists())
    }

    @Test
    fun anEpisodeQueuedBehindOneThatFailsIsDownloaded() {
        val region = RegionSettings.region
        val db = LocalDbManager.getInstance()
        // Only 10102 gets a row, and the polling watches only that row; 10199 is there just to sit
        // in the queue ahead of it.
        db.insertDownloadContentWithEpisode(
            DbDownloadEpisode(10102, region, 101, "Moonlit Garden", episodeNumber = 2,
                downloadStatus = DownloadStatus.DOWNLOADING.value, downloadDate = Date(), updateDate = Date(), userId = "")
        ).blockingGet()
        fun start(episodeId: Long, page: String) = EpisodeDownloader.getInstance().downloadStart(
            contentId = 101, episodeId = episodeId, totalSize = 1, contentTitle = "Moonlit Garden", episodeTitle = null,
            imageInfos = listOf(DownloadInfo.Media.ImageFile(height = 130, url = StandInServer.url + page, width = 90)),
            contentThumbnail = null, episodeThumbnail = null, titleImage = null,
            dataSourceKey = "download/$episodeId", fileVersion = null
        ).blockingGet()
        // The server is held, so the second episode is queued while the first (whose page the
        // server no longer has) still downloads.
        synchronized(StandInServer.store) {
            assertTrue(start(10199, "images/episode/99999/0.png"))
            assertTrue(start(10102, "images/episode/10102/0.png"))
        }
        fun status() = io { db.getEpisodeDownloadStatus(101, region).blockingGet() }.single { it.episodeId == 10102L }.downloadStatus
        val deadline = System.currentTimeMillis() + 15_000
        // Same 15 s deadline as above; the assertion fails if 10102 never reaches
        // DOWNLOAD_COMPLETE.
        while (System.currentTimeMillis() < deadline && status() != DownloadStatus.DOWNLOAD_COMPLETE.value) Thread.sleep(50)
        assertEquals(DownloadStatus.DOWNLOAD_COMPLETE.value, status())
    }
}
