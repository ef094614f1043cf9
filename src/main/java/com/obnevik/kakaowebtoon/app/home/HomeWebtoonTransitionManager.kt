/*
 * Animates a full-window preview image from a tapped thumbnail and back, and preloads home data
 * for the chosen content while the animation runs. enterTransition copies the target's window
 * position and image matrix onto one shared ClipPathImageView and runs a 0→1 animator. It stores a
 * listener and a weak preview reference per content id, ties the animator to the fragment's
 * lifecycle and starts the preload. exitTransition either hides the preview at once or plays a 1→0
 * animator, then blanks that content's entries. The single isAnimating flag is claimed at the
 * start of each transition and stops a second exit animation while one is running.
 */
package com.obnevik.kakaowebtoon.app.home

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
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util.DensityUtils
import app.util.LazyValue
import app.log.Logger
import app.event2.HomeDataLoad
import app.event2.RxBus
import com.obnevik.kakaowebtoon.app.base.BaseActivity
import com.obnevik.kakaowebtoon.app.main.recommend.MainRecommendFragment
import com.obnevik.kakaowebtoon.customview.widget.ClipPathImageView
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonPreloader
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.tencent.podoteng.R
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class HomeWebtoonTransitionManager private constructor() {
    /**
     * Used as the duration of both the enter and the exit animators.
     */
    private val animationDuration = 300L
    /**
     * Keyed by content id. exitTransition stores null here while keeping the key, clearPreview
     * removes the key, and every lookup treats a null value like a missing entry.
     */
    private val enterListeners = HashMap<String, TransitionListener?>()
    /**
     * Held weakly so this map does not keep a detached preview view alive. enterTransitionFinish
     * returns early once the reference is cleared.
     */
    private val previewViews = HashMap<String, WeakReference<View>?>()
    private val decelerateInterpolator = DecelerateInterpolator()
    private val accelerateInterpolator = AccelerateInterpolator()
    /**
     * Claimed with getAndSet(true) when a transition starts. It is reset on animation end or
     * cancel, on every early return that abandons a transition, and by the lifecycle observer's
     * onDestroy.
     */
    private val isAnimating = AtomicBoolean()
    /**
     * Only exitTransition stores its animator here; the enter animator stays local, so
     * enterTransition can only cancel a running exit animation.
     */
    private var animator: ValueAnimator? = null
    /**
     * These three fields hold the result of the latest preload. Each enterTransition resets them,
     * and the preload callback fills them in later.
     */
    private var loadedHomeData = false
    private var loadedHomeDataError = false
    private var loadUniverseId: String? = null
    /**
     * The group of views moves up by at most this distance, and the guideline group moves down by
     * at most the smaller one below.
     */
    private val largeTranslationDistance = DensityUtils.dpToPxFloat(136)
    private val smallTranslationDistance = DensityUtils.dpToPxFloat(123)

    /**
     * The companion is built from a LazyValue around the private constructor; the lifecycle
     * observer reaches the shared instance through getInstance().
     */
    companion object : LazyValue<HomeWebtoonTransitionManager>({ HomeWebtoonTransitionManager() })

    interface TransitionListener {
        // Called once before the enter animation with the target's left, top and bottom in window
        // coordinates, so the caller can set a clip path on the preview.
        fun applySpecificPath(preview: ClipPathImageView, sx: Float, top: Float, bottom: Float)

        fun onEnterTransitionEnd(contentId: String, imgUrl: String?, color: Int)

        fun onExitTransitionEnd()

        // Receives the eased percent: it rises from 0 to 1 on enter and falls from 1 to 0 on exit.
        fun updateOnAnimation(percent: Float)
    }

    /** Pauses, resumes and clears the running preview animation along with the fragment's lifecycle. */
    class PreviewLifecycleObserver(
        private val contentId: String,
        private val transitionManager: HomeWebtoonTransitionManager,
        private val animator: ValueAnimator
    ) : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // The flag is shared by all transitions, so pause and resume act only while some
            // transition is marked as running.
            if (transitionManager.isAnimating.get()) {
                animator.resume()
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            if (transitionManager.isAnimating.get()) {
                animator.pause()
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Removes itself first, then drops the listener and preview entries for its content id
            // and releases the flag.
            owner.lifecycle.removeObserver(this)
            getInstance().clearPreview(contentId)
            if (transitionManager.isAnimating.get()) {
                transitionManager.isAnimating.set(false)
            }
        }
    }

    /**
     * A no-op base class, so a caller overrides only the callbacks it needs.
     */
    open class DefaultTransitionListener : TransitionListener {
        override fun applySpecificPath(preview: ClipPathImageView, sx: Float, top: Float, bottom: Float) {}

        override fun onEnterTransitionEnd(contentId: String, imgUrl: String?, color: Int) {}

        override fun onExitTransitionEnd() {}

        override fun updateOnAnimation(percent: Float) {}
    }

    /**
     * Finds the preview by id inside the parent, so repeated transitions reuse one view. It is
     * created with the MATRIX scale type so that the image matrix copied from the target decides
     * where the bitmap is drawn.
     */
    private fun getOrCreatePreview(previewParent: ViewGroup): ClipPathImageView {
        var preview = previewParent.findViewById<ClipPathImageView>(R.id.id_home_preview)
        if (preview == null) {
            preview = ClipPathImageView(previewParent.context)
            preview.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            preview.scaleType = ImageView.ScaleType.MATRIX
            preview.elevation = 0f
            preview.id = R.id.id_home_preview
            previewParent.addView(preview)
        }
        preview.useImageFadeOut = false
        return preview
    }

    fun isDoAnima() = isAnimating.get()
    fun isLoadedHomeData() = loadedHomeData
    fun isLoadedHomeDataError() = loadedHomeDataError
    fun getLoadUniverseId() = loadUniverseId

    /**
     * Drops both keys entirely, unlike the end of an exit, which stores null under the same keys.
     */
    fun clearPreview(contentId: String) {
        previewViews.remove(contentId)
        enterListeners.remove(contentId)
    }

    fun exitTransition(
        contentId: String?,
        currentContentId: String?,
        previewParent: ViewGroup,
        groupAnimation: GroupAnimation? = null,
        withLoading: Boolean = false,
        guidelineView: ConstraintLayout? = null
    ) {
        // This listener is only logged; the branches below read the map again.
        val listener = contentId?.let { enterListeners[contentId] }
        val isAnima = isAnimating.get()
        Logger.d(
            "HomeTransition",
            "exitTransition - contentId : $contentId, currentContentId: $currentContentId, previewParent : $previewParent--$listener" +
                    "  -- $isAnima"
        )
        // Group animations move the views of the group's parent layout, so nothing moves when the
        // group has no ConstraintLayout parent.
        val layout = groupAnimation?.parent as? ConstraintLayout
        val preview = getOrCreatePreview(previewParent)
        // With no content id, the preview is hidden at once. Percent 0 puts the group and
        // guideline at translation 0 and alpha 1, and the flag is left untouched.
        if (contentId == null) {
            preview.setImageResource(0)
            preview.setAnimateOffset(0f)
            preview.alpha = 0f
            preview.visibility = View.GONE
            updateGroupAnimation(groupAnimation, layout, 0f)
            applyLayoutFade(guidelineView, 0f)
            return
        }

        val checkListener = enterListeners[contentId]
        // No listener means this content was never entered, has already exited or was cleared. The
        // preview is hidden without any callback.
        if (checkListener == null) {
            preview.setImageResource(0)
            preview.setAnimateOffset(0f)
            preview.alpha = 0f
            preview.visibility = View.GONE
            updateGroupAnimation(groupAnimation, layout, 0f)
            applyLayoutFade(guidelineView, 0f)
            return
        } else if (contentId != currentContentId) {
            preview.setImageResource(0)
            preview.setAnimateOffset(0f)
            preview.alpha = 0f
            preview.visibility = View.GONE
            updateGroupAnimation(groupAnimation, layout, 0f)
            applyLayoutFade(guidelineView, 0f)
            checkListener.onExitTransitionEnd()
            enterListeners[contentId] = null
            previewViews[contentId] = null
            isAnimating.set(false)
            return
        } else if (isAnimating.getAndSet(true)) {
            return
        } else {
            preview.alpha = 1f
            // Runs from 1 to 0, and AccelerateInterpolator squares each value, so a raw 0.5
            // becomes 0.25 and the preview collapses fastest near the end.
            val animator = ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener {
                    val value = it.animatedValue as Float
                    val percent = accelerateInterpolator.getInterpolation(value)
                    checkListener.updateOnAnimation(percent)
                    // withLoading picks the enter curve, where alpha snaps between 0 and 1;
                    // otherwise the exit curve fades alpha over the last fifth.
                    if (withLoading) {
                        updatePreviewEnter(preview, percent)
                    } else {
                        updatePreviewExit(preview, percent)
                    }
                    updateGroupAnimation(groupAnimation, layout, percent)
                    applyLayoutFade(guidelineView, percent)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    // The listener and preview entries are set to null so later exit calls take
                    // the no-listener branch. The flag and the animator field are then released.
                    override fun onAnimationEnd(animation: Animator) {
                        preview.setAnimateOffset(0f)
                        preview.alpha = 0f
                        checkListener.onExitTransitionEnd()
                        enterListeners[contentId] = null
                        previewViews[contentId] = null
                        isAnimating.set(false)
                        this@HomeWebtoonTransitionManager.animator = null
                    }

                    // On cancel only the flag and the field are reset; the listener is not
                    // notified and the map entries stay.
                    override fun onAnimationCancel(animation: Animator) {
                        isAnimating.set(false)
                        this@HomeWebtoonTransitionManager.animator = null
                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
                duration = animationDuration
                interpolator = LinearInterpolator()
            }

            animator.start()
            this.animator = animator
        }
    }

    /**
     * Moves the group up by twice percent times the large distance and fades it by roughly percent
     * times 3.33. At 0.25 it sits at −68dp with alpha near 0.17. Above 0.5 and above 0.3 the last
     * value set is kept.
     */
    private fun updateGroupAnimation(
        groupAnimation: GroupAnimation?,
        layout: ConstraintLayout?,
        percent: Float
    ) {
        if (groupAnimation != null && layout != null) {
            if (percent < 0.5f) {
                groupAnimation.setTranslationY(
                    layout,
                    -largeTranslationDistance * (2 * percent)
                )
            }
            if (percent < 0.3f) {
                groupAnimation.setAlpha(layout, 1f - (percent * 3.33333f))
            }
        }
    }

    /**
     * Follows the same thresholds as updateGroupAnimation, but moves the guideline group down by
     * up to 123dp.
     */
    private fun applyLayoutFade(guidelineView: ConstraintLayout?, percent: Float) {
        if (guidelineView != null) {
            if (percent < 0.5f) {
                guidelineView.translationY = smallTranslationDistance * (2 * percent)
            }
            if (percent < 0.3f) {
                guidelineView.alpha = 1f - (percent * 3.33333f)
            }
        }
    }

    fun enterTransition(
        fragment: Fragment,
        contentId: String,
        previewParent: ViewGroup?,
        thumbnailUrl: String?,
        vignetteColor: Int,
        targetView: View?,
        groupAnimation: GroupAnimation? = null,
        listener: TransitionListener,
        guidelineGroup: ConstraintLayout? = null,
    ) {

        // The flag is claimed before the checks, and its previous value says whether an earlier
        // animator may still be running.
        val isAnima = isAnimating.getAndSet(true)
        // Without a target or parent, no animation runs. The load is marked as failed, the preload
        // still starts, and the listener is told at once that entering has ended.
        if (targetView == null || previewParent == null) {
            loadedHomeDataError = true
            loadedHomeData = false
            isAnimating.set(false)
            preloadHomeWebtoon(contentId)
            listener.onEnterTransitionEnd(contentId, thumbnailUrl, vignetteColor)
            return
        }
        val runningAnimator = animator
        if (runningAnimator != null && isAnima) {
            // Listeners are removed before cancel so that the old onAnimationCancel cannot clear
            // the flag just claimed for this transition.
            runningAnimator.removeAllListeners()
            runningAnimator.cancel()
            this.animator = null
        }
        loadedHomeDataError = false
        loadedHomeData = false
        loadUniverseId = null
        val location = IntArray(2)
        // Window coordinates match the full-window preview, so the preview can line up with the
        // target.
        targetView.getLocationInWindow(location)
        val targetX = location[0].toFloat()
        val targetY = location[1].toFloat()
        val targetBottom = targetY + targetView.measuredHeight.toFloat()

        // Place the target's image matrix at the target's position in the window
        val imgMatrix = if (targetView is ImageView) {
            // The target's matrix is copied before it is translated, so the target's own matrix is
            // not changed; the copy is shifted down by a further 1dp.
            Matrix(targetView.imageMatrix).apply {
                postTranslate(
                    targetX,
                    targetY + DensityUtils.dpToPxFloat(1f)
                )
            }
        } else {
            null
        }
        // MainRecommendFragment gets the enter curve (alpha snaps in at 20%); every other fragment
        // gets the exit curve (alpha fades over the first 20%).
        val logName = fragment is MainRecommendFragment
        val preview = getOrCreatePreview(previewParent)
        preview.targetViewWidth = targetView.measuredWidth
        preview.targetDrawableWidth = preview.targetViewWidth.toFloat()
        preview.targetViewTop = targetY
        preview.targetViewLeft = targetX
        // The preview starts invisible, and the update curve decides when it appears.
        preview.alpha = 0f
        preview.setBackgroundColor(vignetteColor)

        if (imgMatrix != null) {
            preview.imageMatrix = imgMatrix
        }
        // These entries are registered before the animation starts, so an exit or finish call made
        // mid-animation can find them.
        enterListeners[contentId] = listener
        previewViews[contentId] = WeakReference(preview)
        listener.applySpecificPath(
            preview,
            targetX,
            targetY,
            targetBottom,
        )

        preview.visibility = View.VISIBLE
        preview.setAnimateOffset(0f)
        ImageLoader.getInstance().loadImageIntoImageView(
            thumbnailUrl, preview, ImageLoader.ImageFormat.WEBP
        )

        val groupLayout = groupAnimation?.parent as? ConstraintLayout

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                val percent = decelerateInterpolator.getInterpolation(value)
                listener.updateOnAnimation(percent)
                if (logName) {
                    updatePreviewEnter(preview, percent)
                } else {
                    updatePreviewExit(preview, percent)
                }

                // The group and guideline get the raw linear value here, while exitTransition
                // passes them the eased percent.
                updateGroupAnimation(groupAnimation, groupLayout, value)
                applyLayoutFade(guidelineGroup, value)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // The map entries stay after entering, so a later exitTransition for this content
                // can animate back.
                override fun onAnimationEnd(animation: Animator) {
                    listener.onEnterTransitionEnd(contentId, thumbnailUrl, vignetteColor)
                    isAnimating.set(false)
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating.set(false)
                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            duration = animationDuration
            interpolator = LinearInterpolator()
        }

        animator.start()
        val lifecycleObserver = PreviewLifecycleObserver(contentId, this, animator)
        // Lets the fragment pause, resume and clean up this transition; the observer removes
        // itself on destroy.
        fragment.lifecycle.addObserver(lifecycleObserver)
        // When offline, the error flag is set before the preload, so preloadHomeWebtoon turns off
        // the error popup.
        if (!NetworkMonitor.getInstance().isConnected()) {
            loadedHomeDataError = true
        }
        preloadHomeWebtoon(contentId)
    }

    private fun updatePreviewEnter(preview: ClipPathImageView, percent: Float) {
        // For percent from 0.2 to 1, the offset is remapped to 0..1: for example, 0.6 gives (0.6 −
        // 0.2) × 1.25 = 0.5.
        if (percent >= 0.2f) {
            preview.alpha = 1f
            preview.setAnimateOffset((percent - 0.2f) * 1.25f)
        } else {
            preview.alpha = 0f
        }
        preview.animateFrame(percent)
    }

    private fun updatePreviewExit(preview: ClipPathImageView, percent: Float) {
        // The preview fades in over the first fifth, with 0.1 giving alpha 0.5, while the offset
        // and image stay at 0. After that it uses the same 0.2–1 remap as the enter curve.
        if (percent < 0.2f) {
            preview.alpha = percent * 5f
            preview.setAnimateOffset(0f, false)
            preview.animateImage(0f)
        } else {
            preview.alpha = 1f
            val offset = (percent - 0.2f) * 1.25f
            preview.setAnimateOffset(offset, false)
            preview.animateImage(offset)
        }
        preview.animateFrame(percent)
    }

    private fun preloadHomeWebtoon(contentId: String) {
        // A known error clears needShowErrorPopup before loading; only a successful result sets it
        // back to true.
        if (loadedHomeDataError) {
            BaseActivity.needShowErrorPopup = false
        }
        // The callback only sets flags and posts the event; it never touches views. HomeDataLoad
        // is posted on both success and error, with success equal to error == null and null ids
        // when there is no data.
        HomeWebtoonPreloader.preLoadHomeWebtoon(contentId) { data, error ->
            if (error != null) {
                loadedHomeDataError = true
            } else {
                BaseActivity.needShowErrorPopup = true
                loadedHomeDataError = false
                loadedHomeData = true
                loadUniverseId = data?.universeId
            }
            RxBus.post(
                HomeDataLoad(
                    data?.contentId, data?.universeId,
                    error == null
                )
            )
        }
    }

    /**
     * Hides the preview and notifies the listener, but leaves the map entries and the animation
     * flag unchanged.
     */
    fun enterTransitionFinish(contentId: String?) {
        contentId ?: return
        val preview = previewViews[contentId]?.get() ?: return
        preview.alpha = 0f
        val listener = enterListeners[contentId] ?: return
        listener.onExitTransitionEnd()
    }
}
