/*
 * Drives WebtoonSwipeRefreshLayout with synthetic touch gestures built by pull(). The layout gets
 * a trigger distance of 50 and a start offset of 100. The case checks where the spinner rests,
 * then sends a short drag and a long drag, and checks that only the long one leaves the layout
 * refreshing.
 */
package androidx.widget

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The lists' pull-to-refresh: a short pull springs back, a long one starts the refresh, and the
 * spinner shows below the header.
 */
@RunWith(RobolectricTestRunner::class)
class WebtoonSwipeRefreshLayoutTest {

    @Test
    fun pullingPastTheTriggerRefreshesAndTheSpinnerRestsBelowTheHeader() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val layout = WebtoonSwipeRefreshLayout(activity)
        // A plain View serves as the content child that the pull works against.
        layout.addView(View(activity))
        activity.setContentView(FrameLayout(activity).apply { addView(layout) })
        var refreshes = 0
        layout.setOnRefreshListener { refreshes++ }
        layout.setDistanceToTriggerSync(50)
        // The arguments are true, start 100 and end 0. The asserted end offset shows that the
        // layout adds 64 dp to the start instead of using the given end.
        layout.setProgressViewOffset(true, 100, 0, 0)
        ShadowLooper.idleMainLooper()

        val density = activity.resources.displayMetrics.density
        assertEquals(100, layout.progressViewStartOffset)
        // At density 2, for example, this is 100 + 128 = 228.
        assertEquals(100 + (64 * density).toInt(), layout.progressViewEndOffset)

        // A short pull does nothing; a long one refreshes.
        pull(layout, 20f)
        // After the short pull the listener count is still 0. After the long pull only
        // isRefreshing is checked.
        assertEquals(0, refreshes)
        assertFalse(layout.isRefreshing)
        pull(layout, 400f)
        // Idling the looper for a second runs the posted animation steps and callbacks before
        // isRefreshing is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(layout.isRefreshing)

        layout.isRefreshing = false
        assertFalse(layout.isRefreshing)
    }

    /**
     * Sends DOWN at y = 10, MOVE to 30, MOVE to 10 + distance, MOVE to 10 + 2 × distance, and UP
     * there, all at x = 50 with one timestamp. With distance 20 the finger ends at 50; with 400 it
     * ends at 810.
     */
    private fun pull(layout: View, distance: Float) {
        val time = SystemClock.uptimeMillis()
        val steps = listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_MOVE to 10f + distance,
            MotionEvent.ACTION_MOVE to 10f + distance * 2, MotionEvent.ACTION_UP to 10f + distance * 2)
        for ((action, y) in steps) {
            val event = MotionEvent.obtain(time, time, action, 50f, y, 0)
            layout.dispatchTouchEvent(event)
            // Each event comes from MotionEvent.obtain's pool, so it is recycled once it has been
            // dispatched.
            event.recycle()
        }
    }
}
