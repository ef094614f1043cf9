package com.obnevik.kakaowebtoon.app.mypage

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DownloadStatus
import com.jalvania.kakaowebtoon.localdb.entity.DownloadedEpisodeMedia
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.notification.Push
import com.obnevik.kakaowebtoon.app.notification.PushNotificationManager
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.crypto.ContentCipher
import com.obnevik.kakaowebtoon.framework.download.DownloadPathHelper
import com.obnevik.kakaowebtoon.framework.login.LoginManager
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
import standin.server.ImageHandler
import standin.server.MediaCipher
import standin.server.StandInServer
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Date

/**
 * The screen that a finished download's notification opens lists the content's downloaded episodes
 * from the local database (the rows whose pages are all on disk).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class MyTempOnPushTest {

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

        /**
         * What the episode downloader leaves for a finished download of [episodeId] by the user
         * [uid]: the episode's pages as the stand-in server (running) serves them (sealed with the
         * episode's key) and its thumbnail in the user's folder, a media row for each page, and the
         * episode's row (as many files as pages, its language and folder, the page key as the app
         * keeps it from the download answer's aid/zid) in the local database.
         */
        fun keepDownload(contentId: Long, episodeId: Long, title: String, episodeTitle: String, uid: String) {
            val dir = File(DownloadPathHelper.getEpisodeDownloadedPath(contentId, episodeId, uid)).apply { mkdirs() }
            val pages = listOf("_001.jpg", "_002.jpg").map { File(dir, "episode_image_${contentId}E$episodeId$it") }
            pages.forEachIndexed { i, page -> page.writeBytes(URL("${StandInServer.url}images/media/$episodeId/$i").readBytes()) }
            File(dir, "episode_thumbnail.webp").writeBytes(ByteArray(16))
            val nonce = "keep"
            val timestamp = System.currentTimeMillis()
            val signedIn = LoginManager.getInstance().getUserId().takeIf { it.isNotEmpty() }
            val (aid, zid) = MediaCipher.sealedKey(episodeId, nonce, timestamp.toString(), signedIn)
            val key = ContentCipher.getContentKey(nonce, episodeId, timestamp, aid, zid)
            val db = LocalDbManager.getInstance()
            pages.forEach { db.insertEpisodeMediaFile(DownloadedEpisodeMedia(contentId, episodeId, RegionSettings.region, ImageHandler.PAGE_HEIGHT, ImageHandler.PAGE_WIDTH, it.path, dir.path)).blockingGet() }
            db.insertDownloadContentWithEpisode(
                DbDownloadEpisode(
                    episodeId = episodeId, region = RegionSettings.getRegion(), contentId = contentId, title = title,
                    episodeTitle = episodeTitle, downloadPath = dir.path, scrollView = true, episodeNumber = 1,
                    language = RegionSettings.getMainLanguage(), readable = true, useType = "FREE", downloadDate = Date(),
                    downloadStatus = DownloadStatus.DOWNLOAD_COMPLETE.value, updateDate = Date(), fileCount = pages.size, userId = uid,
                    aid = key.first, zid = key.second
                )
            ).blockingGet()
        }
    }

    private val driver = AppDriver()
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun tearDown() {
        driver.finishAll()
        stopKoin()
    }

    @Test
    fun theFinishedDownloadsNotificationOpensTheContentsDownloadedEpisodes() {
        keepDownload(101, 10101, "Moonlit Garden", "The first letter", uid = "")
        // The completion push that the download's progress service posts for the episode.
        val push = Push.Builder().setPushId("PUSH_ID_DOWNLOAD_PROGRESS/101/10101").setPushType("DOWNLOAD_PROGRESS")
            .setContentTitle("Moonlit Garden").setProgress(100).setContentText("The first letter").build()
        PushNotificationManager.instance.sendPush(app, push)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        val screen = driver.bringUp(shadowOf(notification.contentIntent).savedIntent)!!
        assertEquals("MyTempOnPushActivity", screen.javaClass.simpleName)
        // The content's title over its downloaded episode.
        assertTrue(AppDriver.texts(screen.window.decorView).toString(), driver.settleUntil(Duration.ofSeconds(10)) {
            AppDriver.texts(screen.window.decorView).containsAll(listOf("Moonlit Garden", "The first letter"))
        })
    }

    @Test
    fun anEarlierFinishedDownloadsNotificationOpensItsOwnContent() {
        fun finished(contentId: Long, episodeId: Long) = PushNotificationManager.instance.sendPush(app, Push.Builder()
            .setPushId("PUSH_ID_DOWNLOAD_PROGRESS/$contentId/$episodeId").setPushType("DOWNLOAD_PROGRESS")
            .setContentTitle("Content $contentId").setProgress(100).setContentText("Episode $episodeId").build())
        finished(101, 10101)
        val first = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        finished(102, 10201)
        assertEquals(101L, shadowOf(first.contentIntent).savedIntent.getLongExtra("KEY_CONTENT_ID", 0))
    }
}
