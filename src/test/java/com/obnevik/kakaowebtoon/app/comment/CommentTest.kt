/*
 * Opens CommentActivity from the viewer of episode 10101 or 10102 through podoteng links, using
 * one AppDriver server for the whole class and stopping Koin after each test.
 * commentsOfTheFirstEpisode waits for the viewer's pages before it taps the comment button, then
 * takes the newest shown activity. The tests read the screen through AppDriver.texts, the list
 * adapter's currentList or the fragment managers. The paging test adds thirty comments to
 * StandInServer.store and removes them in finally, so the other tests see the store's own data.
 */
package com.obnevik.kakaowebtoon.app.comment

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.viewer.ViewerTest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import app.comment3.CommentListItem
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import standin.server.StandInServer

/** The comment screens as a reader reaches them from the viewer's comment button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class CommentTest {

    /**
     * Earlier activities are forgotten and the server started once per class; every test in the
     * class shares that server until stopServer runs.
     */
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

    /**
     * All screens are finished and Koin stopped, so the next test's application start can start
     * Koin again.
     */
    @After
    fun tearDown() {
        driver.finishAll()
        stopKoin()
    }

    /**
     * Waits up to 30 s for the viewer to report pages (second > 0) before tapping.
     * driver.shown.last() is then taken as the opened screen, and the class-name check fails if
     * the tap opened anything else.
     */
    private fun commentsOfTheFirstEpisode(): Activity {
        val viewer = ViewerTest.openLink(driver, "podoteng://viewer/x/10101")!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { ViewerTest.pages(viewer).second > 0 })
        driver.tap(viewer.findViewById<View>(AppDriver.id(viewer, "viewerCommentButton"))!!)
        val comments = driver.shown.last()
        assertEquals(CommentActivity::class.java.name, comments.javaClass.name)
        return comments
    }

    @Test
    fun theViewersCommentButtonListsTheEpisodesComments() {
        val comments = commentsOfTheFirstEpisode()
        // The most liked first (the list's first sort): the episode's top comments.
        assertTrue(driver.settleUntil(Duration.ofSeconds(20)) {
            "The letter scene is lovely." in AppDriver.texts(comments.window.decorView)
        })
        // settleUntil has ensured the first text is present; if the second is missing, indexOf
        // gives -1 and the order check fails.
        val texts = AppDriver.texts(comments.window.decorView)
        assertTrue(texts.toString(), texts.indexOf("The letter scene is lovely.") < texts.indexOf("Colours are beautiful."))
    }

    @Test
    fun theEmptyTextShowsOnlyOnAnEpisodeWithoutComments() {
        val comments = commentsOfTheFirstEpisode()
        assertTrue(driver.settleUntil(Duration.ofSeconds(20)) {
            "The letter scene is lovely." in AppDriver.texts(comments.window.decorView)
        })
        val empty = comments.getString(com.tencent.podoteng.R.string.comment_empty_first)
        assertEquals(listOf<String>(), AppDriver.namesShown(comments.window.decorView))
        assertTrue(empty !in AppDriver.texts(comments.window.decorView))
        // The second episode has no comments.
        val viewer = ViewerTest.openLink(driver, "podoteng://viewer/x/10102")!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { ViewerTest.pages(viewer).second > 0 })
        // tap hands back the activity it opened; !! fails the test if the tap opened none.
        val none = driver.tap(viewer.findViewById<View>(AppDriver.id(viewer, "viewerCommentButton"))!!)!!
        // getGlobalVisibleRect is true only when the view has a visible area, so a text that
        // exists but lies hidden does not pass.
        assertTrue(AppDriver.texts(none.window.decorView).toString(), driver.settleUntil(Duration.ofSeconds(20)) {
            AppDriver.shownText(none.window.decorView, empty)?.getGlobalVisibleRect(android.graphics.Rect()) == true
        })
    }

    @Test
    fun theCommentsComeInPagesAndTheSortButtonPutsTheNewestFirst() {
        // Thirty readers' comments on the second episode (kept by the stand-in as if posted): the
        // first is the most liked, the last the newest.
        val added = (1..30).map { n ->
            standin.server.obj("id" to 95000L + n, "relationType" to "EPISODE", "relationId" to 10102L, "contentId" to 101L,
                "writer" to "reader$n", "text" to "Comment $n", "likeCount" to 100 - n, "dislikeCount" to 0,
                "createdDateTime" to "2024-03-08T10:%02d:00+08:00".format(n))
        }
        // The list is changed in place on the shared store; the finally block takes the same
        // objects out again.
        StandInServer.store.comments += added
        try {
            val viewer = ViewerTest.openLink(driver, "podoteng://viewer/x/10102")!!
            assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { ViewerTest.pages(viewer).second > 0 })
            driver.tap(viewer.findViewById<View>(AppDriver.id(viewer, "viewerCommentButton"))!!)
            val comments = driver.shown.last()
            assertEquals(CommentActivity::class.java.name, comments.javaClass.name)
            // Reads the adapter's currentList rather than the child views, so rows not yet laid
            // out still count; filterIsInstance drops items that are not CommentData.
            fun shown(): List<String?> =
                (comments.findViewById<RecyclerView>(AppDriver.id(comments, "commentListRecyclerView"))?.adapter as? BaseAdapter<*>)
                    ?.currentList.orEmpty().filterIsInstance<CommentListItem.CommentData>().map { it.content }
            // The first page (the list's page size, 25), the most liked first.
            assertTrue("shown: ${shown()}", driver.settleUntil(Duration.ofSeconds(20)) { shown().size == 25 })
            // likeCount is 100 - n, so Comment 1 has 99 likes and sorts first, and Comment 30 has
            // 70 and sorts last.
            assertEquals("Comment 1", shown().first())
            // Reaching the end loads the next page after it.
            comments.findViewById<SmartRefreshLayout>(AppDriver.id(comments, "refreshLayout"))!!.autoLoadMore()
            assertTrue("shown: ${shown()}", driver.settleUntil(Duration.ofSeconds(20)) { shown().size == 30 })
            // 25 + 5 = 30 rows; the last is Comment 30, the least liked.
            assertEquals("Comment 30", shown().last())
            // The sort button reloads the list newest first.
            driver.settle(Duration.ofMillis(600))
            driver.tap(comments.findViewById(AppDriver.id(comments, "sortButton"))!!)
            // Comment n is created at minute n, so Comment 30 (10:30) is the newest.
            assertTrue("shown: ${shown()}", driver.settleUntil(Duration.ofSeconds(20)) { shown().firstOrNull() == "Comment 30" })
            // The sorted list is reloaded from its first page, so only 25 rows show.
            assertEquals(25, shown().size)
        } finally {
            StandInServer.store.comments.removeAll(added)
        }
    }

    @Test
    fun writingWhileSignedOutShowsTheLoginPopup() {
        val comments = commentsOfTheFirstEpisode() as FragmentActivity
        val input = comments.findViewById<View>(AppDriver.id(comments, "inputEditTextView"))!!
        input.requestFocus()
        driver.settle(Duration.ofMillis(500))
        // Looks at each top fragment and one level of its child fragments, where the popup can
        // sit.
        val popup = comments.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .map { it.javaClass.simpleName }
        assertTrue(popup.toString(), "LoginPopupDialogFragment" in popup)
    }
}
