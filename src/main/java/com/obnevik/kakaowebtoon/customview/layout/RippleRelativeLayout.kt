/*
 * Draws a filled circle that grows from the centre of a target view until it covers the whole
 * layout, or shrinks back onto it, driven by an offset from 0 to 1. onFinishInflate finds the
 * target from an XML attribute. onLayout then records the target's centre and half-width along
 * with this layout's centre. startRippleFromTarget and startRippleToTarget animate the offset over
 * 300 ms through setRippleOffset, and each change invalidates the parent. The circle is painted
 * only when a caller passes a canvas and a bottom inset to onDrawRipple, and only after layout has
 * set the centres.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.annotation.AnyRes
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.sqrt

class RippleRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Paint color
     */
    @ColorInt
    private val rippleColor: Int
    private val ripplePaint: Paint

    /**
     * Center point of this layout
     */
    private var centerX = 0.0f
    private var centerY = 0.0f
    /**
     * Center point of target
     */
    private var targetCenterX = 0.0f
    private var targetCenterY = 0.0f
    /**
     * Offset of Ripple
     */
    private var rippleOffset = 1.0f
    /**
     * Target view the ripple moves from and to
     */
    private var target: View? = null
    /**
     * Target View radius
     */
    private var targetRadius = 0
    /**
     * Resource id of the target view, read from rrl_ripple_target_res; 0 means no target, so the
     * ripple starts and ends as a zero-radius circle at this layout's centre.
     */
    @AnyRes private var targetResId: Int = 0

    private var accelerateInterpolator: Interpolator = AccelerateInterpolator(1.0f)
    private var decelerateInterpolator: Interpolator = DecelerateInterpolator()
    private var animatorUpdateListener: ValueAnimator.AnimatorUpdateListener? = null

    /**
     * The inset extends the clip and shifts the layout centre down, so the circle can cover extra
     * height below the measured bounds.
     */
    fun onDrawRipple(canvas: Canvas?, inset: Int) {
        canvas?.apply {
            save()

            // Clip the drawing area
            clipRect(0, 0, measuredWidth, measuredHeight + inset)

            // Computed on every draw as the distance from the centre to a corner. A
            // 300×400 view with inset 0 gives 250.
            // Distance from the center to a corner of the drawing area
            val distanceX = centerX
            val distanceY = centerY + inset
            val maxRadius = sqrt(distanceX * distanceX + distanceY.toDouble() * distanceY).toFloat()

            // The radius changes in two phases split at an offset of 0.5
            var rippleRadius = 0.0f
            var rippleCenterX = centerX
            var rippleCenterY = centerY + inset
            if (rippleOffset > 0.5f) {
                val position = decelerateInterpolator.getInterpolation((rippleOffset - 0.5f) * 2.0f)
                // From 0.5 to 1 the radius grows from a third of maxRadius plus targetRadius to
                // their full sum. With maxRadius 250 and targetRadius 50, offset 0.5 gives 100 and
                // offset 1 gives 300.
                rippleRadius = (maxRadius + targetRadius) / 3.0f +
                        (maxRadius + targetRadius) * 2.0f / 3 * position
            } else {
                val position = accelerateInterpolator.getInterpolation(rippleOffset * 2.0f)
                // From 0 to 0.5 the radius eases from targetRadius to a third of the sum, so
                // offset 0 exactly matches the target's size.
                rippleRadius = targetRadius + ((maxRadius + targetRadius) / 3 - targetRadius) * position
            }
            // Below an offset of 0.75, move the circle center toward the target center
            if (rippleOffset < 0.75f) {
                val xOffset = targetCenterX - centerX
                val yOffset = targetCenterY - centerY

                // The factor falls from 1 at offset 0, where the centre sits on the target (plus
                // the inset), to 0 at offset 0.75, where it sits on the layout centre. Offset
                // 0.375 puts it halfway.
                rippleCenterX += xOffset * (1 - rippleOffset * 4 / 3)
                rippleCenterY += yOffset * (1 - rippleOffset * 4 / 3)
            }

            drawCircle(rippleCenterX, rippleCenterY, rippleRadius, ripplePaint)
            restore()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (targetResId != 0) {
            // Looked up here because the child views exist only once inflation has finished.
            target = findViewById(targetResId)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        target?.apply {
            // The target's left and top are relative to its own parent, so the centre matches this
            // layout's coordinates only when the target is a direct child.
            targetCenterX = this.left + measuredWidth / 2.0f
            targetCenterY = this.top + measuredHeight / 2.0f
            // Half the target's width is used as the radius, so a non-square target is treated as
            // a circle of that width.
            targetRadius = measuredWidth / 2
        }

        centerX = measuredWidth / 2.0f
        centerY = measuredHeight / 2.0f
    }

    fun setAnimatorUpdateListener(animatorUpdateListener: ValueAnimator.AnimatorUpdateListener?) {
        this.animatorUpdateListener = animatorUpdateListener
    }

    fun setRippleColor(rippleColor: Int) {
        ripplePaint.color = rippleColor
        (parent as View).postInvalidateOnAnimation()
    }

    /**
     * Keeps this setter from being stripped by code shrinking, since ObjectAnimator finds it by
     * reflection through the property name rippleOffset.
     */
    @Keep
    fun setRippleOffset(rippleOffset: Float) {
        this.rippleOffset = rippleOffset
        (parent as View).postInvalidateOnAnimation()
    }

    fun startRippleFromTarget(animatorListener: Animator.AnimatorListener?) {
        val offsetAnimator = ObjectAnimator.ofFloat(this, "rippleOffset", 0.0f, 1.0f)
        offsetAnimator.interpolator = LinearInterpolator()
        offsetAnimator.duration = 300
        animatorListener?.let { offsetAnimator.addListener(it) }

        animatorUpdateListener?.let {
            offsetAnimator.addUpdateListener(it)
        }

        offsetAnimator.start()
    }

    fun startRippleToTarget(animatorListener: Animator.AnimatorListener?) {
        val offsetAnimator = ObjectAnimator.ofFloat(this, "rippleOffset", 1.0f, 0.0f)
        offsetAnimator.interpolator = LinearInterpolator()
        offsetAnimator.duration = 300
        // The 300 ms start delay pushes the shrink back by one full animation length.
        offsetAnimator.startDelay = 300
        animatorListener?.let { offsetAnimator.addListener(it) }

        animatorUpdateListener?.let {
            offsetAnimator.addUpdateListener(it)
        }

        offsetAnimator.start()
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleRelativeLayout)
        rippleColor = typedArray.getColor(
            R.styleable.RippleRelativeLayout_rrl_ripple_color, Color.BLACK)
        targetResId = typedArray.getResourceId(
            R.styleable.RippleRelativeLayout_rrl_ripple_target_res, 0)
        typedArray.recycle()

        ripplePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        ripplePaint.color = rippleColor
        ripplePaint.style = Paint.Style.FILL

        setWillNotDraw(false)
    }
}
