/*
 * Draws two filled circles that share one centre near the top-right corner of an image view, and
 * scales them from a single animation offset. The view reads radii, paddings and colours from XML,
 * builds the private drawable and installs it as its image. setAnimateOffset maps the offset
 * through an overshoot curve for the inner circle and a decelerating curve for the outer one. The
 * outer circle's scale also sets its alpha, and setTransY shifts both circles vertically.
 */
package com.obnevik.kakaowebtoon.customview.widget.autopass

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import com.obnevik.kakaowebtoon.customview.R

/**
 * 자동 결제 배경 뷰.
 * Scale 기능만 수행.
 */
class CircleBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var drawable: CircleScaleDrawable? = null

    private class CircleScaleDrawable (
        innerCircleColor: Int,
        outerCircleColor: Int,
        innerRadius:Float,
        outerRadius: Float,
        innerRightPadding:Float,
        innerTopPadding:Float
    ): Drawable() {

        private val overshootInterpolator = OvershootInterpolator()
        private val decelerateInterpolator = DecelerateInterpolator(2f)
        private val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var transY: Float = 0f
        private var innerRadius: Float = 0f
        private var outerRadius: Float = 0f
        private var innerTopPadding = 0f
        private var innerRightPadding = 0f
        private var centerX = 0f
        private var centerY = 0f
        private var width = 0f
        /**
         * All scales start at 1. Until an offset is set, both circles draw at full radius and the
         * outer one is fully opaque.
         */
        private var animateOffset = 1f
        private var innerScale = 1f
        private var outerScale = 1f

        init {
            innerPaint.color = innerCircleColor
            innerPaint.style = Paint.Style.FILL

            outerPaint.color = outerCircleColor
            outerPaint.style = Paint.Style.FILL

            this.innerRadius = innerRadius
            this.outerRadius = outerRadius

            this.innerTopPadding = innerTopPadding
            this.innerRightPadding = innerRightPadding
        }

        /**
         * Alpha from outside is ignored. The outer circle's alpha comes only from outerScale in
         * draw.
         */
        override fun setAlpha(alpha: Int) {
            //Do nothing : CircleScaleDrawable 는 Scale 기능만 수행함.
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            //Do nothing : CircleScaleDrawable 는 Scale 기능만 수행함.
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

        /**
         * Clamps a float to the 0..255 alpha range. For example, 306 becomes 255 and any negative
         * value becomes 0.
         */
        fun getTransAlpha(value: Float): Int{
            if(value <= 0f) return 0
            if(value >= 255) return 255
            return value.toInt()
        }

        override fun draw(canvas: Canvas) {
            canvas.save()

            // The outer circle fades with its scale. At offset 0.5, the decelerate curve with
            // factor 2 gives 1 - 0.5^4 = 0.9375, so the alpha is 239.
            outerPaint.alpha = getTransAlpha(255 * outerScale)
            canvas.drawCircle(centerX, centerY + transY, outerRadius * outerScale, outerPaint)
            // The inner circle is drawn second, so it sits on top of the outer one. Its alpha is
            // never changed after init.
            canvas.drawCircle(centerX, centerY + transY, innerRadius * innerScale, innerPaint)
            canvas.restore()

        }

        /**
         * Keep stops code shrinking from removing or renaming this setter.
         */
        @Keep
        fun setAnimateOffset(animateOffset: Float) {
            this.animateOffset = animateOffset
            // The overshoot curve goes past 1 before settling, so the inner circle briefly grows
            // beyond its radius.
            innerScale = overshootInterpolator.getInterpolation(this.animateOffset)
            outerScale = decelerateInterpolator.getInterpolation(this.animateOffset)

            invalidateSelf()
        }

        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)

            val bounds = getBounds()
            width = bounds.width().toFloat()
            // The centre sits innerRadius in from the right edge, plus innerRightPadding. For
            // example, width 300, radius 20 and padding 5 give centreX 285, and centreY is 20 plus
            // the top padding.
            centerX = width - innerRadius + innerRightPadding
            centerY = innerRadius + innerTopPadding
        }

        fun setTransY(transY: Float) {
            this.transY = transY
            invalidateSelf()
        }

    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CircleBgView).apply {
            val innerTop = getDimension(R.styleable.CircleBgView_cbv_inner_top_padding, 0f)
            val innerRight = getDimension(R.styleable.CircleBgView_cbv_inner_right_padding, 0f)
            val innerRadius = getDimension(R.styleable.CircleBgView_cbv_inner_radius, 0f)
            val outerRadius = getDimension(R.styleable.CircleBgView_cbv_outer_radius, 0f)
            val innerColor = getColor(R.styleable.CircleBgView_cbv_inner_color, Color.WHITE)
            val outerColor = getColor(R.styleable.CircleBgView_cbv_outer_color, Color.BLACK)
            val testOffset = getFloat(R.styleable.CircleBgView_cbv_test_offset, 1f)

            recycle()

            drawable = CircleScaleDrawable(innerColor, outerColor, innerRadius, outerRadius, innerRight, innerTop)
            setImageDrawable(drawable)
            // Makes this view the drawable's callback, so invalidateSelf in the drawable redraws
            // this view.
            drawable?.callback = this@CircleBgView

            // The test offset is used only in the layout editor. At runtime, scales stay at 1
            // until setAnimateOffset is called.
            if(isInEditMode) {
                setAnimateOffset(testOffset)
            }
        }
    }

    /**
     * At 0 both curves return 0, so the circles vanish. At 1 both return 1, so the circles draw at
     * full size.
     */
    fun setAnimateOffset(offset: Float) {
        drawable?.setAnimateOffset(offset)
    }

    /**
     * 강제로 Y 이동.
     */
    fun setTransY(transY: Float) {
       // The shift is added to centreY at draw time, so the view's layout and the drawable's
       // bounds stay unchanged.
       drawable?.setTransY(transY)
    }
}
