/*
 * Shows an overlay where the user drags and resizes a crop rectangle, with dimmed margins and four
 * corner handles, and turns a supplied bitmap into a watermarked copy for the listener. Touches
 * enter onTouchEvent, which picks a TouchMode from the corner handle rects or from
 * resolveTouchMode. Each move builds a candidate in draftRect, limits it through
 * computeResizedRect or the edge checks in moveScrapRect, and applies it as layout params via
 * applyScrapRect. The relayout that follows runs onLayout, which copies the scrap view's bounds
 * back into scrapRect and moves the handles, so the next move starts from the applied rectangle. A
 * one-shot global layout listener must run first to set the layout size, the clamping limits and
 * the starting rectangle.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.obnevik.kakaowebtoon.customview.R
import app.util.ClickGuard
import app.util.DensityUtils

class ViewerImageScrapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Width in pixels of the band on each side of scrapRect's edges that resolveTouchMode
         * treats as an edge grab; it is used as raw pixels, not converted from dp.
         */
        private const val RECT_SHIFT = 30f
        /**
         * Smallest width and height, in dp, that computeResizedRect allows; it is converted to
         * pixels on each call.
         */
        private const val RECT_MIN_SIZE_DP = 156f
    }

    /**
     * The current gesture kind, chosen once on ACTION_DOWN and reset to NONE on the next down or
     * up; DRAG moves the whole rectangle, and each RESIZE_ value moves the named edge or corner.
     */
    enum class TouchMode { NONE, DRAG, RESIZE_BOTTOM, RESIZE_LEFT, RESIZE_RIGHT, RESIZE_TOP, RESIZE_LEFT_TOP, RESIZE_RIGHT_TOP, RESIZE_LEFT_BOTTOM, RESIZE_RIGHT_BOTTOM }

    interface ScrapViewListener {
        fun onClickScrap(view: ViewerImageScrapView)
        fun onClickCancel(view: ViewerImageScrapView)
        /**
         * Receives the composited bitmap from addWaterMark together with the current orientation
         * value.
         */
        fun onScraped(scrapBitmap: Bitmap, orientation: Int)
    }

    private var scrapListener: ScrapViewListener? = null

    internal var scrapLayout: RelativeLayout? = null
    private var topDimmedView: View? = null
    private var bottomDimmedView: View? = null
    private var leftDimmedView: View? = null
    private var rightDimmedView: View? = null
    /**
     * Inset of 2dp kept between the rectangle and the layout edges; the left and top edges clamp
     * to it directly, and maxRight and maxBottom subtract it from the far edges.
     */
    private val edgeMargin: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt()
    private var scrapView: View? = null
    private var leftTopArrow: ImageView? = null
    private var leftBottomArrow: ImageView? = null
    private var rightTopArrow: ImageView? = null
    private var rightBottomArrow: ImageView? = null
    private var permissionLayout: LinearLayout? = null
    /**
     * Largest right and bottom coordinates the rectangle may reach, set once in the global layout
     * listener; they stay 0 until then.
     */
    private var maxRight: Int = 0
    private var maxBottom: Int = 0
    private var layoutWidth: Int = 0
    private var layoutHeight: Int = 0

    /**
     * Bounds of the scrap view as of the last onLayout; the resize and move methods read the
     * current edges from it but do not assign it.
     */
    private val scrapRect = RectF()
    /**
     * Scratch rectangle reused by every resize and move step to hold the unclamped candidate, so
     * no allocation happens per move event.
     */
    private val draftRect = RectF()

    /**
     * Position of the previous touch event, so each move applies only the delta since the last
     * event rather than since the down.
     */
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f

    private var touchMode: TouchMode = TouchMode.NONE

    /**
     * Distance, 22dp, that each corner handle sits outside the scrap view's corner; set in init.
     */
    private var handleOffset: Int = 0

    /**
     * Hit areas matching the laid-out corner arrow views, refreshed in layoutArrowImages and
     * tested before the edge bands on touch down.
     */
    private val topLeftHandleRect = RectF()
    private val topRightHandleRect = RectF()
    private val bottomLeftHandleRect = RectF()
    private val bottomRightHandleRect = RectF()

    /**
     * Passed unchanged to onScraped; this view only stores it.
     */
    var orientation = 0
    var saveCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.viewer_image_scrap, this, true)

        scrapLayout = findViewById(R.id.id_scrap_layout)
        topDimmedView = findViewById(R.id.id_top_dimmed_view)
        bottomDimmedView = findViewById(R.id.id_bottom_dimmed_view)
        leftDimmedView = findViewById(R.id.id_left_dimmed_view)
        rightDimmedView = findViewById(R.id.id_right_dimmed_view)
        scrapView = findViewById(R.id.id_scrap_view)
        leftTopArrow = findViewById(R.id.id_left_top_arrow_image_view)
        leftBottomArrow = findViewById(R.id.id_left_bottom_arrow_image_view)
        rightTopArrow = findViewById(R.id.id_right_top_arrow_image_view)
        rightBottomArrow = findViewById(R.id.id_right_bottom_arrow_image_view)
        permissionLayout = findViewById(R.id.linear_permission)
        findViewById<View>(R.id.id_scrap_button)!!.setOnClickListener {
            // ignore repeated taps
            if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
            // The plain callback runs before the listener.
            saveCallback?.invoke()
            scrapListener?.onClickScrap(this)
        }
        findViewById<View>(R.id.id_cancel_button)!!.setOnClickListener {
            // ignore repeated taps
            if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
            // Exceptions from either cancel callback are caught and printed here, unlike in the
            // scrap button's handler.
            try {
                cancelCallback?.invoke()
                scrapListener?.onClickCancel(this)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        handleOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, context.resources.displayMetrics).toInt()

        // Runs once after the first layout pass, when real sizes are known: it records the layout
        // size and limits, sets the starting rectangle, then removes itself so later layouts keep
        // the user's rectangle.
        scrapLayout?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                layoutWidth = scrapLayout?.width ?: 0
                layoutHeight = scrapLayout?.height ?: 0
                maxRight = layoutWidth - edgeMargin
                maxBottom = layoutHeight - edgeMargin
                layoutDimmedViews()
                scrapLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun showPermissionLayer() {
        permissionLayout?.visibility = View.VISIBLE
    }

    fun hidePermissionLayer() {
        permissionLayout?.visibility = View.GONE
    }

    fun setScrapViewListener(scrapViewListener: ScrapViewListener) {
        scrapListener = scrapViewListener
    }

    /**
     * Copies the bitmap into a new one of the same size and config (ARGB_8888 when the config is
     * null), draws the img_watermark resource 6dp in from the left and bottom edges, and hands the
     * copy to onScraped. A null or recycled bitmap produces no callback.
     */
    fun addWaterMark(bitmap: Bitmap?) {
        if (bitmap == null || bitmap.isRecycled) {
            return
        }
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val watermark = BitmapFactory.decodeResource(context.resources, R.drawable.img_watermark)
        val watermarkGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics).toInt()
        canvas.drawBitmap(watermark, watermarkGap.toFloat(), (bitmap.height - watermark.height - watermarkGap).toFloat(), null)

        scrapListener?.onScraped(result, orientation)
    }

    /**
     * Goes through the cancel button's click listener, so the double-tap guard and both cancel
     * callbacks apply; returns what performClick reports.
     */
    fun performCancelClick(): Boolean {
        return findViewById<View>(R.id.id_cancel_button)!!.performClick()
    }

    /**
     * Each layout, including those caused by applyScrapRect changing layout params, moves the
     * handles and then copies the scrap view's new bounds into scrapRect, which makes a resize or
     * move the base for the next move event.
     */
    override fun onLayout(change: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(change, l, t, r, b)

        layoutArrowImages()
        scrapRect.left = (scrapView?.left ?: 0).toFloat()
        scrapRect.top = (scrapView?.top ?: 0).toFloat()
        scrapRect.right = (scrapView?.right ?: 0).toFloat()
        scrapRect.bottom = (scrapView?.bottom ?: 0).toFloat()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y

        // Clearing the mode on every down stops a gesture whose up never arrived from continuing
        // in its old mode.
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchMode = TouchMode.NONE
            }
        }

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = x
                lastTouchY = y

                // Corner handles are tested first, in top-left, bottom-left, top-right,
                // bottom-right order, so a touch on a handle resizes that corner even if it also
                // falls in an edge band or inside the rectangle.
                touchMode = if (topLeftHandleRect.contains(lastTouchX, lastTouchY)) {
                    TouchMode.RESIZE_LEFT_TOP
                } else if (bottomLeftHandleRect.contains(lastTouchX, lastTouchY)) {
                    TouchMode.RESIZE_LEFT_BOTTOM
                } else if (topRightHandleRect.contains(lastTouchX, lastTouchY)) {
                    TouchMode.RESIZE_RIGHT_TOP
                } else if (bottomRightHandleRect.contains(lastTouchX, lastTouchY)) {
                    TouchMode.RESIZE_RIGHT_BOTTOM
                } else {
                    resolveTouchMode(lastTouchX, lastTouchY)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val distX = x - lastTouchX
                val distY = y - lastTouchY

                // The delta is truncated to whole pixels before clamping; in NONE mode the move is
                // ignored, but the last position still advances.
                when(touchMode) {
                    TouchMode.RESIZE_LEFT -> resizeLeft(distX.toInt())
                    TouchMode.RESIZE_RIGHT -> resizeRight(distX.toInt())
                    TouchMode.RESIZE_TOP -> resizeTop(distY.toInt())
                    TouchMode.RESIZE_BOTTOM -> resizeBottom(distY.toInt())

                    TouchMode.RESIZE_LEFT_TOP -> resizeTopLeft(distX.toInt(), distY.toInt())
                    TouchMode.RESIZE_RIGHT_TOP -> resizeTopRight(distX.toInt(), distY.toInt())
                    TouchMode.RESIZE_LEFT_BOTTOM -> resizeBottomLeft(distX.toInt(), distY.toInt())
                    TouchMode.RESIZE_RIGHT_BOTTOM -> resizeBottomRight(distX.toInt(), distY.toInt())

                    TouchMode.DRAG -> moveScrapRect(distX.toInt(), distY.toInt())

                    else -> {}
                }

                lastTouchX = x
                lastTouchY = y
            }
            MotionEvent.ACTION_UP -> {
                if (touchMode != TouchMode.NONE) {
                    touchMode = TouchMode.NONE
                    return true
                }
            }
        }
        // Returning true for every event keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true
    }

    /**
     * Places each arrow so its outer corner lies handleOffset outside the matching scrap view
     * corner; the bottom and right positions subtract the top-left arrow's size for all four
     * arrows. Because this runs after super.onLayout, it overrides where the layout put the
     * arrows.
     */
    private fun layoutArrowImages() {
        val top = (scrapView?.top ?: 0) - handleOffset
        val left = (scrapView?.left ?: 0) - handleOffset
        val bottom = (scrapView?.bottom ?: 0) + handleOffset - (leftTopArrow?.height ?: 0)
        val right = (scrapView?.right ?: 0) + handleOffset - (leftTopArrow?.width ?: 0)

        leftTopArrow?.layout(left, top, left + (leftTopArrow?.width ?: 0), top + (leftTopArrow?.height ?: 0))
        topLeftHandleRect.set((leftTopArrow?.left ?: 0).toFloat(), (leftTopArrow?.top ?: 0).toFloat(), (leftTopArrow?.right ?: 0).toFloat(), (leftTopArrow?.bottom ?: 0).toFloat())

        leftBottomArrow?.layout(left, bottom, left + (leftBottomArrow?.width ?: 0), bottom + (leftBottomArrow?.height ?: 0))
        bottomLeftHandleRect.set((leftBottomArrow?.left ?: 0).toFloat(), (leftBottomArrow?.top ?: 0).toFloat(), (leftBottomArrow?.right ?: 0).toFloat(), (leftBottomArrow?.bottom ?: 0).toFloat())

        rightTopArrow?.layout(right, top, right + (rightTopArrow?.width ?: 0), top + (rightTopArrow?.height ?: 0))
        topRightHandleRect.set((rightTopArrow?.left ?: 0).toFloat(), (rightTopArrow?.top ?: 0).toFloat(), (rightTopArrow?.right ?: 0).toFloat(), (rightTopArrow?.bottom ?: 0).toFloat())


        rightBottomArrow?.layout(right, bottom, right + (rightBottomArrow?.width ?: 0), bottom + (rightBottomArrow?.height ?: 0))
        bottomRightHandleRect.set((rightBottomArrow?.left ?: 0).toFloat(), (rightBottomArrow?.top ?: 0).toFloat(), (rightBottomArrow?.right ?: 0).toFloat(), (rightBottomArrow?.bottom ?: 0).toFloat())
    }

    /**
     * Expresses the rectangle as layout params: the top dimmed view's height and the left dimmed
     * view's width fix the top-left corner, and the scrap view's width and height fix the rest.
     * Reassigning each layoutParams requests a new layout, after which onLayout updates scrapRect.
     */
    private fun applyScrapRect(rect: Rect) {
        (topDimmedView?.layoutParams as RelativeLayout.LayoutParams).height = rect.top
        topDimmedView?.layoutParams = topDimmedView?.layoutParams

        (leftDimmedView?.layoutParams as RelativeLayout.LayoutParams).width = rect.left
        leftDimmedView?.layoutParams = leftDimmedView?.layoutParams

        (scrapView?.layoutParams as RelativeLayout.LayoutParams).apply {
            width = rect.width()
            height = rect.height()
        }
        scrapView?.layoutParams = scrapView?.layoutParams
    }

    /**
     * Limits a candidate rectangle for the given resize mode, changing only the edges that mode
     * moves. A moving left or top edge is held at edgeMargin or more, and a moving right or bottom
     * edge at maxRight or maxBottom or less. A side shorter than the minimum is pushed out from
     * the fixed edge. For example, at density 2 the minimum is 312px; a left drag giving left 100
     * and right 400 has width 300, so left becomes 400 - 312 = 88. Other modes return the
     * rectangle truncated to Int.
     */
    private fun computeResizedRect(rect: RectF, mode: TouchMode): Rect {
        var left = rect.left.toInt()
        var top = rect.top.toInt()
        var right = rect.right.toInt()
        var bottom = rect.bottom.toInt()
        val minSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RECT_MIN_SIZE_DP, resources.displayMetrics).toInt()

        when (mode) {
            TouchMode.RESIZE_LEFT -> {
                if (rect.left <= edgeMargin) left = edgeMargin
                // The width is measured on the unclamped candidate, so this can override the
                // edgeMargin clamp just above.
                if (rect.width() < minSizePx) left = right - minSizePx
            }
            TouchMode.RESIZE_RIGHT -> {
                if (rect.right <= 0) right = 0
                if (rect.right >= maxRight) right = maxRight
                if (rect.width() < minSizePx) right = left + minSizePx
            }
            TouchMode.RESIZE_TOP -> {
                if (rect.top <= edgeMargin) top = edgeMargin
                if (rect.height() < minSizePx) top = bottom - minSizePx
            }
            TouchMode.RESIZE_BOTTOM -> {
                if (rect.bottom <= 0) bottom = 0
                if (rect.bottom >= maxBottom) bottom = maxBottom
                if (rect.height() < minSizePx) bottom = top + minSizePx
            }

            TouchMode.RESIZE_LEFT_TOP -> {
                if (rect.left <= edgeMargin) left = edgeMargin
                if (rect.top <= edgeMargin) top = edgeMargin
                if (rect.width() < minSizePx) left = right - minSizePx
                if (rect.height() < minSizePx) top = bottom - minSizePx
            }
            TouchMode.RESIZE_RIGHT_TOP -> {
                if (rect.right <= 0) right = 0
                if (rect.top <= edgeMargin) top = edgeMargin
                if (rect.right >= maxRight) right = maxRight
                if (rect.width() < minSizePx) right = left + minSizePx
                if (rect.height() < minSizePx) top = bottom - minSizePx
            }
            TouchMode.RESIZE_LEFT_BOTTOM -> {
                if (rect.bottom <= 0) bottom = 0
                if (rect.left <= edgeMargin) left = edgeMargin
                if (rect.bottom >= maxBottom) bottom = maxBottom
                if (rect.width() < minSizePx) left = right - minSizePx
                if (rect.height() < minSizePx) bottom = top + minSizePx
            }
            TouchMode.RESIZE_RIGHT_BOTTOM -> {
                if (rect.right <= 0) right = 0
                if (rect.bottom <= 0) bottom = 0
                if (rect.right >= maxRight) right = maxRight
                if (rect.bottom >= maxBottom) bottom = maxBottom
                if (rect.width() < minSizePx) right = left + minSizePx
                if (rect.height() < minSizePx) bottom = top + minSizePx
            }
            else -> {
            }
        }
        return Rect(left, top, right, bottom)
    }

    /**
     * Rebuilds the candidate from scrapRect plus this move's delta, limits it, and applies it only
     * when the moved edge actually changed. For example, bottom 600 with distY 10 and maxBottom
     * 605 clamps to 605 and is applied; once onLayout has set bottom to 605, further downward
     * moves clamp back to 605 and return early.
     */
    private fun resizeBottom(distY: Int) {
        val bottom = scrapRect.bottom.toInt()

        draftRect.set(scrapRect)
        draftRect.set(draftRect.left, draftRect.top, draftRect.right, draftRect.bottom + distY)
        val newRect = computeResizedRect(draftRect, touchMode)

        if (newRect.bottom == bottom) return
        applyScrapRect(newRect)
    }

    /**
     * Same pattern as resizeBottom for two edges; it skips applying only when neither the left nor
     * the bottom edge changed.
     */
    private fun resizeBottomLeft(distX: Int, distY: Int) {
        val left = scrapRect.left.toInt()
        val bottom = scrapRect.bottom.toInt()

        draftRect.set(scrapRect)
        draftRect.set(draftRect.left + distX, draftRect.top, draftRect.right, draftRect.bottom + distY)
        val newRect = computeResizedRect(draftRect, touchMode)

        if (newRect.bottom == bottom && newRect.left == left) return
        applyScrapRect(newRect)
    }

    private fun resizeTopLeft(distX: Int, distY: Int) {
        val left = scrapRect.left.toInt()
        val top = scrapRect.top.toInt()

        draftRect.set(scrapRect)
        draftRect.set(draftRect.left + distX, draftRect.top + distY, draftRect.right, draftRect.bottom)
        val newRect = computeResizedRect(draftRect, touchMode)

        if (newRect.top == top && newRect.left == left) return
        applyScrapRect(newRect)
    }

    /**
     * Single-edge variant: the right edge stays fixed, so the width changes by -distX before the
     * minimum-size check.
     */
    private fun resizeLeft(distX: Int) {
        val left = scrapRect.left.toInt()

        draftRect.set(scrapRect)
        draftRect.set(draftRect.left + distX, draftRect.top, draftRect.right, draftRect.bottom)
        val newRect = computeResizedRect(draftRect, touchMode)

        if (newRect.left == left) return
        applyScrapRect(newRect)
    }

    private fun resizeBottomRight(distX: Int, distY: Int) {
        val right = scrapRect.right.toInt()
        val bottom = scrapRect.bottom.toInt()

        draftRect.set(scrapRect)
        draftRect.set(draftRect.left, draftRect.top, draftRect.right + distX, draftRect.bottom + distY)
        val newRect = computeResizedRect(draftRect, touchMode)

        if (newRect.bottom == bottom && newRect.right == right) return
        applyScrapRect(newRect)
    }

    private fun resizeTopRight(distX: Int, distY: Int) {
        val right = scrapRect.right.toInt()
        val top = scrapRect.top.toInt()

        draftRect.set(scrapRect)
        draftRect.set(draftRect.left, draftRect.top + distY, draftRect.right + distX, draftRect.bottom)
        val newRect = computeResizedRect(draftRect, touchMode)

        if (newRect.top == top && newRect.right == right) return
        applyScrapRect(newRect)
    }

    private fun resizeRight(distX: Int) {
        val right = scrapRect.right.toInt()

        draftRect.set(scrapRect)
        draftRect.set(draftRect.left, draftRect.top, draftRect.right + distX, draftRect.bottom)
        val newRect = computeResizedRect(draftRect, touchMode)

        if (newRect.right == right) return
        applyScrapRect(newRect)
    }

    private fun resizeTop(distY: Int) {
        val top = scrapRect.top.toInt()

        draftRect.set(scrapRect)
        draftRect.set(draftRect.left, draftRect.top + distY, draftRect.right, draftRect.bottom)
        val newRect = computeResizedRect(draftRect, touchMode)

        if (newRect.top == top) return
        applyScrapRect(newRect)
    }

    /**
     * Moves the whole rectangle by the delta unless any edge would land at or past its limit, in
     * which case the whole event is dropped, including the other axis. For example, with left 10,
     * edgeMargin 4 and eventX -8, the new left of 2 is at most 4, so nothing moves. The size never
     * changes here, so no minimum check is needed.
     */
    private fun moveScrapRect(eventX: Int, eventY: Int) {
        draftRect.set(scrapRect)

        // left
        if (eventX < 0 && scrapRect.left + eventX <= edgeMargin) {
            return
        }

        // right
        if (eventX > 0 && scrapRect.right + eventX >= maxRight) {
            return
        }

        // top
        if (eventY < 0 && scrapRect.top + eventY <= edgeMargin) {
            return
        }

        // bottom
        if (eventY > 0 && scrapRect.bottom + eventY >= maxBottom) {
            return
        }

        draftRect.offset(eventX.toFloat(), eventY.toFloat())
        applyScrapRect(Rect(draftRect.left.toInt(), draftRect.top.toInt(), draftRect.right.toInt(), draftRect.bottom.toInt()))
    }

    /**
     * Classifies a touch by growing scrapRect RECT_SHIFT on each side, then shrinking it to
     * RECT_SHIFT inside the original. A touch inside the inner rectangle is DRAG, one in the band
     * between the two is an edge resize, and one outside both is NONE. The insets mutate scrapRect
     * in place and are undone in reverse before returning.
     */
    private fun resolveTouchMode(eventX: Float, eventY: Float): TouchMode {
        var resolvedMode = TouchMode.NONE
        scrapRect.inset(-RECT_SHIFT, -RECT_SHIFT)

        if (scrapRect.contains(eventX, eventY)) {
            scrapRect.inset(RECT_SHIFT * 2, RECT_SHIFT * 2)
            if (scrapRect.contains(eventX, eventY)) {
                resolvedMode = TouchMode.DRAG
            } else {
                // Left and right are checked before top and bottom, so a touch in a corner of the
                // band resolves to a side. For example, with scrapRect 100,100,500,600 the inner
                // box is 130,130,470,570, and a touch at 80,120 gives RESIZE_LEFT.
                resolvedMode = if (eventX < scrapRect.left) {
                    TouchMode.RESIZE_LEFT
                } else if (eventX > scrapRect.right) {
                    TouchMode.RESIZE_RIGHT
                } else if (eventY < scrapRect.top) {
                    TouchMode.RESIZE_TOP
                } else {
                    TouchMode.RESIZE_BOTTOM
                }
            }
            // Restores the outer rectangle; the inset after the block then restores the original,
            // for a net change of zero.
            scrapRect.inset(-RECT_SHIFT * 2, -RECT_SHIFT * 2)
        }
        scrapRect.inset(RECT_SHIFT, RECT_SHIFT)
        return resolvedMode
    }

    /**
     * Sets the starting rectangle: the top at half of 64dp, the left at 0, the full layout width,
     * and a height equal to the layout height minus 64dp and DensityUtils.dpToPx(52).
     */
    private fun layoutDimmedViews() {
        val minHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, resources.displayMetrics).toInt()
        (topDimmedView?.layoutParams as RelativeLayout.LayoutParams).height = minHeightPx / 2
        topDimmedView?.layoutParams = topDimmedView?.layoutParams

        (leftDimmedView?.layoutParams as RelativeLayout.LayoutParams).width = 0
        leftDimmedView?.layoutParams = leftDimmedView?.layoutParams

        (scrapView?.layoutParams as RelativeLayout.LayoutParams).apply {
            width = layoutWidth
            height = layoutHeight - minHeightPx - DensityUtils.dpToPx(52)
        }

        scrapView?.layoutParams = scrapView?.layoutParams
    }

    /**
     * Returns a copy, so callers cannot change the rectangle this view uses for hit testing and
     * clamping.
     */
    fun getScrapRect(): RectF {
        return RectF(scrapRect.left, scrapRect.top, scrapRect.right, scrapRect.bottom)
    }
}
