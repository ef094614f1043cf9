/*
 * Draws a rounded pill button centred horizontally in a FrameLayout and shows either a bitmap or a
 * cross-shaped close mark, depending on one progress value. Progress 1 is the closed state: the
 * pill has its full width, the bitmap is opaque and the cross is invisible. Progress 0 is the
 * opened state: the pill has shrunk to about a circle and only the cross shows. Three animate
 * methods drive progress through ObjectAnimator and the "progress" setter, and they share one
 * animating flag, so a call made during another animation is ignored. Hit testing reuses the
 * bounds and translateX left by the last onDraw.
 */
package com.obnevik.kakaowebtoon.app.main.recommend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import com.obnevik.kakaowebtoon.customview.R
import app.util.dpToPx
import app.util.dpToPxFloat

class TickerButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val decelerateInterpolator = DecelerateInterpolator()
    /**
     * AccelerateInterpolator with factor 4 returns progress to the eighth power. Bitmap alpha
     * therefore stays near zero until progress is close to 1.
     */
    private val accelerateInterpolator = AccelerateInterpolator(4f)

    /**
     * The view starts at 1, the closed full-width state, before any animation runs.
     */
    private var progress = 1.0f
    private var interpolatedProgress = progress

    private var backgroundPaint = Paint()
    private var fillPaint = Paint()
    private var strokePaint = Paint()
    private var bitmapPaint = Paint()
    private var bounds = RectF()
    private var shaderPaint = Paint()
    private var shadowPaint = Paint()
    private var gradientShader: Shader? = null
    /**
     * This value and bounds are only recomputed in onDraw. Before the first draw they are 0 and an
     * empty rect, so touches cannot hit the button.
     */
    private var translateX = 0f
    private var cornerRadius = 0f
    private var buttonWidth = 0f
    private var buttonHeight = 0f
    private var buttonTop = 0f
    private var buttonImage: Bitmap? = null
    /**
     * Set only when openAnimate or closeAnimate finishes. The close area reacts only while this is
     * true.
     */
    var isOpened = false
    /**
     * Set when an animation starts and cleared in its end callback; while it is true, further
     * animate calls return immediately.
     */
    private var animating = false
    private var isAnimatingShow = false
    private var closeListener: TickerCloseListener? = null

    private val clipBounds = RectF()
    private val clipPath = Path()
    /**
     * Horizontal inset on each side of the pill, in pixels. It grows as progress falls.
     */
    private var animOffset = 0f

    private var backgroundColor = 0
    private var fillColor = 0
    private var strokeColor = 0

    /**
     * Styleable attributes are read by index: 0 background colour, 1 fill colour, 2 height, 3 top
     * offset, 4 stroke colour and 7 font. The height and top default to 100px and the colours
     * default to black, gray and white.
     */
    init {
        if(attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TickerButton)
            buttonHeight = typedArray.getDimension(2, 100f)
            buttonTop = typedArray.getDimension(3, 100f)
            backgroundColor =
                typedArray.getColor(0, Color.BLACK)
            fillColor = typedArray.getColor(1, Color.GRAY)
            strokeColor = typedArray.getColor(4, Color.WHITE)
            val defaultFontRes = typedArray.getResourceId(7, 0)
            if (defaultFontRes > 0 && ! isInEditMode) {
                ResourcesCompat.getFont(context, defaultFontRes)
            }

            typedArray.recycle()

        }

        backgroundPaint.apply {
            color = backgroundColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        fillPaint.apply {
            color = fillColor
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = scaleByDensity(1f, context)
        }

        strokePaint.apply {
            color = strokeColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = scaleByDensity(1.5f, context)
        }

        cornerRadius = scaleByDensity(25f, context)
        // No image is set yet, so the width starts as two corner radii plus 16dp of padding on
        // each side. setButtonImage recomputes it.
        buttonWidth = (buttonImage?.width ?: 0) + cornerRadius * 2 + 16.dpToPx() * 2


        // FrameLayout skips onDraw by default, and the pill would never be painted without this
        // call.
        setWillNotDraw(false)

        shaderPaint.apply {
            isAntiAlias = true
        }

        shadowPaint.apply {
            isAntiAlias = true
            color = Color.parseColor(SHADOW_COLOR)
        }
    }

    /**
     * 160dpi is the baseline density, so on a 320dpi screen 25 becomes 50.
     */
    private fun scaleByDensity(value: Float, context: Context): Float {
        return value * (context.resources.displayMetrics.densityDpi / 160f)
    }

    /**
     * Tests against the pill as last drawn, shifted by translateX horizontally and limited to the
     * vertical range buttonTop to buttonTop plus buttonHeight.
     */
    private fun isInsideButton(touchX: Int, touchY: Int): Boolean {
        val top = buttonTop
        val bottom = buttonTop + buttonHeight
        return touchX >= translateX + bounds.left && touchX <= translateX + bounds.right && touchY.toFloat() >= top && touchY.toFloat() <= bottom
    }

    /**
     * Tests only the horizontal position, within the rightmost 60dp of the drawn pill.
     */
    private fun isInsideCloseArea(touchX: Int, touchY: Int): Boolean {
        return touchX >= translateX + bounds.right - 60.dpToPxFloat() && touchX <= translateX + bounds.right
    }

    /**
     * Runs progress from 0 to 1, widening the pill and bringing the bitmap back. When it ends,
     * isOpened is cleared and the optional listener is told.
     */
    fun closeAnimate(duration: Int, animationEndListener: AnimationEndListener? = null) {
        if (animating) return
        animating = true

        val animator = ObjectAnimator.ofFloat(this, "progress", 0f, 1f)
        animator.duration = duration.toLong()
        animator.interpolator = decelerateInterpolator
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                isOpened = false
                animationEndListener?.onAnimated()
            }
        })
        animator.start()
    }

    /**
     * The reverse of closeAnimate: progress runs from 1 to 0, the pill collapses to show the
     * cross, and isOpened is set at the end.
     */
    fun openAnimate(duration: Int, animationEndListener: AnimationEndListener? = null) {
        if (animating) return
        animating = true

        val animator = ObjectAnimator.ofFloat(this, "progress", 1f, 0f)
        animator.duration = duration.toLong()
        animator.interpolator = decelerateInterpolator
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                isOpened = true
                animationEndListener?.onAnimated()
            }
        })
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        shaderPaint.shader = gradientShader

        val centerY = buttonHeight / 2

        canvas.save()

        // Integer division of measuredWidth happens first. This centres the pill horizontally, and
        // the same value is saved for hit testing.
        translateX = measuredWidth / 2 - (buttonWidth / 2)

        canvas.translate(translateX, buttonTop)

        // Stroke alpha and bitmap alpha add up to about 255. At progress 0.9 the interpolated
        // value is about 0.43, so the bitmap alpha is 109 and the stroke alpha is 145.
        val strokeAlpha = ((1 - interpolatedProgress) * 255).toInt()
        strokePaint.alpha = strokeAlpha

        val bmAlpha = (interpolatedProgress * 255).toInt()
        bitmapPaint.alpha = bmAlpha

        // The inset is capped so the pill never gets narrower than about two corner radii. At 2x
        // density with a 100px image, buttonWidth is 264 and cornerRadius is 50. Progress 0.5
        // gives an inset of 66, but progress 0 gives 132, which is capped to 82, leaving bounds
        // from 84 to 180.
        animOffset = buttonWidth / 2 * (1 - progress)
        if (animOffset > 0) {
            if (animOffset > buttonWidth / 2 - cornerRadius) {
                animOffset = buttonWidth / 2 - cornerRadius
            }
        }
        bounds.set(
            animOffset + 1.dpToPx(),
            0f,
            buttonWidth - animOffset - 1.dpToPx(),
            buttonHeight
        )

        // Clipping to a rounded rect inset by 1dp keeps the fill inside the rounded outline. save
        // and restore undo this clip and the translate.
        clipBounds.set(
            bounds.left + scaleByDensity(1f, context),
            bounds.top + scaleByDensity(1f, context),
            bounds.right - scaleByDensity(1f, context),
            bounds.bottom - scaleByDensity(1f, context)
        )
        clipPath.reset()
        clipPath.addRoundRect(clipBounds, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
        canvas.clipPath(clipPath)


        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint)

        // The bitmap is centred on the full buttonWidth rather than on bounds. Since bounds shrink
        // evenly from both sides, it stays centred as the pill narrows.
        buttonImage?.also {
            canvas.drawBitmap(
                it,
                (buttonWidth - it.width) / 2,
                centerY - it.height / 2 - 1.dpToPx(),
                bitmapPaint
            )
        }

        // The cross is two diagonals of 5.5dp half-length through the pill's centre. It is left
        // out while showAnimate runs.
        if (!isAnimatingShow) {
            val indent = scaleByDensity(5.5f, context)
            canvas.drawLine(
                buttonWidth / 2 - indent,
                buttonHeight / 2 - indent,
                buttonWidth / 2 + indent,
                buttonHeight / 2 + indent,
                strokePaint
            )
            canvas.drawLine(
                buttonWidth / 2 + indent,
                buttonHeight / 2 - indent,
                buttonWidth / 2 - indent,
                buttonHeight / 2 + indent,
                strokePaint
            )
        }


        canvas.restore()
    }

    /**
     * Builds a vertical gradient from transparent to SHADOW_COLOR over the view's height. onDraw
     * then assigns it to shaderPaint.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        gradientShader = LinearGradient(
            measuredWidth.toFloat(),
            0f,
            measuredWidth.toFloat(),
            measuredHeight.toFloat(),
            Color.TRANSPARENT,
            Color.parseColor(SHADOW_COLOR),
            Shader.TileMode.MIRROR
        )
    }

    /**
     * The coordinates are rounded to the nearest pixel by adding 0.5 before truncating.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val touchX = (event.x + 0.5f).toInt()
        val touchY = (event.y + 0.5f).toInt()

        when (action) {
            // Returning false when the touch is outside the pill makes the view get no further
            // events from that gesture.
            MotionEvent.ACTION_DOWN -> {
                return isInsideButton(touchX, touchY)
            }

            MotionEvent.ACTION_UP -> {
                // While opened, the close area takes priority and is handled before the general
                // click. A release outside both areas falls back to FrameLayout handling.
                if (isInsideCloseArea(touchX, touchY) && isEnabled && isOpened) {
                    closeListener?.onCloseClick()
                    return true
                } else if (isInsideButton(touchX, touchY) && isEnabled) {
                    performClick()
                    return true
                }
                return super.onTouchEvent(event)
            }

        }
        return super.onTouchEvent(event)
    }

    /**
     * Width follows the new bitmap right away. A redraw is requested only when an image was
     * already set, so the first image appears on the next draw pass.
     */
    fun setButtonImage(bitmap: Bitmap) {
        val r = buttonImage != null
        buttonImage = bitmap
        buttonWidth = bitmap.width + cornerRadius * 2 + 16.dpToPx() * 2
        if (r) {
            invalidate()
        }
    }

    fun setCloseEventListener(tickerCloseListener: TickerCloseListener) {
        closeListener = tickerCloseListener
    }

    @Keep
    fun setProgress(progress: Float) {
        this.progress = progress
        this.interpolatedProgress = accelerateInterpolator.getInterpolation(progress)
        postInvalidateOnAnimation()
    }

    /**
     * Animates progress from 0 to 1 like closeAnimate, but hides the cross while it runs and
     * leaves isOpened unchanged.
     */
    fun showAnimate(duration: Int) {
        if (animating) {
            return
        }

        animating = true
        val animator = ObjectAnimator.ofFloat(this, "progress", 0f, 1f)
        animator.duration = duration.toLong()
        animator.interpolator = decelerateInterpolator
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isAnimatingShow = true
            }

            override fun onAnimationEnd(animation: Animator) {
                animating = false
                isAnimatingShow = false
            }
        })
        animator.start()
    }

    /**
     * Both listener types give empty default methods, so subclasses override only the callback
     * they need.
     */
    abstract class TickerCloseListener {
        open fun onCloseClick() {}
    }

    abstract class AnimationEndListener {
        open fun onAnimated() {}
    }

}

/**
 * Parsed with Color.parseColor as an ARGB colour for shadowPaint and for the end colour of the
 * gradient.
 */
private const val SHADOW_COLOR = "#B3000000"
