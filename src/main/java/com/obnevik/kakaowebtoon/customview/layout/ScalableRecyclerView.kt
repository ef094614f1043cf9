/*
 * Adds pinch zoom between 1x and 2x to a RecyclerView, along with panning of the zoomed content
 * and click delivery while zoomed. Each touch event goes to a ScaleGestureDetector, whose listener
 * changes scale and calls adjustForFocus, and to a GestureDetectorCompat, whose scroll callback
 * shifts translation; both then request a redraw. dispatchDraw applies translation and then scale
 * to the canvas. The state they share is scale, translation and the pan limits, which
 * adjustForFocus rebuilds from the size recorded in onMeasure. While zoomed, the view keeps all
 * touches from its children and replays a tap by hit-testing them through the same transform.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperRecyclerView

class ScalableRecyclerView : ScrollHelperRecyclerView {

    companion object
    {

        // Smallest span change, in pixels, between scale events that is applied as zoom; smaller
        // changes are left to build up in the detector.
        private val SCALE_CHANGE_EPSILON = 7
    }

    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetectorCompat? = null

    private var listener: ScalableListener? = null

    /**
     * Gates pinch zoom: when it is false, scale events are consumed without changing scale, and
     * turning it off while zoomed animates back to 1x.
     */
    private var usingViewerZoom: Boolean = false
    /**
     * Set on ACTION_DOWN while zoomed and cleared by a drag or a long press; ACTION_UP tries a
     * click only while it is still set.
     */
    private var tapPending: Boolean = false

    /**
     * Down point in this view's coordinates, compared against the transformed child bounds in
     * performClickAt.
     */
    private var downX: Int = 0
    private var downY: Int = 0

    private var viewWidth: Float = 0.toFloat()
    private var viewHeight: Float = 0.toFloat()

    /**
     * Most negative pan allowed on each axis (size minus scaled size), so translation stays within
     * [minTranslate, 0]; only adjustForFocus updates these.
     */
    private var minTranslateX: Float = 0.toFloat()
    private var minTranslateY: Float = 0.toFloat()

    private val minScale: Float = 1.0f
    private val maxScale: Float = 2.0f

    var width: Float
        get() = viewWidth
        set(width) {
            this.viewWidth = width
        }

    var height: Float
        get() = viewHeight
        set(height) {
            this.viewHeight = height
        }

    /**
     * Holds SCALE during a pinch, but only when zoom is enabled; in that state
     * GestureListener.onScroll does not pan.
     */
    private var scaleState: ScaleState = ScaleState.IDLE

    private var scale: Float = minScale

    /**
     * Pan offset in pixels, applied before scaling in dispatchDraw; each axis stays at or below 0.
     */
    private val translation: PointF = PointF(0.toFloat(), 0.toFloat())

    constructor(context: Context) : super(context) {
        initGestureDetectors()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGestureDetectors()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initGestureDetectors()
    }

    /**
     * Example: width 1000 at scale 1.5 gives minTranslateX -500, so x -700 becomes -500 and x 30
     * becomes 0.
     */
    private fun clampTranslation() {
        if (translation.x > 0)
        {
            translation.x = 0.toFloat()
        }
        else if (translation.x < minTranslateX)
        {
            translation.x = minTranslateX
        }

        if (translation.y > 0)
        {
            translation.y = 0.toFloat()
        }
        else if (translation.y < minTranslateY)
        {
            translation.y = minTranslateY
        }
    }

    /**
     * Rebuilds the pan limits for the new scale, then shifts the content so the point under the
     * focus stays in place. Example: width 1000 at scale 2 gives minTranslateX -1000; focus x 500
     * going from scale 1 to 1.5 shifts x by -250.
     */
    private fun adjustForFocus(point: PointF, prevScale: Float) {
        // The limits are rebuilt first because clampTranslation below reads them.
        minTranslateX = viewWidth - viewWidth * scale
        minTranslateY = viewHeight - viewHeight * scale

        // With equal scales the factor is 0 and nothing moves; zooming in gives a negative shift,
        // since point minus a non-positive translation is normally non-negative.
        val offsetX = (point.x - translation.x) * (1 - scale / prevScale)
        val offsetY = (point.y - translation.y) * (1 - scale / prevScale)

        translation.offset(offsetX, offsetY)

        clampTranslation()
    }

    /**
     * Maps each view's window position, taken relative to this view, through the current scale and
     * pan and tests it against the
     * down point. The search is depth-first and a parent is tested before its children, so the
     * first clickable match gets the click. Example: position (100, 200), scale 2, pan (-50, 0)
     * gives left 150, top 400.
     */
    private fun performClickAt(view: View): Boolean {

        if (view.isClickable)
        {

            // Subtracting this view's window position makes pos relative to this view, the same
            // space as downX and downY.
            val pos = IntArray(2)
            view.getLocationInWindow(pos)
            val origin = IntArray(2)
            getLocationInWindow(origin)
            pos[0] -= origin[0]
            pos[1] -= origin[1]

            // Example: position (40, 60), size 100 by 50, scale 1.5 gives left 60, top 90, right
            // 210, bottom 165 before the pan is added.
            val left = (pos[0]*scale).toInt()
            val top = (pos[1]*scale).toInt()
            val right = (left + view.measuredWidth*scale).toInt()
            val bottom = (top + view.measuredHeight*scale).toInt()

            val hitRect = Rect(left, top, right, bottom)
            hitRect.offset(translation.x.toInt(), translation.y.toInt())

            if (hitRect.contains(downX, downY))
            {
                view.performClick()
                return true
            }
        }

        // Children are searched whenever this view did not click, including when it is clickable
        // but the point missed it.
        if (view is ViewGroup)
        {
            for (i in 0 until view.childCount)
            {
                val child = view.getChildAt(i)
                if (performClickAt(child))
                {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Only the last step is compared, but because onScale returns false for small steps,
     * previousSpan stays put and the gap grows across events until it passes the threshold.
     */
    private fun isSpanChanged(detector: ScaleGestureDetector): Boolean {
        val span : Float = detector.currentSpan - detector.previousSpan
        return Math.abs(span) > SCALE_CHANGE_EPSILON
    }

    private fun initGestureDetectors() {

        setWillNotDraw(false)

        // Both detectors are created once and fed events from onTouchEvent.
        scaleDetector = ScaleGestureDetector(context, ScaleListener())
        gestureDetector = GestureDetectorCompat(context, GestureListener())
    }

    private fun isZoomed(): Boolean {
        return scale > minScale
    }

    private fun setScaleState(state: ScaleState) {
        scaleState = state
    }

    private fun animateResetZoom() {
        // The animated reset zooms out around the view's center.
        val focusPoint = PointF((getWidth() / 2).toFloat(), (getHeight() / 2).toFloat())

        val anim = ZoomAnimation(focusPoint, scale, minScale)
        anim.setDuration(500)
        anim.setFillAfter(true)
        anim.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            // The fill-after animation is removed from the view once it has run to 1x.
            override fun onAnimationEnd(animation: Animation) {
                clearAnimation()
            }
        })
        startAnimation(anim)
    }

    override fun dispatchDraw(canvas: Canvas) {

        val restoreCount = canvas.save()

        // At 1x any leftover pan is dropped, so unzoomed content draws at its layout position.
        if (scale == minScale)
        {
            translation.set(0.toFloat(), 0.toFloat())
        }

        // Translating and then scaling maps a content point p to p * scale + translation, the
        // mapping that performClickAt uses for hit tests.
        canvas.translate(translation.x, translation.y)
        canvas.scale(scale, scale)
        super.dispatchDraw(canvas)

        canvas.restoreToCount(restoreCount)
    }

    fun doAutoScroll() {

        val adapter = getAdapter()

        if (adapter != null)
        {
            smoothScrollToPosition(adapter.itemCount)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // While zoomed, every touch stays with this view and children never receive it; they get
        // clicks only through performClickAt.
        return if (scale > minScale) true else super.onInterceptTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are stored before super measures; adjustForFocus treats them as the
        // unscaled content size for the pan limits.
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec).toFloat()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        listener?.onScrollStateChanged(state)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // Tap tracking runs only while zoomed; at 1x children receive touches in the usual way.
        if (scale > minScale)
        {
            val action:Int? = event?.getAction()

            if (action == null || action != android.view.MotionEvent.ACTION_DOWN)
            {
                if (action == null || action != android.view.MotionEvent.ACTION_MOVE)
                {
                    if (action != null && action == android.view.MotionEvent.ACTION_UP)
                    {
                        if (tapPending)
                        {
                            if (performClickAt(this))
                            {
                                // After a click, the up event reaches the gesture detector as
                                // ACTION_CANCEL, which ends its gesture; super and the scale
                                // detector never see this event.
                                event?.setAction(android.view.MotionEvent.ACTION_CANCEL)
                                gestureDetector?.onTouchEvent(event!!)
                                return true
                            }
                        }
                    }
                }
                else
                {
                    // A move that RecyclerView treats as a drag means the gesture is not a tap.
                    if (getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING)
                    {
                        tapPending = false
                    }
                }
            }
            else
            {
                // Adding 0.5 before truncating rounds a non-negative coordinate to the nearest
                // pixel.
                downX = (event!!.getX() + 0.5f).toInt()
                downY = (event!!.getY() + 0.5f).toInt()
                tapPending = true
            }
        }

        // Every other event goes to RecyclerView and to both detectors, and is always reported as
        // consumed.
        super.onTouchEvent(event)

        scaleDetector?.onTouchEvent(event!!)
        gestureDetector?.onTouchEvent(event!!)

        return true
    }

    fun setScalableRecyclerViewListener(scalableRecyclerViewListener: ScalableListener?) {
        this.listener = scalableRecyclerViewListener
    }

    fun setUsingViewerZoom(usingViewerScalable: Boolean) {
        this.usingViewerZoom = usingViewerScalable

        // Turning zoom on changes nothing visible; turning it off while zoomed starts the animated
        // return to 1x.
        if (!usingViewerScalable && isZoomed())
        {
            animateResetZoom()
        }
    }

    /**
     * onScale is called only while zoom is enabled, and onScroll only outside a zoom-enabled
     * pinch; double taps are never forwarded.
     */
    interface ScalableListener {

        fun onDoubleTap(event: MotionEvent?)

        fun onDown(event: MotionEvent?)

        fun onLongPress(event: MotionEvent?)

        fun onScale(detector: ScaleGestureDetector?)

        fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float)

        fun onScrollStateChanged(state: Int)

        fun onSingleTapConfirmed(event: MotionEvent?)
    }

    private enum class ScaleState {
        IDLE,
        SCALE
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDoubleTap(event: MotionEvent): Boolean {

            // Double taps are neither handled nor passed to the listener.
            return false
        }

        override fun onDown(event: MotionEvent): Boolean {
            listener?.onDown(event)

            // Returning true from onDown lets the detector go on to report scrolls, long presses
            // and confirmed taps.
            return true
        }

        override fun onLongPress(event: MotionEvent) {
            listener?.onLongPress(event)
            // A long press clears the pending tap, so the ACTION_UP that follows does not click.
            tapPending = false

            super.onLongPress(event)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (ScaleState.SCALE != scaleState)
            {
                // The distances are the previous position minus the current one, so they are
                // negated to move the content with the finger.
                translation.offset(-distanceX, -distanceY)
                clampTranslation()
                postInvalidateOnAnimation()

                listener?.onScroll(e1, e2, distanceX, distanceY)
            }

            return true
        }

        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            listener?.onSingleTapConfirmed(event)

            return true
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {

            if (usingViewerZoom)
            {
                if (detector != null
                        && isSpanChanged(detector))
                {
                    val prevScale = scale

                    // Example: scale 1.8 with factor 1.25 gives 2.25, which is clamped to 2.0.
                    scale *= detector.scaleFactor
                    scale = Math.max(minScale, Math.min(scale, maxScale))

                    adjustForFocus(PointF(detector.focusX, detector.focusY), prevScale)
                    postInvalidateOnAnimation()
                }

                listener?.onScale(detector)
            }

            // With zoom off, every event counts as handled; with zoom on, only a step past the
            // threshold lets the detector reset its previous span.
            return !usingViewerZoom || isSpanChanged(detector)
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            if (usingViewerZoom)
            {
                // Only a zoom-enabled pinch enters SCALE, so while zoom is off, panning goes on
                // during a pinch.
                setScaleState(ScaleState.SCALE)
            }

            return super.onScaleBegin(detector)
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            if (usingViewerZoom)
            {
                setScaleState(ScaleState.IDLE)
            }

            super.onScaleEnd(detector)
        }
    }

    private inner class ZoomAnimation(private val focusPoint: PointF, private val startScale: Float, private val endScale: Float) : Animation() {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val prevScale = scale
            // Scale moves linearly with time. Example: going from 2 to 1, the halfway point gives
            // 1.5; each frame rebuilds the limits and keeps focusPoint fixed.
            scale = startScale + (endScale - startScale) * interpolatedTime

            adjustForFocus(focusPoint, prevScale)
            postInvalidateOnAnimation()
        }
    }
}
