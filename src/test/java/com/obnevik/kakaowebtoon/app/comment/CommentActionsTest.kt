package com.obnevik.kakaowebtoon.app.comment

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.id
import com.obnevik.kakaowebtoon.app.AppDriver.Companion.texts
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.comment.report.CommentReportActivity
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.viewer.ViewerTest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.time.Duration

/**
 * What a signed-in reader does with comments, from the viewer's comment button (and the app's
 * links for the reply and my-comment screens): write (an empty comment is not sent), like, delete
 * one's own, the replies of a comment, one's own comments, a report. The stand-in server keeps
 * what is posted, and the next read shows it. On the README start's screen: the login popup's sheet
 * is 70 % of the screen's height, and the sizes that the code gives its buttons come from the density
 * that DensityUtils kept from the process's first test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class)
class CommentActionsTest {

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

    /** The first episode's comments from the viewer's comment button, signed in there. */
    private fun signedInComments(): Activity {
        val viewer = ViewerTest.openLink(driver, "podoteng://viewer/x/10101")!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { ViewerTest.pages(viewer).second > 0 })
        driver.tap(viewer.findViewById<View>(id(viewer, "viewerCommentButton"))!!)
        val comments = driver.shown.last()
        assertEquals(CommentActivity::class.java.name, comments.javaClass.name)
        driver.signIn(comments)
        assertTrue(driver.settleUntil(Duration.ofSeconds(20)) { row(comments, "The letter scene is lovely.") != null })
        // The list loads again for the signed-in user; its rows are bound anew (a revealed report button hides).
        driver.settle(Duration.ofSeconds(2))
        return comments
    }

    /** The shown row of the comment list whose text is [text]. */
    private fun row(screen: Activity, text: String): View? {
        val list = screen.findViewById<RecyclerView>(id(screen, "commentListRecyclerView")) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            row.findViewById<TextView>(id(screen, "commentTextView"))?.text?.toString() == text
        }
    }

    /** Types [text] into the screen's comment input and taps send as a user does (only when send is enabled). */
    private fun write(screen: Activity, text: String): Boolean {
        val input = screen.findViewById<EditText>(id(screen, "inputEditTextView"))!!
        input.requestFocus()
        input.setText(text)
        driver.settle(Duration.ofMillis(600))
        val send = screen.findViewById<View>(id(screen, "sendButton"))!!
        if (!send.isEnabled) return false
        driver.tap(send)
        return true
    }

    private fun dialog(manager: FragmentManager): DialogFragment? =
        manager.fragments.filterIsInstance<CommonBottomSheetDialogFragment>().firstOrNull { it.isAdded && it.view != null }
            ?: manager.fragments.firstNotNullOfOrNull { if (it.isAdded) dialog(it.childFragmentManager) else null }

    private fun commentsOf(episodeId: Long) = synchronized(StandInServer.store) {
        StandInServer.store.comments.filter { it.get("relationId").asLong == episodeId }.map { it.get("text").asString }
    }

    @Test
    fun aWrittenCommentIsKeptAndShownOnTheNextReadAndAnEmptyOneIsNotSent() {
        val comments = signedInComments()
        val before = commentsOf(10101)
        // Blank text: the input keeps its send button off, so nothing reaches the server.
        assertFalse("send is on for a blank comment", write(comments, "   "))
        assertEquals(before, commentsOf(10101))

        assertTrue(write(comments, "Waiting for the next letter."))
        assertTrue("the written comment is not kept", "Waiting for the next letter." in commentsOf(10101))
        assertTrue("the written comment is not shown",
            driver.settleUntil(Duration.ofSeconds(10)) { row(comments, "Waiting for the next letter.") != null })

        // The next read of the episode's comments shows it again (most liked first: the new one is last).
        comments.finish()
        driver.settle(Duration.ofMillis(600))
        val viewer = driver.shown.first { it.javaClass.simpleName == "ViewerActivity" }
        driver.tap(viewer.findViewById<View>(id(viewer, "viewerCommentButton"))!!)
        val again = driver.shown.last()
        assertTrue(again !== comments)
        assertTrue("not shown again", driver.settleUntil(Duration.ofSeconds(20)) {
            val list = again.findViewById<RecyclerView>(id(again, "commentListRecyclerView"))
            list?.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
            row(again, "Waiting for the next letter.") != null
        })
    }

    @Test
    fun aCommentOfExactlyTheLimitIsSent() {
        // 300 characters, the input's default limit, is within it: send stays on and the comment is kept.
        val full = "a".repeat(300)
        assertTrue("send is off at the limit", write(signedInComments(), full))
        assertTrue(full in commentsOf(10101))
    }

    @Test
    fun aLikeIsCountedAndOnesOwnCommentCanBeDeleted() {
        val comments = signedInComments()
        val liked = row(comments, "The letter scene is lovely.")!!
        driver.tap(liked.findViewById(id(comments, "likeButton"))!!)
        assertTrue("the like is not kept", driver.settleUntil(Duration.ofSeconds(10)) {
            synchronized(StandInServer.store) { StandInServer.store.feedback[9001L] == "LIKE" }
        })
        assertTrue("the like count is not shown", driver.settleUntil(Duration.ofSeconds(10)) {
            row(comments, "The letter scene is lovely.")?.findViewById<TextView>(id(comments, "likeButton"))?.text?.toString() == "13"
        })

        // Another's comment offers no delete; one's own does, and the confirmation deletes it.
        assertEquals(View.GONE, liked.findViewById<View>(id(comments, "deleteButton"))!!.visibility)
        assertTrue(write(comments, "A comment to take back."))
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { row(comments, "A comment to take back.") != null })
        driver.settle(Duration.ofMillis(600))
        driver.tap(row(comments, "A comment to take back.")!!.findViewById(id(comments, "deleteButton"))!!)
        val confirm = dialog((comments as androidx.fragment.app.FragmentActivity).supportFragmentManager)
        assertNotNull("no delete confirmation", confirm)
        driver.tap(confirm!!.requireView().findViewById(id(comments, "confirmButton"))!!)
        assertTrue("the comment is not deleted", driver.settleUntil(Duration.ofSeconds(10)) {
            "A comment to take back." !in commentsOf(10101) && row(comments, "A comment to take back.") == null
        })
    }

    @Test
    fun aReplyLinkShowsTheRepliesAndKeepsANewReply() {
        val reply = ViewerTest.openLink(driver, "podoteng://reply/9002")!!
        assertEquals(CommentReplyActivity::class.java.name, reply.javaClass.name)
        assertTrue("the replies are not shown: ${texts(reply.window.decorView)}", driver.settleUntil(Duration.ofSeconds(20)) {
            texts(reply.window.decorView).containsAll(listOf("Who writes the letters?", "The gate keeper, surely."))
        })
        driver.signIn(reply)
        assertTrue(write(reply, "Or the gardener."))
        assertTrue("the reply is not kept", driver.settleUntil(Duration.ofSeconds(10)) {
            synchronized(StandInServer.store) {
                StandInServer.store.comments.any { it.get("text").asString == "Or the gardener." && it.get("parentCommentId")?.asLong == 9002L }
            }
        })
        assertTrue("the reply is not shown", driver.settleUntil(Duration.ofSeconds(10)) {
            "Or the gardener." in texts(reply.window.decorView)
        })
        // The back button, in the title bar at the top, closes the replies.
        driver.settle(Duration.ofMillis(600))
        driver.tap(reply.findViewById(id(reply, "backButton"))!!)
        assertTrue(reply.isFinishing)
    }

    @Test
    fun myCommentsListTheSignedInUsersComments() {
        val comments = signedInComments()
        assertTrue(write(comments, "Mine to find later."))
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { row(comments, "Mine to find later.") != null })
        val mine = ViewerTest.openLink(driver, "podoteng://notification/comment?tab=comment_my")!!
        assertEquals(MyCommentActivity::class.java.name, mine.javaClass.name)
        assertTrue("my comment is not listed: ${texts(mine.window.decorView)}", driver.settleUntil(Duration.ofSeconds(20)) {
            texts(mine.window.decorView).any { "Mine to find later." in it }
        })
    }

    @Test
    fun myCommentsReloadOnAPullAfterTheirListsViewIsMadeAgain() {
        assertTrue(write(signedInComments(), "Mine, kept for a pull."))
        val mine = ViewerTest.openLink(driver, "podoteng://notification/comment?tab=comment_my")!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(20)) { texts(mine.window.decorView).any { "Mine, kept for a pull." in it } })
        // The list's view is made again while its fragment stays, as on a return from the back stack.
        val tabs = (mine as FragmentActivity).supportFragmentManager.findFragmentByTag("MyCommentFragment")!!.childFragmentManager
        val list = tabs.fragments.first { it.isResumed }
        tabs.beginTransaction().detach(list).commitNow()
        tabs.beginTransaction().attach(list).commitNow()
        driver.settle(Duration.ofSeconds(2))
        // A comment of the user's from elsewhere reaches the server; a pull on the new view shows it.
        synchronized(StandInServer.store) {
            val other = StandInServer.store.comments.last { it.get("mine")?.asBoolean == true }.deepCopy()
            other.addProperty("id", StandInServer.store.newId())
            other.addProperty("text", "Mine, from elsewhere.")
            StandInServer.store.comments += other
        }
        assertTrue(list.requireView().findViewById<SmartRefreshLayout>(id(mine, "refreshLayout"))!!.autoRefresh())
        assertTrue("the pull does not reload the list", driver.settleUntil(Duration.ofSeconds(10)) {
            texts(list.requireView()).any { "Mine, from elsewhere." in it }
        })
    }

    @Test
    fun aReportOfAnothersCommentIsSent() {
        val comments = signedInComments()
        val other = row(comments, "Colours are beautiful.")!!
        driver.tap(other.findViewById(id(comments, "moreButton"))!!)
        val report = driver.tap(other.findViewById(id(comments, "reportButton"))!!)
        assertEquals(CommentReportActivity::class.java.name, report?.javaClass?.name)
        assertTrue("no report reasons: ${texts(report!!.window.decorView)} " +
            (report as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.map {
                it.javaClass.simpleName + " " + (it as? com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment<*, *, *>)?.vm?.viewState?.value
            } + " items " + report.findViewById<RecyclerView>(id(report, "reportListRecyclerView"))?.adapter?.itemCount,
            driver.settleUntil(Duration.ofSeconds(20)) {
            "Spam or advertising" in texts(report.window.decorView)
        })
        driver.tap(report.findViewById(id(report, "reportButton"))!!)
        assertTrue("the report is not sent", driver.settleUntil(Duration.ofSeconds(10)) {
            synchronized(StandInServer.store) { StandInServer.store.reports.any { it.get("commentId").asLong == 9004L } }
        })
    }
}
