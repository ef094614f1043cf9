/*
 * Draws a spinning indicator. A fixed outline, parsed from SVG path data, stays still while two
 * copies of an arc, each with a small caret, spin 180 degrees apart around a centered circle.
 * onSizeChanged builds the geometry once per size change, and onDraw only rotates and trims those
 * cached paths by rotateProgress and passProgress. startRotateAnimation drives setRotateOffset
 * through ObjectAnimator in an endless loop. Cancelling it runs a short settle animation to the
 * nearest half turn, after which ResetAnimatorListener zeroes both progress values.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.Keep
import androidx.core.graphics.PathParser
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.min

class AutoPassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Length of one full turn; the settle animation after a cancel also takes its duration from
     * this value.
     */
    private val animDuration = 1400L
    private var rotateAnimator: Animator? = null
    /**
     * Outline in a 35 by 35 unit space, matching pathWidth and pathHeight below; it is scaled and
     * centered into scaledPath on each size change.
     */
    private val pathData = "M28,12 L17.5,5 L7,12 L7,23 L17.5,30 L28,23"

    private val scaledPath: Path = Path() // margin and size path
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val matrix = Matrix()
    private var scale: Float = 1f
    private val pathWidth = 35F // original path width size
    private val pathHeight = 35F // original path height size
    private val circleBounds = RectF()
    private val tickPath = Path()
    private val arcPath = Path()

    // view custom attrs
    private var padding = 0F
    private var viewSize = 0F
    private var circleSize = 0F
    private var lineColor = Color.BLACK

    // test
    private var testRotateOffset = 0F
    private var testRotateEndOffset = 0F

    private var strokeWidth = 0F

    private val originalPath: Path
    /**
     * Fraction of a full turn in 0..1, written by setRotateOffset, the settle animation and
     * ResetAnimatorListener.
     */
    internal var rotateProgress = 0F
    /**
     * Arc trim amount in 0..1: 0 at rest and at each half turn, 1 at the quarter and three-quarter
     * turns.
     */
    internal var passProgress = 0F

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AutoPassView).apply {
            padding = getDimension(R.styleable.AutoPassView_apv_c_padding, 0F)
            viewSize = getDimension(R.styleable.AutoPassView_apv_c_size, 0F)
            circleSize = getDimension(R.styleable.AutoPassView_apv_circle_size, 0F)
            lineColor = getColor(R.styleable.AutoPassView_apv_line_color, Color.BLACK)
            testRotateOffset = getFloat(R.styleable.AutoPassView_apv_test_offset, 0F)
            testRotateEndOffset = getFloat(R.styleable.AutoPassView_apv_test_end_offset, 1F)
            recycle()
        }

        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1F,
            resources.displayMetrics
        )

        originalPath = PathParser.createPathFromPathData(pathData)

        paint.run {
            style = Paint.Style.STROKE
            strokeWidth = this@AutoPassView.strokeWidth
            strokeJoin = Paint.Join.BEVEL
            strokeCap = Paint.Cap.SQUARE
            color = Color.BLACK
        }

        // Layout preview only: the test attributes set a static frame. With the default end offset
        // of 1, rotateProgress is unchanged, e.g. 0.3 gives 0.5 + (0.3 - 0.5) * 1 = 0.3; an end
        // offset of 0 snaps it to 0.5 or 1 and zeroes passProgress.
        if (isInEditMode) {
            setRotateOffset(testRotateOffset)
            rotateProgress = if (rotateProgress <= 0.5)
                0.5F + (rotateProgress - 0.5F) * testRotateEndOffset
            else
                1F + (rotateProgress - 1F) * testRotateEndOffset

            passProgress *= testRotateEndOffset
        }
    }

    /**
     * Linear interpolation per channel: radio 0 returns colorFrom and 1 returns colorTo, e.g. 0.5
     * between opaque black and opaque white gives gray 127.
     */
    private fun blendColor(radio: Float, colorFrom: Int, colorTo: Int): Int {
        val a = (Color.alpha(colorTo) - Color.alpha(colorFrom)) * radio + Color.alpha(colorFrom)
        val r = (Color.red(colorTo) - Color.red(colorFrom)) * radio + Color.red(colorFrom)
        val g = (Color.green(colorTo) - Color.green(colorFrom)) * radio + Color.green(colorFrom)
        val b = (Color.blue(colorTo) - Color.blue(colorFrom)) * radio + Color.blue(colorFrom)

        return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }

    @Keep
    private fun setRotateOffset(value: Float) {
        rotateProgress = value
        // Blending runs only until the paint reaches lineColor, e.g. value 0.25 gives a half-way
        // blend; after that the color stays fixed until the settle animation fades it back toward
        // black.
        if (paint.color != lineColor) {
            if (value < 0.5F)
                paint.color = blendColor(value * 2, Color.BLACK, lineColor)
            else
                paint.color = lineColor
        }

        // Triangle wave over one turn: 0.25 gives 0.5, 0.5 gives 1, 0.75 gives 0.5 and 1 gives 0.
        passProgress = if (rotateProgress < 0.5F)
            rotateProgress * 2
        else
            1 - (rotateProgress - 0.5F) * 2

        postInvalidateOnAnimation()
    }

    /**
     * False when no animation has been started yet.
     */
    fun isRunning(): Boolean {
        return rotateAnimator?.isRunning ?: false
    }

    private val circleStartAngle: Float = 30F
    private val circleTotalAngle: Float = 153F

    override fun onDraw(canvas: Canvas) {
        val rotate = 360F * rotateProgress
        // The arc start moves forward by up to 80 degrees while its sweep shrinks by the same
        // amount, so the far end stays at 183 degrees; at passProgress 1 the arc runs from 110 to
        // 183.
        val pass = 80F * passProgress

        // draw path
        arcPath.reset()
        arcPath.addArc(
            circleBounds,
            circleStartAngle + pass,
            circleTotalAngle - pass
        )

        // first dot locate
        canvas.save()
        // Both copies share the same paths and differ only by a 180 degree canvas rotation, so the
        // rest positions 0.5 and 1 look the same as 0.
        canvas.rotate(rotate, circleBounds.centerX(), circleBounds.centerY())
        canvas.drawPath(tickPath, paint)
        canvas.drawPath(arcPath, paint)
        canvas.restore()

        // second dot locate
        canvas.save()
        canvas.rotate(rotate + 180F, circleBounds.centerX(), circleBounds.centerY())
        canvas.drawPath(tickPath, paint)
        canvas.drawPath(arcPath, paint)
        canvas.restore()

        // draw checked
        canvas.save()
        // The outline is drawn without rotation, so it stays still while the arcs spin.
        canvas.drawPath(scaledPath, paint)
        canvas.restore()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        val w = measuredWidth
        val h = measuredHeight

        // view width & height without padding
        val contentWidth = viewSize - padding * 2F
        val contentHeight = viewSize - padding * 2F

        // Scale comes from the apv_c_size attribute, not from the measured size: size 45 with
        // padding 5 gives content 35 and scale 1. The translation then centers that content box in
        // the actual view.
        val sx = contentWidth / pathWidth
        val sy = contentHeight / pathHeight
        scale = min(sx, sy)
        val fw = w.toFloat()
        val fh = h.toFloat()

        matrix.run {
            reset()
            postScale(scale, scale)
            postTranslate((fw - contentWidth) / 2F, (fh - contentHeight) / 2F)
        }
        scaledPath.run {
            reset()
            set(originalPath)
            transform(matrix)
        }

        // 가이드 원 라인 위치 지정
        val cx = (fw - circleSize) / 2F
        val cy = (fh - circleSize) / 2F
        // The circle takes its size from apv_circle_size and is centered in the view, apart from
        // the outline's scale.
        circleBounds.set(cx, cy, cx + circleSize, cy + circleSize)

        // 이동 dot 위치 지정
        val x = cx
        // The caret apex sits on the circle's left edge, near the arc's end at 183 degrees, two
        // stroke widths above center. Its two strokes run down-right and down-left to form an
        // upward chevron.
        val my = cy + circleSize / 2F - 2F * strokeWidth

        tickPath.reset()
        tickPath.moveTo(x, my)
        tickPath.rLineTo(2F * strokeWidth, 2F * strokeWidth)

        tickPath.moveTo(x, my)
        tickPath.rLineTo(-2F * strokeWidth, 2F * strokeWidth)

        // This initial arc matches onDraw at passProgress 0, and onDraw rebuilds it on every
        // frame.
        arcPath.reset()
        arcPath.addArc(circleBounds, circleStartAngle, circleTotalAngle)
    }

    private val animDurVal: Long
        get() = animDuration

    fun startRotateAnimation() {
        // Calling this while the loop is running does nothing, so the current loop is not
        // restarted.
        if(rotateAnimator != null && rotateAnimator?.isRunning == true) {
            return
        }
        rotateAnimator = ObjectAnimator.ofFloat(this, "rotateOffset", 0F, 1F).apply {
            addListener(object : AnimatorListenerAdapter() {
                // With infinite repeats, this end callback only comes from cancel() through
                // stopRotateAnimation. A progress of exactly 0 or 1 needs no settling.
                override fun onAnimationEnd(animation: Animator) {// animation.cancel() 호출시
                    val rotateStart = rotateProgress
                    if(rotateStart == 0F || rotateStart == 1F) {
                        return
                    }
                    val pass = passProgress
                    // Settles to the next half turn at the main loop's speed, e.g. stopping at 0.3
                    // targets 0.5 over 1400 * 0.2 = 280 ms.
                    val retEnd = if(rotateStart <= 0.5F) 0.5F else 1F
                    val retTime = animDurVal * (retEnd - rotateStart)
                    ValueAnimator.ofFloat(1F, 0F).apply {
                        addUpdateListener {
                            val value = it.animatedValue as Float
                            // value runs from 1 to 0, so rotation moves from the stop point to
                            // retEnd, passProgress shrinks to 0 and the color fades from lineColor
                            // to black.
                            rotateProgress = retEnd + (rotateStart - retEnd) * value
                            passProgress = pass * value
                            paint.color = blendColor(value, Color.BLACK, lineColor)
                            postInvalidateOnAnimation()
                        }
                        // After settling, progress is zeroed; rotation 0.5 and 0 draw the same
                        // image, so no jump shows.
                        addListener(ResetAnimatorListener(this@AutoPassView))
                        duration = retTime.toLong()
                        start()
                    }
                }
            })
            duration = animDurVal
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        rotateAnimator!!.start()
    }

    fun stopRotateAnimation() {
        rotateAnimator?.cancel()
    }
}
