/*
 * Builds a LocalDbManager directly on a fresh AppDatabase and checks what its saves and clears
 * leave in the tables. Koin starts with the Application before the manager is made and stops after
 * each test, and the database's held instance is forgotten before and after, so each test sees
 * only its own rows. Some checks write read history through the content DAO, or read a column by
 * raw SQL, to see what a second save keeps.
 */
package com.jalvania.kakaowebtoon.localdb

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.common.model.UseType2
import app.mypage.MyPageContentConverter
import com.jalvania.kakaowebtoon.localdb.entity.DbContent
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DownloadStatus
import com.jalvania.kakaowebtoon.localdb.entity.DownloadedEpisodeMedia
import io.reactivex.Single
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
import java.util.Date

/**
 * LocalDbManager's own rules over the app database, with Koin handing it the Application as the
 * app's start does: a save updates a stored row before it inserts one, so a second save keeps
 * what the first left (read position, one row per key).
 */
@RunWith(RobolectricTestRunner::class)
class LocalDbManagerTest {
    private lateinit var app: Application
    private lateinit var manager: LocalDbManager

    @Before
    fun start() {
        app = ApplicationProvider.getApplicationContext()
        // stopKoin in stop() pairs with this, since starting Koin while it is already started
        // throws.
        startKoin { androidContext(app) }
        forgetDatabase(AppDatabase::class.java) // an earlier test's instance, on that test's files
        // Made here rather than through getInstance, so its DAOs come from this test's database.
        manager = LocalDbManager(false)
    }

    @After
    fun stop() {
        // getInstance hands back the held instance, which is closed before it is forgotten.
        AppDatabase.getInstance(app).close()
        forgetDatabase(AppDatabase::class.java)
        stopKoin()
    }

    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * The two saves below differ only in title.
     */
    private fun download(title: String) = DbDownloadEpisode(42, "kr", 7, title, episodeNumber = 3,
        downloadStatus = DownloadStatus.DOWNLOAD_COMPLETE.value, downloadDate = Date(2000), updateDate = Date(1), userId = "u1")

    @Test
    fun aSavedDownloadIsUpdatedInPlaceAndClearingReservesItForDeletion() {
        // The second save of episode 42 updates the row in place and the same media file saved
        // twice stays one row: one episode, titled "New", with one file.
        manager.insertDownloadContentWithEpisode(download("Old")).blockingGet()
        manager.insertDownloadContentWithEpisode(download("New")).blockingGet()
        val media = DownloadedEpisodeMedia(7, 42, "kr", 100, 50, "/d/42/a.jpg", "/d/42")
        manager.insertEpisodeMediaFile(media).blockingGet()
        manager.insertEpisodeMediaFile(media).blockingGet()

        assertEquals(1, manager.selectDownloadedEpisodes(7, "kr").blockingGet().size)
        assertEquals("New", manager.selectDownloadedEpisodeCompact(42, "kr").blockingGet().title)
        assertEquals(1, io { manager.selectEpisodeMediaFilesSync(42, "kr") }.size)

        // Clearing empties the downloaded list and the media files but leaves the episode reserved
        // for deletion, which deleteReservedDownloadedEpisodeSync then removes as one row.
        manager.clearDownloadedEpisodes().blockingGet()
        assertTrue(manager.selectDownloadedEpisodes(7, "kr").blockingGet().isEmpty())
        assertTrue(io { manager.selectEpisodeMediaFilesSync(42, "kr") }.isEmpty())
        val reserved = manager.selectReserveDeleteDownloadedEpisodes().subscribeOn(Schedulers.io()).blockingGet().single()
        assertEquals(1, io { manager.deleteReservedDownloadedEpisodeSync(reserved) })
    }

    @Test
    fun savingTheViewerContentAgainKeepsTheReadPositionAndTheAgeLimit() {
        // First save, with age limit 19; the read history below is written straight through the
        // content DAO.
        manager.insertViewerContentWithEpisode(DbContent(7, "kr", "Old", updateDate = Date(1)),
            DbEpisode(42, "kr", 7, episodeTitle = "Old", episodeNumber = 3, ageLimit = 19, updateDate = Date(1))).blockingGet()
        val dao = AppDatabase.getInstance(app).contentDao
        dao.updateContentReadHistory(7, 42, 1000, "kr").subscribeOn(Schedulers.io()).blockingGet()
        dao.updateEpisodeReadHistory(42, 15, 1000, "kr", true, false).subscribeOn(Schedulers.io()).blockingGet()
        // The second save changes titles and use type; the checks after it show read position 15,
        // the viewed flag and age limit 19 kept.
        manager.insertViewerContentWithEpisode(DbContent(7, "kr", "New", updateDate = Date(2)),
            DbEpisode(42, "kr", 7, episodeTitle = "New", episodeNumber = 3, useType = "WAITFREE", ageLimit = 19, updateDate = Date(2))).blockingGet()

        val history = manager.selectReadHistoryContent("kr").blockingGet().single()
        assertEquals("New", history.content.title)
        assertEquals("New", history.episodes!!.episodeTitle)
        // My page reads the stored use type, the server's text for wait-free, as wait-free.
        assertEquals(UseType2.GIDAMOO, object : MyPageContentConverter {}.convertContentToViewData(history).episodeUseType)
        // The age limit is read from episode_table by raw SQL on the io scheduler.
        val ageLimit = io { AppDatabase.getInstance(app).openHelper.readableDatabase.query("SELECT ageLimit FROM episode_table").use { it.moveToFirst(); it.getInt(0) } }
        assertEquals(19, ageLimit)
        val position = io { manager.selectEpisodeViewPosition(42, "kr")!! }
        assertEquals(15, position.position)
        assertTrue(position.isViewedEpisode)
    }

    @Test
    fun anAdultCheckForAContentNotStoredInsertsIt() {
        // With no content row stored, the check time reads 0.
        assertEquals(0L, manager.selectAdultCheckDateTime(7, "kr").blockingGet())
        // The update inserts the missing row, so 500 reads back; a later update changes that row,
        // returning 1 and leaving 600.
        manager.updateAdultCheckDateTime(7, "kr", 500).blockingGet()
        assertEquals(500L, manager.selectAdultCheckDateTime(7, "kr").blockingGet())
        assertEquals(1L, manager.updateAdultCheckDateTime(7, "kr", 600).blockingGet())
        assertEquals(600L, manager.selectAdultCheckDateTime(7, "kr").blockingGet())
    }
}
