/*
 * A RecyclerView that refuses normal touch dispatch and takes touches only through setAction,
 * which another view calls to forward its events. A direct ACTION_DOWN primes it: the down is
 * dispatched once, and its result and position are stored. Later forwarded events are replayed at
 * that stored position while touchStarted is true. hideEvent blocks all forwarding.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class BarrageRecyclerView : RecyclerView {
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var touchStarted = false
    private var eventHidden = false
    private var fading = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context, null)

    /**
     * Compares raw screen coordinates against this view's on-screen rectangle, built from its
     * measured size.
     */
    private fun isWithinBounds(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        val location = intArrayOf(0, 0)
        getLocationOnScreen(location)
        val rect = Rect(location[0], location[1], location[0] + measuredWidth, location[1] +
                measuredHeight)
        return rect.contains(x, y)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            touchStarted = super.dispatchTouchEvent(ev)
            lastTouchX = ev.x
            lastTouchY = ev.y
        }
        // Because false is returned even for the down, parents do not route the rest of the
        // gesture here.
        return false // Touch events are only forwarded through setAction()
    }

    override fun getTopFadingEdgeStrength(): Float {
        return if (fading) 1.0f else super.getTopFadingEdgeStrength()
    }

    fun hideEvent(hide: Boolean) {
        eventHidden = hide
    }

    fun setAction(ev: MotionEvent?): Boolean {
        if (eventHidden) return false
        if (ev == null) return false
        if (!touchStarted) return false
        // Works on a copy, so the caller's event is neither moved nor recycled.
        val eventCopy = MotionEvent.obtain(ev)
        when (eventCopy.action) {
            MotionEvent.ACTION_DOWN -> if (touchStarted) touchStarted = isWithinBounds(eventCopy)
            // An up ends the gesture, and later events are dropped until a new direct down.
            MotionEvent.ACTION_UP -> touchStarted = false
        }
        // Every forwarded event is placed at the position of the last direct down.
        eventCopy.setLocation(lastTouchX, lastTouchY)
        val handled = super.dispatchTouchEvent(eventCopy)
        eventCopy.recycle()
        return handled
    }

    fun setFading(fading: Boolean) {
        this.fading = fading
    }
}
