/*
 * Robolectric tests of StaticStaggeredGridLayoutManager with two spans and four items, where item
 * 0 is 300 pixels tall and the others are 100. With a span index list, each item lands in the span
 * the list gives it. Without one, each item goes to the span that is shortest at that moment. An
 * item marked full span is laid out by the library code, which records it in the lazy span lookup.
 */
package androidx.recyclerview.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The schedule's staggered grid: a span index list pins items to spans; without it, the shortest span is taken. */
@RunWith(RobolectricTestRunner::class)
class StaticStaggeredGridLayoutManagerTest {

    /**
     * Lays out a four-item list with the given manager and reads back each item's spanIndex.
     * fullSpanPosition marks one item as full span, and -1 marks none.
     */
    private fun spansOf(manager: StaticStaggeredGridLayoutManager, fullSpanPosition: Int = -1): List<Int> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = manager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Item 0 is tall, so the shortest-span rule puts item 1 beside it.
                holder.itemView.layoutParams = (manager.generateDefaultLayoutParams() as StaggeredGridLayoutManagerCopy.LayoutParams)
                    .apply { height = if (position == 0) 300 else 100; isFullSpan = position == fullSpanPosition }
            }

            override fun getItemCount() = 4
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        ShadowLooper.idleMainLooper()
        return (0 until 4).map {
            (list.findViewHolderForAdapterPosition(it)!!.itemView.layoutParams as StaggeredGridLayoutManagerCopy.LayoutParams).spanIndex
        }
    }

    @Test
    fun spanIndexListPinsEachItemToItsSpan() {
        // Without a list: item 0 takes span 0 and reaches 300, item 1 takes the empty span 1 and
        // reaches 100, and items 2 and 3 keep choosing span 1 because its height (100, then 200)
        // stays below 300.
        assertEquals(listOf(1, 1, 0, 1), spansOf(StaticStaggeredGridLayoutManager(2, listOf(1, 1, 0, 1), RecyclerView.VERTICAL)))
        assertEquals(listOf(0, 1, 1, 1), spansOf(StaticStaggeredGridLayoutManager(2, RecyclerView.VERTICAL)))
    }

    @Test
    fun aFullSpanItemIsLeftToTheLibraryWhichRecordsIt() {
        val manager = StaticStaggeredGridLayoutManager(2, listOf(1, 1, 0, 1), RecyclerView.VERTICAL)
        spansOf(manager, fullSpanPosition = 3)
        // The lazy span lookup holds an entry for position 3, the full-span item.
        assertNotNull(manager.mLazySpanLookup.getFullSpanItem(3))
    }
}
