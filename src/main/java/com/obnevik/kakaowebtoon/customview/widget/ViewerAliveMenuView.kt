/*
 * Draws a menu backdrop that grows from a dot into a ring, stretches sideways into a pill with a
 * blurred shadow, and then shrinks back, while fading in the comment, play and sound buttons from
 * the inflated layout. onSizeChanged sets the radii, paints and sweep-gradient shader, and onDraw
 * reads shared fields (scale, ringMode, expandFactor, the button alphas, rotationProgress) to draw
 * the shape for the current moment. showMenu and hideMenu move those fields through ValueAnimators
 * and report each step to a ViewerMenuAnimateListener, and setVisibilityDirectly jumps straight to
 * either end state. onSizeChanged must run before the first onDraw, because hueShader is a
 * lateinit that is only assigned there.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.obnevik.kakaowebtoon.customview.databinding.ViewerAliveMenuViewBinding

/**
 * Custom drawing happens in onDraw beneath the inflated children, because a ViewGroup draws its
 * own content before dispatching to its children, so the buttons sit on top of the coloured pill.
 */
class ViewerAliveMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Length of the show animation in milliseconds; the hide animation uses its own 400 ms.
         */
        const val DEFAULT_ANIMATION_DURATION = 600L
    }

    /**
     * The centre comes from integer division of the size, so an odd width such as 401 gives 200,
     * not 200.5.
     */
    private var centerX: Float = 0f

    private var centerY : Float = 0f

    /**
     * The three button alphas are only copied onto the buttons in onDraw, so a change shows up
     * after the next invalidate.
     */
    private var commentAlpha: Float = 0.0F

    private var playAlpha: Float = 0.0F

    private var soundAlpha: Float = 0.0F

    /**
     * Ring-mode size factor from 0 to 1; it scales both radii and the paint alpha together.
     */
    private var scale: Float = 0.0F

    private var outerRadius: Float = 0.0F

    private var innerRadius: Float = 0.0F

    private var blurRadius: Float = 0.0F

    private val outerRect = RectF()

    private val innerRect = RectF()

    private val shadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val outerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The list starts and ends with the same entry and mirrors around its middle, so the sweep
     * closes without a visible seam where 360 degrees meets 0.
     */
    private var hueColors = intArrayOf(
        Color.parseColor("#FF0F00"),
        Color.parseColor("#A02DFF"),
        Color.parseColor("#5F28FF"),
        Color.parseColor("#1E32FF"),
        Color.parseColor("#0A96FF"),
        Color.parseColor("#1E32FF"),
        Color.parseColor("#5F28FF"),
        Color.parseColor("#A02DFF"),
        Color.parseColor("#FF0F00"),
    )

    /**
     * A w-by-w square that is the gradient's own space, mapped onto the current outer shape every
     * frame.
     */
    private val sourceRect = RectF()

    private lateinit var hueShader: SweepGradient

    private val shaderMatrix = Matrix()

    private var rotationAnimator: ValueAnimator? = null

    /**
     * Fraction of one full turn from 0 to 1, turned into degrees in onDraw.
     */
    private var rotationProgress = 0f

    /**
     * True while the shape is drawn as a scaled circle and false while it is drawn as a full-size
     * pill that can stretch.
     */
    private var ringMode = true

    private val linearInterpolator = LinearInterpolator()

    private val decelerateInterpolator = DecelerateInterpolator(2f)

    private val accelerateInterpolator = AccelerateInterpolator(2f)

    private var expandFactor = 0.0f // 0 for normal ring state, 1 for full expansion

    private var animating = false

    private var showAnimator: ValueAnimator? = null

    private var hideAnimator: ValueAnimator? = null

    /**
     * Requested state, not the drawn one: it flips as soon as showMenu or hideMenu is accepted,
     * before any animation ends.
     */
    private var menuVisible = false

    /**
     * Deferred state change from setVisibilityDirectly. It runs at the end of every onSizeChanged
     * until showMenu or hideMenu clears it.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Inflated with attachToRoot true, so the buttons become children of this FrameLayout.
     */
    var menuBinding: ViewerAliveMenuViewBinding =
        ViewerAliveMenuViewBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var blurMaskFilter: BlurMaskFilter

    private var slideDistance = 0.0f

    /**
     * Taken from the system display metrics rather than the view's context.
     */
    val density = Resources.getSystem().displayMetrics.density

    private val clipPath = Path().apply {
        fillType = Path.FillType.EVEN_ODD
    }

    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // FrameLayout skips onDraw by default, and without this call the ring and pill would never
        // be drawn.
        setWillNotDraw(false)
    }

    private fun dpToPx(dp: Int): Float {
        return dp * density
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Built on each size change because it depends on the width; later this shader is only
        // re-positioned through its local matrix.
        hueShader = SweepGradient(
            w / 2f,
            w / 2f,
            hueColors,
            null
        )
        centerX = (w / 2).toFloat()
        centerY = (h / 2).toFloat()
        sourceRect.set(0f, 0f, w.toFloat(), w.toFloat())
        outerRadius = dpToPx(26)
        innerRadius = dpToPx(24)
        blurRadius = dpToPx(8)
        // The distance each side may grow so the blurred shadow still fits. Example with density 2
        // and width 400: 200 - 52 - 16 = 132, so the full pill spans x 16..384.
        slideDistance = centerX - outerRadius - blurRadius
        blurMaskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)

        fillPaint.run {
            style = Paint.Style.FILL
            color = Color.BLACK // Default color
        }

        shadowPaint.run {
            style = Paint.Style.FILL
            color = Color.parseColor("#33000000")
        }

        strokePaint.run {
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(2)
            color = Color.parseColor("#1C1C1C")
        }

        outlinePaint.run {
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(3)
            color = Color.BLACK
        }
        // Applies any setVisibilityDirectly request now that the radii and slideDistance exist.
        pendingAction?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val scaledOuterRadius: Float
        val scaledInnerRadius: Float
        val expandedWidth: Float
        val alpha: Int
        if (ringMode) {
            scaledOuterRadius = outerRadius * scale
            scaledInnerRadius = innerRadius * scale
            // Alpha follows scale, so at scale 0.5 the ring is drawn at alpha 127 (integer
            // truncation of 127.5).
            alpha = (255 * scale).toInt()
            fillPaint.alpha = alpha
            outerPaint.alpha = alpha
            shadowPaint.alpha= (alpha * 0.2).toInt()
            shaderMatrix.reset()
            outerRect.set(
                centerX - scaledOuterRadius,
                centerY - scaledOuterRadius,
                centerX + scaledOuterRadius,
                centerY + scaledOuterRadius
            )
            // Stretches the square gradient onto the current circle so the colours scale with it.
            shaderMatrix.setRectToRect(sourceRect, outerRect, Matrix.ScaleToFit.FILL)
            hueShader.setLocalMatrix(shaderMatrix)
            outerPaint.shader = hueShader
            outerRect.set(
                centerX - scaledOuterRadius,
                centerY - scaledOuterRadius,
                centerX + scaledOuterRadius,
                centerY + scaledOuterRadius
            )
            innerRect.set(
                centerX - scaledInnerRadius,
                centerY - scaledInnerRadius,
                centerX + scaledInnerRadius,
                centerY + scaledInnerRadius
            )
            // A corner radius equal to half the side makes the rounded rectangle a circle. The 2
            // dp gap between the outer and inner radii leaves a gradient ring around the fill.
            canvas.drawRoundRect(outerRect, outerRadius * scale, outerRadius * scale, outerPaint)
            canvas.drawRoundRect(
                innerRect,
                innerRadius * scale,
                innerRadius * scale,
                fillPaint
            )
        } else {
            alpha = 255
            fillPaint.alpha = alpha
            outerPaint.alpha = alpha
            shadowPaint.alpha= (0.2f * 255).toInt()
            scaledOuterRadius = outerRadius
            scaledInnerRadius = innerRadius
            // With expandFactor 0.5 and slideDistance 132, each side moves out by 66 px, so a 104
            // px circle becomes a 236 px wide pill.
            expandedWidth = slideDistance * expandFactor
            outerRect.set(
                centerX - scaledOuterRadius - expandedWidth,
                centerY - scaledOuterRadius,
                centerX + scaledOuterRadius + expandedWidth,
                centerY + scaledOuterRadius
            )

            shaderMatrix.reset()
            shaderMatrix.setRectToRect(sourceRect, outerRect, Matrix.ScaleToFit.FILL)
            hueShader.setLocalMatrix(shaderMatrix)
            outerPaint.shader = hueShader
            innerRect.set(
                centerX - scaledInnerRadius - expandedWidth,
                centerY - scaledInnerRadius,
                centerX + scaledInnerRadius + expandedWidth,
                centerY + scaledInnerRadius
            )
            val rotationAngle = rotationProgress * 360f
            // Rotating after the rect-to-rect mapping turns the colours inside the stretched
            // shape, so the hues circle the pill as rotationProgress advances.
            shaderMatrix.preRotate(rotationAngle, outerRect.width() / 2, outerRect.width() / 2)
            hueShader.setLocalMatrix(shaderMatrix)
            outerPaint.shader = hueShader
            canvas.save()
            // The shadow is drawn first, 6 dp lower and blurred, so the gradient pill covers all
            // of it except the offset edge.
            canvas.translate(0f, dpToPx(6))
            shadowPaint.maskFilter = blurMaskFilter
            canvas.drawRoundRect(
                outerRect,
                outerRadius,
                outerRadius,
                shadowPaint
            )
            canvas.restore()
            canvas.drawRoundRect(
                outerRect,
                outerRadius,
                outerRadius,
                outerPaint
            )
            canvas.drawRoundRect(
                innerRect,
                innerRadius,
                innerRadius,
                fillPaint
            )
        }

        // Pushing the alphas from here keeps the buttons in step with the same invalidate that
        // redraws the shape.
        menuBinding.run {
            viewerCommentButton.alpha = commentAlpha
            viewerAlivePlayButton.alpha = playAlpha
            viewerSoundButton.alpha = soundAlpha
        }

    }

    /**
     * 로테이션 애니매이션
     */
    private fun startRotation() {
        rotationAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // One full turn of the hues takes 20 seconds and then restarts from 0.
            duration = 20_000L // Adjust the speed of the rotation here
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { animation ->
                rotationProgress = animation.animatedValue as Float
                postInvalidate() // Request redraw
            }
            start()
        }
    }

    private fun cancelRotation() {
        rotationAnimator?.run {
            // Listeners are removed before cancel so that no late update writes rotationProgress
            // after it is reset below.
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        rotationAnimator = null
        rotationProgress = 0f // Reset rotation angle
    }

    /**
     * True from the start of a show or hide animation until its end callback;
     * setVisibilityDirectly and a forced showMenu clear it at once.
     */
    fun isAnimating() = animating

    private fun startShowAnimation(listener: ViewerMenuAnimateListener) {

        // The timeline in fifths: 0 to 0.2 grows the ring, then the pill; 0.4 to 0.6 fades in
        // play; 0.6 to 0.8 fades in comment and sound. For example, progress 0.1 gives scale 0.5
        // and progress 0.7 gives commentAlpha 0.5.
        showAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DEFAULT_ANIMATION_DURATION// Adjust duration as needed
            interpolator = linearInterpolator
            addUpdateListener {
                val progress = it.animatedValue as Float
                // Ranges share their edges, and `when` takes the first match, so progress 0.2
                // exactly still runs the scale branch with scale 1.
                when (progress) {
                    in 0.0f..0.2f -> {
                        scale = progress * 5
                    }

                    in 0.2f..0.4f -> {
                        scale = 1.0f
                        ringMode = false
                    }

                    in 0.4f..0.6f -> {
                        scale = 1.0f
                        ringMode = false
                        playAlpha = (progress - 0.4f) * 5
                    }

                    in 0.6f..0.8f -> {
                        scale = 1.0f
                        ringMode = false
                        playAlpha = 1.0f
                        commentAlpha = (progress - 0.6f) * 5
                        soundAlpha = commentAlpha
                    }

                    in 0.8f..1.0f -> {
                        scale = 1.0f
                        ringMode = false
                        playAlpha = 1.0f
                        commentAlpha = 1.0f
                        soundAlpha = 1.0f
                    }
                }

                expandFactor = when {
                    progress < 0.2f -> {
                        0.0f
                    }

                    progress in 0.2f..0.7f -> {
                        // The input goes from 0 to 1 over progress 0.2 to 0.7, and a factor-2
                        // decelerate curve gives 1 - (1 - t)^4. At progress 0.45, t = 0.5, so
                        // expandFactor is 0.9375.
                        decelerateInterpolator.getInterpolation((progress - 0.2f) * 2f)
                    }

                    else -> {
                        1.0f
                    }
                }
                listener.onUpdateMenuAnimate(progress)
                postInvalidate() // Request redraw
            }

            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Resets every field to the collapsed dot so that each show starts from the
                    // same state, whatever was drawn before.
                    animating = true
                    ringMode = true
                    scale = 0.0f
                    expandFactor = 0.0f
                    playAlpha = 0.0f
                    commentAlpha = 0.0f
                    soundAlpha = 0.0f
                    visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    scale = 1.0f
                    ringMode = false
                    expandFactor = 1.0f
                    commentAlpha = 1.0f
                    listener.onShowMenuAnimated()
                    // The hue rotation only begins once the pill is fully open.
                    startRotation()
                    animating = false
                }
            })
        }
        showAnimator?.start()
    }

    private fun startHideAnimation(listener: ViewerMenuAnimateListener) {
        // This runs from 1 down to 0, so the show timeline is replayed in reverse: comment and
        // sound fade first, then play, then the pill and the ring shrink.
        hideAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 400L // Adjust duration as needed
            interpolator = linearInterpolator
            addUpdateListener {
                val progress = it.animatedValue as Float
                when (progress) {
                    in 0.0f..0.4f -> {
                        ringMode = true
                        playAlpha = 0.0f
                        commentAlpha = 0.0f
                        soundAlpha = 0.0f
                        // Scale reaches 1 at progress 0.4 and 0 at progress 0, for example 0.5 at
                        // progress 0.2.
                        scale = progress * 2.5f
                    }

                    in 0.4f..0.6f -> {
                        playAlpha = (progress - 0.4f) * 5
                        commentAlpha = 0.0f
                        soundAlpha = 0.0f
                    }

                    in 0.6f..0.8f -> {
                        playAlpha = 1.0f
                        commentAlpha = 0.0f
                        soundAlpha = 0.0f
                    }

                    in 0.8f .. 1.0f -> {
                        playAlpha = 1.0f
                        commentAlpha = (progress - 0.8f) * 5
                        soundAlpha = commentAlpha
                    }
                }

                expandFactor = when {
                    progress < 0.2f -> {
                        0.0f
                    }

                    progress in 0.2f..1.0f -> {
                        // A factor-2 accelerate curve gives t^4 with t = (progress - 0.2) * 1.25.
                        // At progress 0.6, t = 0.5, so expandFactor is 0.0625, and at progress 0.2
                        // the pill is a circle again.
                        accelerateInterpolator.getInterpolation((progress - 0.2f) * 1.25f)
                    }

                    else -> {
                        1.0f
                    }
                }
                listener.onUpdateMenuAnimate(progress)
                postInvalidate() // Request redraw
            }

            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                    // Starts from the fully open values so that a hide that interrupts a show does
                    // not jump from a half-drawn frame.
                    scale = 1.0f
                    expandFactor = 1.0f
                    commentAlpha = 1.0f

                }

                override fun onAnimationEnd(animation: Animator) {
                    listener.onHideMenuAnimated()
                    animating = false
                    // The view is GONE only after the animation finishes, so the shrink stays
                    // visible while it plays.
                    visibility = View.GONE
                    ringMode = true
                    expandFactor = 0.0f
                    commentAlpha = 0.0f
                    scale = 0.0f
                    rotationProgress = 0.0f
                    rotationAnimator?.cancel()
                    rotationAnimator = null
                    cancelRotation()
                }
            })
        }
        hideAnimator?.start()
    }

    fun showMenu(forcedShow: Boolean = false, viewerMenuAnimateListener: ViewerMenuAnimateListener) {
        pendingAction = null
        // A forced call first snaps to the hidden state, cancels both animators and reports a
        // finished hide, and then falls through to start a fresh show.
        if (forcedShow) {
            viewerMenuAnimateListener.onHideMenuAnimated()
            animating = false
            visibility = View.GONE
            ringMode = true
            expandFactor = 0.0f
            commentAlpha = 0.0f
            playAlpha = 0.0f
            soundAlpha = 0.0f
            scale = 0.0f
            rotationProgress = 0.0f
            hideAnimator?.run {
                removeAllUpdateListeners()
                removeAllListeners()
                cancel()
            }
            hideAnimator = null
            cancelShowAnimation()
            menuVisible = false
        } else {
            // Without force, a request during any running animation is dropped.
            if (animating) return
        }

        if (menuVisible) return
        menuVisible = true
        // Clears any rotation still running from an earlier open so the new show starts at angle
        // 0.
        cancelRotation()
        startShowAnimation(viewerMenuAnimateListener)
    }

    fun hideMenu(viewerMenuAnimateListener: ViewerMenuAnimateListener) {
        pendingAction = null

        // Unlike showMenu, this does not check animating, so it can interrupt a running show; the
        // show animator is cancelled first.
        if (!menuVisible) return
        menuVisible = false
        cancelShowAnimation()
        startHideAnimation(viewerMenuAnimateListener)
    }

    private fun cancelShowAnimation() {
        showAnimator?.run {
            // Removing the listeners before cancel stops onAnimationEnd, which cancel would
            // otherwise call, from snapping to the open state and starting rotation.
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        showAnimator = null
    }

    fun setEnabledCommentButton(enabled: Boolean?) {
        // A null argument disables the comment button.
        menuBinding.viewerCommentButton.isEnabled = enabled ?: false
    }

    fun commentButtonClicked(listener: ViewerMenuAnimateListener) {
        // Clicks that arrive during a show or hide animation are ignored.
        if (animating) return
        listener.onCommentAnimated()
    }

    fun reverseCommentButtonClicked() {

    }

    /**
     * Sets both the requested and drawn state with no animation and no listener callbacks.
     */
    fun setVisibilityDirectly(visible: Boolean) {
        menuVisible = visible
        animating = false
        if (visible) {
            visibility = View.VISIBLE
            // Jumps straight to the expanded state with no animation. It is applied at once when
            // the view already has a size, else from onSizeChanged, so the radii are set before it
            // draws. The view becomes VISIBLE now so that layout can give it a size.
            pendingAction = {
                ringMode = false
                scale = 1.0f
                expandFactor = 1.0f
                commentAlpha = 1.0f
                playAlpha = 1.0f
                soundAlpha = 1.0f
                postInvalidate()
            }
        } else {
            // The view goes GONE when this block runs: at once when it has a size, else on its
            // next size change.
            pendingAction = {
                commentAlpha = 0.0f
                playAlpha = 0.0f
                soundAlpha = 0.0f
                expandFactor = 0.0f
                ringMode = true
                animating = false
                scale = 0.0f
                cancelRotation()
                setVisibility(View.GONE)
                postInvalidate()
            }
        }
        // The layout pass gives a newly VISIBLE view its size, which triggers onSizeChanged and so
        // the deferred block.
        requestLayout()
        if (width > 0) pendingAction?.invoke()
    }

    fun destroy() {
        // Releases the binding and stops the show and rotation animators.
        menuBinding.unbind()
        cancelShowAnimation()
        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    /**
     * Every callback is an empty open method, so a caller overrides only the ones it needs.
     */
    abstract class ViewerMenuAnimateListener {

        open fun onShowMenuAnimated() {

        }

        open fun onHideMenuAnimated() {

        }

        /**
         * Receives the raw animator value, rising 0 to 1 while showing and falling 1 to 0 while
         * hiding.
         */
        open fun onUpdateMenuAnimate(progress:Float) {

        }

        open fun onCommentAnimated() {

        }


    }
}
