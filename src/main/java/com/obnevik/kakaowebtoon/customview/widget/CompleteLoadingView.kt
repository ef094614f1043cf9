/*
 * Shows a round progress badge that either sweeps a shrinking arc while loading or draws a check
 * mark that replaces the arc on completion, and can pop into or shrink out of view. The view owns
 * a private drawable and drives it through two fields: animateState picks which picture draw
 * produces, and animateOffset, animated from 0 to 1 by ObjectAnimator, sets how far along that
 * picture is. The loading and complete animators write the same offset, so startCompleteAnimation
 * stops the loading loop before it starts. Show and hide share one fade animator that changes the
 * view's own scale and alpha, not the drawable.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import androidx.annotation.IntDef
import androidx.annotation.IntRange
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import com.obnevik.kakaowebtoon.customview.R
import kotlin.annotation.AnnotationRetention

class CompleteLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Both update helpers pass the animator's current Float to applyScaleAlpha. The show
         * animator runs from 1 to 0 and the hide animator from 0 to 1, so the same mapping plays
         * in opposite directions.
         */
        private fun ValueAnimator.onShowUpdate(x: CompleteLoadingView) {
            x.applyScaleAlpha(animatedValue as Float)
        }

        private fun ValueAnimator.onHideUpdate(x: CompleteLoadingView) {
            x.applyScaleAlpha(animatedValue as Float)
        }
    }

    private val drawable: CommentLoadingDrawable
    private var loadingAnimator: ObjectAnimator? = null
    private var completeAnimator: ObjectAnimator? = null
    private var fadeAnimator: ValueAnimator? = null

    /**
     * Style values are read once in init. Only the colors, padding and stroke width reach the
     * drawable, and animateState is used only for the editor preview.
     */
    private var backgroundColor: Int = 0
    private var circleColor: Int = 0
    private var circlePadding: Float = 0f
    private var strokeWidth: Float = 0f
    private var animateState: Int = 0
    private var useCenterScreen: Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompleteLoadingView)

        backgroundColor =
            typedArray.getColor(R.styleable.CompleteLoadingView_clv_background_color, 0xFFFF3042.toInt())
        circleColor =
            typedArray.getColor(R.styleable.CompleteLoadingView_clv_circle_color, 0xFFFFFFFF.toInt())
        circlePadding =
            typedArray.getDimension(R.styleable.CompleteLoadingView_clv_circle_padding, 20F)
        strokeWidth =
            typedArray.getDimension(R.styleable.CompleteLoadingView_clv_stroke_width, 6F)
        // The offset from attrs is written to the drawable even outside edit mode, so XML can fix
        // a static frame of the picture.
        val offset = typedArray.getFloat(R.styleable.CompleteLoadingView_clv_animate_offset, 0F)
        animateState =
            typedArray.getInt(R.styleable.CompleteLoadingView_clv_animate_state, 0)
        useCenterScreen =
            typedArray.getBoolean(R.styleable.CompleteLoadingView_clv_use_center_screen, false)

        typedArray.recycle()

        drawable = CommentLoadingDrawable(circlePadding, strokeWidth, backgroundColor, circleColor)
        setImageDrawable(drawable)

        // In edit mode no animator runs, so the attribute picks the drawn state: 0 gives loading
        // and any other value gives complete. At runtime the drawable keeps its default loading
        // state until one of the start methods sets a state.
        if (isInEditMode) {
            drawable.animateState = if (animateState == 0) {
                CommentLoadingDrawable.STATE_ANIM_LOADING
            } else {
                CommentLoadingDrawable.STATE_ANIM_COMPLETE
            }
        }
        drawable.animateOffset = offset

    }

    /**
     * With useCenterScreen, top and bottom are both moved down by half the screen height minus
     * half the measured height, so the height passed on is unchanged. Example: a screen height of
     * 2000 and a measured height of 200 shift both edges by 900.
     */
    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        val top = if (useCenterScreen) {
            t + (resources.displayMetrics.heightPixels / 2 - measuredHeight / 2)
        } else {
            t
        }

        val bottom = if (useCenterScreen) {
            b + (resources.displayMetrics.heightPixels / 2 - measuredHeight / 2)
        } else {
            b
        }

        super.layout(l, top, r, bottom)
    }

    /**
     * Restores the drawable callback that onDetachedFromWindow clears, so invalidateSelf from
     * offset changes reaches this view again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (drawable.callback == null) drawable.callback = this
    }

    /**
     * On detach this stops the endless loading loop and unhooks the drawable; the complete and
     * fade animators are left running.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (drawable.callback != null) {
            stopLoadingAnimation()
            drawable.callback = null
        }
    }

    /**
     * A second call while the check mark animation runs is ignored, and its listener is not added.
     * The loading loop is stopped first so that two animators never write animateOffset at once;
     * the offset then runs from 0 to 1 over 600 ms.
     */
    fun startCompleteAnimation(listener: AnimatorListenerAdapter?) {
        if (completeAnimator?.isRunning == true) {
            return
        }
        stopLoadingAnimation()
        drawable.animateState = CommentLoadingDrawable.STATE_ANIM_COMPLETE
        completeAnimator =
            ObjectAnimator.ofFloat(drawable, "animateOffset", 0F, 1F).apply {
                interpolator = AnticipateOvershootInterpolator(0F)
                duration = 600
                listener?.apply { addListener(listener) }
            }
        completeAnimator?.start()
    }

    /**
     * Any running fade, whether show or hide, is stopped first so only one animator writes scale
     * and alpha. The new animator runs from 0 to 1 over 500 ms: the view stays full size for the
     * first half, then shrinks and fades to nothing.
     */
    fun startHideAnimation(listener: AnimatorListenerAdapter?) {
        fadeAnimator?.apply {
            if (isRunning) {
                cancel()
                end()
            }
        }

        fadeAnimator =
            ValueAnimator.ofFloat(0F, 1F).apply {
                duration = 500
                listener?.apply { addListener(listener) }
                addUpdateListener { onHideUpdate(this@CompleteLoadingView) }
            }
        fadeAnimator?.start()
    }

    /**
     * This is ignored while a loading loop is already running. The offset repeats from 0 to 1
     * every 800 ms without end, so the given listener's end callback fires only when the loop is
     * stopped, for example by stopLoadingAnimation.
     */
    fun startLoadingAnimation(listener: AnimatorListenerAdapter?) {
        if (loadingAnimator?.isRunning == true) {
            return
        }
        drawable.animateState = CommentLoadingDrawable.STATE_ANIM_LOADING
        loadingAnimator =
            ObjectAnimator.ofFloat(drawable, "animateOffset", 0F, 1F).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 800
                repeatCount = ValueAnimator.INFINITE
                listener?.apply { addListener(listener) }
            }
        loadingAnimator?.start()
    }

    /**
     * This is the reverse of startHideAnimation: the value runs from 1 to 0, so the view grows
     * from scale 0 and alpha 0 to full size in the first 250 ms and then holds there.
     */
    fun startShowAnimation(listener: AnimatorListenerAdapter?) {
        fadeAnimator?.apply {
            if (isRunning) {
                cancel()
                end()
            }
        }

        fadeAnimator =
            ValueAnimator.ofFloat(1F, 0F).apply {
                duration = 500
                listener?.apply { addListener(listener) }
                addUpdateListener { onShowUpdate(this@CompleteLoadingView) }
            }
        fadeAnimator?.start()
    }

    /**
     * Does nothing if no loop exists or it has already stopped. The animator object is kept, and a
     * later startLoadingAnimation builds a new one.
     */
    fun stopLoadingAnimation() {
        loadingAnimator?.apply {
            if (isRunning) {
                cancel()
                end()
            }
        }
    }

    /**
     * Maps a progress value to scale and alpha. Below 0.5 the view is at full size; above it, both
     * fall linearly to 0 at a value of 1. Example: 0.75 gives scale 0.5 and alpha 0.5. The view is
     * set visible on every frame, so a hidden view ends at scale 0 rather than GONE.
     */
    private fun applyScaleAlpha(value: Float) {
        visibility = View.VISIBLE
        if (value < 0.5F) {
            scaleX = 1F
            scaleY = 1F
            alpha = 1F
        } else {
            scaleX = 2 * (1 - value)
            scaleY = 2 * (1 - value)
            alpha = 1 - 2 * (value - 0.5F)
        }
    }

    /**
     * Draws a filled background circle and then, with the line paint, either the loading arc or
     * the check mark. All geometry is computed in setBounds, and the picture depends only on
     * animateState and animateOffset.
     */
    private class CommentLoadingDrawable(
        private val circlePadding: Float, lineWidth: Float, backgroundColor: Int, circleColor: Int
    ) : Drawable() {
        companion object {
            const val STATE_ANIM_LOADING = 0x01
            const val STATE_ANIM_COMPLETE = 0x02
        }

        @Retention(AnnotationRetention.SOURCE)
        @IntDef(STATE_ANIM_LOADING, STATE_ANIM_COMPLETE)
        annotation class State


        @State
        var animateState = STATE_ANIM_LOADING

        /**
         * Every write redraws, so each animator frame repaints the drawable.
         */
        @set:Keep
        var animateOffset: Float = 0F
            set(value) {
                field = value
                invalidateSelf()
            }

        private val backgroundPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = backgroundColor
                style = Paint.Style.FILL
            }
        private val linePaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                strokeWidth = lineWidth
                color = circleColor
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.SQUARE
                strokeJoin = Paint.Join.BEVEL
            }

        /**
         * Cached geometry is filled by setBounds; draw reads it and computes no sizes itself.
         */
        private var height: Int = 0
        private val arcBounds = RectF()
        private var arcSize: Float = 0F
        private var radius: Float = 0F
        private var centerX: Float = 0F
        private var centerY: Float = 0F
        private var outerRadius: Float = 0F

        /**
         * Changes only the stroke color; the background circle keeps its own color.
         */
        var color: Int
            get() {
                return linePaint.color
            }
            set(value) {
                linePaint.color = value
                invalidateSelf()
            }

        /**
         * The check mark starts at the point on the circle at -150 degrees and is drawn in four
         * phases of offset. Up to 0.4, the short stroke grows down-right by arcSize times offset
         * and reaches checkBoxStart at 0.4. Up to 0.55, the long stroke also rises up-right from
         * there by radius times offset. Up to 0.9, the short stroke's far end slides toward the
         * corner while the long stroke keeps growing; after 0.9, both pull back slightly. Example:
         * with arcSize 60, checkBoxStart is 24 px right of and 24 px below circleEnd.
         */
        private fun drawCompleteState(canvas: Canvas, paint: Paint) {
            val offset = animateOffset
            canvas.save()

            val circleEndX = (Math.cos(Math.toRadians(-150.0)) * radius + arcBounds.centerX()).toFloat()
            val circleEndY = (Math.sin(Math.toRadians(-150.0)) * radius + arcBounds.centerY()).toFloat()

            val checkBoxStartX = (circleEndX + arcSize * 0.4).toFloat()
            val checkBoxStartY = (circleEndY + arcSize * 0.4).toFloat()

            // childStart is two thirds of the short stroke's vector; offset times this value is
            // how far the short stroke's start has moved toward the corner.
            val childStartX = (checkBoxStartX - circleEndX) / 1.5F
            val childStartY = (checkBoxStartY - circleEndY) / 1.5F

            val childEndX = childStartX * 0.9F + circleEndX
            val childEndY = childStartY * 0.9F + circleEndY

            val checkBoxEndX = checkBoxStartX + radius * 0.8F
            val checkBoxEndY = checkBoxStartY - radius * 0.8F

            if (offset <= 0.4) {
                canvas.drawLine(circleEndX, circleEndY, circleEndX + arcSize * offset, circleEndY + arcSize * offset, paint)
            } else if (offset > 0.4 && offset <= 0.55) {
                canvas.drawLine(circleEndX, circleEndY, checkBoxStartX, checkBoxStartY, paint)
                canvas.drawLine(checkBoxStartX, checkBoxStartY, checkBoxStartX + radius * offset, checkBoxStartY - radius * offset, paint)
            } else if (offset > 0.55 && offset <= 0.9) {
                canvas.drawLine(
                    circleEndX + childStartX * offset,
                    circleEndY + childStartY * offset,
                    checkBoxStartX,
                    checkBoxStartY,
                    paint
                )
                canvas.drawLine(checkBoxStartX, checkBoxStartY, radius * offset + checkBoxStartX, checkBoxStartY - radius * offset, paint)
            } else {
                canvas.drawLine(childEndX - childStartX * (offset - 0.9F), childEndY - childStartY * (offset - 0.9F),
                    checkBoxStartX, checkBoxStartY, paint)
                canvas.drawLine(checkBoxStartX, checkBoxStartY,
                    checkBoxEndX - radius * (offset - 0.9F), checkBoxEndY + radius * (offset - 0.9F), paint)
            }

            // The circle unwinds as the check is drawn. The sweep is 360 degrees at offset 0 and
            // reaches 0 just past offset 0.526; for example, offset 0.25 gives 0.525 of a turn,
            // about 189 degrees. The rotation happens only here, after the lines, so it turns the
            // arc's start to -150 degrees without moving the check mark.
            val arcAngle = 1 - (offset) * 1.9F
            if (arcAngle > 0) {
                canvas.rotate(-150f, centerX, centerY)
                canvas.drawArc(arcBounds, 0F, 360 * arcAngle, false, paint)
            } else {
                canvas.drawArc(arcBounds, 0F, 0F, false, paint)
            }
            canvas.restore()
        }

        /**
         * The offset is doubled, so the sweep falls from 360 degrees at 0 to 0 at 0.5 and goes
         * negative, down to -360, in the second half of each loop. Rotating by -150 degrees makes
         * the arc start where the check mark later begins.
         */
        private fun drawLoadingState(canvas: Canvas, paint: Paint) {
            val offset = animateOffset * 2
            canvas.save()
            canvas.rotate(-150F, centerX, centerY)
            canvas.drawArc(arcBounds, 0F, 360 * (1 - offset), false, paint)
            canvas.restore()
        }

        /**
         * The background is drawn first so the arc or check lies on top. An animateState other
         * than the two constants draws only the background.
         */
        override fun draw(canvas: Canvas) {

            canvas.drawCircle(centerX, centerY, outerRadius, backgroundPaint)

            when (animateState) {
                STATE_ANIM_LOADING -> {
                    drawLoadingState(canvas, linePaint)
                }
                STATE_ANIM_COMPLETE -> {
                    drawCompleteState(canvas, linePaint)
                }
            }
        }

        override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT


        /**
         * All geometry comes from the height alone and is measured from the canvas origin, not
         * from bounds.left or bounds.top: the circle center is (h/2, h/2) and its radius is h/2.
         * Example: a height of 100 and padding of 20 give arcBounds from 20 to 80, arcSize 60 and
         * radius 30.
         */
        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)
            height = bounds.height()
            centerX = height / 2F
            centerY = height / 2F
            outerRadius = height / 2F

            arcBounds.set(circlePadding, circlePadding, height - circlePadding, height - circlePadding)
            arcSize = arcBounds.height()
            radius = arcSize / 2
        }
    }
}
