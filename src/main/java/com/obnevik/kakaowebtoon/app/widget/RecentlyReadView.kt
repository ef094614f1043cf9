/*
 * Shows a horizontal bar with the recently read text, a hint, a divider and a close button, which
 * can collapse toward a target point and expand back. close() runs three animations in turn. It
 * fades the children, shrinks the width down to the height, then slides, fades and scales the
 * whole view toward the target before making it GONE. open() grows the width back and fades the
 * children in. Both animator sets drive the shared animating flag, which isInteractive() checks
 * together with visibility, so content and close clicks are ignored while hidden or mid-animation.
 */
package com.obnevik.kakaowebtoon.app.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.util.DensityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R

class RecentlyReadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Invoked from the close animator set's onAnimationEnd, after the slide-away has finished.
     */
    private var onClosedCallback: (() -> Unit)? = null
    /**
     * Backing field for onContentClick, which ContentClickListener reads on each click.
     */
    private var contentClickCallback: (() -> Unit)? = null
    /**
     * True from the start of either animator set until its end or cancel, and while true
     * isInteractive() returns false.
     */
    private var animating = false
    /**
     * Width captured when close() starts. It stays zero until the first close, and in that case
     * open() falls back to the current width.
     */
    private var openedWidth = 0
    /**
     * The coordinates passed to close(), measured against contentCenter, which is built from this
     * view's x and y.
     */
    private val targetPoint = Point()
    /**
     * Recomputed on every layout: x is the horizontal middle of the view, and y is the view's top
     * plus half the content text height.
     */
    private val contentCenter = Point()

    private var closeButton: AppCompatImageView? = null
    private var contentText: AppCompatTextView? = null
    private var hintText: AppCompatTextView? = null
    private var dividerLine: View? = null

    var onContentClick: (() -> Unit)?
        set(value) {
            contentClickCallback = value
        }
        get() = contentClickCallback

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate returns this layout itself, so the background and the
        // lookups below apply to this view.
        val view = inflater.inflate(R.layout.recently_read_view, this, true)

        view.setBackgroundResource(R.drawable.shape_round_grey01_grey06_25)
        setPadding(
            DensityUtils.dpToPx(16),
            DensityUtils.dpToPx(10),
            DensityUtils.dpToPx(12),
            DensityUtils.dpToPx(10)
        )
        closeButton = view.findViewById(R.id.img_recentlyClose)
        contentText = view.findViewById(R.id.tv_recentlyContent)
        hintText = view.findViewById(R.id.tv_recentlyHint)
        dividerLine = view.findViewById(R.id.view_recentlyLine)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Passing true routes content clicks through the ClickGuard double-click check.
        contentText?.setOnClickListener(ContentClickListener(true, this))
    }

    internal fun isInteractive() = !animating && visibility == VISIBLE

    /**
     * INVISIBLE, rather than GONE, keeps the children's layout space while the width animates.
     */
    private fun contentTextVisibility(visibility: Int) {
        hintText?.visibility = visibility
        contentText?.visibility = visibility
        dividerLine?.visibility = visibility
        closeButton?.visibility = visibility
    }

    /**
     * The animations run in this order: fade out (100 ms), then width shrink (300 ms), then the
     * move toward the target (200 ms), about 600 ms in all.
     */
    fun close(targetX: Int, targetY: Int) {
        targetPoint.set(targetX, targetY)
        // Saved before the width animation narrows the view, so that open() can restore this
        // width.
        openedWidth = width
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val fraction = it.animatedFraction
                // The animator runs from 0 to 1, so 1 - fraction fades the children from opaque to
                // transparent.
                hintText?.alpha = 1 - fraction
                contentText?.alpha = 1 - fraction
                closeButton?.alpha = 1 - fraction
                dividerLine?.alpha = 1 - fraction
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    hintText?.alpha = 0f
                    contentText?.alpha = 0f
                    closeButton?.alpha = 0f
                    dividerLine?.alpha = 0f
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    contentTextVisibility(INVISIBLE)
                    hintText?.alpha = 0f
                    contentText?.alpha = 0f
                    closeButton?.alpha = 0f
                    dividerLine?.alpha = 0f
                }
            })
            duration = 100
        }
        // Shrinks the width to the current height. For example, a 320 px wide, 40 px high bar
        // animates its width from 320 to 40.
        val widthAnimator = ValueAnimator.ofInt(width, height).apply {
            addUpdateListener {
                val newValue = it.animatedValue as Int
                val lp = layoutParams
                lp.width = newValue
                // Assigning layoutParams back makes the new width take effect on the next layout.
                layoutParams = lp
            }
            duration = 300
        }

        // Total vertical travel. For example, targetY 900, contentCenter.y 500 and height 40 give
        // 900 - 500 + 20 = 420 px.
        val animateRect = ValueAnimator.ofInt(0, (targetPoint.y - contentCenter.y + height / 2)) // 应移动的高度
        animateRect.addUpdateListener {
            val newRect = it.animatedValue as Int
            val fraction = it.animatedFraction
            // Moves linearly toward the target. With target x 600 and center x 360, the view is
            // shifted 120 px at fraction 0.5.
            translationX = (targetPoint.x - contentCenter.x) * fraction
            translationY = newRect.toFloat()
            // Fade and scale stop changing once fraction reaches 0.8, so they end near 0.2 (for
            // example, 0.5 at fraction 0.5). The view then becomes GONE.
            if (fraction < 0.8F) {
                alpha = 1f - fraction
                scaleX = 1f - fraction
                scaleY = 1f - fraction
            }
        }
        animateRect.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // GONE makes isInteractive() false and sends the next open() down the expanding
                // path.
                visibility = GONE
            }
        })
        animateRect.duration = 200
        val animatorSet = AnimatorSet().apply {
            // Runs the fade first, then the width shrink, then the move toward the target.
            play(widthAnimator).after(alphaAnimator).before(animateRect)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    animating = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    animating = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animating = false
                    // Runs only after all three close animations have finished.
                    onClosedCallback?.invoke()
                }
            })
        }
        animatorSet.start()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // x includes translationX, so the center follows any translation still applied.
        contentCenter.x = (x + width / 2).toInt()
        // Uses the content text height rather than the view height. For example, top 100 and text
        // height 30 give 115.
        contentCenter.y = (y + (contentText?.height ?: 0) / 2).toInt()
    }

    /**
     * If the view is already VISIBLE, open() only re-shows the children without animating.
     * Otherwise it collapses the width to the height, clears the transforms left by close(), and
     * animates back out.
     */
    fun open() {
        if (visibility == VISIBLE) {
            contentTextVisibility(VISIBLE)
            return
        }
        contentTextVisibility(INVISIBLE)
        // The width from before the last close, or else the current size, is the open target, so
        // it must be read before layoutParams is narrowed below.
        val targetWidth = if (openedWidth > 0) openedWidth else width
        // The height is unchanged by close(), and it serves as the collapsed starting width.
        val targetHeight = height
        var animatorSet: AnimatorSet
        layoutParams = layoutParams.apply {
            width = targetHeight
        }
        // Clears the translation, alpha and scale left behind by close()'s move animation, so the
        // view grows in place.
        translationX = 0f
        translationY = 0f
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        visibility = VISIBLE
        // Grows the width from the collapsed size to the target, for example from 40 to 320 over
        // 300 ms.
        val sizeAnimator = ValueAnimator.ofInt(targetHeight, targetWidth).apply {
            addUpdateListener {
                val newValue = it.animatedValue as Int
                val lp = layoutParams
                lp.width = newValue
                layoutParams = lp
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })
            duration = 300
        }

        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val fraction = it.animatedFraction
                hintText?.alpha = fraction
                contentText?.alpha = fraction
                closeButton?.alpha = fraction
                dividerLine?.alpha = fraction
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    hintText?.alpha = 0f
                    contentText?.alpha = 0f
                    closeButton?.alpha = 0f
                    dividerLine?.alpha = 0f
                    // The children become visible only once the bar has reached full width,
                    // starting from alpha 0.
                    contentTextVisibility(VISIBLE)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    hintText?.alpha = 1f
                    contentText?.alpha = 1f
                    closeButton?.alpha = 1f
                    dividerLine?.alpha = 1f
                }
            })
            duration = 100
        }
        animatorSet = AnimatorSet().apply {
            // Fades the children in only after the width has fully grown.
            play(sizeAnimator).before(alphaAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    animating = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    animating = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    contentTextVisibility(VISIBLE)
                    animating = false
                }
            })
        }
        animatorSet.start()
    }

    /**
     * The listener only forwards the click while the view is interactive and does not start
     * close() itself. Every click is still tracked.
     */
    fun setOnCloseClickListener(onCloseClick: () -> Unit) {
        closeButton?.setOnClickListener {
            if (isInteractive()) {
                onCloseClick.invoke()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setText(text: String) {
        contentText?.text = text
    }

    /**
     * Replaces any earlier callback; passing null clears it.
     */
    fun setOnClosedCallback(onClosedCallback: (() -> Unit)?) {
        this.onClosedCallback = onClosedCallback
    }
}
