/*
 * Checks that the list exposure helper reports each item as it comes into view. A 50-item
 * RecyclerView of 100 px rows sits in a 300 px frame. It is laid out once, then scrolled by one
 * row. The reports from the helper's first callback, and from a state listener set after the first
 * layout, are then compared with the rows in view. The helper gets each row's item through
 * DataProvider, which Holder answers with the string bound to that row.
 */
package com.obnevik.kakaowebtoon.app.bi.exposure

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import provider.DataProvider

@RunWith(RobolectricTestRunner::class)
class RVExposureHelperTest {

    /**
     * Gives the helper the row's data. provideData returns the string bound for the row's
     * position, or null before the first bind.
     */
    private class Holder(view: View) : RecyclerView.ViewHolder(view), DataProvider {
        var item: String? = null
        override fun provideData(): Any? = item
    }

    /** Items 100 px tall in a list 300 px tall: three in view, one more after a scroll of 100. */
    @Test
    fun reportsEachItemWhenItComesIntoView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<Holder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    Holder(View(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                    })

                override fun onBindViewHolder(holder: Holder, position: Int) {
                    holder.item = "item$position"
                }

                override fun getItemCount() = 50
            }
        }
        activity.setContentView(FrameLayout(activity).apply {
            addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
        })
        val seen = mutableListOf<String>()
        val gone = mutableListOf<String>()
        val helper = list.exposure<String> { data, _ -> seen += data }
        // Runs the main looper's pending layout and posted work, so the first three rows are laid
        // out and reported before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("item0", "item1", "item2"), seen)

        helper.setExposureStateChangeListener(object : ExposureStateListener<String> {
            override fun onExposureStateChange(item: String, position: Int, isExpose: Boolean) {
                if (isExpose) seen += item else gone += item
            }
        })
        // Scrolling by exactly one 100 px row brings item3 in and takes item0 out. The expected
        // seen list holds item3 only once, so it must be added once between the first callback and
        // the state listener.
        list.scrollBy(0, 100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("item0", "item1", "item2", "item3"), seen)
        assertEquals(listOf("item0"), gone)
    }
}
