package com.obnevik.kakaowebtoon.app.viewer

import android.view.View
import android.webkit.WebChromeClient
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalVideoViewHolder
import com.obnevik.kakaowebtoon.app.viewer.video.ViewerVideoActivity
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A video episode (data.json's 10203, whose viewer asset names an outside video) in the viewer:
 * the episode's video row after its pages, and the video screen (ViewerVideoActivity) that the
 * row's player opens when it goes full screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class ViewerVideoTest {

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
    }

    private val driver = AppDriver()

    @After
    fun tearDown() {
        driver.finishAll()
        stopKoin()
    }

    @Test
    fun aVideoEpisodeShowsItsVideoAndItsFullScreenOpensTheVideoScreen() {
        val viewer = ViewerTest.openLink(driver, "podoteng://viewer/x/10203")!!
        assertEquals(ViewerActivity::class.java.name, viewer.javaClass.name)
        val list = viewer.findViewById<RecyclerView>(AppDriver.id(viewer, "viewerVerticalRecyclerView"))
        fun rows() = (list?.adapter as? BaseAdapter<*>)?.currentList.orEmpty()
        // The reader scrolls down past the pages to the video.
        fun videoRow(): ViewerVerticalVideoViewHolder? {
            val at = rows().indexOfFirst { it is ViewerWebtoonViewData.ExternalVideoData }
            if (at < 0) return null
            list!!.scrollToPosition(at)
            return list.findViewHolderForAdapterPosition(at) as? ViewerVerticalVideoViewHolder
        }
        assertTrue("rows: " + rows().map { it?.javaClass?.simpleName }, driver.settleUntil(Duration.ofSeconds(30)) { videoRow() != null })
        assertTrue(rows().indexOfFirst { it is ViewerWebtoonViewData.ExternalVideoData } >
            rows().indexOfLast { it is ViewerWebtoonViewData.EpisodeImage })
        val video = videoRow()!!.itemView.findViewById<BrowserWebView>(AppDriver.id(viewer, "videoView"))!!
        val player = shadowOf(video)
        assertNotNull("the video's page was not loaded", player.lastLoadedUrl)

        // The video's player goes full screen (the web page's full-screen button): the viewer
        // opens the video screen on the same video.
        var fullScreenLeft = false
        player.webChromeClient!!.onShowCustomView(View(viewer), WebChromeClient.CustomViewCallback { fullScreenLeft = true })
        driver.settle(Duration.ofMillis(500))
        val screen = driver.followStarted()
        assertEquals(ViewerVideoActivity::class.java.name, screen?.javaClass?.name)
        val shown = screen!!.findViewById<BrowserWebView>(AppDriver.id(screen, "videoView"))!!
        assertTrue(shown.isShown)
        assertEquals(player.lastLoadedUrl, shadowOf(shown).lastLoadedUrl)
        assertFalse(fullScreenLeft)

        // Leaving the video screen hands the video back to the episode's row, whose player leaves
        // full screen.
        screen.finish()
        driver.settle(Duration.ofMillis(500))
        assertTrue("the row's player is still full screen", fullScreenLeft)
    }
}
