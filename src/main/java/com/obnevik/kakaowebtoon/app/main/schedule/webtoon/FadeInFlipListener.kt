/*
 * Runs the flip of a schedule image card. The flipping view is raised above its siblings when the
 * flip starts. When it ends, six layers of the card fade in together, and
 * NormalImageItemFlipListener receives the animator's lifecycle events.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import com.obnevik.kakaowebtoon.customview.widget.FlipView

class FadeInFlipListener(
    private val view: FlipView,
    private val holder: MainScheduleWebtoonAdapter.ScheduleNormalImageItemViewHolder
) : FlipView.AnimationListener {
    override fun onAnimationStart() {
        view.bringToFront()
    }

    override fun onAnimationEnd() {
        // The fade goes from alpha 0 to 1 over 400 ms, and the 1.5 factor makes it faster at the
        // start than a plain decelerate curve.
        val anim = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            interpolator = DecelerateInterpolator(1.5f)
            duration = 400
        }

        anim.addUpdateListener {
            val alpha = anim.animatedValue as Float
            holder.binding.backgroundImageView.alpha = alpha
            holder.binding.thumbnailImageView.alpha = alpha
            holder.binding.gradientView.alpha = alpha
            holder.binding.titleImageView.alpha = alpha
            holder.binding.imgSuperWaitFree.alpha = alpha
            holder.binding.linearBrand.alpha = alpha
        }

        // The listener is added before start() so that it sees the animation's start as well as
        // its end.
        anim.addListener(NormalImageItemFlipListener(holder, view))
        anim.start()
    }
}
