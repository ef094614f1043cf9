/*
 * Robolectric test of HomeVerticalDrawerLayout with a full-size content view and a 200-pixel
 * drawer at Gravity.TOP. It checks the drawer's top edge and isDrawerOpen while closed, after
 * opening and after closing again. It also checks that a DrawerListener gets exactly one opened
 * call and then one closed call.
 */
package androidx.drawerlayout.widget

import android.view.Gravity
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
import java.util.concurrent.TimeUnit

/** The home screen's drawer slides down from the top when opened and back up when closed. */
@RunWith(RobolectricTestRunner::class)
class VerticalDrawerLayoutTest {

    @Test
    fun theTopDrawerOpensAndClosesAndTellsItsListeners() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val layout = HomeVerticalDrawerLayout(activity)
        layout.addView(View(activity), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val drawer = View(activity)
        // The drawer is 200 pixels tall, so when closed it sits fully above the layout, at top
        // -200.
        layout.addView(drawer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 200, Gravity.TOP))
        activity.setContentView(layout)
        val events = mutableListOf<String>()
        layout.addDrawerListener(object : VerticalDrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) { events += "opened" }
            override fun onDrawerClosed(drawerView: View) { events += "closed" }
            override fun onDrawerStateChanged(newState: Int) {}
        })
        // Runs the pending layout pass, so the drawer's closed position can be read.
        ShadowLooper.idleMainLooper()
        assertEquals(-200, drawer.top)
        assertFalse(layout.isDrawerOpen(Gravity.TOP))

        layout.openDrawer(Gravity.TOP)
        // Advances the clock by two seconds so that the slide animation finishes before the
        // asserts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(layout.isDrawerOpen(Gravity.TOP))
        assertEquals(0, drawer.top)

        layout.closeDrawer(Gravity.TOP)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertFalse(layout.isDrawerOpen(Gravity.TOP))
        assertEquals(-200, drawer.top)
        // A single open and close gives exactly one call of each kind, in that order.
        assertEquals(listOf("opened", "closed"), events)
    }
}
