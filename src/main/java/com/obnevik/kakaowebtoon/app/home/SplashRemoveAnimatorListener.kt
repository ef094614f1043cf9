/*
 * When the splash-removal animation ends, brings the home buttons and both dismiss texts back to
 * full opacity and removes the fragment tagged "SplashFragment" from the activity's fragment
 * manager.
 */
package com.obnevik.kakaowebtoon.app.home

import android.animation.Animator
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

class SplashRemoveAnimatorListener(
    private val backButton: AppCompatImageButton,
    private val likeButton: AppCompatImageButton,
    private val moreButton: AppCompatImageButton,
    private val textDismissFirst: AppCompatTextView,
    private val textDismissSecond: AppCompatTextView,
    private val homeFragment: HomeFragment
) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    /**
     * This also runs after a cancel, because Animator.cancel calls onAnimationEnd as well.
     */
    override fun onAnimationEnd(animation: Animator) {
        backButton.alpha = 1F
        likeButton.alpha = 1F
        moreButton.alpha = 1F
        textDismissFirst.alpha = 1F
        textDismissSecond.alpha = 1F
        // If the fragment is no longer attached to an activity, or no splash fragment is found,
        // only the alpha changes take effect.
        val fragmentManager = homeFragment.activity?.supportFragmentManager
        val splashFragment = fragmentManager?.findFragmentByTag("SplashFragment")
        if (fragmentManager != null && splashFragment != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(splashFragment)
            // commitAllowingStateLoss lets the removal commit even after the activity has saved
            // its state, where a plain commit would throw.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
