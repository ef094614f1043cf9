/*
 * Plays the animated transition from a source view in a fragment into a preview container on its
 * activity. Content uses HomeWebtoonTransitionManager and events use PreviewTransitionHelper. Each
 * entry point finds the previewContainer and mainHeaderGroup views in the fragment's activity. It
 * then hands over a private listener that shapes the preview's clip path from the source view and
 * fades its background between two colors as progress runs. onTransitionToEventResult routes
 * results back to the matching exitTransition by request and result code, so the codes used when
 * launching must match the constants at the end.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.app.event.PreviewTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeWebtoonTransitionManager
import com.obnevik.kakaowebtoon.customview.widget.ClipPathImageView
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.tencent.podoteng.R
import app.util.DensityUtils
import java.lang.ref.WeakReference

/**
 * 转场动画辅助工具
 */
object ScreenTransitionHelper {

    /**
     * Unpacks the origin info into the explicit overload. The info background color becomes the
     * start color and the origin background color the end color, while the character image URL
     * travels as originBackgroundImageUrl.
     */
    fun transitionByHomeAnimation(
        fragment: Fragment,
        view: View?,
        transition: TransitionOriginInfo,
        listener: TransitionListener? = null
    ) {
        transitionByHomeAnimation(fragment,
            transition.transitionInfoContentId,
            transition.transitionInfoBackgroundColor,
            transition.transitionOriginBackgroundColor,
            view,
            transition.transitionInfoBackgroundImageUrl,
            transition.transitionInfoCharacterImageUrl,
            listener
        )
    }

    /**
     * Does nothing when the fragment is detached from an activity. Container and group come
     * straight from findViewById and go on unchecked, unlike the event path, which tests the
     * container first.
     */
    fun transitionByHomeAnimation(
        fragment: Fragment,
        contentId: String,
        backGroundColor: Int,
        originBackgroundColor: Int,
        view: View?,
        backGroundImageUrl: String? = null,
        originBackgroundImageUrl: String? = null,
        listener: TransitionListener? = null
    ) {
        val activity = fragment.activity ?: return
        val container = activity.findViewById<ViewGroup>(R.id.previewContainer)
        val group = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)
        // backGroundColor becomes the listener's startColor and originBackgroundColor its
        // endColor, so the preview fades from the content color toward the origin color as
        // progress goes from 0 to 1.
        HomeWebtoonTransitionManager.instance.enterTransition(
            fragment,
            contentId,
            container,
            backGroundImageUrl,
            backGroundColor,
            view,
            group,
            createHomeTransitionListener(
                fragment, backGroundColor, originBackgroundColor, view, backGroundImageUrl, originBackgroundImageUrl, listener
            )
        )
    }

    fun transitionByEventAnimation(
        fragment: Fragment,
        eventId: Long,
        startColor: Int,
        endColor: Int,
        extraId: String? = null,
        view: View? = null,
        listener: TransitionListener? = null
    ) {
        val activity = fragment.activity ?: return
        val container = activity.findViewById<ViewGroup>(R.id.previewContainer)
        val group = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)
        // With no container or no source view there is nothing to animate. The caller's listener
        // then gets its end callback at once, with endColor passed as the third argument, so the
        // caller's flow continues as if the transition had finished.
        if (container != null && view != null) {
            PreviewTransitionHelper.instance.enterTransition(
                fragment,
                eventId,
                container,
                null,
                endColor,
                view,
                group,
                createEventTransitionListener(view, startColor, endColor, listener)
            )
        } else {
            listener?.onEnterTransitionEnd(eventId, null, endColor)
        }
    }

    /**
     * 返回前一个页面, 执行loop动画需要的参数
     */
    fun onTransitionToEventResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        // Without an activity no exit animation runs, whatever the codes.
        val activity = fragment.activity ?: return
        // The home and event branches need matching request and result codes plus non-null data.
        // The web branch checks only the request code, so any result code runs it.
        if (requestCode == REQUEST_CODE_HOME && resultCode == RESULT_CODE_HOME && data != null) {
            // 首页转场loop动画
            val container = activity.findViewById<ViewGroup>(R.id.previewContainer) ?: return
            // Either id is null when its extra is absent and is passed on as is.
            val id = data.getStringExtra("key.webtoon.id")
            val currentId = data.getStringExtra("key.webtoon.current.id")
            val group = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)
            HomeWebtoonTransitionManager.instance.exitTransition(id, currentId, container, group)
        } else if (requestCode == REQUEST_CODE_EVENT && resultCode == RESULT_CODE_EVENT && data != null) {
            // 活动页面转场loop动画
            val container = activity.findViewById<ViewGroup>(R.id.previewContainer) ?: return
            // A missing extra yields 0L, the same id the web branch passes.
            val eventId = data.getLongExtra("key.event.id", 0L)
            val group = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)
            PreviewTransitionHelper.instance.exitTransition(eventId, container, group)
        } else if (requestCode == REQUEST_CODE_WEB) {
            // 其他网页转场loop动画
            val container = activity.findViewById<ViewGroup>(R.id.previewContainer) ?: return
            val group = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)
            PreviewTransitionHelper.instance.exitTransition(0L, container, group)
        }
    }

    private fun createHomeTransitionListener(
        fragment: Fragment,
        startColor: Int,
        endColor: Int,
        view: View?,
        backGroundImageUrl: String?,
        originBackgroundImageUrl: String?,
        listener: TransitionListener?
    ): HomeWebtoonTransitionManager.TransitionListener {
        // Argument order differs from this method's parameters: endColor goes last in the
        // constructor.
        return HomeTransitionListener(listener, fragment, startColor, backGroundImageUrl, originBackgroundImageUrl, view, endColor)
    }

    private fun createEventTransitionListener(
        view: View,
        startColor: Int,
        endColor: Int,
        listener: PreviewTransitionHelper.TransitionListener?
    ): PreviewTransitionHelper.TransitionListener {
        return EventTransitionListener(listener, view, startColor, endColor)
    }

    /**
     * Supplies the view at a given position, or null when there is none.
     */
    interface TargetViewProvider {
        fun providerTargetView(position: Int): View?
    }

    /**
     * Wraps the values given at entry so onEnterHomeTransitionEnd receives a TransitionInfo.
     * originBackgroundImageUrl comes back out as the character image URL, mirroring how the first
     * overload read it in.
     */
    data class HomeTransitionInfoImpl(
        val contentId: String,
        val backGroundColor: Int,
        val backGroundImageUrl: String? = null,
        val originBackgroundImageUrl: String? = null
    ): TransitionInfo {
        override val transitionInfoBackgroundColor: Int get() = backGroundColor

        override val transitionInfoBackgroundImageUrl: String? get() = backGroundImageUrl

        override val transitionInfoCharacterImageUrl: String? get() = originBackgroundImageUrl

        override val transitionInfoContentId: String get() = contentId
    }

    /**
     * Every callback is a no-op, so callers subclass it and override only what they need. The
     * private listeners below extend it too.
     */
    open class TransitionListener : PreviewTransitionHelper.TransitionListener, HomeWebtoonTransitionManager.TransitionListener {
        @Deprecated("使用onEnterHomeTransitionEnd()")
        override fun onEnterTransitionEnd(contentId: String, currentId: String?, index: Int) {

        }

        override fun onEnterTransitionEnd(id: Long, currentId: String?, index: Int) {

        }

        /**
         * 转场进入时回调
         */
        open fun onEnterHomeTransitionEnd(fragment: Fragment, model: TransitionInfo) {
        }

        override fun onExitTransitionEnd() {

        }

        override fun updateOnAnimation(progress: Float) {

        }

        override fun applySpecificPath(preview: ClipPathImageView, left: Float, top: Float, bottom: Float) {

        }
    }

    /**
     * 首页转场动画回调
     */
    private class HomeTransitionListener(
        private val listener: TransitionListener?,
        private val fragment: Fragment,
        private val startColor: Int,
        private val backGroundImageUrl: String?,
        private val originBackgroundImageUrl: String?,
        private val view: View?,
        private val endColor: Int
    ) : TransitionListener() {
        /**
         * Held weakly so the listener does not keep the preview view alive. It stays null until
         * applySpecificPath runs, and until then color updates do nothing.
         */
        private var previewView: WeakReference<ClipPathImageView>? = null

        override fun applySpecificPath(preview: ClipPathImageView, left: Float, top: Float, bottom: Float) {
            // Copies the scrollable view's drawable width and translation so the preview lines up
            // with the scrolled image, then lowers the target top by 1dp.
            if (view is ScrollableImageView) {
                preview.targetDrawableWidth = view.actualDrawableWidth
                preview.additionalTransY = view.actualTransY
                // 目标顶部偏移1dp
                preview.targetViewTop = preview.targetViewTop + DensityUtils.dpToPxFloat(1f)
            }
            // With left 20 and a measured width of 300, right is 320. A null view gives a
            // zero-width rectangle.
            val right = left + (view?.measuredWidth ?: 0)
            // The corners run top-left, bottom-left, bottom-right, top-right, as x,y pairs
            // outlining the source view's bounds.
            preview.setImageShowNodes(floatArrayOf(
                left, top,
                left, bottom,
                right, bottom,
                right, top
            ))
            previewView = WeakReference(preview)
        }

        /**
         * Fires both the older and the newer callback, so a subclass overriding either one is
         * notified.
         */
        override fun onEnterTransitionEnd(contentId: String, currentId: String?, index: Int) {
            listener?.onEnterTransitionEnd(contentId, currentId, index)
            listener?.onEnterHomeTransitionEnd(fragment, HomeTransitionInfoImpl(contentId, startColor, backGroundImageUrl, originBackgroundImageUrl))
        }

        /**
         * Interpolates each channel linearly and forces alpha to 255. For a red start of 200, an
         * end of 100 and progress 0.25: (100 − 200) × 0.25 + 200 = 175. toInt truncates fractions.
         */
        override fun updateOnAnimation(progress: Float) {
            val startR = Color.red(startColor)
            val startG = Color.green(startColor)
            val startB = Color.blue(startColor)

            val endR = Color.red(endColor)
            val endG = Color.green(endColor)
            val endB = Color.blue(endColor)

            val r = (endR - startR) * progress + startR
            val g = (endG - startG) * progress + startG
            val b = (endB - startB) * progress + startB

            val color = Color.argb(255, r.toInt(), g.toInt(), b.toInt())
            previewView?.get()?.setBackgroundColor(color)
        }

        /**
         * The home exit needs no extra work here.
         */
        override fun onExitTransitionEnd() {

        }
    }

    /**
     * 活动页面转场动画回调
     */
    private class EventTransitionListener(
        private val listener: PreviewTransitionHelper.TransitionListener?,
        private val view: View,
        private val startColor: Int,
        private val endColor: Int
    ) : TransitionListener() {
        private var previewView: WeakReference<ClipPathImageView>? = null

        /**
         * view is non-null because this listener is only built after transitionByEventAnimation
         * has checked it.
         */
        override fun applySpecificPath(preview: ClipPathImageView, left: Float, top: Float, bottom: Float) {
            val right = left + (view.measuredWidth)
            preview.setImageShowNodes(floatArrayOf(
                left, top,
                left, bottom,
                right, bottom,
                right, top
            ))
            previewView = WeakReference(preview)
        }

        /**
         * Only the event-id callback is forwarded. onEnterHomeTransitionEnd is never called for
         * events.
         */
        override fun onEnterTransitionEnd(id: Long, currentId: String?, index: Int) {
            listener?.onEnterTransitionEnd(id, currentId, index)
        }

        /**
         * Same per-channel blend as the home listener, fully opaque.
         */
        override fun updateOnAnimation(progress: Float) {
            val startR = Color.red(startColor)
            val startG = Color.green(startColor)
            val startB = Color.blue(startColor)

            val endR = Color.red(endColor)
            val endG = Color.green(endColor)
            val endB = Color.blue(endColor)

            val r = (endR - startR) * progress + startR
            val g = (endG - startG) * progress + startG
            val b = (endB - startB) * progress + startB

            val color = Color.argb(255, r.toInt(), g.toInt(), b.toInt())
            previewView?.get()?.setBackgroundColor(color)
        }
    }

    /**
     * Request codes passed when launching the next screen. onTransitionToEventResult uses them to
     * choose which exit animation to run.
     */
    const val REQUEST_CODE_HOME = 1000
    const val REQUEST_CODE_EVENT = 2000
    const val REQUEST_CODE_WEB = 3000

    /**
     * Result codes the returning screen must set. The home and event branches require them, while
     * the web branch ignores its result code.
     */
    const val RESULT_CODE_HOME = 1200
    const val RESULT_CODE_EVENT = 2200
    const val RESULT_CODE_WEB = 3200
}
