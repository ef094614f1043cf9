/*
 * Acts only at animation start. With show false, it detaches mainTopNotification from
 * mainHeaderGroup. With show true, it makes the banner visible at zero alpha and sets
 * fragment.notificationPaused.
 */
package com.obnevik.kakaowebtoon.app.main

import android.animation.Animator
import android.view.View
import com.jalvania.kakaowebtoon.databinding.MainContentFragmentBinding

class TopNotificationHideListener(private val show: Boolean,
                                  private val binding: MainContentFragmentBinding,
                                  private val fragment: MainContentFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        when(show) {
            false -> binding.mainHeaderGroup.removeView(binding.mainTopNotification)
            else -> {
                binding.mainTopNotification.visibility = View.VISIBLE
                // Alpha starts at 0, so the VISIBLE banner stays unseen until its alpha is raised.
                binding.mainTopNotification.alpha = 0f
                fragment.notificationPaused = true
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

}//end of TopNotificationHideListener
