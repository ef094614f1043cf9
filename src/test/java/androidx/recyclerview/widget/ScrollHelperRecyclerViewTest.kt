/*
 * Robolectric tests of ScrollHelperRecyclerView. The first scrolls a list of 50 rows, each 100
 * pixels tall, and checks that every row reached by the scroll gets the step's dy and its top
 * minus the header line, and that its holder gets the scroll direction. The second removes the
 * first row without a new layout and checks that going idle gives that row's holder nothing.
 */
package androidx.recyclerview.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.tencent.podoteng.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The lists under the main header: each scroll step reaches the rows that move with it, with
 * their distance from the header line.
 */
@RunWith(RobolectricTestRunner::class)
class ScrollHelperRecyclerViewTest {

    /**
     * Records each parallax call as a pair of dy and distance.
     */
    private class Row(parent: ViewGroup) : View(parent.context), ParallaxScrollListener {
        val calls = mutableListOf<Pair<Int, Float>>()
        override fun onParallaxScrollBy(dy: Int, distance: Float) {
            calls += dy to distance
        }
    }

    /**
     * Keeps the direction from the last onScrolled call, or null if it was never called.
     */
    private class Holder(val row: Row) : RecyclerView.ViewHolder(row), ScrollHelperRecyclerView.HolderScrollListener {
        var lastScrollUp: Boolean? = null
        override fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean) {
            lastScrollUp = isScrollUp
        }
    }

    @Test
    fun scrollReachesRowsWithTheirDistanceFromTheHeaderLine() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = ScrollHelperRecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val holders = mutableListOf<Holder>()
        list.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(Row(parent).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) })
                    .also { holders += it }

            override fun onBindViewHolder(holder: Holder, position: Int) = Unit
            override fun getItemCount() = 50
        }
        list.setExtraAnchor(10)
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        ShadowLooper.idleMainLooper()

        // A downward drag of 30 pixels. Each reached row should then see dy 30 and isScrollUp
        // true. For example, a row whose top is 170 with a 56-pixel header would get a distance of
        // 170 - 66 = 104.
        list.scrollBy(0, 30)

        val anchor = activity.resources.getDimension(R.dimen.main_header_height) + 10
        // Only the rows that the list actually reached are checked, and there must be at least
        // one.
        val moved = holders.filter { it.row.calls.isNotEmpty() }
        assertTrue(moved.isNotEmpty())
        for (holder in moved) {
            val (dy, distance) = holder.row.calls.last()
            assertEquals(30, dy)
            assertEquals(holder.row.top - anchor, distance, 0.001f)
            assertEquals(true, holder.lastScrollUp)
        }
        // A negative dy reverses the direction that the holders report.
        list.scrollBy(0, -20)
        assertEquals(false, moved.first().lastScrollUp)
    }

    /**
     * Collects the data passed when the list goes idle with this holder as the first visible
     * child.
     */
    private class StateHolder(view: View) : RecyclerView.ViewHolder(view), ScrollHelperRecyclerView.ScrollStateListener {
        val idleItems = mutableListOf<Any>()
        override fun onVisibleFirstChildAtStateIdle(data: Any, isChildTop: Boolean) {
            idleItems += data
        }

        override fun onStateScrolled() = Unit
    }

    @Test
    fun goingIdleWhileTheFirstRowIsBeingRemovedSkipsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = ScrollHelperRecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val holders = mutableListOf<StateHolder>()
        val adapter = object : CustomListAdapter<String, StateHolder>(object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                StateHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) })
                    .also { holders += it }

            override fun onBindViewHolder(holder: StateHolder, position: Int) = Unit
        }
        val rows = (0 until 20).map { "row$it" }
        // The rows are submitted before the adapter is attached, so the first layout binds them
        // directly.
        adapter.submitListControl(rows, true)
        list.adapter = adapter
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        ShadowLooper.idleMainLooper()
        val firstRow = list.findViewHolderForAdapterPosition(0) as StateHolder

        // The first row is removed; until the next layout its holder has no adapter position.
        adapter.mDiffer.submitList(rows.drop(1), null, true)
        adapter.notifyItemRemoved(0)
        // Called directly, so no layout runs before the idle handling.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)

        // The removed row gets no idle callback.
        assertTrue(firstRow.idleItems.isEmpty())
    }
}
