/*
 * Draws a pill-shaped filter button, centered horizontally, over a vertical gradient that fills
 * the whole view. It morphs between two states. The wide state shows three stacked lines and a
 * label, and the narrow rounded state shows a down chevron. One progress value drives the morph,
 * with 1 for wide and 0 for narrow: setProgress stores it, and onDraw turns it into the
 * rectangle's inset and the alpha of the lines, label and chevron. The open and close animators
 * run progress 1→0 and 0→1 through the reflective "progress" property, set isOpened when they end
 * and refuse to overlap. Touches are claimed only inside the button as it was last drawn.
 */
package com.obnevik.kakaowebtoon.app.main.schedule

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.annotation.Keep
import androidx.core.graphics.toColorInt

import app.datetime.FontLoader
import app.util.DensityUtils
import com.obnevik.kakaowebtoon.customview.R

class GenreFilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set while an open or close animator runs. Both start methods return early while it is true,
     * so a request during a run is dropped without calling its callback.
     */
    private var animating = false
    private val decelerateInterpolator = DecelerateInterpolator()
    private val accelerateInterpolator = AccelerateInterpolator(4F)
    /**
     * Linear progress from setProgress, where 1 means full width and 0 means collapsed. It starts
     * at 1, so the first draw shows the wide button with lines and label.
     */
    private var rawProgress = 1f
    /**
     * This is rawProgress through AccelerateInterpolator(4), i.e. progress to the 8th power. It
     * only drives alpha, so lines and label stay nearly invisible until progress nears 1 (0.9
     * gives about 0.43, alpha 109).
     */
    private var interpolatedProgress = 1f

    private var backgroundPaint = Paint()
    private var borderPaint = Paint()
    private var linePaint = Paint()
    private var textPaint = Paint()
    private var arrowPaint = Paint()
    private var buttonRect = RectF()

    private val arrowPath = Path()

    private var shaderPaint = Paint()
    private var overlayPaint = Paint()
    private var gradientShader: Shader? = null
    private val clipRect = RectF()
    private val clipPath = Path()

    private var buttonHeight = 0F
    private var buttonTop = 0F
    private var backgroundColor = 0
    private var borderColor = 0
    private var text: String? = null
    private var textColor = 0
    private var textSize = 0F
    private var typeface: Typeface? = null

    private var cornerRadius = 0F

    /**
     * Ends of the three menu lines. All start at x = cornerRadius and each is 5dp shorter than the
     * one above; they are computed once in init.
     */
    private var line1EndX = 0F
    private var line1Y = 0F
    private var line2EndX = 0F
    private var line2Y = 0F
    private var line3EndX = 0F
    private var line3Y = 0F

    private var buttonWidth = 0F
    private var textX = 0F
    /**
     * Left edge of the button in view coordinates. It is only updated in onDraw, so hitTest uses
     * the last drawn frame's position and sees 0 before the first draw.
     */
    private var buttonX = 0F
    private var inset = 0F

    init {
        if (attrs != null) {
            val displayMetrics = resources.displayMetrics
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GenreFilterButton)
            // Attributes are read by index within the GenreFilterButton styleable, and each
            // default applies when an attribute is absent. Without attrs every value keeps its
            // zero default, so the colors are transparent and the text is null.
            buttonHeight = typedArray.getDimension(2, 100f)
            buttonTop = typedArray.getDimension(3, 100f)
            backgroundColor = typedArray.getColor(0, "#000000".toColorInt())
            borderColor = typedArray.getColor(1, "#888888".toColorInt())
            text = typedArray.getString(4)
            textColor = typedArray.getColor(5, "#FFFFFF".toColorInt())
            textSize = typedArray.getDimension(6, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,14f,displayMetrics))
            val typefaceResId = typedArray.getResourceId(7, 0)
            // The font is loaded only for a real resource id and outside the layout preview;
            // otherwise the paint keeps its default typeface.
            if (typefaceResId > 0 && !isInEditMode) {
                typeface = FontLoader.getTypeface(context, typefaceResId)
            }
            typedArray.recycle()
        }

        backgroundPaint.color = backgroundColor
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true

        borderPaint.color = borderColor
        // The border is filled, not stroked. onDraw fills the full rect with it, then paints the
        // background inside a clip 1dp smaller, which leaves a 1dp ring.
        borderPaint.style = Paint.Style.FILL
        borderPaint.isAntiAlias = true
        borderPaint.strokeWidth = scaleByDensity(1f, context)


        linePaint.color = textColor
        linePaint.style = Paint.Style.STROKE
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = scaleByDensity(1.5f, context)

        textPaint.color = textColor
        textPaint.textSize = textSize
        if (typeface != null) {
            textPaint.typeface = typeface!!
        }
        textPaint.isAntiAlias = true

        arrowPaint.color = textColor
        arrowPaint.style = Paint.Style.STROKE
        arrowPaint.isAntiAlias = true
        arrowPaint.strokeJoin = Paint.Join.MITER
        arrowPaint.strokeCap = Paint.Cap.SQUARE
        arrowPaint.strokeWidth = scaleByDensity(1.5f, context)

        val line1StartX = scaleByDensity(14f, context)
        val line1Height = scaleByDensity(2f, context)
        val line1StrokeWidth = scaleByDensity(1.5f, context)
        val line2Height = scaleByDensity(2.75f, context)
        // Line rows: line1Y is 17 + 2 + 1.5 = 20.5dp, line2Y adds 2.75 + 1.5 to reach 24.75dp, and
        // line3Y reaches 29dp. At density 2 these are 41, 49.5 and 58px.
        line1Y = scaleByDensity(17f, context)+ line1Height + line1StrokeWidth
        cornerRadius = scaleByDensity(25f, context)
        // The lines start at x = 25dp, so ends at 39, 34 and 29dp give lengths of 14, 9 and 4dp.
        line1EndX = cornerRadius + line1StartX
        line2EndX = line1EndX - scaleByDensity(5f, context)
        line2Y = line1Y + line2Height + line1StrokeWidth
        line3EndX = line2EndX - scaleByDensity(5f, context)
        line3Y = line2Y + line2Height + line1StrokeWidth

        // Width is two corner radii, the 14dp line run, an 8dp gap and the label width. At density
        // 2 that is 50 + 50 + 28 + 16 = 144px plus the text. setButtonText repeats this formula,
        // so the two must stay in step.
        buttonWidth = cornerRadius * 2 + line1StartX + scaleByDensity(8f, context) + textPaint!!.measureText(text ?: "")
        textX = scaleByDensity(46f, context)

        // A ViewGroup skips onDraw by default; clearing this flag is what makes the gradient and
        // the button appear.
        setWillNotDraw(false)
        shaderPaint!!.isAntiAlias = true
        overlayPaint!!.isAntiAlias = true
        overlayPaint!!.color = "#B3000000".toColorInt()
    }

    private fun scaleByDensity(value: Float, context: Context): Float {
        // Scale is densityDpi over the 160dpi baseline: 480dpi gives 3, so 14f becomes 42px.
        val density = context.resources.displayMetrics.densityDpi.toFloat() / 160f
        return value * density
    }

    var isOpened: Boolean = false

    /**
     * x is tested against the inset-adjusted rect shifted by buttonX, so a collapsed button
     * accepts taps only on its narrow part. y uses the full buttonTop to buttonTop + buttonHeight
     * band, and edges count as inside.
     */
    private fun hitTest(x: Int, y: Int): Boolean {
        val top = buttonTop
        val bottom = buttonTop + buttonHeight
        val fx = x.toFloat()
        val fy = y.toFloat()
        return fx >= (buttonX + buttonRect.left) && fx <= (buttonX + buttonRect.right) && fy >= top && fy <= bottom
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        shaderPaint.setShader(gradientShader)
        canvas.drawRect(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat(), shaderPaint!!)

        // 세로 중앙 y 좌표
        val cy = buttonHeight / 2
        val cx = measuredWidth / 2

        // The translate and clip below are undone by restore at the end, so they must stay inside
        // this pair.
        canvas.save()

        // 버튼을 가로, 세로 방향으로 이동시킴 (중앙 정렬 + 위치 조정)
        buttonX = measuredWidth/2 - buttonWidth / 2

        // From here on, coordinates are relative to the button's top-left corner.
        canvas.translate(buttonX, buttonTop)
        // 버튼의 크기와 투명도 등을 진행률에 따라 설정
        linePaint.setAlpha((255 * interpolatedProgress).toInt())
        textPaint.setAlpha((255 * interpolatedProgress).toInt())
        // The chevron fades opposite to the lines and label: at progress 0 it is opaque and they
        // are gone.
        arrowPaint.setAlpha((255 * (1f - interpolatedProgress)).toInt())

        // At progress 1 the inset is 0, giving full width. As progress falls the inset grows
        // toward half the width, but it is clamped to leave cornerRadius on each side, so progress
        // 0 leaves a rect about two radii wide.
        inset = (buttonWidth / 2) * (1f - rawProgress)
        if (inset > 0) {
            if (inset > buttonWidth / 2 - cornerRadius) {
                inset = buttonWidth / 2 - cornerRadius
            }
        }

        buttonRect.set(
            inset + DensityUtils.dpToPx(1),
            0f,
            buttonWidth - inset - DensityUtils.dpToPx(1),
            buttonHeight
        )

        canvas.drawRoundRect(buttonRect, cornerRadius, cornerRadius, borderPaint)

// border 두께를 고려해 라운드 경로 준비
        clipRect.set(
            buttonRect.left + scaleByDensity(1f,context),
            buttonRect.top + scaleByDensity(1f,context),
            buttonRect.right - scaleByDensity(1f,context),
            buttonRect.bottom - scaleByDensity(1f,context)
        )  // strokeWidth=1f 기준
        clipPath.reset()
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()

        // The clip keeps the background and lines off the border ring painted just before.
        canvas.clipPath(clipPath)
        canvas.drawRoundRect(buttonRect, cornerRadius, cornerRadius, backgroundPaint)
        canvas.drawLine(cornerRadius, line1Y, line1EndX, line1Y, linePaint)
        canvas.drawLine(cornerRadius, line2Y, line2EndX, line2Y, linePaint)
        canvas.drawLine(cornerRadius, line3Y, line3EndX, line3Y, linePaint)


        if (text != null) {
            // ascent is negative, so subtracting this midpoint centers the glyph box vertically on
            // cy.
            val textX2Center = (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(
                text ?: "",
                textX,
                cy - textX2Center,
                textPaint
            )

        }

        arrowPath.reset()
        // The chevron's apex sits below the vertical center at the button's midpoint. Two separate
        // strokes rise 5.5dp to each side, forming a downward arrow.
        arrowPath.moveTo(buttonWidth/2, cy+DensityUtils.dpToPx(4))
        arrowPath.lineTo(buttonWidth / 2 - scaleByDensity(5.5f,context), cy + DensityUtils.dpToPx(1)-scaleByDensity(2.5f,context))
        arrowPath.moveTo(buttonWidth/2, cy+DensityUtils.dpToPx(4))
        arrowPath.lineTo(buttonWidth / 2 +scaleByDensity(5.5f,context), cy + DensityUtils.dpToPx(1)-scaleByDensity(2.5f,context))
        canvas.drawPath(arrowPath, arrowPaint)

        canvas.restore()
    }

    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilt on each size change so the gradient spans the current height, from transparent
        // at the top to semi-transparent black at the bottom. Equal x values make it vary only
        // vertically.
        gradientShader = LinearGradient(
            measuredWidth.toFloat(), 0f,
            measuredWidth.toFloat(), measuredHeight.toFloat(),
            Color.TRANSPARENT, "#B3000000".toColorInt(),
            Shader.TileMode.MIRROR
        )
    }

    public override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action

        // Adding 0.5 before truncating rounds non-negative coordinates to the nearest pixel.
        val x = (event.x + 0.5f).toInt()
        val y = (event.y + 0.5f).toInt()

        // Returning false for a down outside the button declines the gesture, so its later events
        // do not arrive here. A down inside is claimed even when the view is disabled.
        if (action == MotionEvent.ACTION_DOWN) {
            return hitTest(x, y)
        } else if (action == MotionEvent.ACTION_UP && hitTest(x, y) && isEnabled) {
            performClick()
            return true
        }
        return super.onTouchEvent(event)
    }

    fun setButtonText(text: String) {
        this.text = text
        // Only a redraw is posted, with no new layout pass.
        buttonWidth = cornerRadius * 2 + scaleByDensity(14f,context)+ scaleByDensity(8f,context) + textPaint!!.measureText(this.text)
        this.postInvalidateOnAnimation()
    }

    /**
     * The default is empty, so callers override only onAnimated, which runs when either animation
     * ends.
     */
    abstract class AnimationCallback {
        open fun onAnimated() {
        }
    }

    @Keep
    fun setProgress(offset: Float) {
        rawProgress = offset
        interpolatedProgress = accelerateInterpolator.getInterpolation(offset)
        this.postInvalidateOnAnimation()
    }

    /**
     * Expands the button back to full width by running progress 0 to 1 with deceleration. isOpened
     * becomes false and the callback runs only when the animator ends.
     */
    fun startCloseAnimate(duration: Int, callback: AnimationCallback? = null) {
        if (animating) {
            return
        }
        animating = true
        val animator = ObjectAnimator.ofFloat(this, "progress", 0f, 1f)
        animator.duration = duration.toLong()
        animator.interpolator = decelerateInterpolator
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                isOpened = false
                callback?.onAnimated()
            }
        })
        animator.start()
    }

    /**
     * Mirror of startCloseAnimate: it collapses the button from 1 to 0 and ends with isOpened
     * true.
     */
    fun startOpenAnimate(duration: Int, callback: AnimationCallback? = null) {
        if (animating) {
            return
        }
        animating = true
        val animator = ObjectAnimator.ofFloat(this, "progress", 1f, 0f)
        animator.duration = duration.toLong()
        animator.interpolator = decelerateInterpolator
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                isOpened = true
                callback?.onAnimated()
            }
        })
        animator.start()
    }
}
