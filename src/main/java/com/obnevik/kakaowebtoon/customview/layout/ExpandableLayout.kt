/*
 * A LinearLayout that shows or hides its content by scaling its measured height by an offset, from
 * 0 (collapsed) to 1 (expanded). expand and collapse animate that offset with a ValueAnimator.
 * Each frame calls setOffset, which derives the state, toggles visibility, requests layout and
 * notifies the listener. onMeasure then crops the height and, if parallax is set, shifts the
 * children up by part of the hidden amount.
 */
package com.obnevik.kakaowebtoon.customview.layout

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.LinearLayout
import com.obnevik.kakaowebtoon.customview.R
import kotlin.math.max
import kotlin.math.min

class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var duration = 0
    private var offset = 0f
    private var parallax = 0f
    /**
     * Only one animation runs at a time, because a new target cancels the current one.
     */
    private var animator: ValueAnimator? = null
    private var interpolator: Interpolator = DecelerateInterpolator()
    private var state = 0
    private var onExpansionUpdateListener: OnExpansionUpdateListener? = null

    private fun animateTo(state: Int) {
        animator?.let {
            // Cancelling fires the old listener's onAnimationCancel, so its later onAnimationEnd
            // does not overwrite the state or offset.
            it.cancel()
            animator = null
        }

        // Starts from the current offset, so reversing partway continues from where the content
        // is, for example from 0.6 to 0 rather than from 1 to 0.
        animator = ValueAnimator.ofFloat(offset, state.toFloat()).also {
            it.interpolator = interpolator
            it.duration = duration.toLong()
            it.addUpdateListener {
                this.applyAnimatedOffset(this, it)
            }
            it.addListener(AnimationStateListener(state))
            it.start()
        }
    }

    private fun applyAnimatedOffset(
        layout: ExpandableLayout,
        animator: ValueAnimator
    ) {
        layout.setOffset(animator.animatedValue as Float)
    }

    private fun setExpanded(expand: Boolean) {
        // Does nothing when the layout is already moving toward or resting at the target, so a
        // repeated call does not restart the animation.
        if (expand == isExpanded()) return

        // Target offset: 1 is fully expanded, 0 fully collapsed
        animateTo(
            if(expand) 1 else 0
        )
    }

    fun clearOnExpansionUpdateListener() {
        onExpansionUpdateListener = null
    }

    private inner class AnimationStateListener(private val animationState: Int) : Animator.AnimatorListener {

        private var canceled = false

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {
            state = if (animationState == 0) {
                STATE_COLLAPSING
            } else {
                STATE_EXPANDING
            }
        }

        override fun onAnimationCancel(animator: Animator) {
            canceled = true
        }

        override fun onAnimationEnd(animator: Animator) {
            if (canceled) return

            state = if (animationState == 0) {
                STATE_COLLAPSED
            } else {
                STATE_EXPANDED
            }
            // Ensures the offset ends exactly at the target value, 0 or 1.
            setOffset(animationState.toFloat())
        }
    }

    fun collapse() = setExpanded(false)

    fun expand() = setExpanded(true)

    fun isExpanded(): Boolean = state == STATE_EXPANDING || state == STATE_EXPANDED

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        // The layout is hidden only when it is collapsed and has zero height; otherwise it is
        // forced visible.
        visibility = if(state == STATE_COLLAPSED && height == 0) GONE else VISIBLE
        // Example: a height of 400 at offset 0.25 rounds to 100 shown, so hiddenHeight is 300.
        val hiddenHeight = height - Math.round(height * offset)
        if(parallax > 0.0f) {
            // With parallax 0.5, that example moves the children up by 150 px, so the content
            // slides as it is revealed.
            val parallaxDistance = hiddenHeight * parallax
            repeat(childCount) { position ->
                getChildAt(position).translationY = -parallaxDistance
            }
        }
        // Reports only the revealed part, while the children keep their full measured size.
        setMeasuredDimension(width, height - hiddenHeight)
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
    }

    fun setOffset(value: Float) {
        // An unchanged value triggers no layout and no listener call.
        if(offset == value) return
        val offsetDelta = value - offset
        // Exact end values take priority over direction. For example, 0.4 to 0.3 gives COLLAPSING,
        // and 0.9 to 1.0 gives EXPANDED.
        state = when {
            value == 0.0f -> STATE_COLLAPSED
            value == 1.0f -> STATE_EXPANDED
            offsetDelta < 0.0f -> STATE_COLLAPSING
            offsetDelta > 0.0f -> STATE_EXPANDING
            else -> state
        }

        // GONE only at offset exactly 0; any partial offset keeps the view visible while it
        // animates.
        visibility = if(state == STATE_COLLAPSED) GONE else VISIBLE
        offset = value
        requestLayout()

        onExpansionUpdateListener?.run {
            // The listener gets the new fraction together with the state just derived, as one of
            // the private int constants.
            onExpansionUpdate(ExpansionState(value, state))
        }
    }

    fun setOnExpansionUpdateListener(updateListener: OnExpansionUpdateListener) {
        onExpansionUpdateListener = updateListener
    }

    data class ExpansionState(val expansionFraction: Float, val state : Int)

    interface OnExpansionUpdateListener {

        fun onExpansionUpdate(expansionState: ExpansionState)
    }

    companion object {

        private const val STATE_COLLAPSED = 0
        private const val STATE_COLLAPSING = 1
        private const val STATE_EXPANDING = 2
        private const val STATE_EXPANDED = 3
    }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ExpandableLayout
            )
            duration = a.getInt(R.styleable.ExpandableLayout_el_animate_duration, 300)
            // 0.0f is fully collapsed, 1.0f fully expanded
            offset = a.getFloat(R.styleable.ExpandableLayout_el_animate_offset, 0f)
            // A raw int from XML, expected to match the constants 0 to 3.
            state = a.getInt(R.styleable.ExpandableLayout_el_state, STATE_COLLAPSED)
            // Parallax defaults to 1 only when attributes are given; without them it stays 0,
            // which means no parallax.
            parallax = a.getFloat(R.styleable.ExpandableLayout_el_parallax, 1.0f)
            a.recycle()
        }
        // Clamped to the range 0 to 1, so 1.5 becomes 1 and -0.2 becomes 0.
        parallax = min(1.0f, max(0.0f, parallax))
        if (isInEditMode) {
            setOffset(offset)
        }
    }
}
