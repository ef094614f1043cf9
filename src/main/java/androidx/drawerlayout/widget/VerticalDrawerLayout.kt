/*
 * Keeps how far the top drawer is open (drawerOffset) and moves the drawer with a ViewDragHelper,
 * either by touch or by openDrawer and closeDrawer. Drag callbacks turn the drawer's top into an
 * offset through setOffset, which shows or hides the drawer and reports the slide. onLayout then
 * places the drawer from that offset, so the offset is the state that survives a re-layout.
 * Drag-state changes pass through setDragState, and when the helper comes back to idle,
 * dispatchOpenedOrClosed reports opened or closed. Animated moves are carried frame by frame by
 * the settle runnable.
 */
package androidx.drawerlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * A layout with a drawer that slides down from the top over its content. The drawer is the child
 * whose layout_gravity is top; the other children are the content. The drawer opens and closes by
 * code or by dragging it (from the top edge when closed).
 */
open class VerticalDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Slides are reported on each offset change, states as the helper's STATE_ values, and opened
     * or closed once per change of the opened flag.
     */
    interface DrawerListener {
        fun onDrawerSlide(drawerView: View, slideOffset: Float)
        fun onDrawerOpened(drawerView: View)
        fun onDrawerClosed(drawerView: View)
        fun onDrawerStateChanged(newState: Int)
    }

    /**
     * Each dispatch iterates a copy (toList), so a listener may add or remove listeners from
     * inside a callback.
     */
    private val listeners = ArrayList<DrawerListener>()
    /**
     * The last helper state that was reported; it starts idle, so the first drag is reported as a
     * change.
     */
    private var dragState = STATE_IDLE

    /** How far the drawer is open, from 0 (closed) to 1 (open). */
    var drawerOffset = 0f
        private set
    /**
     * Whether opened was the last event dispatched; kept apart from the offset so that opened and
     * closed fire once per transition.
     */
    private var opened = false

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        // Only the drawer can be captured; the content children are not draggable.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = child === drawerView

        override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
            // A drag from the top edge captures the drawer directly, so a closed drawer laid out
            // above the top can be pulled down.
            drawerView?.let { dragHelper.captureChildView(it, pointerId) }
        }

        // A non-zero range for the drawer is what lets the helper take vertical drags; the other
        // children get 0.
        override fun getViewVerticalDragRange(child: View): Int = if (child === drawerView) child.height else 0

        // Keeps the top between -height (hidden) and 0 (fully shown); for a height of 400, a top
        // of -500 becomes -400.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int =
            top.coerceIn(-child.height, 0)

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = child.left

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            val height = changedView.height
            // offset = (height + top) / height; for a height of 400 and a top of -100 that is 300
            // / 400 = 0.75. A zero height gives 0 instead of dividing by zero.
            setOffset(if (height == 0) 0f else (height + top).toFloat() / height)
            invalidate()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // A downward release opens the drawer, and an upward one closes it even when it is
            // mostly open; a release with no speed opens it only past the halfway point.
            val open = yvel > 0 || (yvel == 0f && drawerOffset > 0.5f)
            // True means the drawer still has distance to cover, so settle is posted to keep
            // moving it.
            if (dragHelper.settleCapturedViewAt(releasedChild.left, if (open) 0 else -releasedChild.height)) {
                ViewCompat.postOnAnimation(this@VerticalDrawerLayout, settle)
            }
        }

        override fun onViewDragStateChanged(state: Int) {
            setDragState(state)
        }
    })

    init {
        // Without top-edge tracking, onEdgeDragStarted would not be called.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_TOP)
    }

    /** The child with a top layout_gravity, if there is one. */
    val drawerView: View?
        get() {
            // Rescanned on each read; the first child in order whose vertical gravity bits are TOP
            // wins, and children without FrameLayout params or with unspecified gravity are
            // skipped.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val gravity = (child.layoutParams as? LayoutParams)?.gravity ?: continue
                if (gravity != LayoutParams.UNSPECIFIED_GRAVITY &&
                    gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP
                ) {
                    return child
                }
            }
            return null
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val drawer = drawerView ?: return
        val height = drawer.measuredHeight
        // Overrides the drawer's place from the offset: a height of 400 at offset 0.25 gives a top
        // of -400 + 100 = -300 and a bottom of 100.
        val drawerTop = -height + (height * drawerOffset).toInt()
        drawer.layout(drawer.left, drawerTop, drawer.right, drawerTop + height)
        drawer.visibility = if (drawerOffset > 0f) View.VISIBLE else View.INVISIBLE
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        drawerView != null && dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawerView == null) return super.onTouchEvent(event)
        // Returning true keeps the rest of the gesture coming here.
        dragHelper.processTouchEvent(event)
        return true
    }

    /** Moves a released or animated drawer on, frame by frame, until it comes to rest. */
    private val settle: Runnable = object : Runnable {
        override fun run() {
            // One step per frame; reposted while the helper still settles, and the helper's move
            // to idle then ends the motion through setDragState.
            if (dragHelper.continueSettling(false)) {
                ViewCompat.postOnAnimation(this@VerticalDrawerLayout, this)
            }
        }
    }

    private fun setOffset(offset: Float) {
        val drawer = drawerView ?: return
        // An equal offset returns early, so listeners are not told twice; with no drawer, the
        // offset stays unchanged.
        if (offset == drawerOffset) return
        drawerOffset = offset
        drawer.visibility = if (offset > 0f) View.VISIBLE else View.INVISIBLE
        listeners.toList().forEach { it.onDrawerSlide(drawer, offset) }
    }

    private fun setDragState(state: Int) {
        if (state == dragState) return
        dragState = state
        listeners.toList().forEach { it.onDrawerStateChanged(state) }
        // Opened and closed are decided only at rest, so a release at 0.6 that settles to 1 fires
        // opened once idle.
        if (state == STATE_IDLE) dispatchOpenedOrClosed()
    }

    private fun dispatchOpenedOrClosed() {
        val drawer = drawerView ?: return
        // Only the exact ends count; a drawer resting in between fires neither.
        if (drawerOffset == 1f && !opened) {
            opened = true
            listeners.toList().forEach { it.onDrawerOpened(drawer) }
        } else if (drawerOffset == 0f && opened) {
            opened = false
            listeners.toList().forEach { it.onDrawerClosed(drawer) }
        }
    }

    private fun moveDrawer(open: Boolean, animate: Boolean) {
        // Throws IllegalArgumentException when no child has top gravity.
        val drawer = drawerView ?: throw IllegalArgumentException("No drawer view found with gravity TOP")
        val target = if (open) 0 else -drawer.height
        // Animation needs a laid-out drawer with a height; otherwise the drawer jumps.
        if (animate && isLaidOut && drawer.height > 0) {
            drawer.visibility = View.VISIBLE
            // False means the drawer is already at its target, and the code falls through to the
            // jump path.
            if (dragHelper.smoothSlideViewTo(drawer, drawer.left, target)) {
                ViewCompat.postOnAnimation(this, settle)
                return
            }
        }
        // Stops any settle still running before the jump, then lays the drawer out at the new
        // offset and reports directly, since no drag-state change follows.
        dragHelper.abort()
        setOffset(if (open) 1f else 0f)
        requestLayout()
        dispatchOpenedOrClosed()
    }

    fun openDrawer() = moveDrawer(open = true, animate = true)

    fun closeDrawer() = moveDrawer(open = false, animate = true)

    fun openDrawer(gravity: Int) {
        // require throws IllegalArgumentException for any gravity whose vertical bits are not TOP.
        checkGravity(gravity)
        openDrawer()
    }

    fun closeDrawer(gravity: Int) {
        checkGravity(gravity)
        closeDrawer()
    }

    /**
     * Unlike openDrawer(gravity), another gravity gives false here instead of throwing.
     */
    fun isDrawerOpen(gravity: Int): Boolean = gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP && opened

    fun isDrawerOpen(): Boolean = opened

    private fun checkGravity(gravity: Int) {
        require(gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.TOP) { "Only a drawer with gravity TOP is held" }
    }

    fun addDrawerListener(listener: DrawerListener) {
        listeners.add(listener)
    }

    fun removeDrawerListener(listener: DrawerListener) {
        listeners.remove(listener)
    }

    companion object {
        /**
         * Equal to the helper's values, so its states go straight to the listeners.
         */
        const val STATE_IDLE = ViewDragHelper.STATE_IDLE
        const val STATE_DRAGGING = ViewDragHelper.STATE_DRAGGING
        const val STATE_SETTLING = ViewDragHelper.STATE_SETTLING
    }
}
