/*
 * Hides the promotion video view when its animation finishes. It uses INVISIBLE, so the view keeps
 * its layout space.
 */
package com.obnevik.kakaowebtoon.app.home

import android.animation.Animator
import android.view.View
import com.jalvania.kakaowebtoon.databinding.HomeFragmentBinding

class PromotionVideoAnimatorListener(private val binding: HomeFragmentBinding) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Animator.cancel calls onAnimationEnd after onAnimationCancel, so a cancelled animation also
     * hides the view.
     */
    override fun onAnimationEnd(animation: Animator) {
        binding.promotionVideoView.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
