package com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon

import androidx.test.core.app.ApplicationProvider
import app.api.ScheduleApi
import app.api.extra.CompleteApiExtra
import app.util.AppContextHolder
import com.google.gson.GsonBuilder
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData.ItemType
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

/** The completed-webtoon list of the schedule tab, mapped from the stand-in server's answer. */
@RunWith(RobolectricTestRunner::class)
class ScheduleWebtoonRemoteDataSourceTest {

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
            .create(ScheduleApi::class.java)
        startKoin { modules(module { single { api } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun completedCardsComeAfterTheHeaderAndEmptyCellsFillTheLastRow() {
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
