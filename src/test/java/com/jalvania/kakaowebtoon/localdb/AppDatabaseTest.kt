/*
 * Opens AppDatabase through getInstance on the Robolectric Application, as the app does, and
 * checks the rows its DAOs keep for recent searches, read history, downloads with their media
 * files, and web view data. forgetDatabase runs before and after each test, so getInstance opens a
 * new instance instead of returning an earlier test's. The two io helpers run a synchronous DAO
 * call, or subscribe a DAO's Single, on the io scheduler and block for the result.
 */
package com.jalvania.kakaowebtoon.localdb

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalvania.kakaowebtoon.localdb.entity.DbContent
import com.jalvania.kakaowebtoon.localdb.entity.DbDownloadEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DbEpisode
import com.jalvania.kakaowebtoon.localdb.entity.DbWebViewData
import com.jalvania.kakaowebtoon.localdb.entity.DownloadStatus
import com.jalvania.kakaowebtoon.localdb.entity.DownloadedEpisodeMedia
import com.jalvania.kakaowebtoon.localdb.entity.SearchRecent
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The app database as the app opens it (its file, migrations and create callback), through the
 * DAOs that the screens' jobs call. Room refuses the main thread on this build, so every call runs
 * on the io scheduler as LocalDbManager's do.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        forgetDatabase(AppDatabase::class.java) // an earlier test's instance, on that test's files
        db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun close() {
        // Closed before it is forgotten, as forgetDatabase requires.
        db.close()
        forgetDatabase(AppDatabase::class.java)
    }

    /**
     * T is non-null because an RxJava 2 Single cannot emit null: a call returning null fails with
     * a NullPointerException instead.
     */
    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * For DAO methods that already return a Single.
     */
    private fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun recentSearchesKeepTheTenNewestAndReplaceARepeatedKeyword() {
        // Eleven inserts with created 1 to 11 leave ten rows, newest first: k11 down to k2, with
        // k1 dropped.
        val dao = db.searchRecentDao
        (1..11).forEach { dao.insertSingle(SearchRecent(keyword = "k$it", created = it.toLong())).io() }
        assertEquals((11 downTo 2).map { "k$it" }, dao.selectAll().io().map { it.keyword })

        // Inserting k5 again with created 100 replaces its row, so it moves to the front ahead of
        // k11 and appears once.
        dao.insertSingle(SearchRecent(keyword = "k5", created = 100)).io()
        val again = dao.selectAll().io()
        assertEquals(listOf("k5", "k11"), again.take(2).map { it.keyword })
        assertEquals(1, again.count { it.keyword == "k5" })

        // deleteSingle removes the newest row and deleteAll reports the 9 left of the ten.
        assertEquals(1, dao.deleteSingle(again.first()).io())
        assertEquals(9, dao.deleteAll().io())
        assertTrue(dao.selectAll().io().isEmpty())
    }

    @Test
    fun readHistoryStoresTheLastEpisodeOfAContentAndClearsIt() {
        val dao = db.contentDao
        // Content 7 and its episode 42 share region "kr", which every query here passes.
        io { dao.insert(DbContent(7, "kr", "Title", badgeMap = mapOf("new" to "Y"), updateDate = Date(5))) }
        io { dao.insert(DbEpisode(42, "kr", 7, episodeTitle = "Ep 3", episodeNumber = 3, fileCount = 12, updateDate = Date(5))) }
        // Each update reports one changed row: content 7 gets episode 42 and time 1000, then
        // episode 42 gets position 15 and the same time.
        assertEquals(1, dao.updateContentReadHistory(7, 42, 1000, "kr").io())
        assertEquals(1, dao.updateEpisodeReadHistory(42, 15, 1000, "kr", true, false).io())

        // The one history row joins content 7 with episode 42: the badge map round-trips, and
        // lastReadDate is Date(1000) from the 1000 passed.
        val history = dao.selectReadHistoryContent("kr").io().single()
        assertEquals(mapOf("new" to "Y"), history.content.badgeMap)
        assertEquals(Date(1000), history.content.lastReadDate)
        assertEquals(3, history.episodes!!.episodeNumber)
        assertEquals("Ep 3", history.episodes!!.episodeTitle)
        val episode = dao.selectReadHistoryEpisodes(7, "kr").io().single()
        assertEquals(15, episode.position)
        assertEquals(Date(1000), episode.readDate)
        assertEquals(15, io { dao.selectEpisodeNumberAndPosition(42, "kr")!! }.position)

        // An ignored insert keeps the stored row; the partial update changes the title, not the history.
        assertEquals(-1L, io { dao.insertIgnore(DbContent(7, "kr", "Other", updateDate = Date(6))) })
        assertEquals("Title", dao.selectReadHistoryContentById(7, "kr").io().content.title)
        assertEquals(1, io { dao.updateContent(DbContent(7, "kr", "Renamed", updateDate = Date(6)).updateData) })
        assertEquals("Renamed", dao.selectReadHistoryContentById(7, "kr").io().content.title)

        // Clearing reports one row, after which the content no longer appears in the history.
        assertEquals(1, dao.clearContentReadHistory(7, "kr").io())
        assertTrue(dao.selectReadHistoryContent("kr").io().isEmpty())
    }

    @Test
    fun downloadsListOnlyCompletedEpisodesUntilReservedForDeletion() {
        val dao = db.downloadEpisodeDao
        // Rows differ only in id, episode number and status.
        fun episode(id: Long, number: Int, status: DownloadStatus) = DbDownloadEpisode(id, "kr", 7, "Title",
            badgeMap = mapOf("up" to "Y"), downloadDate = Date(2000), episodeNumber = number, downloadStatus = status.value,
            updateDate = Date(1), userId = "u1")
        io { dao.insert(episode(42, 3, DownloadStatus.DOWNLOADING)) }
        io { dao.insert(episode(43, 4, DownloadStatus.DOWNLOAD_COMPLETE)) }
        // Only the completed episode 43 is listed; 42 is still downloading.
        assertEquals(listOf(43L), dao.selectDownloadedEpisodes(7, "kr").io().map { it.episodeId })

        // Once 42 is complete, its compact row keeps the badge map and download date, and the next
        // downloaded episode after number 3 is 43, number 4.
        assertEquals(1, io { dao.updateDownloadedEpisodeDownloadStatus(42, "kr", DownloadStatus.DOWNLOAD_COMPLETE.value) })
        val compact = dao.selectDownloadedEpisodeCompact(42, "kr").io()
        assertEquals(mapOf("up" to "Y"), compact.badgeMap)
        assertEquals(Date(2000), compact.downloadDate)
        assertEquals(43L, dao.getNextDownloadedEpisode(7, 3, "kr").io().episodeId)

        val media = db.downloadMediaFileDao
        // b.jpg is inserted first, yet a.jpg comes back first; for it 100 reads back as
        // imageHeight and 50 as imageWidth.
        io { media.insert(DownloadedEpisodeMedia(7, 42, "kr", 300, 200, "/d/42/b.jpg", "/d/42")) }
        io { media.insert(DownloadedEpisodeMedia(7, 42, "kr", 100, 50, "/d/42/a.jpg", "/d/42")) }
        val files = io { media.selectDownloadedEpisodesSync(42, "kr") }
        assertEquals(listOf("/d/42/a.jpg", "/d/42/b.jpg"), files.map { it.filePath })
        assertEquals(100, files[0].imageHeight)
        assertEquals(50, files[0].imageWidth)

        // Reserving 42 for deletion drops it from the downloaded list while it stays stored as a
        // reserved row with its user; deleteByReserveInfo then removes it, and the content's two
        // media rows go in one call.
        assertEquals(1, io { dao.reserveDeleteDownloadedEpisodeSync(42, "kr") })
        assertEquals(listOf(43L), dao.selectDownloadedEpisodes(7, "kr").io().map { it.episodeId })
        val reserved = dao.selectReserveDeleteDownloadedEpisodes().io().single()
        assertEquals(42L, reserved.episodeId)
        assertEquals("u1", reserved.userId)
        assertEquals(1, io { dao.deleteByReserveInfo(reserved.episodeId, reserved.region) })
        assertEquals(2, io { media.deleteEpisodeMediaFilesByContentSync(7, "kr") })
    }

    @Test
    fun webViewDataIsReplacedByReferAndKeyAndDeleted() {
        val dao = db.webViewDao
        // A second row with the same refer and key replaces the first, so "2" is read back and
        // "home" has one key.
        io { dao.insertData(DbWebViewData("home", "tab", "1")) }
        io { dao.insertData(DbWebViewData("home", "tab", "2")) }
        io { dao.insertData(DbWebViewData("event", "tab", "3")) }
        assertEquals("2", io { dao.getData("home", "tab")!! }.value)
        assertEquals(listOf("tab"), io { dao.getAllDataByRefer("home") }.map { it.key })

        // The delete matches by refer and key only: its value differs from the stored "2", and
        // "event" keeps its row.
        io { dao.deleteData(DbWebViewData("home", "tab", "")) }
        assertTrue(io { dao.getAllDataByRefer("home") }.isEmpty())
        assertFalse(io { dao.getAllDataByRefer("event") }.isEmpty())
    }
}
