/*
 * Draws a circular download control that shows an arrow icon, then a progress ring with a small
 * centre square, then a finish icon. Callers drive it through awaitingDownload,
 * setDownloadProgress, downloadFinish, reset and setDisable. Each of these sets the state and the
 * paint colours that onDraw reads. setDownloadProgress turns a 0–1 fraction into degrees and hands
 * it to animateProgressTo, whose ObjectAnimator writes each frame's angle back through
 * setProgress, found by name. When an animation aimed at 360 degrees ends, the view marks itself
 * finished, or resets if it has no background.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.Keep
import androidx.core.graphics.ColorUtils
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.obnevik.kakaowebtoon.customview.R

import app.util.DensityUtils
import app.util.color

/** @suppress */
class EpisodeDownLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The single current progress animation; it is cancelled and replaced whenever
     * animateProgressTo starts a new one.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Whole view size from onSizeChanged; onDraw uses it to centre the diameter-sized drawing
     * area.
     */
    private var viewWidth = 0f
    private var viewHeight: Float = 0f

    /**
     * Sweep of the drawn arc in degrees, written by the animator through setProgress; targetAngle
     * is where the current animation is heading, and 360 means the download is done.
     */
    private var progressAngle: Float = 0f
    private var targetAngle: Float = 0f
    private val ringPaint = Paint()
    private val trackPaint = Paint()
    private val circlePaint = Paint()
    private val fillPaint = Paint()

    /**
     * Literal defaults here are overwritten in init, where the two background alphas are derived
     * from backgroundBaseColor.
     */
    private var backgroundBaseColor = Color.parseColor("#FF000000")

    private var backgroundColor = Color.parseColor("#99000000")

    private var backgroundAlphaColor = Color.parseColor("#0D000000")

    private var disabledBackgroundColor = Color.parseColor("#99000000")

    private var lineColor = Color.parseColor("#FFFFFFFF")

    private var trackColor = Color.parseColor("#4DFFFFFF")

    private var finishColor = Color.parseColor("#FFFF3042")

    private var lineWidth = 10.0f //Ring width & circle width

    private var hasBackground = true

    private val circlePath: Path = Path() //Inner circle
    private val iconMatrix: Matrix = Matrix()

    /**
     * Selects what onDraw paints; NONE paints nothing but the background.
     */
    private var state = DownloadState.DOWNLOADABLE

    /**
     * Side of the square drawing area in pixels; the 39.5 attribute default is taken as pixels as
     * it stands.
     */
    private var diameter = 0f

    private val downloadIcon: Drawable?
    private val finishIcon: Drawable?

    private var radius: Float = 0f
    /**
     * Edges of the centre square and the far edge of the arc's oval, all derived from diameter and
     * lineWidth in init.
     */
    private var roundRectEnd: Float = 0f
    private var roundRectStart: Float = 0f
    private var arcBound: Float = 0f

    init {

        ringPaint.isAntiAlias = true

        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AliveDownLoadingViewAttr)

        backgroundBaseColor = attributeArray.getColor(R.styleable.AliveDownLoadingViewAttr_adlv_background_base_color, Color.parseColor("#FF000000"))
        diameter = attributeArray.getDimension(R.styleable.AliveDownLoadingViewAttr_adlv_diameter, 39.5f)
        lineColor = attributeArray.getColor(R.styleable.AliveDownLoadingViewAttr_adlv_line_color, Color.parseColor("#FFFFFFFF"))
        lineWidth = attributeArray.getDimension(R.styleable.AliveDownLoadingViewAttr_adlv_line_width, 2f)
        trackColor = color(R.color.grey04_alpha_30, context)
        hasBackground = attributeArray.getBoolean(R.styleable.AliveDownLoadingViewAttr_adlv_has_background, true)
        attributeArray.getFloat(R.styleable.AliveDownLoadingViewAttr_adlv_animate_offset, 0f)

        attributeArray.recycle()

        if (isInEditMode) {
            //do nothing
        }

        // Below API 24 the icons come from Resources.getDrawable; from 24 on they are inflated
        // with VectorDrawableCompat, which can return null, hence the nullable icon fields.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            downloadIcon = resources.getDrawable(R.drawable.icon_download_download)
            finishIcon = resources.getDrawable(R.drawable.icon_download_complete)
        } else {
            downloadIcon = VectorDrawableCompat.create(context.resources, R.drawable.ic_icon_download_arrow, null)
            finishIcon = VectorDrawableCompat.create(context.resources, R.drawable.ic_icon_download_finish_red, null)
        }

        // The arrow's tint depends on whether a background is painted behind it.
        if (hasBackground) {
            downloadIcon?.setTint(color(R.color.highlight, context))
        } else {
            downloadIcon?.setTint(color(R.color.any_white, context))
        }

        // 0.7 × 255 = 178.5 truncates to alpha 178 for the normal background, and 0.05 × 255 =
        // 12.75 to 12 for the disabled one.
        backgroundAlphaColor = ColorUtils.setAlphaComponent(backgroundBaseColor, (0.7f * 255).toInt())
        disabledBackgroundColor = ColorUtils.setAlphaComponent(backgroundBaseColor, (0.05f * 255).toInt())

        ringPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = lineColor
            strokeWidth = lineWidth
            strokeJoin = Paint.Join.MITER
            strokeCap = Paint.Cap.SQUARE
        }

        trackPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = lineColor
            strokeWidth = lineWidth
            strokeJoin = Paint.Join.MITER
            strokeCap = Paint.Cap.SQUARE
        }

        circlePaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = trackColor
            strokeWidth = lineWidth
            strokeJoin = Paint.Join.MITER
            strokeCap = Paint.Cap.SQUARE
        }

        fillPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = lineColor
        }

        backgroundColor = backgroundAlphaColor
        radius = diameter / 2
        // With diameter 70, roundRectEnd starts as 16, roundRectStart = (70 − 16) / 2 = 27 and
        // roundRectEnd becomes 43, giving a 16-pixel square centred in the circle; with lineWidth
        // 2, arcBound is 68.
        roundRectEnd = (diameter * (16f / 70f))
        roundRectStart = (diameter - roundRectEnd) / 2
        roundRectEnd += roundRectStart
        arcBound = diameter - lineWidth
        // The track circle is inset by lineWidth, so with diameter 70 and lineWidth 2 it spans 2
        // to 68, the same oval the progress arc is drawn in.
        circlePath.apply {
            reset()
            addCircle(radius, radius, radius - lineWidth, Path.Direction.CW)
        }

        iconMatrix.apply {
            reset()
            postScale(diameter / 33, diameter / 33)
        }

        // Icons fill the whole diameter square; onDraw's translate centres them in the view.
        downloadIcon?.apply {
            setBounds(0, 0, diameter.toInt(), diameter.toInt())
        }

        finishIcon?.apply {
            setBounds(0, 0, diameter.toInt(), diameter.toInt())
        }
    }

    /**
     * A new animation starts only for a larger target or when nothing is running, so a smaller
     * target arriving mid-animation is dropped. The old animator is cancelled before targetAngle
     * changes, so its end callback still sees the old target.
     */
    private fun animateProgressTo(target: Float) {
        if (targetAngle < target || animator?.isRunning != true) {

            animator?.apply {
                removeAllUpdateListeners()
                cancel()
            }

            targetAngle = target
            // "progress" resolves to setProgress; starting from the currently drawn angle lets the
            // ring continue without jumping.
            ObjectAnimator.ofFloat(this, "progress", progressAngle, target).apply {
                duration = 180
                interpolator = LinearInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                        // Nothing to do
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Cancellation also reaches onAnimationEnd, so what counts is the target
                        // at that moment: only 360 ends the download.
                        when (targetAngle) {
                            360f -> {
                                if (hasBackground) {
                                    downloadFinish()
                                } else {
                                    reset()
                                }
                            }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Nothing to do
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // Nothing to do
                    }

                })
                start()
                animator = this
            }
        }
    }

    fun awaitingDownload() {
        state = DownloadState.DOWNLOAD_READY
        setDownloadProgress(0f)
    }

    /**
     * Switches onDraw to the finish icon; the paint changes only show if the ring is later drawn
     * in the DOWNLOADING state.
     */
    fun downloadFinish() {
        state = DownloadState.DOWNLOAD_FINISHED
        ringPaint.color = lineColor
        ringPaint.style = Paint.Style.FILL
        fillPaint.color = finishColor
        backgroundColor = backgroundAlphaColor
        postInvalidateOnAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()

        if (hasBackground) {
            canvas.drawColor(backgroundColor)
        }

        // Centres the drawing area: in a view 100 pixels wide with diameter 70, the origin moves
        // right by 15.
        canvas.translate((viewWidth - diameter) / 2, (viewHeight - diameter) / 2)

        when (state) {
            DownloadState.DOWNLOADABLE,
            DownloadState.DOWNLOAD_READY -> {
                downloadIcon?.draw(canvas)
            }
            DownloadState.DOWNLOADING -> {
                canvas.apply {
                    drawPath(circlePath, circlePaint)

                    // The arc starts at 270 degrees, the top, and sweeps clockwise by
                    // progressAngle, so 90 draws a quarter ring.
                    drawArc(
                        lineWidth, lineWidth, arcBound,
                        arcBound,
                        270f,
                        progressAngle, false,
                        ringPaint
                    )

                    // The 1 dp corner radius is converted to pixels on every draw.
                    val filletRadius = DensityUtils.dpToPxFloat(1)

                    drawRoundRect(
                        roundRectStart, roundRectStart, roundRectEnd,
                        roundRectEnd, filletRadius, filletRadius, fillPaint
                    )
                }
            }
            DownloadState.DOWNLOAD_FINISHED -> {
                finishIcon?.draw(canvas)
            }
            else -> {
            }
        }
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
    }

    /**
     * Returns to the arrow icon with zero progress and a stroked ring; it is also what an
     * animation reaching 360 calls when there is no background.
     */
    fun reset() {
        state = DownloadState.DOWNLOADABLE
        progressAngle = 0f
        targetAngle = 0f
        // Cleared before the cancel: its end callback finishes the ring while the target is 360°.
        animator?.cancel()
        ringPaint.color = lineColor
        ringPaint.style = Paint.Style.STROKE
        trackPaint.alpha = 255
        backgroundColor = backgroundAlphaColor
        setProgress(0f)
    }

    /**
     * With state NONE, onDraw paints only the 5% alpha background.
     */
    fun setDisable() {
        ringPaint.style = Paint.Style.STROKE
        state = DownloadState.NONE
        backgroundColor = disabledBackgroundColor
        setProgress(0f)
    }

    /**
     * Takes a fraction where 1 means complete, so 0.25 animates to 90 degrees. From DOWNLOADABLE,
     * DOWNLOAD_FINISHED or NONE, only exactly 1 is accepted; it switches the view to DOWNLOADING
     * and animates to 360.
     */
    fun setDownloadProgress(progress: Float) {
        when {
            state == DownloadState.DOWNLOAD_READY ||
                    state == DownloadState.DOWNLOADING ||
                    progress == 1f -> {

                state = DownloadState.DOWNLOADING
                fillPaint.color = lineColor
                ringPaint.style = Paint.Style.STROKE
                backgroundColor = backgroundAlphaColor

                animateProgressTo(progress * 360)
            }
            else -> {
                // Nothing to do
            }
        }
    }

    @Keep
    fun setProgress(offset: Float) {
        progressAngle = offset
        postInvalidateOnAnimation()
    }


    enum class DownloadState {
        NONE,
        DOWNLOADABLE,
        DOWNLOAD_READY,
        DOWNLOADING,
        DOWNLOAD_FINISHED
    }
}
