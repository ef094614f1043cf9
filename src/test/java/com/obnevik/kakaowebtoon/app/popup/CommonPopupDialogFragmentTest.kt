package com.obnevik.kakaowebtoon.app.popup

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tencent.podoteng.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonPopupDialogFragmentTest {

    @Test
    fun showsItsTextsAndHandsTheRightButtonResultToTheCaller() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var clicked: CommonPopupDialogFragment? = null
        var dismissed = false
        val popup = CommonPopupDialogFragment.Builder()
            .setTitle("Network error")
            .setContent("Try again")
            .setRightButtonText("Refresh")
            .setRightButtonAction { clicked = it }
            .setDismissAction { dismissed = true }
            .build()
        popup.show(activity.supportFragmentManager, CommonPopupDialogFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = popup.requireDialog()
        assertEquals("Network error", dialog.requireViewById<TextView>(R.id.titleTextView).text.toString())
        val right = dialog.requireViewById<TextView>(R.id.rightButtonTextView)
        assertEquals("Refresh", right.text.toString())
        // The left button has no text of its own: it shows the common close label.
        assertEquals(activity.getString(R.string.common_close),
            dialog.requireViewById<TextView>(R.id.leftButtonTextView).text.toString())

        // The repeat-tap guard keeps the last tap of earlier tests in this process: this tap comes well after it.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        right.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(popup, clicked)
        assertEquals(true, dismissed)
        assertNull(activity.supportFragmentManager.findFragmentByTag(CommonPopupDialogFragment.TAG))
    }
}
