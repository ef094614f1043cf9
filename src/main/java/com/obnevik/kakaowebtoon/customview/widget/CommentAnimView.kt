/*
 * Grows an inflated inner layout from a 48dp base width to the view's full inner width over a
 * short linear animation, then notifies a listener. The animator only stores progress and
 * invalidates. onDraw turns that progress into a new width for commentAnimLayout, and
 * onSizeChanged supplies the range the width grows through.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.obnevik.kakaowebtoon.customview.databinding.CommentAnimViewBinding

class CommentAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var commentAnimBinding: CommentAnimViewBinding = CommentAnimViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var animProgress = 0f
    private var availableWidth = 0f
    val density = Resources.getSystem().displayMetrics.density

    private fun dpToPxFloat(dp: Int) = dp * density

    fun Int.dpToPx(): Int = dpToPxFloat(this).toInt()

    /**
     * Callback base for enterCommentAnimStart. Subclasses override only what they need, and the
     * default does nothing.
     */
    abstract class CommentAnimListener {
        open fun onCommentAnimated() {}
    }

    init {
        // FrameLayout skips onDraw by default, and onDraw is where the width is updated, so
        // drawing must be turned on.
        setWillNotDraw(false)
    }

    fun enterCommentAnimStart(listener: CommentAnimListener) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 400
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            animProgress = animation.animatedValue as Float
            postInvalidate()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The view is made visible when the animation begins, so the growth shows from its
                // first frame.
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                listener.onCommentAnimated()
            }
        })
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = availableWidth * animProgress
        commentAnimBinding.commentAnimLayout.run {
            // Reassigning layoutParams requests a new layout. With a 1080px width, no padding and
            // density 3, 48dp is 144px and availableWidth is 936, so progress 0.5 gives 144 + 468
            // = 612px.
            layoutParams = layoutParams.apply {
                this.width = (dpToPxFloat(48) + w).toInt()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Excludes horizontal padding and the 48dp base width so the fully grown layout stays inside it.
        availableWidth = w - paddingStart - paddingEnd.toFloat() - dpToPxFloat(48)
    }
}
