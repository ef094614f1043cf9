/*
 * Draws a circular loading spinner: a dark radial glow with a rainbow sweep-gradient ring rotating
 * over it. The inner drawable does both the painting and the timing. run() advances an endless
 * 1-second linear Animation from the view's drawing time, which sets rotation and requests a
 * redraw, then reschedules itself through the view every 16 ms. onDraw paints the drawable.
 * Attaching, detaching and visibility changes start and stop the loop, unless manualStartStop
 * hands that control to the caller.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

import androidx.annotation.IntRange

import com.obnevik.kakaowebtoon.customview.R

class WebtoonLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val FRAME_DELAY_MS = 16L
    }

    private val loadingDrawable: LoadingDrawable2
    private var visible = false
    var manualStartStop = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.WebtoonLoadingViewAttr).apply {
            // Both sizes fall back to 6 px when the attribute is absent.
            val lineWidth = getDimensionPixelSize(R.styleable.WebtoonLoadingViewAttr_wlv_line_width, 6)
            val circleRadius = getDimensionPixelSize(R.styleable.WebtoonLoadingViewAttr_wlv_circle_radius, 6)
            loadingDrawable = LoadingDrawable2(lineWidth.toFloat(), circleRadius.toFloat())
        }.recycle()

        // Scheduling and invalidation go through this callback, so the drawable can animate only
        // while it is set.
        loadingDrawable.callback = this
    }

    private fun startLoading() {
        // Without a callback, scheduleSelf would reach no view, so starting is skipped while
        // detached.
        if (loadingDrawable.callback != null) {
            loadingDrawable.start()
        }
    }

    private fun stopLoading() {
        loadingDrawable.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching clears the callback, so re-attaching has to restore it before loading can
        // start again.
        if (loadingDrawable.callback == null) {
            loadingDrawable.callback = this
        }

        if (!isInEditMode && visibility == VISIBLE) {
            startLoading()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopLoading()
        loadingDrawable.callback = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        loadingDrawable.draw(canvas)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

        if (manualStartStop) {
            return
        }

        // Remembers the last aggregated state, so repeated reports of the same value don't restart
        // or stop the loop.
        if (isVisible != visible) {
            visible = isVisible
            if (isVisible) {
                startLoading()
            } else {
                stopLoading()
            }
            loadingDrawable.setVisible(isVisible, false)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (manualStartStop) {
            return
        }

        // Acts when the new value equals this view's own visibility. This holds whenever this view
        // itself changed, and also for an ancestor change to the same value. start and stop are
        // no-ops when already in that state.
        if(this.visibility == visibility){
            if(visibility == VISIBLE){
                startLoading()
            }else{
                stopLoading()
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    /**
     * View.scheduleDrawable only posts for drawables this method accepts, so without this override
     * the run() loop would never be scheduled.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return who === loadingDrawable || super.verifyDrawable(who)
    }

    fun showStopLoadingState() {
        loadingDrawable.showStopLoadingState()
    }

    /**
     * Sizes everything from the outer view's measured size rather than its own bounds. The ring's
     * outer edge lands on mCircleRadius.
     */
    inner class LoadingDrawable2(lineWidth: Float, circleRadius: Float) : Drawable(), Runnable,
        Animatable {
        val mCircleRadius: Float = circleRadius

        private val gradientColors = intArrayOf(
            Color.parseColor("#FF000000"),
            Color.parseColor("#59000000"),
            Color.parseColor("#00000000")
        )
        /**
         * Opaque black through the inner 20% of the radius, then fading to fully transparent at
         * the edge.
         */
        private val gradientPositions = floatArrayOf(0.2f, 0.8f, 1.0f)

        /**
         * The first and last colours match and the list mirrors around its middle, so the gradient
         * has no visible seam at 0°.
         */
        private val sweepColors = intArrayOf(
            Color.parseColor("#FF0F00"),
            Color.parseColor("#A02DFF"),
            Color.parseColor("#5F28FF"),
            Color.parseColor("#1E32FF"),
            Color.parseColor("#0A96FF"),
            Color.parseColor("#1E32FF"),
            Color.parseColor("#5F28FF"),
            Color.parseColor("#A02DFF"),
            Color.parseColor("#FF0F00")
        )
        private var fillPaint = Paint()
        private var strokePaint = Paint()

        /**
         * Fraction of a full turn, from 0 to 1, applied as 360 * rotation degrees.
         */
        private var rotation = 0f

        private var running = false

        private val transformation = Transformation()
        private val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Counts down from 1 to 0, so the angle goes from 360° down to 0° and the ring
                // turns counter-clockwise. At t = 0.25 the angle is 270°.
                rotation = 1f - interpolatedTime
                postInvalidateOnAnimation()
            }
        }

        init {
            animation.repeatMode = Animation.RESTART
            animation.repeatCount = Animation.INFINITE
            animation.duration = 1000
            animation.interpolator = LinearInterpolator()

            fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            fillPaint.style = Paint.Style.FILL

            strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = lineWidth
        }

        override fun draw(canvas: Canvas) {
            val measuredWidth: Int = measuredWidth
            val measuredHeight: Int = measuredHeight

            val path = Path()

            val fillRect = RectF(
                0f + strokePaint.strokeWidth / 2,
                0f + strokePaint.strokeWidth / 2,
                measuredWidth.toFloat() - strokePaint.strokeWidth / 2,
                measuredHeight.toFloat() - strokePaint.strokeWidth / 2
            )
            val fillRectCenterX = (fillRect.right + fillRect.left) * 0.5f
            val fillRectCenterY = (fillRect.bottom + fillRect.top) * 0.5f
            fillPaint.apply {
                shader = RadialGradient(
                    fillRectCenterX,
                    fillRectCenterY,
                    fillRectCenterX,
                    gradientColors,
                    gradientPositions,
                    Shader.TileMode.CLAMP
                )
            }
            // The radius is half the measured width, so the glow fills the view's width edge to
            // edge.
            canvas.drawCircle(fillRectCenterX, fillRectCenterY, fillRectCenterX, fillPaint)

            // Centres a ring of radius mCircleRadius horizontally, and reuses the same inset
            // vertically. Example: width 100, radius 30, stroke 6 gives padding 20 and rect
            // 23..77. The stroke's centreline is then at 27, so its outer edge sits at 30.
            val padding = (measuredWidth - 2 * mCircleRadius) / 2

            val rect = RectF(
                padding + strokePaint.strokeWidth / 2,
                padding + strokePaint.strokeWidth / 2,
                measuredWidth - strokePaint.strokeWidth / 2 - padding,
                measuredHeight - strokePaint.strokeWidth / 2 - padding
            )

            path.addArc(rect, 0f, 360f)

            val centerX = (rect.right + rect.left) * 0.5f
            val centerY = (rect.bottom + rect.top) * 0.5f
            strokePaint.apply {
                shader = SweepGradient(
                    centerX,
                    centerY,
                    sweepColors,
                    null
                )
            }
            // Rotates only the ring around its own centre, and restores the canvas so the rotation
            // doesn't carry into later drawing.
            val saveCount = canvas.save()
            canvas.rotate(360 * rotation, centerX, centerY)
            canvas.drawPath(path, strokePaint)
            canvas.restoreToCount(saveCount)
        }

        override fun isRunning(): Boolean = running

        override fun run() {
            // Uses the view's drawing time to advance the animation, then reschedules for the next
            // frame. The loop ends only through unscheduleSelf.
            animation.getTransformation(this@WebtoonLoadingView.drawingTime, transformation)
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY_MS)
        }

        /**
         * Every reschedule marks the drawable as running, so isRunning stays true from start until
         * unscheduleSelf.
         */
        override fun scheduleSelf(what: Runnable, time: Long) {
            running = true
            super.scheduleSelf(what, time)
        }

        /**
         * Only requests a redraw, so the ring holds whatever rotation it last reached.
         */
        fun showStopLoadingState() {
            postInvalidateOnAnimation()
        }

        /**
         * The guard stops a second start from queuing a parallel run() loop.
         */
        override fun start() {
            if(!isRunning) {
                animation.start()
                scheduleSelf(this, SystemClock.uptimeMillis())
            }
        }

        /**
         * After the loop is removed, one last redraw leaves the ring frozen at its current angle.
         */
        override fun stop() {
            if(isRunning) {
                unscheduleSelf(this)
                postInvalidateOnAnimation()
            }
        }

        override fun unscheduleSelf(what: Runnable) {
            running = false
            super.unscheduleSelf(what)
        }

        override fun getOpacity(): Int = -1

        override fun setAlpha(@IntRange(from = 0L, to = 255L) alpha: Int) {
        }

        override fun setColorFilter(filter: ColorFilter?) {
        }
    }
}
