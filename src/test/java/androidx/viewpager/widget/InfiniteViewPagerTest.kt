/*
 * Checks InfiniteViewPager with a five-page adapter and a two-page adapter. setCurrentItem and the
 * listener work in adapter positions, while currentItem reports the wrapped inner index. The
 * pager() helper builds a fresh activity for each case. It attaches the pager before it sets the
 * adapter, then idles the main looper so that pending layout has run before any assertion reads a
 * position.
 */
package androidx.viewpager.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The main screen's tab pager: its pages go round, and it speaks in the adapter's positions. */
@RunWith(RobolectricTestRunner::class)
class InfiniteViewPagerTest {

    /**
     * The page object is the TextView itself. That makes isViewFromObject an identity check, and
     * it lets getItemByPosition be compared with assertSame.
     */
    private class Pages(private val count: Int) : PagerAdapter() {
        override fun getCount() = count
        override fun isViewFromObject(view: View, `object`: Any) = view === `object`
        /**
         * Each page's text holds its adapter position, which is how the shown page is identified
         * after a wrap.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            TextView(container.context).also { it.text = "page $position"; container.addView(it) }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
            container.removeView(`object` as View)
    }

    private fun pager(count: Int): InfiniteViewPager {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pager = InfiniteViewPager(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(pager) })
        pager.adapter = Pages(count)
        ShadowLooper.idleMainLooper()
        return pager
    }

    @Test
    fun pagesGoRoundBothWaysAndListenersGetAdapterPositions() {
        val pager = pager(5)
        val selected = mutableListOf<Int>()
        pager.addOnPageChangeListener(object : InfiniteViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) { selected += position }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        val start = pager.currentItem
        // start is an inner index. Being at least 5 leaves a whole lap below it for the backward
        // step that follows.
        assertTrue("starts away from the first lap", start >= 5)
        assertEquals(0, pager.currentAdapterPosition)

        // The last page lies one step back from the first.
        pager.setCurrentItem(4, false)
        // Asking for adapter position 4 from position 0 moves one inner step back, to start - 1,
        // rather than four steps forward.
        assertEquals(start - 1, pager.currentItem)
        assertEquals(4, pager.currentAdapterPosition)

        // Two steps on from the last page is the second one.
        pager.currentItem = pager.currentItem + 2
        // Idling lets the scroll settle so that the selection callback has fired before the list
        // is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1, pager.currentAdapterPosition)
        // Both entries are adapter positions. The first is 4, from the jump back. The second comes
        // from inner steps of +2 from 4, which give 6, and 6 wraps modulo 5 to 1.
        assertEquals(listOf(4, 1), selected)

        val shown = pager.currentObject as TextView
        assertEquals("page 1", shown.text)
        // currentObject and getItemByPosition(1) return the same instance.
        assertSame(shown, pager.getItemByPosition(1))
    }

    @Test
    fun tooFewPagesToGoRoundStayAPlainPager() {
        // With two pages nothing wraps: inner and adapter positions coincide, and the pager starts
        // at 0.
        val pager = pager(2)
        assertEquals(0, pager.currentItem)
        pager.setCurrentItem(1, false)
        assertEquals(1, pager.currentItem)
        assertEquals(1, pager.currentAdapterPosition)
    }
}
