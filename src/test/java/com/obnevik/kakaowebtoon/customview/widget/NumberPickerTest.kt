/*
 * Sets up a six-item NumberPicker that shows five rows and counts its value-change, scroll-state
 * and scroll-finished callbacks. It starts a smooth scroll to 4 with 2 turns, then lets
 * Robolectric run five seconds of main looper time before checking where the picker stopped.
 */
package com.obnevik.kakaowebtoon.customview.widget

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The lottery wheel spins whole turns and stops on the prize, then says so once. */
@RunWith(RobolectricTestRunner::class)
class NumberPickerTest {

    @Test
    fun spinStopsOnThePrizeAfterItsTurns() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picker = NumberPicker(activity)
        picker.minValue = 1
        picker.maxValue = 6
        picker.displayedValues = Array(6) { "prize $it" }
        picker.wheelItemCount = 5
        activity.setContentView(picker)
        val states = mutableListOf<Int>()
        var changes = 0
        var finished = 0
        picker.setOnScrollListener { _, state -> states += state }
        picker.setOnValueChangedListener { _, _, _ -> changes++ }
        picker.setOnScrollFinishedListener { finished++ }

        // The five idle seconds must cover the whole spin, so the fling has ended and the finished
        // listener has fired before any assertion runs.
        picker.smoothScrollToPosition(4, 2)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        assertEquals(4, picker.value)
        assertEquals(1, finished)
        assertEquals(listOf(NumberPicker.SCROLL_STATE_FLING, NumberPicker.SCROLL_STATE_IDLE), states)
        // Two whole turns of six and three more rows.
        assertEquals(15, changes)
    }
}
