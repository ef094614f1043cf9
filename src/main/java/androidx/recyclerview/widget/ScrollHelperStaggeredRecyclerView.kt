/*
 * Fans scroll events out to the attached children, their holders and the adapter. When scrolling
 * stops, each listening holder receives the adapter item at its position; while dragging or
 * settling, each listening holder is told the list is moving. On every onScrolled call with
 * useScrollListener set, a StaticStaggeredGridLayoutManager is required: each attached child is
 * reported to the adapter as fully visible or not, dy and the child bounds go to holders and views
 * that listen, and children inside the visible range get a parallax offset measured from a fixed
 * anchor.
 */
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

class ScrollHelperStaggeredRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Sizes the arrays handed to the layout manager for first and last visible positions; index
     * spanCount - 1 is read from the last-visible array, so it must be at least 1.
     */
    var spanCount = 3

    /**
     * When false, onScrolled skips every child notification but still runs the edge check that
     * stops the non-touch nested scroll.
     */
    var useScrollListener = true

    /**
     * 136dp converted to pixels; on a density of 3 this is 408px, so a parallax child whose top is
     * at 500px is given 92.
     */
    private val topAnchor = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        136f, resources.displayMetrics
    )

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            SCROLL_STATE_IDLE -> {
                //iterate visible holder
                val count = childCount
                var i = 0
                if (count > 0) {
                    do {
                        val index = i++
                        val holder = getChildViewHolder(getChildAt(index))
                        // A negative bindingAdapterPosition means the holder has no adapter
                        // position, for example while it is being removed, so there is no item to
                        // hand over.
                        if (holder is ScrollStateListener && holder.bindingAdapterPosition >= 0) {
                            // If the adapter is not a CustomListAdapter, the whole method returns
                            // at the first listening holder, so the remaining children are not
                            // visited.
                            val adapter =
                                adapter as? CustomListAdapter<*, *>
                                    ?: return
                            holder.onStateIdle(adapter.getItem(holder.bindingAdapterPosition))
                        }
                    } while (i < count)
                }
            }
            // Dragging and settling get the same treatment, and no adapter position is needed, so
            // every listening child is notified.
            SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING -> {
                //iterate visible holder
                val count = childCount
                var i = 0
                if (count > 0) {
                    do {
                        val index = i++
                        val holder = getChildViewHolder(getChildAt(index))
                        if (holder is ScrollStateListener) {
                            holder.onStateScrolled()
                        }
                    } while (i < count)
                }
            }
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        if (useScrollListener) {
            val scrollHelperListener =
                adapter?.run { this as? ScrollHelperListener }
            // The exception is only reachable while useScrollListener is true; with it off, any
            // layout manager works.
            val layoutManager = layoutManager as? StaticStaggeredGridLayoutManager
                ?: throw RuntimeException("ScrollHelperStaggeredRecyclerView need StaticStaggeredGridLayoutManager")
            val count = childCount
            val firstVisibleItemPositions =
                layoutManager.findFirstVisibleItemPositions(IntArray(spanCount))
            val lastVisibleItemPositions =
                layoutManager.findLastVisibleItemPositions(IntArray(spanCount))
            if (count > 0) {
                var i = 0
                do {
                    val childView = getChildAt(i++)
                    val position = layoutManager.getPosition(childView)
                    val holder = getChildViewHolder(childView)
                    // With completelyVisible set to true, only children lying wholly inside the
                    // list count as visible; a child clipped at an edge goes to
                    // onInVisibleScrolled.
                    if (layoutManager.isViewPartiallyVisible(childView, true, false)) {
                        scrollHelperListener?.onVisibleScrolled(holder, position, dx, dy)
                    } else {
                        scrollHelperListener?.onInVisibleScrolled(holder, position, dx, dy)
                    }
                    if (holder is HolderScrollListener) {
                        val top = childView.top
                        val bottom = childView.bottom
                        // dy of 0 also counts as scrolling up, so a zero-delta callback reports
                        // isScrollUp true.
                        val scrollUp = dy >= 0
                        holder.onScrolled(dy, top, bottom, position, scrollUp)
                    }
                    if (childView is ScrollListener) {
                        val top = childView.top
                        val bottom = childView.bottom
                        val scrollUp = dy >= 0
                        childView.onScrolled(dy, top, bottom, scrollUp)
                    }
                    // Compares against span 0's first position and the last span's last position,
                    // e.g. first [10, 11, 12] and last [20, 21, 22] accept positions 10 through
                    // 22.
                    if (position <= lastVisibleItemPositions[spanCount - 1]
                        && firstVisibleItemPositions[0] <= position
                        && childView is ParallaxScrollListener
                    ) {
                        childView.onParallaxScrollBy(dy, childView.top - topAnchor)
                    }
                } while (i < count)
            }
        }
        // Runs whether or not useScrollListener is set; reaching either the bottom (1) or the top
        // (-1) is enough.
        if (!canScrollVertically(1) ||
            !canScrollVertically(-1)
        ) {
            // stop the non-touch (fling) nested scroll once an edge is reached
            stopNestedScroll(1)
        }
    }


    /**
     * Implemented by view holders; onStateIdle receives the adapter item, typed as Any.
     */
    interface ScrollStateListener {
        fun onStateIdle(data: Any)

        fun onStateScrolled()
    }

    interface ScrollListener {
        fun onScrolled(dy: Int, top: Int, bottom: Int, isScrollUp: Boolean)
    }

    interface HolderScrollListener {
        fun onScrolled(
            dy: Int, top: Int, bottom: Int, position: Int,
            isScrollUp: Boolean
        )
    }

    /**
     * Implemented by the adapter and called for every attached child on each scroll step.
     */
    interface ScrollHelperListener {
        fun onVisibleScrolled(holder: ViewHolder, position: Int, dx: Int, dy: Int)
        fun onInVisibleScrolled(holder: ViewHolder, position: Int, dx: Int, dy: Int)
    }

}
