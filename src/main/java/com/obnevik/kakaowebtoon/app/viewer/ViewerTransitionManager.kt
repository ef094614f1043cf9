/*
 * Animates a preview image between an episode thumbnail's on-screen rectangle and a full-width
 * size, through a single instance reached with getInstance(). enterTransition measures the
 * thumbnail and places a preview ImageView in the container. On the next pre-draw, animateEnter
 * grows the preview out of the thumbnail's rectangle while fading both it and the list content
 * out. Per-episode state lives in transitions, whose TransitionCallback holds the rectangle, image
 * URL and exit flag, and in targetViews. A PreScreenLifecycleObserver waits for the observed
 * lifecycle to pause and then resume; animatePreScreen then shrinks the preview back onto the
 * stored rectangle and drops the entries, and onActivityResult may first retarget that rectangle
 * to another episode's row.
 */
package com.obnevik.kakaowebtoon.app.viewer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.LongSparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.util.ColorUtils2
import app.util.LazyValue
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class ViewerTransitionManager private constructor(){

    /**
     * getInstance() comes from LazyValue and returns the one instance built by the private
     * constructor. Both interpolators are shared by every animation: the decelerate one times both
     * animators, and the accelerate one with factor 1 squares its input.
     */
    companion object : LazyValue<ViewerTransitionManager>(::ViewerTransitionManager) {

        const val DEBUG = false
        const val TAG = "ViewerTransitionManager"
        private val accelerateInterpolator = AccelerateInterpolator(1f)
        private val decelerateInterpolator = DecelerateInterpolator(1f)

    }


    /**
     * Both maps are keyed by episodeId. Entries leave when the exit animation ends or the
     * observing lifecycle is destroyed. The no-animation exit path clears both maps as well.
     */
    private val transitions: HashMap<Long, TransitionCallback> = hashMapOf()
    private val targetViews = LongSparseArray<View>()

    /**
     * Blocks a second enter while one is running. It is cleared when the enter animation ends or
     * on any early return.
     */
    private val transitionInProgress = AtomicBoolean(false)

    /**
     * Needs the thumbnail to be laid out, since its window position and measured size become the
     * start rectangle. The animation itself starts later from the pre-draw listener, so
     * transitionInProgress stays set until animateEnter ends or aborts.
     */
    fun enterTransition(lifecycle: Lifecycle, episodeId: Long, imageUrl: String?, targetView: ImageView, container: ViewGroup?, enterTransitionListener: TransitionListener) {
        if (transitionInProgress.getAndSet(true)) {
            return
        }
        if (container == null) {
            transitionInProgress.set(false)
            return
        }

        val enterTransitionCallback = EnterTransitionCallback(enterTransitionListener, episodeId)
        // An episode whose exit has not finished yet skips the animation. The new callback, which
        // is never registered, shows the thumbnail, reports the end and restores content alpha to
        // 1.
        if (transitions[episodeId] != null) {
            enterTransitionCallback.onActivityTransitionEnd(true)
            enterTransitionCallback.onActivityTransitionRestore()
            transitionInProgress.set(false)
            return
        }

        val startLocation = IntArray(2)
        targetView.getLocationInWindow(startLocation)
        val startX = startLocation[0]
        val startY = startLocation[1]
        val width = targetView.measuredWidth
        val height = targetView.measuredHeight

        val targetRect = Rect(startX, startY, startX + width, startY + height)
        // Thumbnail height over width, e.g. 300 tall by 450 wide gives 0.667. It sizes the
        // preview's height and picks the scale curve in animateEnter.
        val heightRatio = targetRect.height() / targetRect.width().toFloat()

        // The preview is laid out at full width first. The pre-draw listener then lets
        // animateEnter shrink it onto the thumbnail before its first frame is drawn.
        val imageView = obtainPreviewView(container, targetView, heightRatio)
        imageView.visibility = View.VISIBLE
        imageView.viewTreeObserver.addOnPreDrawListener(EnterPreDrawListener(imageView, this@ViewerTransitionManager, targetRect, heightRatio, enterTransitionCallback))
        ImageLoader.getInstance().loadImageIntoImageView(
                imageUrl,
                imageView,
                null,
                null,
                null,
                0,
                0,
                false,
                null,
                0,
                null,
                0,
                true,
                false,
                0f,
                null,
                null,
                false,
                0,
                false,
                null)

        enterTransitionCallback.apply {
            this.targetViewRect.set(targetRect)
            this.targetViewImageUrl = imageUrl
        }
        // The observer, the map entries and the rectangle must all exist before the observed
        // lifecycle pauses and resumes, because onResume looks the callback up by episodeId.
        lifecycle.addObserver(PreScreenLifecycleObserver(episodeId, imageView))
        transitions[episodeId] = enterTransitionCallback
        targetViews.put(episodeId, targetView)
        enterTransitionCallback.onActivityTransitionPreStart()
    }

    /**
     * scale maps the preview height onto the thumbnail height, e.g. 200 / 540 ≈ 0.37. A zero
     * preview height gives infinity, which aborts the animation and clears the guard.
     */
    internal fun animateEnter(targetRect: Rect, imageView: ImageView, heightRatio: Float, enterTransitionCallback: TransitionCallback) {
        val scale = targetRect.height() / imageView.height.toFloat()
        if (scale > Float.MAX_VALUE || scale == Float.POSITIVE_INFINITY) {
            transitionInProgress.set(false)
            return
        }
        // These offsets put the preview's centre on the thumbnail's centre, since scaling pivots
        // on the centre. For example, a thumbnail with left 40 and width 200, against a preview at
        // 0 that is 1080 wide, gives 40 - 0 - 440 = -400, which moves the centre from 540 to 140.
        val startTranslationX = targetRect.left - imageView.left - (imageView.width - targetRect.width()) / 2f
        val startTranslationY = targetRect.top - imageView.top - (imageView.height - targetRect.height()) / 2f
        imageView.run {
            scaleX = scale
            scaleY = scale
            pivotX = measuredWidth / 2f
            pivotY = measuredHeight / 2f
            translationX = startTranslationX
            translationY = startTranslationY
        }

        // Over 350 ms, as fraction runs from 0 to 1, the offsets shrink to zero and the preview's
        // alpha falls from 1 to 0.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            val fillRatio = 1 - fraction
            enterTransitionCallback.onActivityTransitionAnimate(imageView, fraction)
            imageView.run {
                // A thumbnail taller than 0.4 of its width scales linearly up to 1. A flatter one
                // scales as scale + 2·fraction², e.g. from 0.3 up to 2.3, so it ends larger than
                // its laid-out size.
                translationX = startTranslationX * fillRatio
                translationY = startTranslationY * fillRatio
                (if (heightRatio > .4f) {
                    (1f - scale) * fraction + scale
                } else {
                    scale + accelerateInterpolator.getInterpolation(fraction) * 2f
                }).let {
                    scaleX = it
                    scaleY = it
                }
                alpha = fillRatio
            }
        }

        // The start event hides the thumbnail through the callback. The end event shows it again
        // and notifies the listener, and only then is the enter guard released.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                enterTransitionCallback.onActivityTransitionEnd(true)
                transitionInProgress.set(false)
            }

            override fun onAnimationStart(animation: Animator) {
                enterTransitionCallback.onActivityTransitionStart(true)
            }
        })
        animator.interpolator = decelerateInterpolator
        animator.duration = 350
        animator.start()
    }

    /**
     * Updates only a callback that is already registered; an unknown episodeId is ignored. The
     * exit animation reads these values when the observer sees the resume.
     */
    private fun setTargetInfo(episodeId: Long, imageUrl: String?, rect: Rect) {
        transitions[episodeId]?.apply {
            this.targetViewRect.set(rect)
            this.targetViewImageUrl = imageUrl
        }
    }

    fun getTargetView(episodeId: Long) = targetViews[episodeId]
    fun isAvailableTransitionListener(episodeId: Long) = transitions[episodeId] != null

    //// preview

    private fun obtainPreviewView(container: ViewGroup, targetView: ImageView, heightRatio: Float): ImageView {
        var imageView = container.findViewById<ImageView>(R.id.id_viewer_preview)

        if (imageView == null) {
            imageView = AppCompatImageView(container.context)
            val height = (container.width * heightRatio).toInt()
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply {
                gravity = Gravity.CENTER_VERTICAL
                imageView.layoutParams = this
            }

            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.id = R.id.id_viewer_preview
            container.addView(imageView)

            // In a ConstraintLayout, the new view's default width is set to spread between its
            // constraints, by cloning the container's constraints and applying them back.
            if (container is ConstraintLayout) {
                ConstraintSet().apply {
                    clone(container)
                    constrainDefaultWidth(imageView.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
                    applyTo(container)
                }
            }
        } else {
            // An existing preview keeps the params its container gave it; only the height changes.
            imageView.layoutParams = imageView.layoutParams.apply {
                height = (container.width * heightRatio).toInt()
            }
        }

        imageView.setPadding(targetView.paddingLeft, targetView.paddingTop, targetView.paddingRight, targetView.paddingBottom)
        return imageView
    }


    /**
     * Makes the next resume skip animatePreScreen and only hide the preview and drop the entries.
     * It has no effect when no callback is stored.
     */
    private fun disableExitAnimation(episodeId: Long) {
        transitions[episodeId]?.apply {
            useExitAnimation = false
        }
    }

    /**
     * Removes itself before starting, so animateEnter runs once, at a point where the preview has
     * a measured size and position. Returning true lets that frame draw.
     */
    private class EnterPreDrawListener(private val imageView: ImageView, private val viewerTransitionManager: ViewerTransitionManager, private val targetRect: Rect, private val heightRatio: Float, private val enterTransitionCallback: EnterTransitionCallback) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            imageView.viewTreeObserver.removeOnPreDrawListener(this)
            viewerTransitionManager.animateEnter(targetRect, imageView, heightRatio, enterTransitionCallback)
            return true
        }
    }

    /// Request

    fun onActivityResult(requestCode: Int,
                         resultCode: Int,
                         data: Intent?,
                         recyclerView: RecyclerView?,
                         episodeSource: EpisodeSource?) {
        // Does nothing unless both the viewer's request and response codes match and a list and a
        // source are given.
        if (requestCode == ViewerActivity.REQUEST_CODE && resultCode == ViewerActivity.RESPONSE_CODE && recyclerView != null && episodeSource != null) {
            val viewerSize = targetViews.size()
            if (viewerSize == 0) {
                return
            }
            // LongSparseArray keeps its keys sorted ascending, so this is the largest stored
            // episodeId.
            val currentEpisodeId = targetViews.keyAt(viewerSize - 1)
            // A missing extra defaults to currentEpisodeId and so ends in the same-id return
            // below. Only a different episode retargets the exit.
            val newEpisodeId = if (data == null) {
                null
            } else {
                data.getLongExtra("response.data.content.id", currentEpisodeId)
            }
            if (newEpisodeId == null) {
                return
            }
            if (currentEpisodeId == newEpisodeId) {
                return
            }
            val position = episodeSource.getEpisodeViewPosition(newEpisodeId.toString())
            val holder = recyclerView.findViewHolderForAdapterPosition(position)
            // When the new episode's row is not laid out there is no view to shrink onto, so the
            // exit falls back to hiding the preview without animation.
            if (holder == null) {
                disableExitAnimation(currentEpisodeId)
                return
            }
            // Throws if the row has no episodeImageView. The rectangle is measured the same way as
            // in enterTransition.
            val targetView = holder.itemView.findViewById<View>(R.id.episodeImageView)!!
            val imageUrl = episodeSource.getEpisodeImageUrl(position)
            val startLocation = IntArray(2)
            targetView.getLocationInWindow(startLocation)
            val startX = startLocation[0]
            val startY = startLocation[1]
            val width = targetView.measuredWidth
            val height = targetView.measuredHeight

            val targetRect = Rect(startX, startY, startX + width, startY + height)

            // The new rectangle, URL and view are stored under the old episodeId, because the
            // observer and the callback still look them up by that key.
            setTargetInfo(currentEpisodeId, imageUrl, targetRect)
            targetViews.put(currentEpisodeId, targetView)
        }
    }

    /// Callback
    interface TransitionListener {
        /**
         * isEnter is true for the grow animation and false for the shrink animation;
         * EnterTransitionCallback forwards both.
         */
        fun onActivityTransitionStart(isEnter: Boolean)
        fun onActivityTransitionEnd(isEnter: Boolean)
        fun onAnimate(preView: View, progress: Float)
        /**
         * Receives (1 - progress)² during both animations, e.g. 0.25 at progress 0.5, and 1 on
         * restore.
         */
        fun setContentAlpha(alpha: Float)
    }

    interface EpisodeSource {
        /**
         * Used only by onActivityResult: it maps an episode id, given as a string, to an adapter
         * position, and the next method maps that position to the row's image URL.
         */
        fun getEpisodeViewPosition(episodeId: String?): Int
        fun getEpisodeImageUrl(currentViewPosition: Int): String?
    }

    private class PreScreenAnimatorListener(private val callback: TransitionCallback, private val preview: ImageView, private val observer: PreScreenLifecycleObserver) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator) {
            callback.onActivityTransitionStart(false)
        }

        /**
         * Hides and empties the preview, then reports the end, which makes the thumbnail visible
         * again, and then drops both map entries for the observer's episode.
         */
        override fun onAnimationEnd(animation: Animator) {
            preview.visibility = View.GONE
            preview.setImageResource(0)
            callback.onActivityTransitionEnd(false)
            val instance = getInstance()
            instance.transitions.remove(observer.episodeId)
            instance.targetViews.remove(observer.episodeId)
        }
    }

    /**
     * One observer is created per enterTransition, on the lifecycle given there. It starts the
     * exit on the first resume that follows a pause, and cleans up on destroy.
     */
    class PreScreenLifecycleObserver(val episodeId: Long, private val preview: ImageView) : DefaultLifecycleObserver {

        /**
         * addObserver replays events up to the current state, so an immediate resume arrives with
         * paused false and is ignored. Only a real pause followed by a resume triggers the exit.
         */
        private var paused = false

        override fun onPause(owner: LifecycleOwner) {
            paused = true
        }

        override fun onResume(owner: LifecycleOwner) {
            if (paused) {
                paused = false
                // Removing itself first makes the exit run once. If the callback has already been
                // removed, e.g. by a destroy, nothing more happens.
                owner.lifecycle.removeObserver(this)
                val callback = getInstance().transitions[episodeId] ?: return
                if (callback.useExitAnimation) {
                    // Reloads the image because onActivityResult may have pointed the URL at
                    // another episode's image; an empty URL keeps the current image.
                    if (!callback.targetViewImageUrl.isNullOrEmpty()) {
                        ImageLoader.getInstance().loadImageIntoImageView(
                                callback.targetViewImageUrl,
                                preview,
                                null,
                                null,
                                null,
                                0,
                                0,
                                false,
                                null,
                                0,
                                null,
                                0,
                                true,
                                false, 0f, null, null,
                                false,
                                0,
                                false,
                                null
                                                                 )
                    }
                    animatePreScreen(callback.targetViewRect, preview, callback)
                } else {
                    // With the exit disabled, this hides and empties the preview, shows the
                    // thumbnail, restores content alpha to 1 and drops both entries.
                    preview.visibility = View.GONE
                    preview.setImageResource(0)
                    callback.onActivityTransitionEnd(false)
                    callback.onActivityTransitionRestore()
                    getInstance().transitions.remove(episodeId)
                    getInstance().targetViews.remove(episodeId)
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {}

        /**
         * Drops the entries without animating, which covers lifecycles that end before any resume.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            preview.setImageResource(0)
            val instance = getInstance()
            instance.transitions.remove(episodeId)
            instance.targetViews.remove(episodeId)
            owner.lifecycle.removeObserver(this)
        }

        private fun animatePreScreen(targetRect: Rect, imageView: ImageView, callback: TransitionCallback) {
            // Tints the image with any_black_alpha_20 using SRC_ATOP for the length of the exit.
            imageView.imageTintMode = PorterDuff.Mode.SRC_ATOP
            imageView.imageTintList = ColorStateList.valueOf(ColorUtils2.getColorFromId(imageView.resources, R.color.any_black_alpha_20))


            // startScale is whatever animateEnter left behind. Exactly 1 selects the linear curve
            // below; any other value selects the 3·fraction curve.
            val startScale = imageView.scaleX
            val scale = targetRect.height() / imageView.height.toFloat()
            val startTranslationX = targetRect.left - imageView.left - (imageView.width - targetRect.width()) / 2f
            val startTranslationY = targetRect.top - imageView.top - (imageView.height - targetRect.height()) / 2f


            // After a 100 ms delay, fraction runs from 1 to 0, so translation grows from zero to
            // the thumbnail offset and alpha rises from 0 to 1. The scale falls either linearly
            // from 1 or from scale + 3, ending at the thumbnail's scale.
            val animator = ValueAnimator.ofFloat(1f, 0f)
            animator.addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                val fillRatio = 1 - fraction
                callback.onActivityTransitionAnimate(imageView, fraction)
                imageView.run {
                    translationX = startTranslationX * fillRatio
                    translationY = startTranslationY * fillRatio

                    (if (startScale == 1f) {
                        scale + (1f - scale) * fraction
                    } else {
                        scale + 3 * fraction
                    }).let {
                        // A NaN scale, such as one from a zero-by-zero division, is replaced with
                        // 0.
                        scaleX = if (it.isNaN()) 0f else it
                        scaleY = if (it.isNaN()) 0f else it
                    }
                    alpha = fillRatio
                }
            }

            animator.addListener(PreScreenAnimatorListener(callback, imageView, this@PreScreenLifecycleObserver))
            animator.interpolator = decelerateInterpolator
            animator.duration = 350
            animator.startDelay = 100
            animator.start()

            // PreStart is reported right after start() is called, while the animator is still
            // waiting out its delay.
            callback.onActivityTransitionPreStart()
        }

    }

    /**
     * Bridges TransitionCallback to a TransitionListener and toggles the thumbnail registered
     * under episodeId: hidden on start, shown on end.
     */
    private class EnterTransitionCallback(private val listener: TransitionListener, private val episodeId: Long) : TransitionCallback() {
        override fun onActivityTransitionRestore() {
            listener.setContentAlpha(1f)
        }

        override fun onActivityTransitionEnd(isEnter: Boolean) {
            getInstance().getTargetView(episodeId)?.apply {
                alpha = 1f
            }
            listener.onActivityTransitionEnd(isEnter)
        }

        /**
         * Content alpha follows (1 - progress)², so it falls from 1 to 0 on enter and rises back
         * on exit, where progress runs from 1 to 0.
         */
        override fun onActivityTransitionAnimate(preView: View, progress: Float) {
            listener.setContentAlpha(accelerateInterpolator.getInterpolation(1f - progress))
            listener.onAnimate(preView, progress)
        }

        override fun onActivityTransitionStart(isEnter: Boolean) {
            listener.onActivityTransitionStart(isEnter)
            getInstance().getTargetView(episodeId)?.apply {
                alpha = 0f
            }
        }

        override fun onActivityTransitionPreStart() {}
    }
}
