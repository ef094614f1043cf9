package com.obnevik.kakaowebtoon.app.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.shownText
import standin.server.StandInServer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.home.episode.HomeEpisodeItemViewHolder
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The content home as a reader reaches it by a content link: the content's info and its episode
 * list from the stand-in server, and an episode's row opening the viewer on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class)
class HomeTest {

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

        fun text(a: Activity, id: String): String =
            a.findViewById<TextView>(AppDriver.id(a, id))?.text?.toString().orEmpty()

        /** The episode rows that the list has laid out (the screen's rows). */
        fun episodeRows(list: RecyclerView?): List<HomeEpisodeItemViewHolder> =
            if (list == null) emptyList()
            else (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<HomeEpisodeItemViewHolder>()

        fun rowTitle(row: HomeEpisodeItemViewHolder): String =
            row.itemView.findViewById<TextView>(row.itemView.resources.getIdentifier("episodeTitleTextView", "id", row.itemView.context.packageName))?.text?.toString().orEmpty()

        fun webtoonPage(home: Activity): HomeWebtoonFragmentRef {
            val homeFragment = (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            return HomeWebtoonFragmentRef(homeFragment.childFragmentManager.fragments
                .filterIsInstance<com.obnevik.kakaowebtoon.app.home.webtoon.HomeWebtoonFragment>().first())
        }
    }

    private val driver = AppDriver()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        driver.finishAll()
        stopKoin()
    }

    /**
     * Content 101's home from its link, once its title is in (the main screen that the link starts
     * under it opens the comics preference screen on its first show; the user leaves it).
     */
    private fun openHome(): Activity {
        driver.throughOnboarding(driver.openLink("podoteng://content/moonlit-garden/101"))
        // On a cold start the main screen may open the content only once its intro is over.
        var home: Activity? = null
        driver.settleUntil(Duration.ofSeconds(30)) {
            driver.throughOnboarding(driver.followStarted())
            home = driver.shown.lastOrNull { it is HomeActivity && !it.isFinishing }
            home != null
        }
        driver.throughOnboarding(driver.followStarted())
        home ?: error("no content home among ${driver.shown.map { it.javaClass.simpleName }}")
        assertTrue("no title: '${text(home!!, "titleTextView")}'",
            driver.settleUntil(Duration.ofSeconds(20)) { text(home!!, "titleTextView") == "Moonlit Garden" })
        return home!!
    }

    private fun id(a: Activity, name: String) = AppDriver.id(a, name)

    class HomeWebtoonFragmentRef(val page: com.obnevik.kakaowebtoon.app.home.webtoon.HomeWebtoonFragment)

    /** The episode titles in the list's order. */
    private fun listedTitles(list: RecyclerView): List<String> {
        val adapter = list.adapter as com.obnevik.kakaowebtoon.app.home.episode.HomeEpisodeAdapter
        return (0 until adapter.itemCount).mapNotNull { (adapter.getItem(it) as? app.di.config.HomeListItem.EpisodeItem)?.episodeTitle }
    }

    /** The heights of [view] and its parents, for a failure's message. */
    private fun heights(view: View): String {
        val out = mutableListOf<String>()
        var v: View? = view
        while (v != null) {
            out += "${v.javaClass.simpleName}#${runCatching { v!!.resources.getResourceEntryName(v!!.id) }.getOrDefault("")}=${v.height}"
            v = v.parent as? View
        }
        return out.joinToString(" < ")
    }

    @Test
    fun aContentLinkShowsTheContentsInfoAndEpisodesTheOpenSheetSortsThemAndAnEpisodeOpensTheViewer() {
        val home = openHome()
        assertEquals("Hana Seo, Jun Park", text(home, "artistTextView"))
        val list = home.findViewById<RecyclerView>(id(home, "episodeList"))!!
        assertTrue("episodes: ${list.adapter?.itemCount}",
            driver.settleUntil(Duration.ofSeconds(20)) { list.adapter?.itemCount == 5 })
        // The rows are laid out in the bottom sheet's page (the sheet has the screen's height to give them).
        assertTrue("rows laid out: ${episodeRows(list).map(::rowTitle)}, heights ${heights(list)}",
            driver.settleUntil(Duration.ofSeconds(5)) { episodeRows(list).any { rowTitle(it) == "The first letter" } })
        // What the home shows reads as text, none of it a string resource's name.
        assertEquals(listOf<String>(), AppDriver.namesShown(home.window.decorView))
        val before = listedTitles(list)
        println("episodes listed: $before")

        // The order button acts on the open sheet (on the collapsed one it does nothing, as the
        // code says): the user drags the sheet up, then taps it, twice.
        val page = webtoonPage(home).page
        page.bottomSheetBehavior!!.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        driver.settle(Duration.ofMillis(600))
        val order = home.findViewById<TextView>(id(home, "tvOrder"))!!
        driver.tap(order)
        assertTrue("order: ${order.text} ${listedTitles(list)}", driver.settleUntil(Duration.ofSeconds(10)) {
            order.text.toString() == "Oldest first" && listedTitles(list).firstOrNull() == "The first letter" })
        driver.settle(Duration.ofMillis(600))
        driver.tap(order)
        assertTrue("order: ${order.text} ${listedTitles(list)}", driver.settleUntil(Duration.ofSeconds(10)) {
            order.text.toString() == "Newest first" && listedTitles(list).firstOrNull() == "Morning comes" })

        driver.settle(Duration.ofMillis(600)) // the rows' repeat-tap guard
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { episodeRows(list).any { rowTitle(it) == "Roses at midnight" } })
        val row = episodeRows(list).first { rowTitle(it) == "Roses at midnight" }
        var viewer = driver.tap(row.itemView)
        driver.settleUntil(Duration.ofSeconds(5)) { viewer = viewer ?: driver.followStarted(); viewer != null }
        assertEquals("com.obnevik.kakaowebtoon.app.viewer.ViewerActivity", viewer?.javaClass?.name)
        assertEquals(10102L, viewer!!.intent.getLongExtra("KEY_EPISODE_ID", 0))
    }

    @Test
    fun aSignedInSubscribeIsKeptByTheServerAndShownOnTheNextOpen() {
        try {
            val home = openHome()
            driver.signIn(home)
            val like = home.findViewById<View>(id(home, "likeButton"))!!
            driver.settle(Duration.ofMillis(600))
            assertTrue("already subscribed", !like.isSelected)
            driver.tap(like)
            assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { like.isSelected })
            assertTrue(StandInServer.store.isSubscribed(101L))

            home.finish()
            driver.settle(Duration.ofMillis(300))
            val again = openHome()
            val likeAgain = again.findViewById<View>(id(again, "likeButton"))!!
            assertTrue("not shown subscribed on the next open", driver.settleUntil(Duration.ofSeconds(10)) { likeAgain.isSelected })

            // A tap on the subscribed button unsubscribes: the server forgets the subscription.
            driver.settle(Duration.ofMillis(600)) // the button's repeat-tap guard
            driver.tap(likeAgain)
            assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { !likeAgain.isSelected && !StandInServer.store.isSubscribed(101L) })
        } finally {
            StandInServer.store.subscriptions.remove(101L)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pager moves to the tapped tab as the window draws (AppDriver)
    fun theInfoPageShowsTheSynopsisItsKeywordOpensItsResultsAndItsVideoPlays() {
        val home = openHome()
        val pager = home.findViewById<androidx.viewpager.widget.ViewPager>(id(home, "bottomViewPager"))!!
        // The info tab, as its tap sets the pager's page (IndicatorTabView), on the sheet that the user drags up.
        pager.currentItem = 2
        webtoonPage(home).page.bottomSheetBehavior!!.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        driver.settle(Duration.ofMillis(600))
        val info = { webtoonPage(home).page.childFragmentManager.fragments
            .filterIsInstance<com.obnevik.kakaowebtoon.app.home.info.HomeInfoFragment>().firstOrNull()?.view }
        assertTrue("info: ${info()?.let { AppDriver.texts(it) }}", driver.settleUntil(Duration.ofSeconds(10)) {
            info()?.let { shownText(it, "#garden") } != null })
        // The synopsis lies above the keywords.
        assertTrue(AppDriver.texts(info()!!).toString(),
            "Every night a gardener tends a palace garden and finds a letter hidden among the roses." in AppDriver.texts(info()!!))
        driver.settle(Duration.ofMillis(600))
        var result = driver.tap(driver.tapTarget(info()!!, "#garden"))
        driver.settleUntil(Duration.ofSeconds(5)) { result = result ?: driver.followStarted(); result != null }
        assertEquals(com.obnevik.kakaowebtoon.app.home.info.KeyWordResultActivity::class.java.name, result?.javaClass?.name)
        assertTrue("results: ${AppDriver.texts(result!!.window.decorView)}", driver.settleUntil(Duration.ofSeconds(10)) {
            // The content's row (its title is an image): its genre and catchphrase.
            AppDriver.texts(result!!.window.decorView).any { it.startsWith("A gardener who only works at night") } })
        // The row is read where it stands: its catchphrase whole inside the window, with no scroll.
        val line = shownText(result!!.window.decorView, "A gardener who only works at night\nand the letters left among her roses")!!
        val seen = android.graphics.Rect()
        assertTrue("the catchphrase lies out of the window ($seen)", line.getGlobalVisibleRect(seen) && seen.height() == line.height)

        // Back on the info page (the title bar's back button), the content's promotion video lies below the keywords: a tap on it plays it.
        driver.settle(Duration.ofMillis(600)) // the button's repeat-tap guard
        driver.tap(result!!.findViewById<View>(id(result!!, "closeButton"))!!)
        assertTrue("the back button left the results open", result!!.isFinishing)
        driver.settle(Duration.ofMillis(600))
        AppDriver.scrollListsToEnd(info()!!)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { info()!!.findViewById<View>(id(home, "imgHomeViewerVideo")) != null })
        var video: View? = info()!!.findViewById(id(home, "imgHomeViewerVideo"))
        while (video != null && !video.hasOnClickListeners()) video = video.parent as? View
        var player = driver.tap(video!!)
        driver.settleUntil(Duration.ofSeconds(5)) { player = player ?: driver.followStarted(); player != null }
        assertEquals(com.obnevik.kakaowebtoon.app.VideoPlayActivity::class.java.name, player?.javaClass?.name)
        assertTrue(player!!.intent.getStringExtra(com.obnevik.kakaowebtoon.app.VideoPlayActivity.EXTRA_P_URL).orEmpty().contains("videos/content/101/trailer"))
    }

    @Test
    @Config(shadows = [com.obnevik.kakaowebtoon.app.web.PageLoadingWebView::class])
    fun theMoreMenusNoticeButtonShowsTheContentsNotices() {
        val home = openHome()
        driver.settle(Duration.ofMillis(600))
        driver.tap(home.findViewById<View>(id(home, "moreButton"))!!)
        val more = com.obnevik.kakaowebtoon.app.menu.Screens.dialogs(home)
            .firstOrNull { it is com.obnevik.kakaowebtoon.app.home.more.HomeMoreFragment } ?: error("no more menu")
        driver.settle(Duration.ofMillis(600))
        var notices = driver.tap(more.requireView().findViewById<View>(id(home, "noticeButton"))!!)
        driver.settleUntil(Duration.ofSeconds(5)) { notices = notices ?: driver.followStarted(); notices != null }
        assertEquals(com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity::class.java.name, notices?.javaClass?.name)
        // The web host's notices of content 101, from data.json's notices: its title shows, the page lists the notice.
        val page = com.obnevik.kakaowebtoon.app.web.PageLoadingWebView.of(com.obnevik.kakaowebtoon.app.web.webView(notices!!))
        assertTrue("${page.loaded}", page.page.orEmpty().startsWith(StandInServer.url + "webview/notice?type=content&id=101"))
        assertTrue("shown: ${AppDriver.texts(notices!!.window.decorView)}", driver.settleUntil(Duration.ofSeconds(5)) {
            "Moonlit Garden notices" in AppDriver.texts(notices!!.window.decorView) })
        assertEquals(View.GONE, notices!!.findViewById<View>(id(notices!!, "loading_layout"))!!.visibility)
        assertTrue(page.pages.values.single().contains("Moonlit Garden takes a week off"))
    }

    @Test
    fun theMoreMenuClosedAsTheUserLeavesTheAppIsGoneWhenTheyComeBack() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        try {
            val more = com.obnevik.kakaowebtoon.app.home.more.HomeMoreFragment.newInstance("101", "Moonlit Garden", "moonlit-garden")
            more.show(controller.get().supportFragmentManager, com.obnevik.kakaowebtoon.app.home.more.HomeMoreFragment.TAG)
            driver.settle(Duration.ofMillis(600))
            // Back starts the menu's closing animation; the app goes to the background before it ends.
            more.requireDialog().onBackPressed()
            controller.pause().stop()
            driver.settle(Duration.ofMillis(600))
            assertFalse(more.isAdded)
        } finally {
            controller.destroy()
        }
    }

    @Test
    fun theInfoVideoScreenLoadsTheVideoItsIntentNames() {
        val url = "${StandInServer.url}videos/content/101/trailer.mp4"
        val video = driver.bringUp(Intent(app, com.obnevik.kakaowebtoon.app.home.info.HomeInfoVideoActivity::class.java).putExtra("extra.video.url", url))!!
        val web = video.findViewById<android.webkit.WebView>(id(video, "videoView"))!!
        assertEquals(url, org.robolectric.Shadows.shadowOf(web).lastLoadedUrl)
    }
}
