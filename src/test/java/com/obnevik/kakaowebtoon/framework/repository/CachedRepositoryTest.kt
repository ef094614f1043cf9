/*
 * Backs a CachedRepository with RaffleCache and a scripted Remote that counts subscriptions, and
 * runs io work on the test thread. It checks memory answering repeat reads until refreshData and
 * the file cache answering a new repository under the same key. It also checks useMoreLoadData
 * merging a later page into the held items by id.
 */
package com.obnevik.kakaowebtoon.framework.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.intent.RaffleApiExtra
import com.obnevik.kakaowebtoon.framework.repository.event.RaffleCache
import com.obnevik.kakaowebtoon.framework.repository.event.RaffleViewData
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The cache rules every CachedRepository keeps: memory first, then the file cache, then the
 * server; refreshData goes to the server once; useMoreLoadData merges a page into what is held.
 */
@RunWith(RobolectricTestRunner::class)
class CachedRepositoryTest {

    /** The server side of the repository: on subscription answers the next prepared page, or fails. */
    private class Remote : DataSource<RaffleViewData, RaffleApiExtra> {
        /**
         * Counts subscriptions, not getData calls: Single.defer runs its block once per
         * subscription, so a read answered from cache leaves the count unchanged.
         */
        var calls = 0
        var next: List<RaffleViewData> = emptyList()
        /**
         * When set, every subscription fails with it, whatever next holds.
         */
        var failure: Throwable? = null
        override fun getData(repoKey: String, dataLoadType: PagingKey, arg: RaffleApiExtra): Single<List<RaffleViewData>> =
            Single.defer {
                calls++
                failure?.let { Single.error<List<RaffleViewData>>(it) } ?: Single.just(next)
            }
    }

    private class Repo(remote: Remote) : CachedRepository<RaffleViewData, RaffleApiExtra>(RaffleCache(), remote) {
        override fun getKeyPrefix() = "test:raffle:"
    }

    private val extra = RaffleApiExtra("reward", "uid")

    @Before
    fun setUp() {
        // The io scheduler becomes trampoline, so every blockingGet runs the whole chain on the
        // test thread, in order.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        startKoin { modules(module { single<Context> { ApplicationProvider.getApplicationContext() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        // reset gives later tests in the process their real schedulers back.
        RxJavaPlugins.reset()
    }

    private fun raffles(vararg ids: String) = ids.map { RaffleViewData(id = it, name = "name $it") }

    @Test
    fun memoryServesUntilRefreshAndAFailedRefreshStaysPending() {
        val remote = Remote().apply { next = raffles("a", "b") }
        val repo = Repo(remote)
        val key = repo.getRepoKey("memory")

        // The second read must come from memory, so remote.calls stays 1.
        assertEquals(listOf("a", "b"), repo.getData(key, extras = extra).blockingGet().map { it.id })
        assertEquals(listOf("a", "b"), repo.getData(key, extras = extra).blockingGet().map { it.id })
        assertEquals(1, remote.calls)

        repo.refreshData()
        remote.failure = IllegalStateException("offline")
        // After refreshData the next read goes to the server; with the failure set, the whole read
        // fails instead of falling back to the held list.
        assertTrue(runCatching { repo.getData(key, extras = extra).blockingGet() }.isFailure)

        remote.failure = null
        remote.next = raffles("a", "c")
        // The failed refresh is still pending, so this read calls the server again, bringing calls
        // to 3; the held a, b plus the new c come back, with a not repeated.
        assertEquals(listOf("a", "b", "c"), repo.getData(key, extras = extra).blockingGet().map { it.id })
        assertEquals(3, remote.calls)
    }

    @Test
    fun fileCacheAnswersANewRepositoryBeforeTheServer() {
        val key = "test:raffle:file"
        // The first repository writes x and y under this literal key, and the file cache keeps
        // them for the second, new repository.
        Repo(Remote().apply { next = raffles("x", "y") }).getData(key, extras = extra).blockingGet()

        val remote = Remote().apply { next = raffles("z") }
        val fromFile = Repo(remote).getData(key, extras = extra).blockingGet()

        assertEquals(listOf("x", "y"), fromFile.map { it.id })
        assertEquals("name y", fromFile[1].name)
        // Zero calls proves the answer came from the file cache alone.
        assertEquals(0, remote.calls)
    }

    @Test
    fun moreLoadAddsThePageAndReplacesItemsWithTheSameKey() {
        val remote = Remote().apply { next = raffles("1", "2") }
        val repo = Repo(remote)
        val key = repo.getRepoKey("more")
        repo.getData(key, extras = extra).blockingGet()

        repo.useMoreLoadData()
        repo.refreshData()
        remote.next = listOf(RaffleViewData(id = "2", name = "again"), RaffleViewData(id = "3"))
        // With more-load on and a refresh pending, page 2 is fetched; item 2 keeps its place but
        // takes the new name, and item 3 is appended.
        val merged = repo.getData(key, PagingKey.Page(2), extra).blockingGet()

        assertEquals(listOf("1", "2", "3"), merged.map { it.id })
        assertEquals("again", merged[1].name)
    }
}
