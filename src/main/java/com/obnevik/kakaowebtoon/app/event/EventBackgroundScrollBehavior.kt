/*
 * Moves an event background view up in step with a RecyclerView's scroll inside a
 * CoordinatorLayout, and stops once the list content reaches its start position. Window insets go
 * to StatusBarManager. Its status bar height then pads the child at measure time and lifts it at
 * layout time. The first onStartNestedScroll finds the RecyclerView under the scroll target and
 * attaches a scroll listener, and later calls only recompute maxScrollY. The listener sums scroll
 * into offsetTop, offsets the child and passes the clamped scroll to the layout that onLayoutChild
 * stored.
 */
package com.obnevik.kakaowebtoon.app.event

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.app.StatusBarManager

class EventBackgroundScrollBehavior @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<EventBackgroundLayout>(context, attrs) {
    companion object {
        private const val TAG = "EventScrollBehavior"
    }

    /**
     * Gates every Log call below, and false keeps them all silent.
     */
    private var debugLogging = false

    /**
     * Set by onLayoutChild, and until then updateBackgroundScroll does nothing because of the safe
     * calls.
     */
    private var layout: EventBackgroundLayout? = null
    /**
     * While non-null, later nested scroll starts skip the search, so no second listener is added.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * View Y축의 위치.
     */
    private var offsetTop = 0
    /**
     * 이벤트 영역의 이벤트 컨텐츠 시작 포지션.
     */
    private var maxScrollY = 0

    /**
     * Clamps offsetTop to maxScrollY and passes a progress fraction: with maxScrollY 300 and
     * offsetTop 150 the layout gets 150 and 0.5, and any offsetTop above 300 gives 300 and 1.
     */
    private fun updateBackgroundScroll() {
        if (offsetTop > maxScrollY) {
            layout?.updateScrollY(maxScrollY, 1f)
        } else {
            layout?.updateScrollY(offsetTop, offsetTop / maxScrollY.toFloat())
        }
    }

    /**
     * Depth-first search in child order that returns the view itself if it is a RecyclerView, else
     * the first one nested below it, or null.
     */
    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) {
            return view
        } else if (view is ViewGroup) {
            val vg = view as ViewGroup
            for (i in 0 until vg.childCount) {
                val child = vg.getChildAt(i)
                val r: RecyclerView? = findRecyclerView(child)
                if (r != null) {
                    return r
                }
            }
        }
        return null
    }

    override fun onApplyWindowInsets(
        coordinatorLayout: CoordinatorLayout,
        child: EventBackgroundLayout,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        if (debugLogging) Log.e(
            TAG, "onApplyWindowInsets" +
                    " - hasInsets : " + insets.hasInsets()
                    + ", insetTop : " + insets.systemWindowInsetTop
                    + ", stable : " + insets.stableInsetTop
                    + ", cutout : " + insets.displayCutout
        )

        // Skipped in layout preview so the editor leaves the shared StatusBarManager instance
        // untouched.
        if (!coordinatorLayout.isInEditMode) {
            StatusBarManager.instance.setInsets(insets)
        }
        return super.onApplyWindowInsets(coordinatorLayout, child, insets)
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: EventBackgroundLayout,
        layoutDirection: Int
    ): Boolean {
        if (debugLogging) Log.e(TAG, "onLayoutChild : $child")
        // The child is placed normally first, and the shifts below are relative to that position
        // and are redone on every layout.
        parent.onLayoutChild(child, layoutDirection)
        // Lifts the view by the status bar height, which offsets the top padding from
        // onMeasureChild, so the content keeps its place while the view's top reaches under the
        // status bar.
        child.setTranslationY(-StatusBarManager.instance.statusBarHeight.toFloat())
        // Reapplies the scroll offset that relayout would lose, capped at maxScrollY: offsetTop
        // 500 with maxScrollY 300 moves the child up 300.
        val topAndBottomOffset = if (maxScrollY < offsetTop) maxScrollY else offsetTop
        if (debugLogging) Log.w(
            TAG, "onLayoutChild - offsetY : " + topAndBottomOffset
                    + ", mOffsetTop : " + offsetTop
                    + ", mMaxScrollY : " + maxScrollY
        )
        ViewCompat.offsetTopAndBottom(child, -topAndBottomOffset)
        layout = child
        return true
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: EventBackgroundLayout,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        if (debugLogging) Log.e(TAG, "onMeasureChild parent height : " + parent.height)
        val statusBarManager = StatusBarManager.instance
        val statusBarHeight = statusBarManager.statusBarHeight

        child.setPadding(
            statusBarManager.getInsetLeft(),
            statusBarHeight,
            statusBarManager.getInsetRight(),
            0
        )
        return super.onMeasureChild(
            parent,
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: EventBackgroundLayout,
        directTargetChild: View, target: View,
        nestedScrollAxes: Int
    ): Boolean {
        if (debugLogging) Log.w(
            TAG, "onStartNestedScroll : " + child
                    + ", directTargetChild : " + directTargetChild + ", target : " + target
        )
        if (recyclerView != null) {
            val lp = recyclerView?.layoutParams as ViewGroup.MarginLayoutParams
            // Scroll distance before the list content reaches its start: child height minus the
            // list's top margin, top padding and status bar height, e.g. 800 - 400 - 50 - 50 =
            // 300.
            maxScrollY =
                (child.measuredHeight - lp.topMargin) - (recyclerView?.paddingTop ?: 0) - StatusBarManager.instance.statusBarHeight
            // Returning false declines the nested scroll callbacks, so all movement comes from the
            // scroll listener.
            return false
        }
        recyclerView = findRecyclerView(target)
        val lp = recyclerView?.layoutParams as ViewGroup.MarginLayoutParams
        maxScrollY =
            (child.measuredHeight - lp.topMargin) - (recyclerView?.paddingTop ?: 0) - StatusBarManager.instance.statusBarHeight

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var offsetYDiff = dy
                // offsetTop sums every dy, can run past maxScrollY and is never set below zero.
                val nextScrollY = offsetTop + dy
                if (debugLogging) Log.w(
                    TAG, "0 onScrolled - offsetY : " + dy
                            + ", mOffsetTop : " + offsetTop
                            + ", mMaxScrollY : " + maxScrollY
                            + ", nextScrollY : " + nextScrollY
                )
                // Locked: the child already sits at -maxScrollY, so only a scroll back below
                // maxScrollY moves it.
                if (maxScrollY <= offsetTop) { // Lock Offset
                    if (maxScrollY > nextScrollY) {
                        // Moves the child down by the part below the lock: maxScrollY 300,
                        // offsetTop 350 and dy -100 give next 250 and a 50px move down.
                        offsetYDiff = maxScrollY - maxOf(nextScrollY, 0)
                        if (debugLogging) Log.w(
                            TAG, "2 onScrolled - offsetY : " + offsetYDiff
                                    + ", mOffsetTop : " + offsetTop
                                    + ", mMaxScrollY : " + maxScrollY
                                    + ", nextScrollY : " + nextScrollY
                        )
                        ViewCompat.offsetTopAndBottom(child, offsetYDiff)
                        offsetTop = maxOf(nextScrollY, 0)
                        updateBackgroundScroll()
                    }
                    // Kept current even when nothing moves, so a later scroll back knows how far
                    // past the lock the list is.
                    offsetTop = maxOf(nextScrollY, 0)
                    return
                }
                if (maxScrollY < nextScrollY) {
                    // Crossing the lock moves the child only as far as maxScrollY: offsetTop 250,
                    // dy 80 and max 300 move it up 50, while offsetTop becomes 330.
                    offsetYDiff = maxScrollY - offsetTop
                    offsetTop = nextScrollY
                } else if (nextScrollY < 0) {
                    // Overshooting above the top returns the child to its laid-out position.
                    offsetYDiff = -offsetTop
                    offsetTop = 0
                } else {
                    offsetTop = nextScrollY
                }
                if (debugLogging) Log.w(
                    TAG, "1 onScrolled - offsetY : " + offsetYDiff
                            + ", mOffsetTop : " + offsetTop
                            + ", mMaxScrollY : " + maxScrollY
                            + ", nextScrollY : " + nextScrollY
                )
                // Negated because a positive scroll moves the child up.
                ViewCompat.offsetTopAndBottom(child, -offsetYDiff)
                updateBackgroundScroll()
            }
        })
        return false
    }
}
