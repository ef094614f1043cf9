/*
 * Smooth scroller that, given a non-zero offset, snaps the target to the start and stops it offset
 * pixels past it; an offset of 0 behaves like LinearSmoothScroller.
 */
package androidx.recyclerview.widget

import android.content.Context

class LinearSmoothScrollerOffset(context: Context?, private val offset: Int = 0) :
    LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return if (offset == 0) {
            super.getVerticalSnapPreference()
        } else {
            LinearSmoothScroller.SNAP_TO_START
        }
    }

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        if (offset == 0) {
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
        }
        // With boxStart 0, viewStart 500 and offset 100, dt is -400, leaving the view's start at
        // 100.
        return when (snapPreference) {
            SNAP_TO_START -> {
                (boxStart - viewStart) + offset
            }
            else -> super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
        }
    }
}
