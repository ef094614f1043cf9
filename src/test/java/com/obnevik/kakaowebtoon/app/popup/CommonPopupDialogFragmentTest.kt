package com.obnevik.kakaowebtoon.app.popup

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.app.popup.viewer.ViewerTicketDialogFragment
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.tencent.podoteng.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.math.abs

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
        // Its texts read on the sheet's card, shape_card_16_top (#FAFAFA in day and night: they were near-white on it).
        assertNotNull(dialog.requireViewById<View>(R.id.CommonPopupRoot).background)
        val card = 0xFFFAFAFA.toInt()
        val title = dialog.requireViewById<TextView>(R.id.titleTextView).currentTextColor
        assertTrue("title ${Integer.toHexString(title)} on card ${Integer.toHexString(card)}",
            abs(Color.luminance(title) - Color.luminance(card)) > 0.5f)
        val right = dialog.requireViewById<TextView>(R.id.rightButtonTextView)
        assertEquals("Refresh", right.text.toString())
        // The left button has no text of its own: it shows the common close label.
        assertEquals(activity.getString(R.string.common_close),
            dialog.requireViewById<TextView>(R.id.leftButtonTextView).text.toString())

        // The repeat-tap guard keeps the last tap of earlier tests in this process: this tap comes well after it.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        AppDriver().tap(right)

        assertSame(popup, clicked)
        assertEquals(true, dismissed)
        assertNull(activity.supportFragmentManager.findFragmentByTag(CommonPopupDialogFragment.TAG))
    }

    @Test
    fun popupsThatAndroidBuildsAgainShowTheirTextsOrClose() {
        // Rotated, or brought back after Android ended the process: each popup is built again from its class.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The ticket popup's title reads the app's context, which the app's start sets.
        app.util.AppContextHolder.context = controller.get().application
        try {
            val manager = controller.get().supportFragmentManager
            CommonPopupDialogFragment3.Builder().setTitle("Posting rules").setContent("Be kind").setLeftButtonGone(true)
                .setRightButtonText("Got it").build().show(manager, CommonPopupDialogFragment3.TAG)
            CommonPopupDialogFragment2.Builder().setTitle("Delete account").setRightButtonText("Delete")
                .setRightButtonAction {}.build().show(manager, CommonPopupDialogFragment2.TAG)
            val data = ViewerPopupViewData("Moonlit Garden", "", "101", 0, 10102L, "Episode 2")
            ViewerTicketDialogFragment.newInstance(data).show(manager, ViewerTicketDialogFragment.TAG)
            ViewerBottomHIntDialogFragment.newInstance(data).show(manager, ViewerBottomHIntDialogFragment.TAG)
            AttendanceLotteryDialog.newInstance(AttendanceLotteryDialog.Params(20, 2, 10, isDirectDraw = true)) {}
                .show(manager, AttendanceLotteryDialog.TAG)
            val read = EventViewData.EventContentModule(501L, 101L, "Read and win", "Moonlit Garden", null, null, null, null, false, null, false, false, 0, 1, false)
            EventContentReadRewardDialogFragment.newInstance("Read and win", listOf(read), Proxy.newProxyInstance(javaClass.classLoader,
                arrayOf(EventClickListener::class.java)) { _, _, _ -> null } as EventClickListener).show(manager, EventContentReadRewardDialogFragment.TAG)
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(manager.findFragmentByTag(AttendanceLotteryDialog.TAG))
            assertNotNull(manager.findFragmentByTag(EventContentReadRewardDialogFragment.TAG))
            // Going to the background, Android writes the saved state into a parcel.
            Parcel.obtain().writeBundle(Bundle().also { controller.saveInstanceState(it) })

            val again = controller.recreate().get().supportFragmentManager
            shadowOf(Looper.getMainLooper()).idle()
            // The texts come back; the ticket popups, the builder's popup, the attendance lottery and the event's
            // read-reward list, whose buttons need the data and actions (the lottery's claim callback to the gift
            // page, the list's clicks to the event page) that only their maker gives, close rather than stay
            // without a way out or claim nothing.
            val popup = again.findFragmentByTag(CommonPopupDialogFragment3.TAG) as DialogFragment?
            assertEquals(listOf(setOf("Posting rules", "Be kind", "Got it"), null, null, null, null, null),
                listOf(popup?.dialog?.window?.decorView?.let { AppDriver.texts(it).toSet() },
                    again.findFragmentByTag(ViewerTicketDialogFragment.TAG), again.findFragmentByTag(ViewerBottomHIntDialogFragment.TAG),
                    again.findFragmentByTag(CommonPopupDialogFragment2.TAG), again.findFragmentByTag(AttendanceLotteryDialog.TAG),
                    again.findFragmentByTag(EventContentReadRewardDialogFragment.TAG)))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
