/*
 * Draws its scrolled content zoomed and panned by applying a scale and translation to the canvas
 * in dispatchDraw, without changing the children's layout. Each touch goes first to the normal
 * ScrollView handling, then to a pinch detector and a gesture detector. Pinching changes the scale
 * around the fingers' focus. A double tap animates between 1 and MAX_SCALE through ZoomAnimation.
 * Dragging moves the translation. All of these write the shared scale, translation and min
 * offsets, which the next draw reads. The optional listener is told only about gestures the view
 * acted on.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ScrollView
import androidx.core.view.GestureDetectorCompat

class ScalableScrollView : ScrollView {
    /**
     * Both detectors are created in initDetectors, which every constructor calls, so they are
     * non-null once construction ends.
     */
    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetectorCompat? = null
    private var listener: ScalableScrollViewListener? = null
    private var usingViewerScalable = false
    /**
     * SCALE only between onScaleBegin and onScaleEnd, and only while scaling is enabled; it blocks
     * drag panning during a pinch.
     */
    private var scaleState = ScaleState.IDLE
    /**
     * Kept within MIN_SCALE..MAX_SCALE by onScale; the zoom animations move it between the current
     * value and 1 or MAX_SCALE.
     */
    private var scale = 1f
    private val translation = PointF(0f, 0f)
    /**
     * Lowest allowed translation, set in scaleAroundPoint as viewSize - viewSize * scale, so it is
     * 0 at scale 1 and negative when zoomed in.
     */
    private var minOffsetX = 0f
    private var minOffsetY = 0f
    /**
     * Unscaled size used for the pan limits, taken from the measure spec or set through setWidth
     * and setHeight.
     */
    private var viewWidth = 0f
    private var viewHeight = 0f

    constructor(context: Context) : super(context) {
        initDetectors()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initDetectors()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initDetectors()
    }

    // Keeps the translation between the scaled content's lowest offset and zero
    private fun clampTranslation() {
        // Before any zoom both limits are 0, so a drag at scale 1 is clamped back to no offset.
        if (translation.x > 0) {
            translation.x = 0f
        } else if (translation.x < minOffsetX) {
            translation.x = minOffsetX
        }
        if (translation.y > 0) {
            translation.y = 0f
        } else if (translation.y < minOffsetY) {
            translation.y = minOffsetY
        }
    }

    /**
     * Shifts the translation so the content under point stays under it after scale has already
     * been set to its new value. With width 1000, point x 500, no translation and scale 1 to 2:
     * minOffsetX = -1000 and dx = 500 * (1 - 2) / 1 = -500. Content x 500 is then drawn at -500 +
     * 500 * 2 = 500.
     */
    private fun scaleAroundPoint(point: PointF, oldScale: Float) {
        minOffsetX = viewWidth - viewWidth * scale
        minOffsetY = viewHeight - viewHeight * scale
        val dx = (point.x - translation.x) * (oldScale - scale) / oldScale
        val dy = (point.y - translation.y) * (oldScale - scale) / oldScale
        translation.offset(dx, dy)
        clampTranslation()
    }

    /**
     * Ignores pinch steps whose span moved 7 px or less, such as 300 to 305 px, so finger jitter
     * does not zoom.
     */
    private fun hasSpanChanged(detector: ScaleGestureDetector) = Math.abs(detector.currentSpan - detector.previousSpan) > MIN_SCALE_SPAN_PIXELS

    private fun initDetectors() {
        // Clears the will-not-draw flag that ViewGroups set by default.
        setWillNotDraw(false)
        scaleDetector = ScaleGestureDetector(context, ScaleListener())
        gestureDetector = GestureDetectorCompat(context, GestureListener())
    }

    private fun setScaleState(state: ScaleState) {
        scaleState = state
    }

    /**
     * Animates from the current scale back to 1 around the view's centre. fillAfter holds the last
     * frame, and the end listener then clears the animation.
     */
    private fun resetScale() {
        val focalPoint = PointF((width / 2).toFloat(), (height / 2).toFloat())
        val zoomAnim: ZoomAnimation = ZoomAnimation(focalPoint, scale, 1f)
        zoomAnim.duration = DURATION_DOUBLE_TAP
        zoomAnim.fillAfter = true
        zoomAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                this@ScalableScrollView.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
        })
        startAnimation(zoomAnim)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving and restoring keeps the zoom transform from applying to anything drawn after the
        // children.
        val restoreCount = canvas.save()
        if (scale == 1f) {
            // Exactly 1 means no zoom, so any leftover pan offset is dropped.
            translation.set(0f, 0f)
        }
        // Translating before scaling draws a child point p at translation + p * scale, which is
        // the mapping scaleAroundPoint assumes.
        canvas.translate(translation.x, translation.y)
        canvas.scale(scale, scale)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(restoreCount)
    }

    fun getViewHeight(): Float {
        return viewHeight
    }

    fun getViewWidth(): Float {
        return viewWidth
    }

    fun isUsingScale(): Boolean {
        return scale > 1f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Records the offered sizes before measuring. These unscaled sizes bound panning once
        // zoomed.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Runs the normal scroll handling first, so vertical scrolling still works alongside the
        // zoom gestures.
        super.onTouchEvent(event)
        scaleDetector?.onTouchEvent(event)
        gestureDetector?.onTouchEvent(event)
        // While zoomed in, parents are asked not to intercept, so a pan is not taken over by an
        // outer scroller.
        if (scale > 1f) {
            requestDisallowInterceptTouchEvent(true)
        } else {
            requestDisallowInterceptTouchEvent(false)
        }
        // Always claims the event so this view keeps receiving the rest of the gesture.
        return true
    }

    fun setHeight(f: Float) {
        viewHeight = f
    }

    fun setScalableScrollViewListener(scalableScrollViewListener: ScalableScrollViewListener?) {
        listener = scalableScrollViewListener
    }

    fun setUsingViewerScalable(usingViewerScalable: Boolean) {
        this.usingViewerScalable = usingViewerScalable
        // Turning scaling off while zoomed in animates back to scale 1.
        if (!usingViewerScalable && isUsingScale()) {
            resetScale()
        }
    }

    fun setWidth(f: Float) {
        viewWidth = f
    }

    private inner class ZoomAnimation(private val focalPoint: PointF, private val startScale: Float, private val endScale: Float) : Animation() {
        /**
         * The Transformation t is unused. Each frame instead sets scale from the interpolated time
         * and passes the previous frame's scale, so each step shifts the translation only by that
         * frame's change.
         */
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val currentScale = scale
            scale = startScale + (endScale - startScale) * interpolatedTime
            scaleAroundPoint(focalPoint, currentScale)
            postInvalidateOnAnimation()
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (usingViewerScalable && hasSpanChanged(detector)) {
                val currentScale = scale
                // The product is clamped to 1..2: 1.5 times a factor of 1.5 gives 2.25, stored as
                // 2.
                scale *= detector.scaleFactor
                scale = Math.max(MIN_SCALE, Math.min(scale, MAX_SCALE))
                scaleAroundPoint(PointF(detector.focusX, detector.focusY), currentScale)
                postInvalidateOnAnimation()
                listener?.onScale(detector)
            }
            // Returning true even for skipped steps tells the detector the event was handled, so
            // the next scaleFactor is measured from here and tiny steps are dropped rather than
            // summed.
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            if (usingViewerScalable) {
                setScaleState(ScaleState.SCALE)
            }
            return super.onScaleBegin(detector)
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            if (usingViewerScalable) {
                setScaleState(ScaleState.IDLE)
            }
            super.onScaleEnd(detector)
        }
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(event: MotionEvent): Boolean {
            if (usingViewerScalable) {
                // Toggles: any zoom above 1, such as 1.3, goes back to 1, and scale 1 goes to
                // MAX_SCALE. The tap point is the fixed focus.
                val newScale = if (scale > 1f) 1f else MAX_SCALE
                val zoomAnim: ZoomAnimation = ZoomAnimation(PointF(event.x, event.y), scale, newScale)
                zoomAnim.duration = DURATION_DOUBLE_TAP
                zoomAnim.fillAfter = true
                zoomAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        this@ScalableScrollView.clearAnimation()
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationStart(animation: Animation) {}
                })
                this@ScalableScrollView.startAnimation(zoomAnim)
                listener?.onDoubleTap(event)
            }
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (ScaleState.SCALE != scaleState) {
                // The distances are the previous position minus the current one, so they are
                // negated to move the content with the finger, then clamped to the zoomed bounds.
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

    private enum class ScaleState {
        IDLE,
        SCALE
    }

    interface ScalableScrollViewListener {
        fun onDoubleTap(event: MotionEvent)
        fun onScale(detector: ScaleGestureDetector)
        fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float)
        fun onSingleTapConfirmed(event: MotionEvent)
    }

    companion object {
        /**
         * Zoom animation length in milliseconds.
         */
        private const val DURATION_DOUBLE_TAP = 500L
        private const val MAX_SCALE = 2.0f
        private const val MIN_SCALE = 1.0f
        private const val MIN_SCALE_SPAN_PIXELS = 7.0f
    }
}
