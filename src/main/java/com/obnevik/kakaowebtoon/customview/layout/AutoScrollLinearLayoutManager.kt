/*
 * A LinearLayoutManager whose smooth scrolls move at a fixed speed, given in milliseconds per
 * inch, with linear interpolation. smoothScrollToPosition turns that speed into milliseconds per
 * pixel using the screen density. It then starts one shared LinearSmoothScroller, whose timing and
 * target callbacks read that value.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class AutoScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var millisecondsPerInch = 1500f
    private var densityDpi = 0
    /**
     * Milliseconds per pixel. It is recomputed on every smoothScrollToPosition, so a new
     * setMillisecondsPerInch takes effect on the next scroll. Example: 1500 / 480 dpi gives 3.125
     * ms per pixel.
     */
    internal var millisecondsPerFx = 0f
    private val linearSmoothScroller: LinearSmoothScroller

    fun setMillisecondsPerInch(millisecondsPerInch: Float) {
        this.millisecondsPerInch = millisecondsPerInch
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Layout failures caused by stale positions are ignored
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state:
    RecyclerView.State?, position: Int) {
        millisecondsPerFx = millisecondsPerInch / densityDpi
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    init {
        densityDpi = context.resources.displayMetrics.densityDpi
        linearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateTimeForScrolling(distance: Int): Int {
                // Rounds up, so 100 px at 3.125 ms per pixel gives 313 ms.
                return Math.ceil((abs(distance) * millisecondsPerFx).toDouble()).toInt()
            }

            override fun onTargetFound(targetView: View, state: RecyclerView.State, action:
            RecyclerView.SmoothScroller.Action) {
                val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
                val dy = calculateDyToMakeVisible(targetView, verticalSnapPreference)
                // Straight-line length of the remaining move. For example, dx 30 and dy 40 give 50
                // px.
                val distance = Math.sqrt((dx * dx + dy * dy).toDouble()).toInt()
                val time = calculateTimeForScrolling(distance)
                // A time of zero, such as for a target already in place, leaves the action
                // unchanged.
                if (time > 0) action.update(
                    -dx, -dy, time, LinearInterpolator())
            }
        }
    }
}
