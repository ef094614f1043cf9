/*
 * Image view that reveals its content through a circle that grows from the centre. On the first
 * onDraw it moves the view's background into a private field, clears the real background and skips
 * drawing that frame. Later frames clip to a circle whose radius is rippleProgress times the
 * half-diagonal, then draw the image drawable through imageMatrix, or the saved background when
 * there is no image. startRipple animates rippleProgress from 0 to 1 through the animateOffset
 * property, which ObjectAnimator finds by name.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.sqrt

class RippleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var imageDrawable: Drawable? = null

    private var backgroundDrawable: Drawable? = null

    private var rippleProgress = 0f

    private val clipPath = Path()

    /**
     * True as soon as startRipple runs, because it sets a tiny non-zero progress before the first
     * frame.
     */
    fun isRippled() = rippleProgress != 0f

    override fun onDraw(canvas: Canvas) {
        val backgroundDrawable = this.backgroundDrawable
        // First pass: take over the background so it is only drawn inside the ripple
        if (null == backgroundDrawable) {
            // If the view has no background, this stays null and every onDraw returns here without
            // drawing anything.
            this.backgroundDrawable = background
            background = null
            return
        }

        val centerX = measuredWidth / 2
        val centerY = measuredHeight / 2
        // Half of the diagonal, so progress 1 covers the corners: a 300x400 view has centre (150,
        // 200) and full radius 250; the centre uses integer division.
        val radius = (sqrt(
            (centerX.times(centerX) + centerY.times(
                centerY
            )).toDouble()
        ).times(rippleProgress)).toFloat()
        clipPath.reset()
        clipPath.addCircle(
            centerX.toFloat(), centerY.toFloat(), radius, Path.Direction.CW
        )
        clipPath.close()
        canvas.save()
        canvas.clipPath(clipPath)

        imageDrawable = getDrawable()
        imageDrawable?.let {
            // Applies the ImageView's scale and translation so the clipped image lines up as a
            // plain ImageView would show it.
            imageMatrix?.let(canvas::concat)
            it.draw(canvas)
        } ?: kotlin.run {
            backgroundDrawable?.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * The animator reaches this setter by reflection through the name "animateOffset", so it must
     * keep this name and survive code shrinking.
     */
    @Keep
    fun setAnimateOffset(animateOffset: Float) {
        rippleProgress = animateOffset
        postInvalidateOnAnimation()
    }

    fun startRipple(duration: Int, animatorListener: AnimatorListenerAdapter?) {
        // Non-zero before the animator's first frame, so isRippled already reports true; the
        // radius is effectively zero.
        rippleProgress = 1e-7f
        val animator = ObjectAnimator.ofFloat(this, "animateOffset", 0f, 1f)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = duration.toLong()
        animatorListener?.run {
            animator.addListener(this)
        }
        animator.start()
    }

}
