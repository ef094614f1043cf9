/*
 * Returns an AutoPassView to rest by zeroing its rotation and arc progress when an attached
 * animation ends.
 */
package com.obnevik.kakaowebtoon.customview.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ResetAnimatorListener(private val view: AutoPassView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.passProgress = 0F
        view.rotateProgress = 0F
    }
}
