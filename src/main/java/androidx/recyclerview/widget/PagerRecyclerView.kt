/*
 * Turns a horizontal RecyclerView into a looping pager. A PagerAdapter repeats its real items,
 * ensureListCenterPosition starts the list in the middle of that range, and a PagerSnapHelper
 * snaps scrolling to whole pages. Scroll-state changes record the snapped raw position and its
 * real index. onScrolled turns the pixels scrolled since the drag began into a page index plus a
 * fraction, for ViewPager-style listener calls. The layout manager must be set by onFinishInflate
 * or onAttachedToWindow before any scroll callback or snap lookup uses it.
 */
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewTreeObserver
import androidx.viewpager.widget.ViewPager

class PagerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val TAG = "PagerRecyclerView"
    private val snapHelper = PagerSnapHelper()
    /**
     * Set in onFinishInflate, or in onAttachedToWindow when the view is created in code.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Last state handled by onScrollStateChanged. It decides whether IDLE ends a settle and
     * whether onScrolled adds to totalDx.
     */
    private var preState = SCROLL_STATE_IDLE
    /**
     * Measured width of the snapped page, refreshed on each handled state change. onScrolled
     * divides by it to turn pixels into pages.
     */
    private var snapViewWidth = 0
    private var totalDx = 0
    var currentPosition = 0
        private set
    var adapterPosition = 0
        private set
    var onPageChangeListener: OnPageChangeListener? = null
    private var DEBUG = false

    private fun getDistanceFromCenter(): IntArray? {
        return snapHelper.findSnapView(linearLayoutManager)
            ?.also {
                if (DEBUG) Log.e(TAG, "getDistanceFromCenter : $it")
            }
            ?.let { snapHelper.calculateDistanceToFinalSnap(linearLayoutManager, it) }
    }

    /**
     * Jumps to a raw position near the middle of the repeated range that maps to real index 0, so
     * the user can scroll far in both directions. With 5 real items the adapter reports 5000, so
     * centerIndex is 2500 and 2500 % 5 is 0. The list scrolls to 2500 with adapterPosition 0. It
     * returns without scrolling when the adapter is not a PagerAdapter or has no real items.
     */
    fun ensureListCenterPosition() {
        val adapter = adapter as? PagerAdapter<*> ?: return
        val itemCount = adapter.actualItemCount
        if (itemCount <= 0) return
        val centerIndex = adapter.itemCount / 2
        val scrollPosition = centerIndex - centerIndex % itemCount
        this.scrollToPosition(scrollPosition)
        currentPosition = scrollPosition
        adapterPosition = adapter.getActualPosition(currentPosition)
        if (DEBUG) Log.e(TAG, "ensureListCenterPosition currentPosition : $currentPosition, adapterPosition : $adapterPosition")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (DEBUG) Log.e(TAG, "onAttachedToWindow")
        // A view created in code never gets onFinishInflate, so the layout manager is built here
        // instead. An inflated view keeps the one it already has.
        if (!::linearLayoutManager.isInitialized) {
            linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = linearLayoutManager
        }
        snapHelper.attachToRecyclerView(this)
        viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (DEBUG) Log.e(TAG, "onDetachedFromWindow")
        snapHelper.attachToRecyclerView(null)
        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
    }

    private val onPreDrawListener = object: ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removing itself first makes this run once per attach. Returning false, even when
            // nothing can be snapped, cancels this frame's draw.
            viewTreeObserver.removeOnPreDrawListener(this)
            val distances = getDistanceFromCenter() ?: return false
            if (DEBUG) Log.e(TAG, "onPreDraw distance : ${distances[0]}, ${distances[1]}")
            scrollBy(distances[0], distances[1])
            return false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutManager = linearLayoutManager
    }

    override fun onScrollStateChanged(state: Int) {
        // Both early returns skip the preState update, so the next call compares against an older
        // state.
        val adapter = adapter as? PagerAdapter<*> ?: return
        val view = snapHelper.findSnapView(linearLayoutManager) ?: return
        val position = linearLayoutManager.getPosition(view)
        val actualPosition = adapter.getActualPosition(position)
        if (DEBUG) Log.e(TAG, "snapView width : ${view.measuredWidth}")
        snapViewWidth = view.measuredWidth
        when (state) {
            SCROLL_STATE_IDLE -> {
                // Only a settle that ends in idle counts as a page selection. A drag that stops
                // without settling fires no onPageSelected.
                if (preState == SCROLL_STATE_SETTLING) {
                    if (DEBUG) Log.e(TAG, "SCROLL_STATE_IDLE position : $position, actualPosition : $actualPosition")
                    currentPosition = position
                    adapterPosition = actualPosition
                    totalDx = 0
                    onPageChangeListener?.onPageSelected(actualPosition)
                    onPageChangeListener?.onPageScrollStateChanged(state, actualPosition)
                }
            }
            SCROLL_STATE_DRAGGING -> {
                if (DEBUG) Log.e(TAG, "SCROLL_STATE_DRAGGING position : $position, actualPosition : $actualPosition")
                currentPosition = position
                adapterPosition = actualPosition
                totalDx = 0
                onPageChangeListener?.onPageScrollStateChanged(state, actualPosition)
            }
            SCROLL_STATE_SETTLING -> {
                if (DEBUG) Log.e(TAG, "SCROLL_STATE_SETTLING position : $position, actualPosition : $actualPosition")
                onPageChangeListener?.onPageScrollStateChanged(state, actualPosition)
            }
        }
        preState = state
    }

    /**
     * Derives ViewPager-style arguments from totalDx. With a 1000 px page and totalDx 2500, offset
     * is 2.5, position is 2 and positionOffset is 0.5. The listener gets the real index of
     * currentPosition + 2 at half way.
     */
    override fun onScrolled(dx: Int, dy: Int) {
        if (preState != SCROLL_STATE_IDLE) totalDx += dx
        val positionOffsetPixels = totalDx
        val offset = positionOffsetPixels / (snapViewWidth).toFloat()
        var position = offset.toInt()
        val positionOffset: Float
        // toInt truncates toward zero, so negative offsets are shifted down one page. Offset -0.3
        // gives position 0, then positionOffset 1 - 0 - 0.3 = 0.7 and position -1. Offset -1.3
        // also gives positionOffset 0.7, with position -2.
        if (offset < 0) {
            positionOffset = 1 - position + offset
            position -= 1
        } else positionOffset = offset - position
        val newPosition = currentPosition + position
        if (DEBUG) Log.e(TAG, "onScrolled positionOffsetPixels : $positionOffsetPixels, dx : $dx, offset : $offset, positionOffset : $positionOffset, position : $newPosition")
        val adapter = adapter as? PagerAdapter<*> ?: return
        onPageChangeListener?.onPageScrolled(adapter.getActualPosition(newPosition), positionOffset, positionOffsetPixels)
    }

    abstract class PagerAdapter<VH: ViewHolder>(val actualItemCount: Int): Adapter<VH>() {
        fun getActualPosition(position: Int): Int {
            return position % actualItemCount
        }

        // Repeats the real items so the pager can be scrolled in both directions for a long way
        override fun getItemCount(): Int {
            return actualItemCount * 1000
        }
    }

    /**
     * No-op base, so callers override only what they need. This view calls only the two-argument
     * onPageScrollStateChanged, never the one-argument ViewPager form.
     */
    open class OnPageChangeListener: ViewPager.OnPageChangeListener {
        open fun onPageScrollStateChanged(state: Int, position: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
