package com.obnevik.kakaowebtoon.app.mypage

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jalvania.kakaowebtoon.localdb.AppDatabase
import com.jalvania.kakaowebtoon.localdb.forgetDatabase
import com.jalvania.kakaowebtoon.localdb.LocalDbManager
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.menu.Screens
import com.obnevik.kakaowebtoon.app.mypage.temp.MyTempOfflineActivity
import com.obnevik.kakaowebtoon.app.viewer.ViewerActivity
import com.obnevik.kakaowebtoon.app.viewer.ViewerTest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The offline screen, which the start offers when the server can't be reached, lists the downloaded
 * contents of the signed-in user; a content opens its downloaded episodes, and an episode opens in
 * the viewer on its downloaded pages, with no server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class MyTempOfflineTest {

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
        ServiceLocator.getObj(CommonPref::class.java).isOffline = false
        driver.finishAll()
        stopKoin()
        AppDriver.startServer() // the test stops it: later tests in this class find it running
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppDatabase.getInstance(app).close()
        forgetDatabase(AppDatabase::class.java)
    }

    @Test
    fun theOfflineScreenOpensADownloadedContentsEpisodesWithNoServer() {
        // Downloads are kept for the signed-in user, and the offline screen lists a signed-in user's.
        val main = driver.startToMain()
        driver.signIn(main)
        // The downloader keeps files under the signed-in user that the local database holds (DownloadPathHelper.getEpisodeFilePath).
        val uid = LocalDbManager.getInstance().getLoginUser().blockingGet().first().uid
        MyTempOnPushTest.keepDownload(101, 10101, "Moonlit Garden", "The first letter", uid)
        MyTempOnPushTest.keepDownload(101, 10102, "Moonlit Garden", "Roses at midnight", uid)
        // The app is left and started again with the server down: the start offers the offline shelf, and the user takes it.
        AppDriver.stopServer()
        main.finish()
        val start = driver.launch()!!
        assertTrue("no offline offer", driver.settleUntil(Duration.ofSeconds(30)) { Screens.dialogs(start).any { it.tag == "MainPopupNoticeDialogFragment" } })
        driver.settle(Duration.ofMillis(600)) // the popup's repeat-tap guard
        val offline = Screens.tapInDialog(driver, start, "confirmButton")!!
        assertEquals(MyTempOfflineActivity::class.java.name, offline.javaClass.name)
        assertTrue(ServiceLocator.getObj(CommonPref::class.java).isOffline)
        // The start's screen closes a second later (and the main screen that the user left): Android destroys them.
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { start.isFinishing })
        driver.destroyFinished()
        val decor = offline.window.decorView
        var row: View? = null
        assertTrue(AppDriver.texts(decor).toString() + AppDriver.listRows(decor), driver.settleUntil(Duration.ofSeconds(10)) {
            row = decor.findViewById<View>(AppDriver.id(offline, "contentTitleLayer"))
            row != null
        })
        // The row's title bar names the content (offline its title image has no server to come from).
        val card = row!!.parent as View
        assertTrue(AppDriver.texts(card).toString(), "Moonlit Garden" in AppDriver.texts(card))
        driver.tap(row!!)
        val detail = (offline as FragmentActivity).supportFragmentManager.findFragmentByTag("MyTempDetailDialogFragment") as DialogFragment
        val detailView = detail.dialog?.window?.decorView ?: detail.requireView()
        // The content's downloaded episodes, a row each, both shown at once.
        val episodes = detailView.findViewById<RecyclerView>(AppDriver.id(offline, "mainRecyclerView"))!!
        assertTrue(AppDriver.texts(detailView).toString() + AppDriver.listRows(detailView), driver.settleUntil(Duration.ofSeconds(10)) {
            AppDriver.texts(detailView).containsAll(listOf("Moonlit Garden", "The first letter", "Roses at midnight")) && episodes.childCount == 2
        })
        // The second episode's row (inside the window: tap checks it) opens the viewer on the downloaded pages (decrypted
        // from the files), with no server.
        ShadowToast.reset()
        val viewer = driver.tap(episodes.getChildAt(1))
        assertEquals(ViewerActivity::class.java.name, viewer?.javaClass?.name)
        assertTrue("pages: ${ViewerTest.pages(viewer!!)} ${AppDriver.texts(viewer.window.decorView)} ${AppDriver.listRows(viewer.window.decorView)} toast: ${Screens.toast()}", driver.settleUntil(Duration.ofSeconds(20)) { ViewerTest.pages(viewer).second == 2 })
        assertNull(Screens.toast())
    }
}
