/*
 * Makes a Tencent X5 WebView act as a nested-scrolling child, so a scrolling parent can take part
 * of each vertical drag. All the NestedScrollingChild methods forward to one
 * NestedScrollingChildHelper. super_onTouchEvent starts a vertical nested scroll on down, offers
 * each move to the parent first, reports what is left, then passes an adjusted copy of the event
 * to the WebView, and stops the nested scroll on up, cancel or a pointer change. lastTouchY and
 * scrollOffset carry state from one event to the next within a gesture, and scrollOffset is reset
 * on each down.
 */
package com.obnevik.kakaowebtoon.framework.web.webkit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import com.tencent.smtt.sdk.WebView
import kotlin.math.max

open class NestedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs), NestedScrollingChild {
    /**
     * Scratch arrays reused on every move: offsetInWindow receives how far the parent shifted this
     * view in the window, and consumedScroll how much of the delta the parent took; index 1 holds
     * the vertical value.
     */
    private val offsetInWindow = IntArray(2)
    private val consumedScroll = IntArray(2)

    private val childHelperLazy = lazy { NestedScrollingChildHelper(this) }

    private val childHelper: NestedScrollingChildHelper
        get() = childHelperLazy.value

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean = childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean =
        childHelper.dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
            offsetInWindow
        )

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }

    /**
     * Nested scrolling is on from construction, so every touch sequence tries to start a vertical
     * nested scroll with a parent.
     */
    init {
        isNestedScrollingEnabled = true
    }

    /**
     * lastTouchY is the previous move's raw y minus any parent shift; scrollOffset sums the parent
     * shifts since the last down and is added to each later incoming event.
     */
    private var lastTouchY = 0
    private var scrollOffset = 0

    /**
     * When the page hits a scroll edge on either axis, parents may intercept touches again,
     * undoing the block that super_onTouchEvent sets at the start of every event.
     */
    override fun super_onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        if (clampedX || clampedY) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun super_onTouchEvent(event: MotionEvent): Boolean {
        var result = false

        // Don't allow any parents to intercept touch events
        parent.requestDisallowInterceptTouchEvent(true)

        // The copy is what the WebView receives on moves, shifted by the parent's offsets reported
        // during that move.
        val duplicatedEvent = MotionEvent.obtain(event)
        val action = MotionEventCompat.getActionMasked(event)

        if (action == MotionEvent.ACTION_DOWN) {
            scrollOffset = 0
        }

        val touchY = event.y.toInt()
        // Shifting by the accumulated parent movement keeps the WebView's coordinates steady while
        // the view itself moves; touchY was read before this, so it stays raw.
        event.offsetLocation(0f, scrollOffset.toFloat())

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = touchY
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                result = super.super_onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving up gives a positive deltaY, a request to scroll the content
                // down; for example last 500 and now 480 gives 20.
                var deltaY = lastTouchY - touchY

                // Allow parent to prescroll if possible
                if (dispatchNestedPreScroll(0, deltaY, consumedScroll, offsetInWindow)) {
                    deltaY -= consumedScroll[1]
                    duplicatedEvent.offsetLocation(0f, offsetInWindow[1].toFloat())
                    scrollOffset += offsetInWindow[1]
                }

                lastTouchY = touchY - offsetInWindow[1]

                // Report the consumed and unconsumed scroll to the parent
                val oldY = scrollY
                // Content cannot scroll above 0, so upward overshoot goes to the parent as
                // unconsumed: scrollY 10 with deltaY -30 gives newScrollY 0, dyConsumed -10 and
                // dyUnconsumed -20.
                val newScrollY = max(0, oldY + deltaY)
                val dyConsumed = newScrollY - oldY
                val dyUnconsumed = deltaY - dyConsumed

                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, offsetInWindow)) {
                    lastTouchY -= offsetInWindow[1]
                    duplicatedEvent.offsetLocation(0f, offsetInWindow[1].toFloat())
                    scrollOffset += offsetInWindow[1]
                }

                result = super.super_onTouchEvent(duplicatedEvent)
                duplicatedEvent.recycle()
            }
            // 5 and 6 are the masked action values for a second pointer going down or up, so
            // multi-touch also ends the nested scroll.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            5, // ACTION_POINTER_DOWN
            6 -> { // ACTION_POINTER_UP
                stopNestedScroll()
                result = super.super_onTouchEvent(event)
            }
        }

        return result
    }
}
