/*
 * Draws two concentric circles, an inner and an outer one, whose sizes and opacities are driven by
 * one animateOffset value, through a private Drawable set as the view's image. Each offset change
 * runs the offset through three interpolators to get the inner scale, outer scale and outer alpha,
 * then redraws. The view attaches the drawable's callback when it is attached to a window and
 * clears it when detached, so invalidateSelf calls reach the view only while it is attached.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.annotation.IntRange
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.animation.PathInterpolatorCompat
import com.obnevik.kakaowebtoon.customview.R
import kotlin.jvm.JvmOverloads

class CircleScaleWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    companion object {
        private const val DEFAULT_INNER_CIRCLE_COLOR = 0xffe1ddfa.toInt()
        private const val DEFAULT_OUTER_CIRCLE_COLOR = 0xff6853e7.toInt()
    }

    private var innerCircleColor = 0
    private var outerCircleColor = 0
    private var drawable: CircleScaleWaveDrawable? = null
    private var radius = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleScaleWaveView)

        innerCircleColor = typedArray.getColor(
            R.styleable.CircleScaleWaveView_cswv_inner_circle_color,
            DEFAULT_INNER_CIRCLE_COLOR
        )
        outerCircleColor = typedArray.getColor(
            R.styleable.CircleScaleWaveView_cswv_outer_circle_color,
            DEFAULT_OUTER_CIRCLE_COLOR
        )
        val animateOffset =
            typedArray.getFloat(R.styleable.CircleScaleWaveView_cswv_animate_offset, 0f)
        radius = typedArray.getDimension(R.styleable.CircleScaleWaveView_cswv_radius, 0f)
        typedArray.recycle()
        val drawable =
            CircleScaleWaveDrawable(
                innerCircleColor,
                outerCircleColor,
                radius
            )

        setImageDrawable(drawable)
        drawable.animateOffset = animateOffset
        this.drawable = drawable
    }

    /**
     * setImageDrawable normally installs the callback. This only restores it when a previous
     * detach has cleared it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        drawable?.apply {
            if (callback === null) {
                callback = this@CircleScaleWaveView
            }
        }
    }

    /**
     * Clearing the callback stops a detached view from receiving invalidations from the drawable.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        drawable?.apply {
            callback = null
        }
    }

    fun setAnimateOffset(value: Float) {
        drawable?.animateOffset = value
    }

    private class CircleScaleWaveDrawable(
        innerCircleColor: Int,
        outerCircleColor: Int,
        private val radius: Float
    ) :
        Drawable() {
        private var centerX = 0f
        private var centerY = 0f

        private var innerScale = 0f
        private var outerAlpha = 0f
        private var outerScale = 0f

        private val innerInterpolator = PathInterpolatorCompat.create(0.05f, 0.515f, 0.21f, 1.255f)
        private val alphaInterpolator = DecelerateInterpolator()
        private val outerInterpolator = PathInterpolatorCompat.create(0.425f, 0.135f, 0.195f, 1.295f)

        private val innerPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = innerCircleColor
                style = Paint.Style.FILL
            }

        private val outerPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = outerCircleColor
                style = Paint.Style.FILL
            }

        /**
         * The interpolated values are computed here rather than in draw, so each frame only reads
         * innerScale, outerScale and outerAlpha.
         */
        @set:Keep
        var animateOffset = 0f
            set(value) {
                field = value
                innerScale = innerInterpolator.getInterpolation(field)
                outerScale = outerInterpolator.getInterpolation(field)
                outerAlpha = alphaInterpolator.getInterpolation(field)
                invalidateSelf()
            }

        override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

        /**
         * The circles are centred using only the bounds' width and height, so the origin is
         * assumed to be at the bounds' top-left corner.
         */
        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)
            val bounds = bounds
            centerX = bounds.width() / 2.0f
            centerY = bounds.height() / 2.0f
        }

        override fun draw(canvas: Canvas) {
            canvas.save()
            // The inner alpha falls linearly from 255 at offset 0.5 to 0 at offset 0.9. For
            // example, offset 0.7 gives 255 * 0.2 / 0.4 = 127.5, truncated to 127, and offsets
            // below 0.5 are clamped to 255.
            innerPaint.alpha = getTransAlpha((255.0 * (0.9 - animateOffset) / 0.4f).toFloat())
            canvas.drawCircle(
                centerX,
                centerY,
                radius * innerScale,
                innerPaint
            )
            // The outer circle's opacity follows the decelerating curve of the offset. For
            // example, an interpolated 1.0 gives full opacity.
            outerPaint.alpha = getTransAlpha(255 * outerAlpha)
            canvas.drawCircle(
                centerX,
                centerY,
                radius * outerScale,
                outerPaint
            )
            canvas.restore()
        }

        /**
         * The value is clamped to the paint alpha range 0..255 and truncated toward zero. For
         * example, -3 gives 0, 300 gives 255, and 127.9 gives 127.
         */
        fun getTransAlpha(value: Float): Int {
            if (value <= 0.0f) {
                return 0
            }
            return if (value >= 255.0f) {
                255
            } else value.toInt()
        }
    }
}
