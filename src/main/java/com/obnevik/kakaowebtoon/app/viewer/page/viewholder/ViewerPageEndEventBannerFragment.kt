/*
 * Shows the event banner on the viewer's end page and turns taps on it into viewer page moves or
 * menu toggles. newInstance packs the ids into the arguments and onCreate reads them back.
 * onViewCreated then records the measured width, binds the parent ViewerPageFragment, observes the
 * view model and requests the data, and installs the touch listener. render passes updated data to
 * updateEpisodeData, which picks the event entry, fills and resizes the banner, logs an impression
 * and wires the click that opens the banner URL. Taps use edgeWidth and contentWidth to decide
 * between left page, right page and menu toggle.
 */
package com.obnevik.kakaowebtoon.app.viewer.page.viewholder

import android.os.Bundle
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import app.extensions.loadImageWebp
import app.util.ActivityTransitionHelper
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.dpToPx
import app.util.dpToPxFloat
import app.util.pxToDp
import androidx.core.net.toUri
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.ViewerPageEndEventBannerFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.viewer.page.ViewerPageFragment
import com.obnevik.kakaowebtoon.customview.layout.ScalableScrollView
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.AdType
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.page.ViewerPageEndIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.page.ViewerPageEndState
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.page.ViewerPageEndViewModel
import com.tencent.podoteng.R

/**
 * Viewer End page의 이벤트 Banner
 */
class ViewerPageEndEventBannerFragment :
    BaseViewModelFragment<ViewerWebtoonViewData, ViewerPageEndViewModel, ViewerPageEndEventBannerFragmentBinding>() {
    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    companion object {
        private const val KEY_EPISODE_ID = "KEY_EPISODE_ID"
        private const val KEY_CONTENT_ID = "KEY_CONTENT_ID"
        private const val KEY_IS_FIRST_REQUEST_IN_VIEWER = "KEY_IS_FIRST_REQUEST_IN_VIEWER"
        /**
         * Stores the values in the fragment arguments rather than in fields, so they are restored
         * when the framework recreates the fragment.
         */
        fun newInstance(
            episodeId: Long,
            contentId: Long,
            isFirstRequestInViewer: Boolean
        ): Fragment {
            val fragment = ViewerPageEndEventBannerFragment()
            fragment.arguments =
                    Bundle().also {
                        it.putLong(KEY_EPISODE_ID, episodeId)
                        it.putLong(KEY_CONTENT_ID, contentId)
                        it.putBoolean(KEY_IS_FIRST_REQUEST_IN_VIEWER, isFirstRequestInViewer)
                    }
            return fragment
        }
    }

    /**
     * These keep 0/false when no arguments were set, and are then sent unchanged in the DataLoad
     * intent.
     */
    private var episodeId: Long = 0
    private var contentId: Long = 0
    private var firstRequestInViewer = false

    /**
     * Routes scroll-view gestures to the parent viewer. All menu and page calls go through
     * parentViewerFragment, which onViewCreated assigns before calling this.
     */
    private fun setupScalableScrollView() {
        binding?.let { binding ->
            binding.scalableScrollView.setUsingViewerScalable(false)
            binding.scalableScrollView.setScalableScrollViewListener(
                    object : ScalableScrollView.ScalableScrollViewListener {
                        // When the menu is open, a tap only toggles it. Otherwise the x position
                        // picks the action. Example: contentWidth 1080px with edgeWidth 240px
                        // (80dp at density 3): x=100 goes left, x=900 (≥ 840) goes right, x=500
                        // toggles the menu. An edge tap whose page move is not allowed also ends
                        // in a toggle.
                        override fun onSingleTapConfirmed(event: MotionEvent) {
                            parentViewerFragment?.let { viewerPageFragment ->
                                if (viewerPageFragment.isMenuShown()) {
                                    parentViewerFragment?.toggleViewerMenu()
                                } else {
                                    val x = event.x
                                    if (x <= edgeWidth && viewerPageFragment.canGoLeftPage()) {
                                        viewerPageFragment.goLeftPage()
                                    } else if (x >= contentWidth - edgeWidth && viewerPageFragment.canGoRightPage()) {
                                        viewerPageFragment.goRightPage()
                                    } else {
                                        parentViewerFragment?.toggleViewerMenu()
                                    }
                                }
                            } ?: kotlin.run {
                                parentViewerFragment?.toggleViewerMenu()
                            }
                        }

                        // Double taps and pinches hide the menu instead of toggling it, so zoom
                        // gestures never open it.
                        override fun onDoubleTap(event: MotionEvent) {
                            parentViewerFragment?.hideViewerMenu()
                        }

                        override fun onScale(detector: ScaleGestureDetector) {
                            parentViewerFragment?.hideViewerMenu()
                        }

                        override fun onScroll(
                            e1: MotionEvent?,
                            e2: MotionEvent?,
                            distanceX: Float,
                            distanceY: Float
                        ) {
                            // While scale mode is on, scrolling pans the zoomed content and leaves
                            // the menu as it is.
                            if (!binding.scalableScrollView.isUsingScale()) {
                                parentViewerFragment?.hideViewerMenu()
                            }
                        }
                    })
        }
    }

    // 좌우 페이지 이동 터치 영역 너비
    private var edgeWidth: Float = 0F
    /**
     * Measured width of the root view in px. The one-shot layout listener in onViewCreated sets
     * it, and it stays 0 until then.
     */
    private var contentWidth: Float = 0F

    /**
     * Episode 정보 업데이트
     */
    private fun updateEpisodeData(data: List<ViewerWebtoonViewData>?) {
        // With a null list or no AD_NORMAL_EVENT entry, the banner keeps its previous content and
        // no impression is logged.
        data ?: return
        // Only the first matching entry is used, even if there are several.
        val eventData = data.find {
            it is ViewerWebtoonViewData.ContentInfoViewData && it.moduleType == AdType.AD_NORMAL_EVENT
        } ?: return
        // it는 반드시 ContentInfoViewData 타입이어야만 함
        eventData as ViewerWebtoonViewData.ContentInfoViewData
        binding?.let { binding ->
            binding.adLayout.setBackgroundColor(eventData.backgroundColor ?: Color.BLACK)
            binding.titleTextView.text = eventData.title
            binding.titleTextView.setTextColor(eventData.titleTextColor)
            binding.descriptionTextView.text = eventData.subtitle
            binding.descriptionTextView.setTextColor(eventData.titleTextColor)
            binding.thumbnailImageView.loadImageWebp(eventData.thumbnailImage)

            // Below 375dp width the compact layout is used. If adLayout has not been laid out yet,
            // its width is 0 and it also takes this branch.
            if (binding.adLayout.width.pxToDp() < 375) {
                // One ConstraintSet is reused. Each clone replaces its previous contents, so every
                // applyTo must run before the next clone, or the changes for one layout would be
                // applied to the other.
                val cs = ConstraintSet()
                cs.clone(binding.adLayout)
                cs.setDimensionRatio(binding.adContentLayout.id, "2:1")
                cs.applyTo(binding.adLayout)
                cs.clone(binding.adContentLayout)
                cs.clear(binding.titleTextView.id, ConstraintSet.END)
                cs.connect(binding.titleTextView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                cs.connect(binding.titleTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 20.dpToPx())
                cs.connect(binding.titleTextView.id, ConstraintSet.BOTTOM, binding.descriptionTextView.id, ConstraintSet.TOP, 0)
                cs.applyTo(binding.adContentLayout)
                // The sizes below are in sp, because TextView.setTextSize(float) takes scaled
                // pixels.
                binding.titleTextView.maxWidth = 151.dpToPx()
                binding.titleTextView.setLineSpacing((-2).dpToPxFloat(),1.0f)
                binding.titleTextView.textSize = 22f
                binding.descriptionTextView.textSize = 13f
                cs.clone(binding.adContentLayout)
                cs.clear(binding.thumbnailImageView.id, ConstraintSet.END)
                cs.clear(binding.thumbnailImageView.id, ConstraintSet.START)
                cs.connect(binding.thumbnailImageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                cs.connect(binding.thumbnailImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 20.dpToPx())
                cs.applyTo(binding.adContentLayout)
            } else {
                // Wide layout: a fixed 188dp banner height and a 160dp title width. Reassigning
                // layoutParams makes the new size take effect.
                binding.adContentLayout.layoutParams.let { layoutParams ->
                    layoutParams.height = 188.dpToPx()
                    binding.adContentLayout.layoutParams = layoutParams
                }
                binding.titleTextView.layoutParams.let { layoutParams ->
                    layoutParams.width = 160.dpToPx()
                    binding.titleTextView.layoutParams = layoutParams
                }
                binding.titleTextView.textSize = 24f
                binding.titleTextView.setLineSpacing((-5).dpToPxFloat(), 1.0f)
                binding.descriptionTextView.textSize = 15f
            }

            // The impression is logged on every call that finds event data, so each
            // UI_DATA_UPDATED_EPISODE_DATA state logs it again.
            ViewerBiTracker.trackViewerBannerAd(
                context,
                EventType.TYPE_VIEW,
                BiModule.AD_EVENT_VIEWER,
                eventData.url,
                eventData.currentIndex,
                eventData.adminId,
                eventData.title
            )
            bannerTracker.bannerImpression(eventData.cardGroupId, "event_banner")
            // Each update replaces the listener, so a click always uses the latest eventData.
            binding.adLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // When ClickGuard.checkDoubleClick2 returns true, the click is dropped before
                    // any tracking or navigation.
                    if (ClickGuard.checkDoubleClick2()) return
                    val intent =
                            eventData.url?.let {
                                // Every '#' is percent-encoded, e.g. "a/b#c" becomes "a/b%23c", so
                                // the whole string is passed on rather than split off as a URI
                                // fragment. A null url returns early, and the click is not
                                // tracked.
                                val modifiedUrl = it.replace("#".toRegex(), "%23")
                                Intent(Intent.ACTION_VIEW, modifiedUrl.toUri())
                            }
                                    ?: return
                    // NEW_TASK is required because the activity is started from the application
                    // context below, not from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)

                    // Click tracking happens before the launch, so a click is logged even if no
                    // activity can handle the intent.
                    bannerTracker.bannerClick(eventData.cardGroupId, "event_banner")
                    ViewerBiTracker.trackViewerBannerAd(
                        context,
                        EventType.TYPE_CLICK,
                        BiModule.AD_EVENT_VIEWER,
                        eventData.url,
                        eventData.currentIndex,
                        eventData.adminId,
                        eventData.title
                    )

                    ActivityTransitionHelper.startActivitySafe(AppContextHolder.getContext(), intent)
                }
            })
        }
    }

    override fun getLayoutResId(): Int = R.layout.viewer_page_end_event_banner_fragment

    /**
     * Reads the values written by newInstance. This runs before onViewCreated sends them to the
     * view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            contentId = it.getLong(KEY_CONTENT_ID)
            episodeId = it.getLong(KEY_EPISODE_ID)
            firstRequestInViewer = it.getBoolean(KEY_IS_FIRST_REQUEST_IN_VIEWER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Waits for the first layout pass that gives the view a nonzero size, records its width
        // and removes itself, so contentWidth is set only once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    contentWidth = view.measuredWidth.toFloat()
                }
            }
        })
        // Width of the left and right tap strips that trigger page moves.
        edgeWidth = 80.dpToPxFloat()

        // The unchecked cast throws if the parent is not a ViewerPageFragment, including when the
        // fragment has no parent.
        parentViewerFragment = parentFragment as ViewerPageFragment

        // The observer is registered before the DataLoad intent, so the state it produces reaches
        // render. Tying it to viewLifecycleOwner stops updates once the view is destroyed.
        vm.viewState.observe(viewLifecycleOwner, ::render)
        vm.sendIntent(ViewerPageEndIntent.DataLoad(contentId, episodeId, firstRequestInViewer))

        // This runs after parentViewerFragment is assigned, so the first taps already reach the
        // parent viewer.
        setupScalableScrollView()
    }

    /**
     * Called by the base class to get the view model used as vm.
     */
    override fun initViewModel(): ViewerPageEndViewModel {
        return getViewModel<ViewerPageEndViewModel>()
    }

    /**
     * Ignores null states. Of all UI states, only UI_DATA_UPDATED_EPISODE_DATA updates the banner.
     */
    fun render(viewState: ViewerPageEndState?) {
        viewState ?: return
        when (viewState.uiState) {
            ViewerPageEndState.UiState.UI_DATA_UPDATED_EPISODE_DATA -> {
                updateEpisodeData(viewState.data)
            }
            else -> {
            }
        }
    }

    /**
     * Assigned in onViewCreated. Until then it is null and every gesture callback does nothing.
     */
    var parentViewerFragment: ViewerPageFragment? = null

    /**
     * Receives the banner impression and click events from updateEpisodeData. BannerTracker's
     * methods have empty bodies, so these calls have no effect.
     */
    val bannerTracker = BannerTracker()
}
