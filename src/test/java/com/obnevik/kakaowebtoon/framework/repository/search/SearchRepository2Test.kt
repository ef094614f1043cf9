/*
 * Checks how SearchRepository2 maps StandInServer's search answers into rows for a results screen.
 * setUp builds a SearchApi over a plain OkHttpClient with no Authorization interceptor and
 * registers it as the only Koin single. page builds a new repository on each call and blocks up to
 * 20 seconds for one page of rows. One test walks two pages of one card each to see where hasNext
 * turns false; the other checks one card's fields, and the rows for a word that matches nothing.
 */
package com.obnevik.kakaowebtoon.framework.repository.search

import androidx.test.core.app.ApplicationProvider
import app.api.SearchApi
import app.util.AppContextHolder
import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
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
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.server.StandInServer
import java.util.concurrent.TimeUnit

/** The search result pages, mapped from the stand-in server's answers. */
@RunWith(RobolectricTestRunner::class)
class SearchRepository2Test {

    @Before
    fun setUp() {
        AppContextHolder.setContext(ApplicationProvider.getApplicationContext())
        StandInServer.start(0)
        val api = Retrofit.Builder()
            .baseUrl(StandInServer.url)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(OkHttpClient())
            .build()
            .create(SearchApi::class.java)
        startKoin { modules(module { single { api } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    /**
     * Pages count from 0 here: the tests ask for page 0, then page 1.
     */
    private fun page(word: String, page: Int, size: Int) =
        SearchRepository2().getSearchResultList(word, page, size).timeout(20, TimeUnit.SECONDS).blockingGet()

    @Test
    fun pagesCarryHasNextUntilTheLastOne() {
        // Two romance series, most read first, one a page.
        val first = page("romance", 0, 1).single() as SearchResultListViewData
        // With size 1, page 0 holds the first of the two matches and must report hasNext; page 1
        // holds the second and must not.
        assertEquals(101L, first.contentId)
        assertTrue(first.hasNext)
        val last = page("romance", 1, 1).single() as SearchResultListViewData
        assertEquals(104L, last.contentId)
        assertEquals(false, last.hasNext)
        assertEquals(SearchContentType.TYPE_CONTENT, last.contentType)
    }

    @Test
    fun cardsMapGenreAndWritersAndAnUnmatchedSearchGivesTheEmptyRowThenWhatEveryoneWatches() {
        val card = page("library", 0, 20).single() as SearchResultListViewData
        // genre is the tag with a leading "#"; tag is the bare word.
        assertEquals("#fantasy", card.genre)
        assertEquals("fantasy", card.tag)
        // The writer who also draws is named once.
        assertEquals("Yuri Kang", card.artistsName)
        assertEquals("The Last Library", card.title)
        val unmatched = page("no such word", 0, 20)
        // An unmatched word gives a SearchEmptyResultViewData first, then only result cards; the
        // test does not fix how many follow.
        assertTrue(unmatched.first() is SearchEmptyResultViewData)
        // drop(1).all is also true when nothing follows the empty row.
        assertTrue(unmatched.drop(1).all { it is SearchResultListViewData })
    }
}
