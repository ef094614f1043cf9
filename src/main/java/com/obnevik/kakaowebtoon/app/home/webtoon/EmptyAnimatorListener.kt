/*
 * Animator listener whose four callbacks all do nothing, for callers that must pass a listener but
 * need no animation events.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.animation.Animator

class EmptyAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
