/*
 * Forwards RecyclerView scroll events to the child views, view holders and adapter that implement
 * this class's listener interfaces. onScrolled tells each attached holder and the adapter about
 * every scroll step, feeds parallax offsets to visible views, and stops non-touch nested scrolling
 * at either end. When scrolling goes idle, onScrollStateChanged hands the holder near the anchor
 * line below the header its adapter item, along with whether its top lines up. A
 * LinearLayoutManager or one of its subclasses is required.
 */
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import app.util.DensityUtils
import com.obnevik.kakaowebtoon.customview.R

open class ScrollHelperRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    private var extraAnchor = 0
    private var holderScrollListeners: MutableList<ParallaxScrollListener>? = null
    private val topAnchor = resources.getDimension(R.dimen.main_header_height)
    /**
     * Anchor line in pixels for grid checks and the fully-visible first child: the header height
     * truncated to whole pixels, plus 2 dp. extraAnchor is added at each use.
     */
    private val gridTopAnchor = topAnchor.toInt() + DensityUtils.dpToPx(1) * 2

    fun setExtraAnchor(extra: Int) {
        extraAnchor = extra
    }

    /**
     * The list is created on the first add and dropped again by clearHolderScrollListener. Adding
     * the same listener twice stores it twice.
     */
    fun addHolderScrollListener(listener: ParallaxScrollListener) {
        if (holderScrollListeners == null) {
            holderScrollListeners = mutableListOf()
        }
        holderScrollListeners?.add(listener)
    }

    fun removeHolderScrollListener(listener: ParallaxScrollListener) {
        holderScrollListeners?.remove(listener)
    }

    fun clearHolderScrollListener() {
        holderScrollListeners?.clear()
        holderScrollListeners = null
    }

    override fun onScrollStateChanged(state: Int) {
        // GridLayoutManager passes this check because it extends LinearLayoutManager. Any other
        // layout manager makes every state change throw.
        val lm = layoutManager as? LinearLayoutManager ?: throw RuntimeException("ScrollHelperRecyclerView need LinearLayoutManager")
        val itemCount = childCount
        when(state) {
            // Every attached ScrollStateListener holder hears each drag or settle change, so it
            // may be called twice in one gesture.
            SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING -> {
                if (itemCount > 0) {
                    for (i in 0 until itemCount) {
                        getChildViewHolder(getChildAt(i))?.also {
                            if (it is ScrollStateListener) {
                                it.onStateScrolled()
                            }
                        }
                    }
                }
            }
            SCROLL_STATE_IDLE -> {
                if (lm is GridLayoutManager) {
                    if (itemCount > 0) {
                        for (i in 0 until itemCount) {
                            val view = getChildAt(i)
                            val v = getChildViewHolder(view)
                            if (v is ScrollStateListener) {
                                // break, not continue: a non-matching adapter stops the loop for
                                // all remaining children. A holder without a position is skipped.
                                val adapter = adapter as? CustomListAdapter<*, *> ?: break
                                // With an anchor of 200 px, tops from 198 to 202 count as at the
                                // top.
                                val anchor = gridTopAnchor + extraAnchor
                                // Allow a small pixel tolerance around the anchor
                                val isTop = view.top in (anchor - 2)..(anchor + 2)
                                if (v.bindingAdapterPosition < 0) continue

                                v.onVisibleFirstChildAtStateIdle(adapter.getItem(v.bindingAdapterPosition), isTop)
                            }
                        }
                    }

                } else {
                    // Linear lists notify at most one holder. isTop becomes true only when a child
                    // is fully visible and its top equals the anchor exactly, with no tolerance.
                    var isTop = false

                    val view = lm.findFirstVisibleChildClosestToStart(true, false)
                    val targetView = if (view != null) {
                        isTop = view.top == gridTopAnchor + extraAnchor
                        view
                    } else {
                        var viewS = lm.findFirstVisibleChildClosestToStart(false, true) ?: run {
                            return
                        }
                        val viewE = lm.findFirstVisibleChildClosestToStart(true, true) ?: run {
                            return
                        }
                        // When no child is fully visible, viewE is taken once its top is above the
                        // header line, otherwise viewS. The line here is topAnchor alone, without
                        // the 2 dp or extraAnchor.
                        viewS = if (viewE.top < topAnchor) {
                            viewE
                        } else {
                            viewS
                        }

                        viewS
                    }

                    getChildViewHolder(targetView)?.also {

                        // A holder with no bound position, or an adapter that is not a
                        // CustomListAdapter, is skipped without notice.
                        if (it is ScrollStateListener && it.bindingAdapterPosition >= 0) {
                            (adapter as? CustomListAdapter<*, *>)?.also { adapter ->
                                it.onVisibleFirstChildAtStateIdle(adapter.getItem(it.bindingAdapterPosition), isTop)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        val adapter = adapter as? ScrollHelperListener
        val lm = layoutManager as? LinearLayoutManager ?: return
        val itemCount = childCount
        val firstIndex = lm.findFirstVisibleItemPosition()
        val lastIndex = lm.findLastVisibleItemPosition()

        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                val view = getChildAt(i)
                val childAdapterPosition = lm.getPosition(view)
                getChildViewHolder(view)?.also {
                    // With completelyVisible set, a child counts as visible only when it lies
                    // entirely inside the list. A partly clipped child goes to
                    // onInVisibleScrolled.
                    val visible = lm.isViewPartiallyVisible(view, true, false)
                    if (it is HolderScrollListener) {
                        val top = view.top
                        val bottom = view.bottom
                        // isScrollUp is true for dy >= 0, so a zero vertical step counts as up.
                        it.onScrolled(dy, top, bottom, childAdapterPosition, (dy >= 0))
                    }
                    adapter?.also { l ->
                        when(visible) {
                            true -> {
                                l.onVisibleScrolled(it, childAdapterPosition, dx, dy)
                            }
                            false -> {
                                l.onInVisibleScrolled(it, childAdapterPosition, dx, dy)
                            }
                        }
                    }

                    // The parallax offset is the child's top minus the header-based anchor, as a
                    // Float because topAnchor is a Float. For example, top 300, anchor 250 and
                    // extra 0 give 50.
                    if (childAdapterPosition in firstIndex..lastIndex && view is ParallaxScrollListener) {
                        view.onParallaxScrollBy(dy, view.top - (topAnchor + extraAnchor))
                    }
                }
            }
        }
        // Once either end is reached, any running non-touch nested scroll, such as a fling, is
        // stopped.
        if (!this.canScrollVertically(1) || !this.canScrollVertically(-1)) {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }
    }

    interface ScrollHelperListener {
        fun onVisibleScrolled(holder: ViewHolder,position: Int, dx: Int, dy: Int)
        fun onInVisibleScrolled(holder: ViewHolder,position: Int, dx: Int, dy: Int)
    }

    interface HolderScrollListener {
        fun onScrolled(dy: Int, top: Int, bottom: Int, position: Int, isScrollUp: Boolean)
    }

    interface ScrollStateListener {
        fun onVisibleFirstChildAtStateIdle(data: Any, isChildTop: Boolean)
        fun onStateScrolled()
    }
}
