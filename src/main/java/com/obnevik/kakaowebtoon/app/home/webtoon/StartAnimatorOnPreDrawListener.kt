/*
 * Starts the coin animation just before the view's first draw. It removes itself first, so it
 * fires only once, and returns false to cancel that one drawing pass.
 */
package com.obnevik.kakaowebtoon.app.home.webtoon

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView

internal class StartAnimatorOnPreDrawListener(private val view: View, private val coinAnimationValue: ValueAnimator) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        (view as AppCompatImageView?)!!
        coinAnimationValue.start()
        return false
    }
}
