/*
 * Animates a preview image between an anchor view's on-screen spot and an overlay filling a given
 * parent, and back again. enterTransition measures the anchor, prepares a ClipPathImageView
 * overlay and stores the listener and overlay under the caller's key. It then runs a 300 ms linear
 * ValueAnimator whose value drives the overlay, an optional GroupAnimation and an optional
 * ConstraintLayout. exitTransition finds the listener stored for the same key, plays the animation
 * from 1 down to 0 and clears that key's entries. One AtomicBoolean blocks a new transition while
 * another is running.
 */
package com.obnevik.kakaowebtoon.app.event

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.util.DensityUtils
import app.util.LazyValue
import com.obnevik.kakaowebtoon.app.main.recommend.MainRecommendFragment
import com.obnevik.kakaowebtoon.customview.widget.ClipPathImageView
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor is private, so instances come only from the companion's LazyValue factory.
 */
class PreviewTransitionHelper private constructor() {

    companion object : LazyValue<PreviewTransitionHelper>({ PreviewTransitionHelper() })

    private val animDuration = 300L

    /**
     * Set by enterTransition and read by exitTransition; after an exit ends, the key stays in the
     * map with a null value.
     */
    internal val enterListeners = hashMapOf<Long, TransitionListener?>()
    /**
     * Weak references so the map does not keep overlay views alive; written on enter and set to
     * null when the exit ends.
     */
    internal val previewViews = hashMapOf<Long, WeakReference<View>?>()
    private val decelerateInterpolator = DecelerateInterpolator() // enter
    private val accelerateInterpolator = AccelerateInterpolator() // exit
    /**
     * getAndSet(true) checks and claims the flag in one step; only onAnimationEnd sets it back to
     * false.
     */
    internal val isAnimating = AtomicBoolean()
    /**
     * Negative, so the group moves up; translateDistanceSmall is positive, so the moved layout
     * goes down.
     */
    private val translateDistance = -DensityUtils.dpToPxFloat(136)
    private val translateDistanceSmall = DensityUtils.dpToPxFloat(123)


    /**
     * Callbacks for one transition, stored per key so the exit can reach the listener the enter
     * registered.
     */
    interface TransitionListener {
        fun applySpecificPath(clipPathImageView: ClipPathImageView, targetLeft: Float, targetTop: Float, targetBottom: Float)

        fun onEnterTransitionEnd(key: Long, imageUrl: String?, bgColor: Int)

        fun onExitTransitionEnd()

        fun updateOnAnimation(value: Float)
    }

    /**
     * Reuses the child with id id_home_preview if there is one; otherwise it adds a match-parent
     * view with matrix scaling. useImageFadeOut is set in both cases.
     */
    private fun obtainPreviewView(root: ViewGroup): ClipPathImageView {
        return root.findViewById<ClipPathImageView>(R.id.id_home_preview)
            ?: run {
                val view = ClipPathImageView(root.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    scaleType = ImageView.ScaleType.MATRIX
                    elevation = 0f
                    id = R.id.id_home_preview
                }
                root.addView(view)
                view
            }.apply {
                useImageFadeOut = true
            }
    }

    fun enterTransition(
        fragment: Fragment,
        key: Long,
        previewParent: ViewGroup?,
        imageUrl: String?,
        backgroundColor: Int,
        anchorView: View?,
        groupAnimation: GroupAnimation? = null,
        enterTransitionListener: TransitionListener,
        movedLayout: ConstraintLayout? = null
    ) {
        // With no anchor or parent, or with a transition already running, it skips the animation
        // and reports the end at once. The short-circuit means the flag is claimed only when both
        // views exist.
        if (anchorView == null || previewParent == null || isAnimating.getAndSet(true)) {
            enterTransitionListener.onEnterTransitionEnd(key, imageUrl, backgroundColor)
            return
        }

        val location = IntArray(2)
        // Window coordinates: an anchor at (24, 400) with measured height 300 gives targetBottom
        // 700.
        anchorView.getLocationInWindow(location)
        val targetLeft = location[0].toFloat()
        val targetTop = location[1].toFloat()
        val targetBottom = targetTop + anchorView.measuredHeight

        // Copies the anchor's image matrix and shifts it by the anchor's window position plus 1
        // dp, so the overlay image starts over the anchor's image. A non-ImageView anchor leaves
        // the overlay's matrix unchanged.
        val matrix: Matrix? = if (anchorView is ImageView) {
            Matrix(anchorView.imageMatrix).apply {
                postTranslate(targetLeft, targetTop + DensityUtils.dpToPxFloat(1f))
            }
        } else {
            null
        }

        // On the recommend fragment the enter uses animateEnterPreview; on any other fragment it
        // uses animateExitPreview.
        val isInRecommend = fragment is MainRecommendFragment

        // obtain and reset
        val previewView = obtainPreviewView(previewParent).apply {
            this.targetViewWidth = anchorView.measuredWidth// for preview
            this.targetDrawableWidth = targetViewWidth.toFloat()
            this.targetViewTop = targetTop
            this.targetViewLeft = targetLeft
            // Starts fully transparent so nothing shows before the first animation frame sets
            // alpha.
            this.alpha = 0f
            this.setBackgroundColor(backgroundColor)
        }

        if (matrix != null) {
            previewView.imageMatrix = matrix
        }

        // Registered before the animation starts, so exitTransition can find them; a second enter
        // with the same key overwrites them.
        enterListeners[key] = enterTransitionListener
        previewViews[key] = WeakReference(previewView)

        enterTransitionListener.applySpecificPath(
            previewView,
            targetLeft,
            targetTop,
            targetBottom
        )

        previewView.visibility = View.VISIBLE
        previewView.setAnimateOffset(0f)

        ImageLoader.getInstance().loadImageIntoImageView(imageUrl, previewView, ImageLoader.ImageFormat.WEBP)

        val groupAnimationParent = groupAnimation?.parent as? ConstraintLayout
        // The listener and overlay get the decelerated value, e.g. raw 0.5 becomes 0.75. The group
        // and moved layout get the raw linear value.
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                val animeValue = decelerateInterpolator.getInterpolation(value)
                enterTransitionListener.updateOnAnimation(animeValue)

                if (isInRecommend) {
                    animateEnterPreview(previewView, animeValue)
                } else {
                    animateExitPreview(previewView, animeValue)
                }

                // 动画第一阶段，控制 group 的 alpha 和平移
                groupAnimation.animateGroup(groupAnimationParent, value)

                // movedLayout 的透明变化和平移
                movedLayout.fadeLayout(value)
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    enterTransitionListener.onEnterTransitionEnd(key, imageUrl, backgroundColor)
                    isAnimating.set(false)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })

            duration = animDuration
            interpolator = LinearInterpolator()
            start()
        }
    }

    fun exitTransition(
        key: Long,
        previewParent: ViewGroup,
        groupAnimation: GroupAnimation? = null,
        // from recommend
        isInRecommend: Boolean = false,
        movedLayout: ConstraintLayout? = null
    ) {
        val groupAnimationParent = groupAnimation?.parent as? ConstraintLayout
        val previewView = obtainPreviewView(previewParent)
        val exitTransitionEnd = enterListeners[key]
        // With no listener for this key, the overlay is cleared and hidden without animation, and
        // no callback fires.
        if (exitTransitionEnd == null) {
            // 这里其实不进行动画回退
            previewView.setImageResource(0)
            previewView.visibility = View.GONE
            return
        }

        // While another transition runs, the exit is dropped and onExitTransitionEnd is not
        // called.
        if (isAnimating.getAndSet(true)) {
            return
        }

        previewView.alpha = 1f
        // Runs from 1 to 0 with acceleration, e.g. raw 0.5 becomes 0.25. Unlike the enter, the
        // group and layout also get this eased value.
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                val animeValue = accelerateInterpolator.getInterpolation(value)
                exitTransitionEnd.updateOnAnimation(animeValue)

                if (isInRecommend) { // revert from recommend
                    animateEnterPreview(previewView, animeValue)
                } else {
                    animateExitPreview(previewView, animeValue)
                }
                groupAnimation.animateGroup(groupAnimationParent, animeValue)
                // movedLayout 的透明变化和平移
                movedLayout.fadeLayout(animeValue)
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                // Resets the overlay, notifies the listener, then frees the key and the flag. This
                // lets a later enter start.
                override fun onAnimationEnd(animation: Animator) {
                    previewView.setAnimateOffset(0f)
                    previewView.alpha = 0f

                    exitTransitionEnd.onExitTransitionEnd()
                    enterListeners[key] = null
                    previewViews[key] = null
                    isAnimating.set(false)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })

            duration = animDuration
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * Below 0.2 only the fade runs: alpha is 5 × value, so 0.1 gives 0.5. After that, 0.2..1 is
     * remapped to 0..1 by (value − 0.2) × 1.25, so 0.6 gives 0.5 for offset and image. The frame
     * always gets the full value.
     */
    private fun animateExitPreview(
        previewView: ClipPathImageView,
        anime: Float
    ) {
        // 过渡和拉伸的动画，只有当第一阶段完成，第二阶段才开始做变化
        if (anime < 0.2f) {
            previewView.alpha = 5 * anime
            // 先做渐显
            previewView.setAnimateOffset(0f, false)
            previewView.animateImage(0f)
        } else {
            previewView.alpha = 1f
            val newAnime = (anime - 0.2f) * 1.25f
            previewView.setAnimateOffset(newAnime, false)
            previewView.animateImage(newAnime)
        }
        previewView.animateFrame(anime)
    }

    /**
     * The overlay stays invisible until 0.2, then jumps to opaque, with the offset on the same
     * 0.2..1 remap. Here setAnimateOffset uses its default second argument, unlike
     * animateExitPreview.
     */
    private fun animateEnterPreview(
        previewView: ClipPathImageView,
        anime: Float
    ) {
        // 第二阶段，只有当第一阶段完成以后，才会进行继续缩放和平移
        if (anime >= 0.2f) {
            previewView.alpha = 1f
            val newAnime = (anime - 0.2f) * 1.25f
            previewView.setAnimateOffset(newAnime)
        } else {
            previewView.alpha = 0f
        }
        previewView.animateFrame(anime)
    }

    /**
     * No-op for a null layout. Translation updates only below 0.5, e.g. 0.4 gives 0.8 × 123 dp
     * down. Alpha updates only below 0.3, e.g. 0.15 gives 0.5, so values past a threshold keep the
     * last frame's setting.
     */
    private fun ConstraintLayout?.fadeLayout(value: Float) {
        if (this == null) {
            return
        }
        if (value < 0.5f) {
            translationY = value * 2 * translateDistanceSmall
        }

        if (value < 0.3f) {
            alpha = 1.0f - value * 3.33333f
        }
    }

    /**
     * Same thresholds as fadeLayout, but the move is upward, and both properties go through the
     * GroupAnimation's setters on groupView. It does nothing unless both the animation and its
     * ConstraintLayout parent exist.
     */
    private fun GroupAnimation?.animateGroup(groupView: ConstraintLayout?, value: Float) {
        if (this == null || groupView == null) {
            return
        }

        if (value < 0.5f) {
            setTranslationY(groupView, value * 2 * translateDistance)
        }

        if (value < 0.3f) {
            // 透明消失
            setAlpha(groupView, 1.0f - value * 3.33333f)
        }
    }

    /**
     * True from when a transition claims the flag until its onAnimationEnd runs.
     */
    fun isDoAnima(): Boolean {
        return isAnimating.get()
    }
}
