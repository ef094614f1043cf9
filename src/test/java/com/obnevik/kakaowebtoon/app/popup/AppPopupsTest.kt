package com.obnevik.kakaowebtoon.app.popup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.login.LoginBasePopupDialogFragment
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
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
import java.time.Duration

/**
 * The popups that the app's own flows open: the main screen's young-mode question after the start,
 * and the wallpaper preview's mission explanation for a wallpaper not yet received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class AppPopupsTest {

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
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun tearDown() {
        driver.finishAll()
        stopKoin()
    }

    private fun string(activity: Activity, name: String) =
        activity.getString(activity.resources.getIdentifier(name, "string", activity.packageName))

    /** The dialog fragment tagged [tag] among [manager]'s fragments and their children's. */
    private fun dialog(manager: FragmentManager, tag: String): DialogFragment? =
        manager.findFragmentByTag(tag) as DialogFragment?
            ?: manager.fragments.firstNotNullOfOrNull { f: Fragment -> if (f.isAdded) dialog(f.childFragmentManager, tag) else null }

    private fun dialog(activity: Activity, tag: String) = dialog((activity as FragmentActivity).supportFragmentManager, tag)

    private fun dialogTexts(d: DialogFragment) = AppDriver.texts(d.requireDialog().window!!.decorView)

    @Test
    fun theMainScreenAsksAboutYoungModeAndItsEnterButtonAsksASignedOutUserToSignIn() {
        val main = driver.startToMain()
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { dialog(main, "DIALOG_YOUNG")?.dialog?.isShowing == true })
        val young = dialog(main, "DIALOG_YOUNG")!!
        assertEquals(listOf("young_title", "young_content", "young_ok", "young_enter").map { string(main, it) }.toSet(), dialogTexts(young).toSet())

        // Enter young mode: a signed-out user is asked to sign in first; the question is kept as
        // answered for the day.
        driver.tap(young.requireDialog().findViewById(AppDriver.id(main, "hintButton"))!!)
        assertFalse(young.isAdded)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { dialog(main, LoginBasePopupDialogFragment.TAG)?.isAdded == true })
        val answered = ServiceLocator.getObj(CommonPref::class.java).youngModeTime
        assertTrue(System.currentTimeMillis() - answered in 0..60_000)
    }

    @Test
    fun aWallpaperNotYetReceivedExplainsItsMissionAndCancelClosesTheExplanation() {
        val tabs = driver.bringUp(
            Intent(Intent.ACTION_VIEW, Uri.parse("podoteng://wallpaper/101"))
                .setClassName(app, "com.obnevik.kakaowebtoon.app.scheme.ProcessUrlSchemeActivity")
        )!!
        assertEquals("WallpaperTabActivity", tabs.javaClass.simpleName)
        fun rows(): List<View> {
            val all = mutableListOf<View>()
            fun collect(v: View) {
                if (v is RecyclerView && v.isShown) (0 until v.childCount).forEach { all += v.getChildAt(it) }
                else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
            }
            collect(tabs.window.decorView)
            return all
        }
        // The package's header comes first; its wallpapers lie below it on a short screen.
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) {
            AppDriver.scrollListsToEnd(tabs.window.decorView)
            rows().any { "Moonlit Garden at night" in AppDriver.texts(it) }
        })
        val preview = driver.tap(rows().first { "Moonlit Garden at night" in AppDriver.texts(it) })!!
        assertEquals("WallpaperPreviewActivity", preview.javaClass.simpleName)
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { preview.findViewById<View>(AppDriver.id(preview, "wallpaperImage")) != null })
        driver.settle(Duration.ofMillis(600)) // the repeat-tap guard (ClickGuard) waits 500 ms after the last tap

        // Not received (nothing read yet): the image explains how to get it.
        driver.tap(preview.findViewById(AppDriver.id(preview, "wallpaperImage"))!!)
        val explain = dialog(preview, "WallpaperExplainDialogFragment")
        assertNotNull(explain)
        assertTrue(dialogTexts(explain!!).toString(), dialogTexts(explain).containsAll(listOf("壁纸任务说明") + string(preview, "wallpaper_mission_explain").split("||")))
        // The stand-in offers no completion: only the cancel button shows, and it closes the explanation.
        val root = explain.requireDialog().window!!.decorView
        assertFalse(root.findViewById<View>(AppDriver.id(preview, "confirmButton"))!!.isShown)
        driver.settle(Duration.ofMillis(600))
        val opened = driver.tap(root.findViewById(AppDriver.id(preview, "cancelButton"))!!)
        assertFalse(explain.isAdded)
        assertEquals(null, opened)
    }
}
