/*
 * Draws a single filled circle whose size and vertical position are driven by one animateOffset
 * value, using a private Drawable set as the view's image. Colours, radius and the starting offset
 * come from XML attributes. The view's setters only forward to that drawable, which redraws itself
 * through invalidateSelf. At offset 0 the circle has zero radius and sits a quarter of the height
 * below the centre. At offset 1 it reaches the full radius at the centre.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.IntRange
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import com.obnevik.kakaowebtoon.customview.R
import kotlin.jvm.JvmOverloads

class CircleScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    companion object {
        private const val DEFAULT_CIRCLE_COLOR = 0xffe1ddfa.toInt()
    }

    private var circleColor = 0
    private var circleMaskColor = 0
    /**
     * This holds the same instance that was passed to setImageDrawable, so the forwarding setters
     * reach the drawable actually shown.
     */
    private var drawable: CircleScaleDrawable? = null
    private var radius = 0f

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CircleScaleView)

        circleColor = typedArray.getColor(
            R.styleable.CircleScaleView_csv_circle_color,
            DEFAULT_CIRCLE_COLOR
        )
        circleMaskColor = typedArray.getColor(
            R.styleable.CircleScaleView_csv_mask_circle_color,
            DEFAULT_CIRCLE_COLOR
        )
        val animateOffset =
            typedArray.getFloat(R.styleable.CircleScaleView_csv_animate_offset, 0f)
        // This is the radius in pixels at animateOffset 1. The drawn radius is this value times
        // the offset.
        radius = typedArray.getDimension(R.styleable.CircleScaleView_csv_radius, 0f)

        typedArray.recycle()
        val drawable =
            CircleScaleDrawable(circleColor, circleMaskColor, radius)

        // The drawable is set as the image before the offset is applied.
        setImageDrawable(drawable)
        this.drawable = drawable
        drawable.animateOffset = animateOffset
    }

    fun setAnimateOffset(value: Float) {
        drawable?.animateOffset = value
    }

    fun setCircleColor(color: Int, maskColor: Int) {
        drawable?.setCircleColor(color, maskColor)
    }

    private class CircleScaleDrawable(
        circleColor: Int,
        maskCircleColor: Int,
        private val radius: Float
    ) :
        Drawable() {
        private var centerX = 0f
        private var centerY = 0f
        private var animateDistance = 0f

        val mCirclePaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = circleColor
                style = Paint.Style.FILL
            }

        val mMaskCirclePaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = maskCircleColor
                style = Paint.Style.FILL
            }

        /**
         * The setter is kept so an animator can set the value by property name. Each assignment
         * triggers a redraw.
         */
        @set:Keep
        var animateOffset = 0f
            set(value) {
                field = value
                invalidateSelf()
            }

        override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

        /**
         * The centre and travel distance depend on the bounds. Their position comes from the
         * bounds' size only, not from their left and top. animateDistance is half of centerY,
         * which is a quarter of the height: 200px gives 25.
         */
        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)
            val bounds = bounds
            centerX = bounds.width() / 2.0f
            centerY = bounds.height() / 2.0f
            animateDistance = centerY * 0.5f
        }

        override fun draw(canvas: Canvas) {
            canvas.save()
            // With offset 0.5 and a height of 200, the circle is drawn at y = 100 + 50 * 0.5 = 125
            // with half the radius.
            canvas.drawCircle(
                centerX,
                centerY + animateDistance * (1 - animateOffset),
                radius * animateOffset,
                mCirclePaint
            )
            // The mask circle uses the same centre and radius and is drawn last, so wherever its
            // colour is opaque it covers the first circle.
            canvas.drawCircle(
                centerX,
                centerY + animateDistance * (1 - animateOffset),
                radius * animateOffset,
                mMaskCirclePaint
            )
            canvas.restore()
        }

        fun setCircleColor(circleColor: Int, circleMaskColor: Int) {
            mCirclePaint.color = circleColor
            mMaskCirclePaint.color = circleMaskColor
            invalidateSelf()
        }
    }
}
