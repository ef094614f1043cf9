/*
 * Animator listener for the flip animation on a normal image item. At the start, it makes the
 * item's image layers transparent and raises them above their siblings. At the end, it hides and
 * destroys the flip view and clears the holder's flipping flag.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.obnevik.kakaowebtoon.customview.widget.FlipView

class NormalImageItemFlipListener (
    val holder: MainScheduleWebtoonAdapter.ScheduleNormalImageItemViewHolder,
    val flipView: FlipView
): AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        flipView.visibility = View.GONE
        flipView.destroy()
        // Cleared only after the flip view is gone. From this point, NormalImageItemClickListener
        // forwards taps again.
        holder.flipping = false
    }

    override fun onAnimationStart(animation: Animator) {
        // Setting these four layers to alpha 0 keeps them invisible while the flip plays.
        holder.binding.backgroundImageView.alpha = 0f
        holder.binding.thumbnailImageView.alpha = 0f
        holder.binding.gradientView.alpha = 0f
        holder.binding.titleImageView.alpha = 0f

        // Each bringToFront call moves a view above its siblings in its parent. Among views
        // sharing a parent, later calls therefore end higher, with linearBrand topmost.
        holder.binding.backgroundImageView.bringToFront()
        holder.binding.thumbnailImageView.bringToFront()
        holder.binding.gradientView.bringToFront()
        holder.binding.titleImageView.bringToFront()
        holder.binding.imgSuperWaitFree.bringToFront()
        holder.binding.linearBrand.bringToFront()
    }
}
