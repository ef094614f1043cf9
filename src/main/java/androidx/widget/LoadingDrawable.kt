/*
 * Draws a ring stroked with a sweep gradient and keeps it spinning while running, as an Animatable
 * drawable. A repeating linear animator that runs from 0 to 1 feeds each value to
 * setAnimateOffset, which stores it and invalidates. draw then rotates the canvas by that fraction
 * of a full turn around the ring's center. start and stop drive the single animator created during
 * construction, and each acts only when the running state differs.
 */
package androidx.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import androidx.annotation.IntRange

import com.google.android.material.animation.AnimationUtils

class LoadingDrawable(
    mLineWidth: Float,
    private val mCircleRadius: Float,
    isDarkMode: Boolean = true
) : Drawable(), Animatable {
    private var gradientPaint = Paint()
    private var backgroundPaint = Paint()
    private var animateOffset: Float = 0f

    private var mAnimator: Animator? = null
    /**
     * The list is symmetric and ends on the color it starts with, so the sweep meets itself
     * without a seam where it wraps at 0 degrees.
     */
    private val gradientColors = intArrayOf(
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

    init {
        setupAnimators()

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }

        // The ring is stroked, not filled, so this width is the ring's thickness.
        gradientPaint.strokeWidth = mLineWidth
    }

    private fun setupAnimators() {
        mAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // Every frame pushes the animated fraction through setAnimateOffset, and that call is
            // what triggers the redraw.
            addUpdateListener { animation ->
                var mOffset = animation.animatedValue as Float
                setAnimateOffset(mOffset)
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = AnimationUtils.LINEAR_INTERPOLATOR
        }
    }

    override fun draw(canvas: Canvas) {
        // The ring is sized from mCircleRadius alone and not from getBounds(). Because the target
        // is twice the radius, offset is 0.
        val mTargetRadius = 2 * mCircleRadius

        val path = Path()
        val offset = (mTargetRadius - 2 * mCircleRadius) / 2

        // The oval is inset by half the stroke so the stroke stays inside the diameter box. With
        // radius 20 and stroke 4, the rect is (2, 2, 38, 38) and the center is (20, 20).
        var rectF = RectF(
            offset + gradientPaint.strokeWidth / 2,
            offset + gradientPaint.strokeWidth / 2,
            mTargetRadius - gradientPaint.strokeWidth / 2 - offset,
            2 * mCircleRadius - gradientPaint.strokeWidth / 2 - offset
        )

        path.addArc(rectF, 0f, 360f)
        val centerX = (rectF.right + rectF.left) * 0.5f
        val centerY = (rectF.bottom + rectF.top) * 0.5f

        // The shader is rebuilt on each draw so its sweep is centered on the current ring.
        gradientPaint.shader = SweepGradient(
            centerX,
            centerY,
            gradientColors,
            null
        )
        // Saving and restoring keeps the rotation from affecting anything drawn later on the same
        // canvas.
        val saveCount = canvas.save()
        // An offset of 0.25 turns the ring by 90 degrees. The offset wraps from 1 back to 0 at the
        // same angle, so each restart is seamless.
        canvas.rotate(360f * animateOffset, centerX, centerY)
        canvas.drawPath(path, gradientPaint)
        canvas.restoreToCount(saveCount)
    }

    fun setAnimateOffset(offset: Float) {
        animateOffset = offset
        invalidateSelf()
    }

    override fun start() {
        if (!isRunning) {
            mAnimator?.start()
        }
    }

    override fun stop() {
        if (isRunning) {
            mAnimator?.cancel()
        }
    }

    /**
     * Reports false when no animator exists.
     */
    override fun isRunning() = (mAnimator?.isRunning ?: false) as Boolean

    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    /**
     * The ring leaves its center and corners unpainted, so the drawable is reported as
     * translucent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
