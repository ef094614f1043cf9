package com.obnevik.kakaowebtoon.app.viewer.manager

import android.animation.ValueAnimator
import com.obnevik.kakaowebtoon.customview.widget.TextSeekBar

/**
 * Copies each animation frame's value onto the seek bar's alpha; the animator must produce Float
 * values, or the cast throws.
 */
internal class SeekBarAlphaListener(
    private val seekBar: TextSeekBar
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        seekBar.alpha = alpha
    }
}
