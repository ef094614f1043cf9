package com.obnevik.kakaowebtoon.app.booklist

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The book lists from the app's links: the stand-in server's lists (one a genre of data.json) and
 * a list's contents.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class BooklistTest {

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

    private fun texts(activity: Activity, list: String): List<String> = AppDriver.texts(activity, list)

    private fun until(done: () -> Boolean) = driver.settleUntil(Duration.ofSeconds(15), done)

    @Test
    fun theBooklistLinkShowsTheListsAndAListShowsItsContents() {
        val lists = driver.openLink("podoteng://booklist")!!
        assertEquals("BooklistActivity", lists.javaClass.simpleName)
        assertTrue("lists not shown in ${texts(lists, "rvBooklist")}",
            until { texts(lists, "rvBooklist").containsAll(listOf("Romance picks", "Fantasy picks", "Action picks")) })

        val rows = lists.findViewById<RecyclerView>(AppDriver.id(lists, "rvBooklist"))!!
        val romance = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { row -> AppDriver.texts(row).contains("Romance picks") }
        val detail = driver.tap(romance)!!
        assertEquals("BooklistDetailActivity", detail.javaClass.simpleName)
        // The romance contents of data.json, most read first, with their most liked comment.
        assertTrue("contents not shown in ${texts(detail, "rvBooklistDetail")}",
            until { texts(detail, "rvBooklistDetail").containsAll(listOf("Moonlit Garden", "rose_reader")) })
        val contents = detail.findViewById<RecyclerView>(AppDriver.id(detail, "rvBooklistDetail"))!!
        contents.scrollToPosition(contents.adapter!!.itemCount - 1)
        assertTrue("the list's last content not shown in ${texts(detail, "rvBooklistDetail")}",
            until { "Summer at Nine" in texts(detail, "rvBooklistDetail") })
        assertFalse("Iron Comet" in texts(detail, "rvBooklistDetail"))
    }

    @Test
    fun aLinkToAnUnknownListShowsTheServerErrorTip() {
        val detail = driver.openLink("podoteng://booklist_detail?booklist_id=nosuch")!!
        assertEquals("BooklistDetailActivity", detail.javaClass.simpleName)
        val tip = detail.getString(detail.resources.getIdentifier("error_server_toast", "string", detail.packageName))
        assertTrue(until {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(AppDriver.id(detail, "titleTextView"))?.text?.toString() == tip
        })
    }
}
