package com.obnevik.kakaowebtoon.app.scheme

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * SchemeRouter's rules as ProcessUrlSchemeActivity applies them to a link of the app's scheme
 * while the app is not running (no main screen yet): which screen each host starts, with which of
 * the link's ids, and the fallbacks for an unknown host or a link without its id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class SchemeRouterTest {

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

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<ProcessUrlSchemeActivity>>()

    @After
    fun tearDown() {
        controllers.forEach { runCatching { it.destroy() } }
        stopKoin()
    }

    /** Hands [url] to ProcessUrlSchemeActivity as a browser does; the intent that it starts (null: none). */
    private fun route(url: String): Intent? {
        assertFalse("a main screen is alive", TaskStateManager.instance.isMainActivityCreated())
        val started = shadowOf(app)
        while (started.nextStartedActivity != null) continue
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, ProcessUrlSchemeActivity::class.java)
        val controller = Robolectric.buildActivity(ProcessUrlSchemeActivity::class.java, link).create()
        controllers += controller
        assertTrue("ProcessUrlSchemeActivity stays after $url", controller.get().isFinishing)
        return started.nextStartedActivity
    }

    private fun screen(intent: Intent?) = intent?.component?.className?.substringAfterLast('.')

    private fun extra(intent: Intent?, key: String) = intent?.extras?.get(key)?.toString()

    @Test
    fun eachHostOpensItsScreenWithTheLinksIds() {
        // Content, event and web pages go through the main screen, which opens them after its intro.
        route("podoteng://content/moonlit-garden/101").let {
            assertEquals("MainActivity", screen(it))
            assertEquals("HOME", extra(it, "EXTRA_NEXT_PAGE"))
            assertEquals("101", extra(it, "EXTRA_NEXT_PAGE_ID"))
        }
        route("podoteng://event?event_id=501").let {
            assertEquals("MainActivity", screen(it))
            assertEquals("EVENT", extra(it, "EXTRA_NEXT_PAGE"))
            assertEquals("501", extra(it, "EXTRA_NEXT_PAGE_ID"))
        }
        route("podoteng://customWebview?url=http%3A%2F%2F127.0.0.1%2Fpage").let {
            assertEquals("MainActivity", screen(it))
            assertEquals("H5", extra(it, "EXTRA_NEXT_PAGE"))
            assertEquals("http://127.0.0.1/page", extra(it, "EXTRA_NEXT_PAGE_ID"))
        }
        assertEquals("my-page", extra(route("podoteng://my-page"), "MAIN_TARGET"))
        route("podoteng://viewer/101/10101").let {
            assertEquals("ViewerActivity", screen(it))
            assertEquals("10101", extra(it, "KEY_EPISODE_ID"))
        }
        route("podoteng://comment_detail?relation_id=101&comment_type=comic").let {
            assertEquals("CommentActivity", screen(it))
            val params = it!!.getParcelableExtra<CommentParams>("EXTRA_COMMENT_PARAMS")!!
            assertEquals(101L, params.relationId)
            assertEquals(101L, params.contentId)
        }
        assertEquals("101", extra(route("podoteng://wallpaper/101"), "P_ID"))
        assertEquals("MATCHING:romance", extra(route("podoteng://booklist_detail?booklist_id=romance"), "KEY_BOOKLIST_ID"))
        assertEquals("BooklistActivity", screen(route("podoteng://booklist")))
        assertEquals("SearchActivity", screen(route("podoteng://search")))
        assertEquals("GiftActivity", screen(route("podoteng://gift")))
        assertEquals("NewsActivity", screen(route("podoteng://notification")))
        assertEquals("MenuActivity", screen(route("podoteng://more")))
    }

    @Test
    fun anUnknownHostOrALinkWithoutItsIdFallsBack() {
        // An unknown host, a link without a host and a web link that is no web address open the app
        // as its icon does.
        assertEquals("WebtoonActivity", screen(route("podoteng://nosuchhost/1")))
        assertEquals("WebtoonActivity", screen(route("podoteng:///content")))
        assertEquals("WebtoonActivity", screen(route("podoteng://customWebview?url=notaurl")))
        // A viewer link without its episode, a wallpaper link without its package: nothing opens.
        assertNull(route("podoteng://viewer/10101"))
        assertNull(route("podoteng://wallpaper"))
    }

    @Test
    fun aReplyLinkWhoseCommentIdIsNoNumberOpensNothing() {
        assertNull(route("podoteng://reply/first-comment"))
    }
}
