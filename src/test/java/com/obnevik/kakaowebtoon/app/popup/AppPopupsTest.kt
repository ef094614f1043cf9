package com.obnevik.kakaowebtoon.app.popup

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import kotlin.math.abs

/**
 * The popups that the app's own flows open: the main screen's pop-ups after the start (the server's
 * notice, then its event, then the young-mode question), and the wallpaper preview's mission
 * explanation for a wallpaper not yet received.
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

    /** The dialog tagged [tag] once it shows on [main] (its entrance played), or a failure. */
    private fun shownDialog(main: Activity, tag: String): DialogFragment {
        assertTrue("no $tag", driver.settleUntil(Duration.ofSeconds(10)) { dialog(main, tag)?.dialog?.isShowing == true })
        driver.settle(Duration.ofMillis(600)) // its entrance (500 ms), and the repeat-tap guard (ClickGuard) after the last tap
        return dialog(main, tag)!!
    }

    /** The view named [name] in [d]'s window, as a user sees it: shown, with a size, in the window. */
    private fun seen(d: DialogFragment, name: String): View {
        val view = d.requireDialog().findViewById<View>(AppDriver.id(d.requireActivity(), name))!!
        assertTrue("$name not seen", view.isShown && view.width > 0 && view.height > 0 && view.alpha > 0.9f &&
            view.getGlobalVisibleRect(android.graphics.Rect()))
        return view
    }

    /** Whether [name]'s text in [d] reads on what its window draws just before it (their luminances differ by more than half). */
    private fun readable(d: DialogFragment, name: String): Boolean {
        val text = seen(d, name) as TextView
        val root = text.rootView
        val drawn = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        val ground = drawn.getPixel(at[0] - 4, at[1] + text.height / 2)
        return abs(Color.luminance(text.currentTextColor) - Color.luminance(ground)) > 0.5f
    }

    /** Closes the start's notice and event pop-ups (data.json's) with their buttons, as a user does. */
    private fun closeNoticeAndEvent(main: Activity) {
        val notice = shownDialog(main, "MainPopupNoticeDialogFragment")
        driver.tap(seen(notice, "confirmButton"))
        val event = shownDialog(main, "MainPopupEventDialogFragment")
        driver.tap(seen(event, "cancelButton"))
        assertFalse(notice.isAdded || event.isAdded)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun afterTheStartTheServersNoticeThenItsEventPopUpAndTheEventsButtonOpensTheEvent() {
        val main = driver.startToMain()
        // data.json's notice 801 under its content's title, its button in its words.
        val notice = shownDialog(main, "MainPopupNoticeDialogFragment")
        assertEquals(listOf("Moonlit Garden takes a week off", "Moonlit Garden",
            "The author is resting this week. The next episode comes out next Saturday.", "Got it"), dialogTexts(notice))
        assertTrue(readable(notice, "titleTextView") && readable(notice, "descriptionTextView"))
        driver.tap(seen(notice, "confirmButton"))
        assertFalse(notice.isAdded)

        // Then its first running event, 501, on its colour: its button opens the event's page.
        val event = shownDialog(main, "MainPopupEventDialogFragment")
        assertEquals(listOf("Spring reading event", "Read three episodes and collect a free ticket.", "Join the event",
            string(main, "mainhome_popup_dontshow_button")), dialogTexts(event))
        assertTrue(readable(event, "titleTextView") && readable(event, "description"))
        seen(event, "cancelButton")
        val opened = driver.tap(seen(event, "confirmButton"))
        assertEquals("EventActivity", opened?.javaClass?.simpleName)
        assertFalse(event.isAdded)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { "Spring reading event" in AppDriver.texts(opened!!.window.decorView) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theMainScreenAsksAboutYoungModeAndItsEnterButtonAsksASignedOutUserToSignIn() {
        val main = driver.startToMain()
        closeNoticeAndEvent(main)
        val young = shownDialog(main, "DIALOG_YOUNG")
        assertEquals(listOf("young_title", "young_content", "young_ok", "young_enter").map { string(main, it) }.toSet(), dialogTexts(young).toSet())
        // Its texts were near-white on the sheet's near-white card.
        assertTrue(readable(young, "titleTextView") && readable(young, "contentTextView"))

        // Enter young mode: a signed-out user is asked to sign in first; the question is kept as
        // answered for the day.
        driver.tap(seen(young, "hintButton"))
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
