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

/** The comment screens as a reader reaches them from the viewer's comment button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class CommentTest {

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
        val texts = AppDriver.texts(comments.window.decorView)
        assertTrue(texts.toString(), texts.indexOf("The letter scene is lovely.") < texts.indexOf("Colours are beautiful."))
    }

    @Test
    fun writingWhileSignedOutShowsTheLoginPopup() {
        val comments = commentsOfTheFirstEpisode() as FragmentActivity
        val input = comments.findViewById<View>(AppDriver.id(comments, "inputEditTextView"))!!
        input.requestFocus()
        driver.settle(Duration.ofMillis(500))
        val popup = comments.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .map { it.javaClass.simpleName }
        assertTrue(popup.toString(), "LoginPopupDialogFragment" in popup)
    }
}
