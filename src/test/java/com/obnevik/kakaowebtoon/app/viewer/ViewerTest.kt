package com.obnevik.kakaowebtoon.app.viewer

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.config.HomeEpisodeCache
import app.di.config.HomeEpisodeExtraData
import app.di.config.HomeEpisodeRepository
import app.util.StorageUtils
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.viewer.vertical.viewholder.ViewerVerticalImageViewHolder
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.download.DownloadController
import com.obnevik.kakaowebtoon.framework.repository.cache.CacheManager
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonApiExtra
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import viewer.glide.ContentUriDataFetcher
import java.io.File
import java.net.ServerSocket
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The episode viewer as a reader reaches it by a viewer link of the app's scheme: the episode's
 * pages from the stand-in server (decrypted as the app reads them), the read kept in the local
 * history, and the rules that decide what it shows (a closed episode, the content's last one).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class ViewerTest {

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

        /** Brings up [link] as the system hands a podoteng:// link to the app. */
        fun openLink(driver: AppDriver, link: String): Activity? {
            val app = ApplicationProvider.getApplicationContext<Application>()
            return driver.bringUp(
                Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    .setClassName(app, "com.obnevik.kakaowebtoon.app.scheme.ProcessUrlSchemeActivity")
            )
        }

        fun title(viewer: Activity): String =
            viewer.findViewById<TextView>(AppDriver.id(viewer, "titleTextView"))?.text?.toString().orEmpty()

        /** The page rows laid out in the viewer's list. */
        fun pageHolders(viewer: Activity): List<ViewerVerticalImageViewHolder> {
            val list = viewer.findViewById<RecyclerView>(AppDriver.id(viewer, "viewerVerticalRecyclerView")) ?: return emptyList()
            return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ViewerVerticalImageViewHolder>()
        }

        /** The page rows of the viewer's list, and how many of them show their decoded page. */
        fun pages(viewer: Activity): Pair<Int, Int> {
            val holders = pageHolders(viewer)
            val drawn = holders.count {
                it.itemView.findViewById<ImageView>(AppDriver.id(viewer, "viewerVerticalVhImageView"))?.drawable != null
            }
            return holders.size to drawn
        }
    }

    private val driver = AppDriver()

    @After
    fun tearDown() {
        driver.finishAll()
        stopKoin()
    }

    private fun manager(viewer: Activity) =
        (viewer as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("ViewerManagerFragment")
            as? com.obnevik.kakaowebtoon.app.viewer.manager.ViewerManagerFragment

    private fun managerState(viewer: Activity): String =
        manager(viewer)?.let { "${it.vm.viewState.value} ids=${it.episodeId}" } ?: "no manager: " +
            (viewer as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.map { it.tag + ":" + it.javaClass.simpleName }

    /** The viewer as the content home's episode list starts it (with the content's id, which a viewer link lacks). */
    private fun openFromTheContentHome(contentId: Long, episodeId: Long): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val viewer = driver.bringUp(
            Intent(app, ViewerActivity::class.java).putExtra("KEY_CONTENT_ID", contentId).putExtra("KEY_EPISODE_ID", episodeId)
                .putExtra(ViewerActivity.KEY_EPISODE_FROM, EntryPoint.FROM_HOME_EPISODE_LIST)
        )
        assertEquals(ViewerActivity::class.java.name, viewer?.javaClass?.name)
        return viewer!!
    }

    private fun openEpisode(episodeId: Long): Activity {
        val viewer = openLink(driver, "podoteng://viewer/x/$episodeId")
        assertEquals(ViewerActivity::class.java.name, viewer?.javaClass?.name)
        return viewer!!
    }

    @Test
    fun aViewerLinkShowsTheEpisodesPagesAndTheReadIsKeptInTheLocalHistory() {
        val viewer = openEpisode(10101)
        assertTrue("no page drawn: ${pages(viewer)}", driver.settleUntil(Duration.ofSeconds(30)) { pages(viewer).second > 0 })
        // Leaving the viewer saves where the reader stopped.
        driver.finishAll()
        val db = com.jalvania.kakaowebtoon.localdb.LocalDbManager.getInstance()
        val region = com.obnevik.kakaowebtoon.env.common.RegionSettings.getRegion()
        fun kept(): Boolean {
            // Room answers off the main thread only.
            var row: Any? = null
            Thread { row = db.selectReadHistoryEpisodesList(101, 10101, region) }.apply { start(); join() }
            return row != null
        }
        assertTrue("no local read history", driver.settleUntil(Duration.ofSeconds(10)) { kept() })
    }

    @Test
    fun aPaidEpisodeShowsNoPageAndIsNotRead() {
        val viewer = openEpisode(10105)
        driver.settle(Duration.ofSeconds(5))
        assertEquals(0, pages(viewer).first)
        assertFalse(10105L in StandInServer.store.readEpisodes)
    }

    @Test
    fun theLastEpisodeOffersNoNextOne() {
        val viewer = openEpisode(10403)
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { pages(viewer).second > 0 })
        // The link names only the episode: the viewer takes its content from the episode's data,
        // and with it the title and the neighbours.
        assertTrue("title: " + managerState(viewer), driver.settleUntil(Duration.ofSeconds(10)) { title(viewer) == "The ninth summer" })
        assertEquals(104L, manager(viewer)!!.contentId)
        val pull = viewer.findViewById<SmartRefreshLayout>(AppDriver.id(viewer, "smartRefresh"))!!
        pull.autoLoadMore()
        driver.settle(Duration.ofSeconds(3))
        assertEquals("The ninth summer", title(viewer))
        assertFalse("the pull did not end", pull.isLoading)
    }

    /** [viewer] shows [episode]'s title and a page in each of its page rows. */
    private fun shows(viewer: Activity, episode: String) = driver.settleUntil(Duration.ofSeconds(30)) {
        title(viewer) == episode && pages(viewer).let { it.first > 0 && it.second == it.first }
    }

    @Test
    fun pullingUpOpensTheNextEpisodeAndPullingDownThePreviousOne() {
        val viewer = openFromTheContentHome(101, 10101)
        // The title comes with the content's data, which may follow the pages.
        assertTrue("'The first letter': ${title(viewer)} ${pages(viewer)} " + managerState(viewer), shows(viewer, "The first letter"))
        val pull = viewer.findViewById<SmartRefreshLayout>(AppDriver.id(viewer, "smartRefresh"))!!
        pull.autoLoadMore()
        assertTrue("the next episode is not shown: ${title(viewer)} ${pages(viewer)}", shows(viewer, "Roses at midnight"))
        assertTrue(10102L in StandInServer.store.readEpisodes)
        // Pulling down, once the pull up has ended, goes back to the previous episode.
        assertTrue("the pull did not end: ${pull.state}", driver.settleUntil(Duration.ofSeconds(5)) { pull.state == RefreshState.None })
        assertTrue(pull.autoRefresh())
        assertTrue("the previous episode is not shown: ${title(viewer)} ${pages(viewer)}", shows(viewer, "The first letter"))
    }

    @Test
    fun pagesDownloadingTogetherEachEndInTheirOwnFile() {
        // A page's server that sends half of it, then the rest once the other page is downloaded.
        val page = ByteArray(4000) { 7 }
        val otherDone = CountDownLatch(1)
        val slow = ServerSocket(0)
        thread(isDaemon = true) {
            slow.use { it.accept() }.use { s ->
                s.getInputStream().bufferedReader().let { r -> while (!r.readLine().isNullOrEmpty()) Unit }
                s.getOutputStream().apply {
                    write("HTTP/1.1 200 OK\r\nContent-Length: ${page.size}\r\nConnection: close\r\n\r\n".toByteArray())
                    write(page, 0, 2000); flush(); otherDone.await(); write(page, 2000, 2000); flush()
                }
            }
        }
        val urls = listOf("http://127.0.0.1:${slow.localPort}/page_0.png", StandInServer.url + "images/episode/10101/1.png")
        val files = arrayOfNulls<String>(2)
        val done = CountDownLatch(2)
        val downloads = DownloadController()
        fun download(i: Int) = downloads.requestViewerDownload(101, 10101, urls[i]) { path, _ -> files[i] = path; if (i == 1) otherDone.countDown(); done.countDown() }
        download(0)
        // The second starts while the first writes its temp file, at the same clock reading (the
        // looper is not run, so Robolectric's clock stands still).
        val temp = File(StorageUtils.getCachePath(), "temp")
        while (temp.list().isNullOrEmpty()) Thread.sleep(10)
        download(1)
        assertTrue(done.await(20, TimeUnit.SECONDS))
        assertArrayEquals("the held page's file", page, File(files[0]!!).takeIf { it.exists() }?.readBytes())
        assertArrayEquals("the other page's file", URL(urls[1]).readBytes(), File(files[1]!!).takeIf { it.exists() }?.readBytes())
    }

    @Test
    fun aPageThatTheServerFailsOnceIsDownloadedOnTheRetry() {
        // The first request of the page meets a server error; the retry gets it.
        val asked = java.util.concurrent.atomic.AtomicInteger()
        val downloads = DownloadController(object : com.obnevik.kakaowebtoon.framework.download.FileDownloader {
            override fun fileDownload(job: DownloadController.DownloadJob): io.reactivex.Single<Int> =
                if (asked.getAndIncrement() == 0) io.reactivex.Single.error(network.error.ApiException(500, "server error")) else io.reactivex.Single.just(1)
        })
        val done = CountDownLatch(1)
        var error: Exception? = null
        downloads.requestViewerDownload(101, 10101, StandInServer.url + "images/episode/10101/0.png") { _, e -> error = e; done.countDown() }
        assertTrue("no answer after $asked requests", done.await(10, TimeUnit.SECONDS))
        assertNull(error)
        assertEquals(2, asked.get())
    }

    @Test
    fun aPageReadFromTheContentProviderWaitsForItsDecryptedBytes() {
        // Glide reads a page through the app's content provider, whose thread writes the decrypted
        // page into a pipe: a read that comes before the writer must wait for its bytes, not end empty.
        val viewer = openEpisode(10101)
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { pages(viewer).let { it.first > 0 && it.second == it.first } })
        val page = pageHolders(viewer).first().binding.data!!
        val sizes = (1..20).map {
            val read = CountDownLatch(1)
            var size = -1
            ContentUriDataFetcher(page, viewer.contentResolver, viewer.packageName).loadData(com.bumptech.glide.Priority.HIGH,
                object : com.bumptech.glide.load.data.DataFetcher.DataCallback<java.io.InputStream> {
                    override fun onDataReady(data: java.io.InputStream?) { size = data!!.readBytes().size; read.countDown() }
                    override fun onLoadFailed(e: Exception) = read.countDown()
                })
            assertTrue(read.await(10, TimeUnit.SECONDS))
            size
        }
        assertTrue("bytes read each time: $sizes", sizes.all { it > 0 && it == sizes[0] })
    }

    @Test
    fun thePagesAndTheMenuLoadingAnEpisodeAtOnceAskTheServerOnce() {
        CacheManager.getInstance().getOrCreateIfNeed().clear() // an earlier test's viewer may have kept the episode
        val repo = ServiceLocator.getObj(ViewerWebtoonRepository::class.java)
        val key = repo.getRepoKey("10102")
        StandInServer.asked.clear()
        // Both ask before the server has answered (it is held for a moment), as the viewer's pages and menu do.
        val loads = synchronized(StandInServer.store) {
            List(2) { repo.getEpisodeInfo(key, ViewerWebtoonApiExtra(episodeId = 10102, contentId = 101)).test() }.also { Thread.sleep(1000) }
        }
        loads.forEach { it.awaitDone(20, TimeUnit.SECONDS).assertValueCount(1) }
        val asked = StandInServer.asked.toList()
        assertEquals(asked.toString(), 1, asked.count { it.endsWith("episodes/10102/media-resources") })
    }

    @Test
    fun aRefreshedContentHomeFindsItsEpisodeListClearedAtOnce() {
        val repo = ServiceLocator.getObj(HomeEpisodeRepository::class.java)
        val key = repo.getRepoKey("101")
        repo.getEpisodeListWithDB(key, 1, 1000, HomeEpisodeExtraData("101", isSelling = false)).timeout(20, TimeUnit.SECONDS).blockingGet()
        val store = CacheManager.getInstance().getOrCreateIfNeed()
        val cacheKey = HomeEpisodeCache().getCacheKey(key)
        assertTrue("the list was not kept", driver.settleUntil(Duration.ofSeconds(10)) { store.get(cacheKey) != null })
        // The refresh clears the list, then reloads it; meanwhile the store is busy (as with another
        // list being written), so a clear left to the background would not have run yet.
        synchronized(store) {
            repo.clearCacheData(key)
            assertNull("the reload finds the cleared list", store.get(cacheKey))
        }
    }

    @Test
    fun theScrapActionSavesTheFramedPageToThePicturesFolder() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A device with storage that the reader lets the app write to.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000)
        val viewer = openEpisode(10101)
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { pages(viewer).second > 0 })
        driver.tap(viewer.findViewById(AppDriver.id(viewer, "scrapImageView"))!!)
        val scrap = viewer.findViewById<View>(AppDriver.id(viewer, "id_scrap_button"))
        assertNotNull("no scrap frame", scrap)
        driver.settle(Duration.ofMillis(600))
        val created = driver.tap(scrap!!)
        assertEquals(com.obnevik.kakaowebtoon.app.viewer.scrap.ViewerScrapCreateActivity::class.java.name, created?.javaClass?.name)
        val columns = arrayOf(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, android.provider.MediaStore.MediaColumns.RELATIVE_PATH)
        val saved = app.contentResolver.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
        assertTrue("saved: $saved", saved.any { (name, path) -> name.startsWith("PODO_") && "Pictures/PODO 漫画" in path })
    }

    /** The shown texts of the first fragment of [type] under [activity]'s fragments. */
    private fun fragmentTexts(activity: Activity, type: String): List<String> {
        fun find(fs: List<androidx.fragment.app.Fragment>): androidx.fragment.app.Fragment? =
            fs.firstOrNull { it.javaClass.simpleName == type && it.view != null }
                ?: fs.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager.fragments) else null }
        val fragment = find((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments)
        return fragment?.view?.let { AppDriver.texts(it) }.orEmpty()
    }

    @Test
    fun aReadEpisodeIsShownAgainInTheMyPageTabAndTheContentHome() {
        // A reader who has read nothing yet (the stand-in's history is forgotten).
        synchronized(StandInServer.store) { StandInServer.store.readEpisodes.clear() }
        val main = driver.startToMain()
        driver.signIn(main)
        // The content home seen before the read keeps its list; opened again below, it reloads it.
        openLink(driver, "podoteng://content/moonlit-garden/101")!!.also { driver.settle(Duration.ofSeconds(3)) }.finish()
        val viewer = openEpisode(10102)
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { pages(viewer).second > 0 })
        // The server keeps the read as the pages load; the reader reads on for a while, and the
        // viewer's back saves where they stopped.
        assertTrue(10102L in StandInServer.store.readEpisodes)
        driver.settle(Duration.ofSeconds(5))
        viewer.onBackPressed()
        driver.settle(Duration.ofSeconds(1))
        // The main screen's my-page tab lists the episode among the recent reads.
        val tabs = main.findViewById<android.view.ViewGroup>(AppDriver.id(main, "mainViewPagerTabLayout"))!!
        val myPage = (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { "My page" in AppDriver.texts(it) }
        val before = fragmentTexts(main, "MyRecentFragment")
        driver.tap(myPage)
        assertTrue("recent reads: " + fragmentTexts(main, "MyRecentFragment") + " before the tap: $before",
            driver.settleUntil(Duration.ofSeconds(20)) { fragmentTexts(main, "MyRecentFragment").containsAll(listOf("Recently read", "Roses at midnight")) })
        // The content home marks the episode as read.
        val home = openLink(driver, "podoteng://content/moonlit-garden/101")!!
        fun episodes(): List<app.di.config.HomeListItem.EpisodeItem> =
            (home.findViewById<RecyclerView>(AppDriver.id(home, "episodeList"))?.adapter as? com.obnevik.kakaowebtoon.app.base.BaseAdapter<*>)
                ?.currentList.orEmpty().filterIsInstance<app.di.config.HomeListItem.EpisodeItem>()
        assertTrue("episodes: " + episodes().map { it.episodeId to it.read },
            driver.settleUntil(Duration.ofSeconds(20)) { episodes().any { it.episodeId == "10102" && it.read } })
        assertFalse(episodes().single { it.episodeId == "10103" }.read)
    }

    @Test
    fun aBarrageSentWhileThePlaceholdersShowJoinsTheEpisodesTwo() {
        fun barrage(id: String, placeholder: Boolean = false) = app.viewer.barrage.BarrageViewData(id, id, isPlaceholder = placeholder)
        val helper = com.obnevik.kakaowebtoon.app.viewer.barrage.BarrageHelper<app.viewer.barrage.BarrageViewData>()
        // The screen shows its seven placeholders while the episode's two barrages wait their turn.
        val shown = List(7) { barrage("p$it", placeholder = true) }
        helper.setData(0, listOf(barrage("a"), barrage("b")), shown)
        helper.appendData(listOf(barrage("sent")), shown)
        assertEquals(listOf("sent", "a", "b"), helper.dataSource!!.map { it.barrageId })
    }

    @Test
    fun theSettingButtonOpensTheSettingsPanel() {
        val viewer = openEpisode(10101)
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { pages(viewer).second > 0 })
        val prefs = com.obnevik.kakaowebtoon.framework.di.ServiceLocator.getObj(com.obnevik.kakaowebtoon.framework.pref.ViewerPref::class.java)
        assertTrue(prefs.isZoomEnabled)
        fun zoom() = viewer.findViewById<android.widget.CompoundButton>(AppDriver.id(viewer, "viewerSettingZoomButton"))
        driver.tap(viewer.findViewById(AppDriver.id(viewer, "settingImageButton"))!!)
        assertTrue("the settings panel is not shown: ${zoom()?.visibility} ${zoom()?.isAttachedToWindow} " +
            manager(viewer)?.childFragmentManager?.fragments?.map { it.javaClass.simpleName + " " + it.view?.parent },
            driver.settleUntil(Duration.ofSeconds(5)) { zoom()?.isShown == true })
        assertTrue(zoom()!!.isChecked)
        // Each setting reads its name; the zoom box, tapped off, keeps that when the panel opens again.
        assertTrue(fragmentTexts(viewer, "ViewerSettingFragment").toString(), fragmentTexts(viewer, "ViewerSettingFragment").containsAll(
            listOf("Viewer settings", "Pinch to zoom", "Comment previews", "Auto scroll", "Remember where I stopped", "Brightness", "Screenshot")))
        driver.tap(zoom()!!)
        assertFalse(zoom()!!.isChecked)
        // The remember box, tapped off, is saved.
        driver.tap(viewer.findViewById(AppDriver.id(viewer, "viewerSettingSeenPositionButton"))!!)
        assertFalse(prefs.isSeenPositionEnabled)
        driver.tap(viewer.findViewById(AppDriver.id(viewer, "viewerSettingCloseButton"))!!)
        assertTrue("the settings panel is still shown", driver.settleUntil(Duration.ofSeconds(5)) { zoom() == null })
        driver.tap(viewer.findViewById(AppDriver.id(viewer, "settingImageButton"))!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { zoom()?.isShown == true })
        assertFalse(zoom()!!.isChecked)
        // The brightness bar, grabbed while the close button still fades out, lets the panel close.
        viewer.findViewById<View>(AppDriver.id(viewer, "viewerSettingCloseButton"))!!.performClick()
        val bar = viewer.findViewById<View>(AppDriver.id(viewer, "viewerSettingBrightSeekBar"))!!
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, bar.width / 2f, bar.height / 2f, 0))
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, bar.width * 3 / 4f, bar.height / 2f, 0))
        assertTrue("the settings panel is still shown", driver.settleUntil(Duration.ofSeconds(5)) { zoom() == null })
    }
}
