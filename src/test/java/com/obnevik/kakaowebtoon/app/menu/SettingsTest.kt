package com.obnevik.kakaowebtoon.app.menu

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings as the app's link opens them: a switch row shows its switch, and a tap on the row flips and keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class SettingsTest {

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

    /**
     * Read anew on each call, so every lookup sees the list of the settings activity passed in.
     */
    private fun list(settings: Activity): View =
        (settings as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().last().listView

    /** The switch drawn on the row of [list] that reads [title]. */
    private fun switchOf(list: View, title: String): CompoundButton {
        // With no row reading the title, the test fails with every text of the list.
        var row: View = AppDriver.shownText(list, title) ?: error("no row reads $title: ${AppDriver.texts(list)}")
        // Climbs from the title text to the list's direct child, the whole row, because the switch
        // lies in the row and not under the title view.
        while (row.parent !== list) row = row.parent as View
        return row.findViewById(android.R.id.switch_widget) ?: error("the row $title draws no switch")
    }

    @Test
    fun aSwitchRowShowsItsStateAndATapFlipsAndKeepsIt() {
        driver.startToMain()
        val settings = driver.openLink("podoteng://setting")!!
        val autoPlay = switchOf(list(settings), "Play videos automatically")
        // Shown, drawn with a width above zero, and on at first.
        assertTrue("the switch is not shown on", autoPlay.isShown && autoPlay.width > 0 && autoPlay.isChecked)

        driver.tap(driver.tapTarget(list(settings), "Play videos automatically"))
        // The switch is looked up again after the tap, so the check reads the row as it is now
        // drawn.
        assertFalse("the tap does not turn the shown switch off", switchOf(list(settings), "Play videos automatically").isChecked)

        settings.finish()
        // A new settings screen from the same link shows whether the off state was kept, not only
        // drawn.
        val again = driver.openLink("podoteng://setting")!!
        assertFalse("the setting is not kept", switchOf(list(again), "Play videos automatically").isChecked)
    }
}
