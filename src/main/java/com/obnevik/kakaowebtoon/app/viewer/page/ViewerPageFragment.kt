/*
 * Shows an episode's images in a horizontally swiped ViewPager and can reverse the page order. The
 * companion either commits a new fragment whose ids are stored in its arguments, or reuses the
 * fragment already registered under TAG and asks it to load or request the new episode. The page
 * listener turns each selected item into a 1-based seek value for the parent viewer, shows the
 * menu at the ends, and in run mode loads neighbouring episodes. postUpdateEpisode runs after data
 * arrives: it restores the saved position, may show a swipe guide toast once, and may post a like
 * event.
 */
package com.obnevik.kakaowebtoon.app.viewer.page

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.viewpager.widget.ViewPager
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.jalvania.kakaowebtoon.databinding.ViewerPageFragmentBinding
import com.obnevik.kakaowebtoon.app.viewer.ViewerBaseFragment
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.ViewerPref
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewState
import com.tencent.podoteng.R
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import app.common.model.ViewerType
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ClickEventType
import app.event2.LikeEvent
import app.event2.RxBus
import s4.ViewerMenuCallback

class ViewerPageFragment : ViewerBaseFragment<ViewerPageFragmentBinding>() {

    companion object {
        const val TAG = "ViewerPageFragment"

        /**
         * Stores the ids and flags in the arguments bundle under fixed keys. Every flag defaults
         * to false.
         */
        fun newInstance(contentId: Long, episodeId: Long, isRunMode: Boolean = false, isFirstRequestInViewer: Boolean = false, isTicketUsed: Boolean = false): ViewerPageFragment {
            val viewerFragment = ViewerPageFragment()
            val args = Bundle()
            args.putLong("KEY_CONTENT_ID", contentId)
            args.putLong("KEY_EPISODE_ID", episodeId)
            args.putBoolean("KEY_IS_RUN_MODE", isRunMode)
            args.putBoolean("KEY_IS_FIRST_REQUEST_IN_VIEWER", isFirstRequestInViewer)
            args.putBoolean("KEY_IS_TICKET_USED", isTicketUsed)

            viewerFragment.arguments = args

            return viewerFragment
        }

        /**
         * If a fragment is already registered under TAG, it is updated in place and not replaced,
         * so its pager and adapter are kept. A new fragment is added with commit(), which is
         * asynchronous, so the returned instance may not have a view yet.
         */
        fun showViewerData(fragmentManager: FragmentManager, contentId: Long, episodeId: Long, isRunMode: Boolean = false, isFirstRequestInViewer: Boolean = false, isTicketUsed: Boolean = false): ViewerPageFragment {
            var viewerFragment: ViewerPageFragment? = fragmentManager.findFragmentByTag(TAG) as? ViewerPageFragment
            if (null == viewerFragment) {
                viewerFragment = newInstance(contentId, episodeId, isRunMode, isFirstRequestInViewer, isTicketUsed)
                fragmentManager.beginTransaction()
                        .replace(R.id.viewerManagerContainerLayout, viewerFragment, TAG)
                        .commit()
            } else {
                // On reuse only these two flags are refreshed; updateEpisodeInfo sets isRunMode
                // from the loaded episode.
                viewerFragment.isFirstRequestInViewer = isFirstRequestInViewer
                viewerFragment.isTicketUsed = isTicketUsed

                if (isRunMode) {
                    viewerFragment.requestEpisode(episodeId, contentId)
                } else {
                    viewerFragment.loadEpisode(episodeId, contentId)
                }
            }

            return viewerFragment
        }
    }

    /**
     * ServiceLocator resolves the preferences lazily, on the first read of prefs.
     */
    private val prefLazy = ServiceLocator.inject(ViewerPref::class.java)
    private val prefs
        get() = prefLazy.value

    private var pageAdapter: ViewerPageAdapter? = null

    /**
     * In run mode, reaching seek 1 loads the previous episode only when this flag is set. This
     * stops the first page shown for an episode from triggering a backward load straight away.
     */
    private var scrolledPastFirst = false
    /**
     * The guide toast is kept so that it can be cancelled when a drag starts or the view is
     * destroyed.
     */
    private var guideToast: Toast? = null

    override fun getLayoutResId(): Int {
        return R.layout.viewer_page_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The episode is loaded only on first creation. When the fragment is recreated from saved
        // state, nothing is loaded here.
        if (null == savedInstanceState) {
            loadEpisode(episodeId, contentId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling the toast here keeps a guide toast from outliving the view.
        guideToast?.cancel()
        guideToast = null
    }

    private fun initViews() {
        setupViewPager()
    }

    private fun setupViewPager() {
        binding?.run {
            // Because the adapter gets childFragmentManager, this fragment owns the page
            // fragments.
            pageAdapter = ViewerPageAdapter(childFragmentManager, isFirstRequestInViewer)
            viewPager.adapter = pageAdapter

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // Starting a drag hides the viewer menu and dismisses any guide toast.
                    if (ViewPager.SCROLL_STATE_DRAGGING == state) {
                        viewerParentFragment?.hideViewerMenu()
                        guideToast?.cancel()
                        guideToast = null
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(pos: Int) {
                    val position = pos + 1
                    val count = pageAdapter?.count ?: 0
                    viewerParentFragment?.let { viewerManagerListener ->
                        if (isRunMode) {
                            val firstVisiblePosition = getViewerHistoryPosition()?.firstVisiblePosition ?: -1
                            viewerManagerListener.changeTitleForRunMode(firstVisiblePosition)
                        }
                    }

                    // In reverse mode the items run from the last page to the first. With count
                    // 10, item 0 gives position 1 and seek 10, and item 9 gives seek 1.
                    val seek = if (ViewerType.PAGE_REVERSE == viewerType) {
                        count - position + 1
                    } else {
                        position
                    }
                    viewerParentFragment?.setSeek(seek, count)

                    // Outside run mode, landing on either end page shows the menu.
                    if ((seek == count) || (seek == 1)) {
                        if (!isRunMode) {
                            viewerParentFragment?.showViewerMenu(false)
                        }
                    }

                    if (seek > 1) {
                        scrolledPastFirst = true
                    }

                    // The when checks 1 before count, so with a single page only the
                    // previous-episode branch can fire.
                    if (isRunMode) {
                        when (seek) {
                            1 -> {
                                if (scrolledPastFirst) {
                                    viewerParentFragment?.loadPrevViewerData(episodeId, false)
                                }
                            }
                            count -> {
                                viewerParentFragment?.loadNextViewerData(episodeId, false)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun updateEpisodeInfo(episodeInfo: ViewerWebtoonViewData.EpisodeInfo?) {
        super.updateEpisodeInfo(episodeInfo)

        // A null episode leaves isRunMode and the adapter unchanged.
        if (null == episodeInfo) {
            return
        }

        isRunMode = episodeInfo.isRunMode()
        pageAdapter?.setEpisodeInfo(episodeInfo)
    }

    override fun updateEpisodeData(viewerDatas: List<ViewerWebtoonViewData>?) {
        pageAdapter?.submitList(viewerDatas)
    }

    override fun showError(errorInfo: ViewerWebtoonViewState.ErrorInfo?, data: List<ViewerWebtoonViewData>?) {
        // Null or empty messages show no toast.
        errorInfo?.errorMessage?.let { errorMessage -> if (errorMessage.isNotEmpty()) ToastHelper.showAtMiddle(context, errorInfo.errorMessage) }
    }

    override fun postUpdateEpisode(episodeInfo: ViewerWebtoonViewData.EpisodeInfo?, data: List<ViewerWebtoonViewData>?) {
        if (null == episodeInfo) {
            return
        }

        val binding = binding ?: return
        // The guide is shown only while the fragment is resumed and only for an episode not yet
        // viewed.
        if (isResumed && episodeInfo.isViewedEpisode.not()) {
            fun invokeToast() {
                viewerParentFragment?.cancelToast()
                // PAGE gets the plain swipe text with the pageview_img_right animation. Every
                // other viewer type gets the swipe-right text with pageview_img_left.
                guideToast = if (ViewerType.PAGE == episodeInfo.viewerType) {
                    showPageGuide(context, R.string.viewer_page_swipe_snackbar, false)
                } else {
                    showPageGuide(context, R.string.viewer_page_swipe_right_snackbar, true)
                }
                guideToast?.show()
            }

            // After a ticket is used, the toast waits 1500 ms and isResumed is checked again,
            // because the fragment may have paused in the meantime. Otherwise it is posted to the
            // next turn of the main loop.
            if (isTicketUsed) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isResumed) {
                        invokeToast()
                    }
                }, 1500)
            } else {
                Handler(Looper.getMainLooper()).post {
                    invokeToast()
                }
            }
        }
        // The flag is cleared so that only the first update after a ticket is used is delayed.
        isTicketUsed = false

        val count = pageAdapter?.count ?: 0
        // viewPosition is the 1-based seek value, currentPosition the pager item index
        val viewPosition: Int
        // historyPosition is a reading-order index. With count 10 and historyPosition 2,
        // viewPosition is 3. In any non-PAGE type, currentPosition becomes 10-1-2 = 7.
        var currentPosition: Int = episodeInfo.historyPosition
        if (ViewerType.PAGE == episodeInfo.viewerType) {
            viewPosition = currentPosition + 1
        } else {
            viewPosition = currentPosition + 1
            currentPosition = count - 1 - currentPosition
        }

        // A historyPosition below 0 means there is no saved position; getViewerHistoryPosition
        // returns -1 when the adapter is empty.
        if (-1 < episodeInfo.historyPosition) {
            // The saved position is restored when the preference allows it or when any of the
            // listed episode changes applies. Otherwise the pager jumps to the first page in
            // reading order.
            if (prefs.isSeenPositionEnabled || episodeInfo.isRunMode() || episodeInfo.isCommentShownChanged ||
                    episodeInfo.isRunTypeChanged || episodeInfo.isViewerTypeChanged || episodeInfo.isLoggedInForLike) {
                viewerParentFragment?.setSeek(viewPosition, count)

                // After a run type change, only PAGE_REVERSE moves the pager; PAGE keeps its
                // current item.
                if (episodeInfo.isRunTypeChanged) {
                    if (ViewerType.PAGE_REVERSE == episodeInfo.viewerType) {
                        binding.viewPager.setCurrentItem(currentPosition, false)
                    }
                } else {
                    binding.viewPager.setCurrentItem(currentPosition, false)
                }
            } else {
                viewerParentFragment?.setSeek(1, count)
                binding.viewPager.let { viewPager ->
                    viewPager.setCurrentItem(if (ViewerType.PAGE_REVERSE == episodeInfo.viewerType) count - 1 else 0, false)
                }
            }

            if (viewPosition == 1) {
                scrolledPastFirst = false
            }
        } else {
            // With no saved position the pager stays where it is and only the seek is refreshed.
            // Item 0 and an empty adapter are skipped.
            val viewPager = binding.viewPager
            if ((pageAdapter?.count ?: 0) > 0) {
                if (viewPager.currentItem > 0) {
                    if ((ViewerType.PAGE_REVERSE == episodeInfo.viewerType) && (viewPager.currentItem != count - 1)) {
                        // In reverse mode, unless the pager is on the last item, it moves back by
                        // pageEndCount. For example, item 8 with pageEndCount 2 becomes item 6.
                        viewPager.setCurrentItem(viewPager.currentItem - episodeInfo.pageEndCount, false)
                    }

                    // The seek is derived from the current item. In reverse mode with count 10,
                    // item 6 gives seek 4.
                    val position = if (ViewerType.PAGE_REVERSE == episodeInfo.viewerType) {
                        count - viewPager.currentItem
                    } else {
                        viewPager.currentItem + 1
                    }

                    if (position <= 0) {
                        scrolledPastFirst = false
                    }
                    viewerParentFragment?.setSeek(position, count)
                }
            }
        }

        // The LikeEvent is posted through RxBus 200 ms later on the main loop.
        if (episodeInfo.isLoggedInForLike) {
            Handler(Looper.getMainLooper()).postDelayed({
                RxBus.post(LikeEvent())
            }, 200)
        }
    }

    /**
     * Returns null when there is no adapter.
     */
    override fun clearData(): Unit? {
        return pageAdapter?.submitList(null)
    }

    /**
     * Returns null when there is no view, (-1, -1) for an empty adapter, and otherwise the
     * reading-order index in both fields. In reverse mode with count 10, item 7 maps to 2, which
     * is the inverse of the mapping in postUpdateEpisode.
     */
    override fun getViewerHistoryPosition(): ViewerBaseFragment.SavePositionInfo? {
        val binding = binding ?: return null
        val count = pageAdapter?.count ?: 0
        if (count == 0) {
            return ViewerBaseFragment.SavePositionInfo(-1, -1)
        }
        var currentPosition = binding.viewPager.currentItem
        if (ViewerType.PAGE_REVERSE == viewerType) {
            currentPosition = count - currentPosition - 1
        }

        return ViewerBaseFragment.SavePositionInfo(currentPosition, currentPosition)
    }

    /**
     * progress is a reading-order index; values outside 0 until count are ignored. The jump has no
     * animation.
     */
    override fun changePage(progress: Int) {
        binding?.run {
            val count = pageAdapter?.count ?: 0
            if ((0 <= progress) && (progress < count)) {
                viewPager.setCurrentItem(if (ViewerType.PAGE_REVERSE == viewerType) count - progress - 1 else progress, false)
            }
        }
    }

    /**
     * The position is saved before the ids are switched, so the saved history belongs to the
     * outgoing episode. The cast throws if vm is not a ViewerWebtoonViewModel.
     */
    private fun requestEpisode(episodeId: Long, contentId: Long) {
        saveViewerHistoryPosition()
        this.episodeId = episodeId
        this.contentId = contentId
        (vm as ViewerWebtoonViewModel).sendIntent(ViewerWebtoonIntent.RunModeIntent(contentId, episodeId))
    }

    fun getParentViewerManagerListener(): ViewerMenuCallback? {
        return viewerParentFragment
    }

    /**
     * These checks use raw pager indices, not reading order.
     */
    fun canGoLeftPage(): Boolean {
        val binding = binding ?: return false
        return binding.viewPager.currentItem > 0
    }

    fun canGoRightPage(): Boolean {
        val binding = binding ?: return false
        val adapter = pageAdapter ?: return false
        return binding.viewPager.currentItem < adapter.count - 1
    }

    /**
     * The one-argument setCurrentItem scrolls smoothly, and ViewPager clamps an index that is out
     * of range.
     */
    fun goLeftPage() {
        val binding = binding ?: return
        val viewPager = binding.viewPager
        viewPager.setCurrentItem(viewPager.currentItem - 1)
    }

    fun goRightPage() {
        val binding = binding ?: return
        val viewPager = binding.viewPager
        viewPager.setCurrentItem(viewPager.currentItem + 1)
    }

    fun toggleViewerMenu(): Unit? {
        return viewerParentFragment?.toggleViewerMenu()
    }

    override fun hideViewerMenu(): Unit? {
        return viewerParentFragment?.hideViewerMenu()
    }

    fun isMenuShown(): Boolean {
        return viewerParentFragment?.isViewerMenuVisible() ?: false
    }

    override fun sendClickEvent(episodeInfo: ViewerWebtoonViewData.EpisodeInfo?, type: ClickEventType?) {
        // DO NOTHING
    }

    /**
     * The method synchronizes on the fragment instance and returns a toast that is not yet shown;
     * the caller calls show(). A null context gives null.
     */
    @Synchronized
    fun showPageGuide(context: Context?, @StringRes resId: Int, leftToRight: Boolean): Toast? {
        if (null == context) {
            return null
        }

        val toast = Toast(context)
        val view = View.inflate(context, R.layout.viewer_page_guide_view, null) as ConstraintLayout
        // The !! throws if the inflated layout lacks this view.
        view.findViewById<TextView>(R.id.pageGuideDescTextView)!!.setText(resId)

        val source = ResourceStreamLoader(context, if (leftToRight) R.drawable.pageview_img_left else R.drawable.pageview_img_right)
        val apngDrawable = APNGDrawable(source)
        val apngImageView: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.pageGuideImageView)!!
        apngImageView.setImageDrawable(apngDrawable)
        with(apngDrawable) {
            // The APNG plays once. When it ends, the callback cancels the toast, so the toast
            // lasts as long as the animation.
            setLoopLimit(1)
            registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationStart(drawable: Drawable) {
                    super.onAnimationStart(drawable)
                }

                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    toast.cancel()
                }
            })
        }

        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        return toast
    }
}
