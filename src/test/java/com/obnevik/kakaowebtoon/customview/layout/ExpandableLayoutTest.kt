/*
 * Builds an ExpandableLayout that holds one 100 by 200 child inside an activity and records every
 * state value its update listener reports. It drives the layout through expand and collapse by
 * advancing Robolectric's main looper clock. After each step it checks the expanded flag, the
 * height, the recorded states and the visibility.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The folding panel: its height follows the expansion, which passes through its four states. */
@RunWith(RobolectricTestRunner::class)
class ExpandableLayoutTest {

    @Test
    fun expandAndCollapseRunThroughTheStates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val panel = ExpandableLayout(activity)
        // 300 ms is well under the one second that each idle below advances, so every animation
        // has run to its end before the assertions read the result.
        panel.setDuration(300)
        panel.addView(View(activity), LinearLayout.LayoutParams(100, 200))
        activity.setContentView(FrameLayout(activity).apply { addView(panel, FrameLayout.LayoutParams(100, FrameLayout.LayoutParams.WRAP_CONTENT)) })
        val states = mutableListOf<Int>()
        panel.setOnExpansionUpdateListener(object : ExpandableLayout.OnExpansionUpdateListener {
            override fun onExpansionUpdate(expansionState: ExpandableLayout.ExpansionState) {
                states += expansionState.state
            }
        })
        // Running the pending layout first settles the starting size: a new panel reads as not
        // expanded, with height 0.
        ShadowLooper.idleMainLooper()
        assertFalse(panel.isExpanded())
        assertEquals(0, panel.height)

        panel.expand()
        // The flag turns true at once, before any frame has run; the height is only checked after
        // the idle.
        assertTrue(panel.isExpanded())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(200, panel.height)
        assertEquals(2, states.first())
        assertEquals(3, states.last())

        panel.collapse()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(panel.isExpanded())
        assertEquals(0, states.last())
        assertEquals(View.GONE, panel.visibility)
    }
}
