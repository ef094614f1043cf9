/*
 * Acts only at animation end, mirroring TopNotificationHideListener. With show false, the banner
 * becomes GONE and transparent. With show true, it is added back to mainHeaderGroup and the
 * fragment schedules its hide.
 */
package com.obnevik.kakaowebtoon.app.main

import android.animation.Animator
import android.view.View
import com.jalvania.kakaowebtoon.databinding.MainContentFragmentBinding

class TopNotificationShowListener(private val show: Boolean,
                                  private val binding: MainContentFragmentBinding,
                                  private val fragment: MainContentFragment) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        when(show) {
            false -> {
                binding.mainTopNotification.visibility = View.GONE
                binding.mainTopNotification.alpha = 0f
            }
            else -> {
                // addView throws if the banner still has a parent, so it must already have been
                // removed, as TopNotificationHideListener does when show is false.
                binding.mainHeaderGroup.addView(binding.mainTopNotification)
                fragment.scheduleNotificationHide()
            }
        }
    }//end of onAnimationEnd

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}//end of TopNotificationShowListener
