/*
 * Shows the end-of-episode page inside the viewer. The content and episode ids come from the
 * arguments. The view model loads the data for them, and the items it returns become child views
 * (ad moments, one like view, one best comment) stacked in a container. Every child view is
 * tracked in endViews so it can be torn down before a rebind or when the view is destroyed. Clicks
 * from the children come back through endItemListener. Taps on the scroll view are passed to the
 * parent ViewerPageFragment, which turns pages or toggles the menu. The right-edge tap zone
 * depends on screenWidth, which a global layout listener fills in once the view is measured.
 */
package com.obnevik.kakaowebtoon.app.viewer.page.viewholder

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment

import com.jalvania.kakaowebtoon.databinding.ViewerPageEndFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.comment.CommentActivity
import com.obnevik.kakaowebtoon.app.comment.list.CommentFromType
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.viewer.page.ViewerPageFragment
import com.obnevik.kakaowebtoon.app.viewer.page.viewholder.end.ViewerPageEndAdMomentView
import com.obnevik.kakaowebtoon.app.viewer.page.viewholder.end.ViewerPageEndBestCommentView
import com.obnevik.kakaowebtoon.app.viewer.page.viewholder.end.ViewerPageEndLikeView
import com.obnevik.kakaowebtoon.customview.layout.ScalableScrollView
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiSessionStore
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.AdType
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.page.ViewerPageEndIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.page.ViewerPageEndState
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.page.ViewerPageEndViewModel
import com.tencent.podoteng.R

import app.extensions.getSupportContext
import app.common.model.MessageTargetType
import app.viewmodel2.getViewModel
import app.util.ClickGuard
import app.util.DensityUtils

import s4.ViewerMenuCallback

import solvovo.ViewerClickListener
import solvovo.ViewDestroyListener

class ViewerPageEndFragment : BaseViewModelFragment<ViewerWebtoonViewData, ViewerPageEndViewModel, ViewerPageEndFragmentBinding>() {

    companion object {
        const val TAG = "ViewerPageEndFragment"
        private const val KEY_CONTENT_ID = "KEY_CONTENT_ID"
        private const val KEY_EPISODE_ID = "KEY_EPISODE_ID"
        private const val KEY_IS_FIRST_REQUEST_IN_VIEWER = "KEY_IS_FIRST_REQUEST_IN_VIEWER"

        /**
         * Puts both ids and the first-request flag into the arguments bundle, which onCreate reads
         * back, so the values also reach a recreated instance.
         */
        fun newInstance(
            episodeId: Long,
            contentId: Long,
            isFirstRequestInViewer: Boolean
        ): Fragment {
            return ViewerPageEndFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_EPISODE_ID, episodeId)
                    putLong(KEY_CONTENT_ID, contentId)
                    putBoolean(KEY_IS_FIRST_REQUEST_IN_VIEWER, isFirstRequestInViewer)
                }
            }
        }
    }

    /**
     * These stay at their defaults when there are no arguments. onCreate fills them before
     * onViewCreated sends DataLoad with them.
     */
    private var episodeId = 0L
    private var contentId = 0L
    private var isFirstRequestInViewer = false

    private var viewerPageFragment: ViewerPageFragment? = null
    /**
     * Root view width in pixels. It stays 0 until ViewerPageEndLayoutListener sees a measured size
     * above zero; it is public so that listener can write it.
     */
    var screenWidth = 0F
    /**
     * Width of each side tap zone: 80 dp converted to pixels in onViewCreated.
     */
    private var edgeTapWidth = 0F
    /**
     * Stays null when the parent is not a ViewerPageFragment, and then every ?. call through it
     * does nothing.
     */
    private var viewerManagerListener: ViewerMenuCallback? = null
    /**
     * Child views in the order they were added, kept so clearEndViews can call onDestroyView on
     * each one.
     */
    private val endViews = arrayListOf<ViewDestroyListener>()
    /**
     * One instance is shared by every child view built below, so all their clicks end up here with
     * access to this fragment's ids and view model.
     */
    private val endItemListener: ViewerClickListener = object : ViewerClickListener {
        override fun commentClick() {
            CommentActivity.startActivity(
                this@ViewerPageEndFragment.getSupportContext(), CommentParams(
                    relationId = episodeId,
                    relationType = MessageTargetType.EPISODE,
                    contentId = contentId,
                    fromType = CommentFromType.TYPE_VIEWER,
                    biContent = BiSessionStore.getViewerContent(context)
                )
            )
        }

        // A negative score asks the parent to prompt for login, and 0 is ignored. Above 5 only
        // shows a toast. Scores 1 to 5 go both to the parent and to the view model as
        // PutMyReviews: 3 is sent, while 7 only shows the toast.
        override fun likeClick(score: Int) {
            if (score < 0) {
                viewerManagerListener?.needLoginForLike()
            } else if (score != 0) {
                if (score > 5) {
                    ToastHelper.showAtMiddle(
                        context,
                        R.string.viewer_end_like_snackbar
                    )
                } else {
                    viewerManagerListener?.likeClick(score)
                    vm.sendIntent(
                        ViewerPageEndIntent.PutMyReviews(
                            contentId,
                            episodeId,
                            score
                        )
                    )
                }
            }
        }

        override fun recommendClick(data: ViewerWebtoonViewData.MostSimilarRecommendation.Content) {
            // Returns early when ClickGuard reports a double click, so a quick second tap does not
            // start HomeActivity again.
            if (ClickGuard.checkDoubleClick2()) return
            HomeActivity.startActivity(activity, data.contentId.toString())
        }

        override fun bannerClick(idx: String?, imageUrl: String?) {

        }

        override fun bannerImpression(idx: String?, imageUrl: String?) {

        }
    }

    /**
     * Adds one view per AD_BIG_MOMENT item, in list order, sized to the root width. The index
     * passed to onBind is the item's position in the whole list, so ads at positions 0 and 2 bind
     * with 0 and 2. Nothing is added while binding is null.
     */
    private fun addAdMomentViews(adLst: List<ViewerWebtoonViewData.ContentInfoViewData>) {
        adLst.forEachIndexed { index, ctr ->
            if (ctr.moduleType == AdType.AD_BIG_MOMENT) {
                binding?.let {
                    val adVw = ViewerPageEndAdMomentView(
                        it.viewerPageEndContainerLayout, it.root.width, endItemListener)
                    it.viewerPageEndContainerLayout.addView(adVw)
                    adVw.onBind(ctr, index)
                    endViews.add(adVw)
                }
            }
        }
    }

    /**
     * Appends below whatever is already in the container, so the order of calls fixes the vertical
     * order.
     */
    private fun addBestCommentView(comment: ViewerWebtoonViewData.BestComment) {
        binding?.let {
            val vVw = ViewerPageEndBestCommentView(it.viewerPageEndContainerLayout, endItemListener)
            it.viewerPageEndContainerLayout.addView(vVw)
            vVw.onBind(comment)
            endViews.add(vVw)
        }
    }

    private fun addLikeView(thumb: ViewerWebtoonViewData.EpisodeThumbUp) {
        binding?.let {
            val vVw = ViewerPageEndLikeView(it.viewerPageEndContainerLayout, endItemListener)
            it.viewerPageEndContainerLayout.addView(vVw)
            vVw.onBind(thumb)
            endViews.add(vVw)
        }
    }

    /**
     * Detaches the views from the layout first, then lets each tracked view run onDestroyView,
     * then empties the list so the next bind starts from nothing. With a null binding, only the
     * tracked views are destroyed.
     */
    private fun clearEndViews() {
        binding?.viewerPageEndContainerLayout?.removeAllViews()
        endViews.forEach {
            it.onDestroyView()
        }
        endViews.clear()
    }


    override fun initViewModel() = getViewModel(null, ViewerPageEndViewModel::class, null)

    override fun getLayoutResId() = R.layout.viewer_page_end_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            contentId = it.getLong(KEY_CONTENT_ID)
            episodeId = it.getLong(KEY_EPISODE_ID)
            isFirstRequestInViewer = it.getBoolean(KEY_IS_FIRST_REQUEST_IN_VIEWER)
        }
    }

    /**
     * Runs after super so the child views are released whenever the fragment's view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearEndViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the first layout pass so the listener sees the first real measurement.
        view.viewTreeObserver.addOnGlobalLayoutListener(ViewerPageEndLayoutListener(view, this, view))
        edgeTapWidth = DensityUtils.dpToPxFloat(80)
        // The parent is cast directly here, while the listener below is picked with an is check.
        viewerPageFragment = parentFragment as ViewerPageFragment
        viewerManagerListener = if (parentFragment is ViewerPageFragment) {
            (parentFragment as ViewerPageFragment).getParentViewerManagerListener()
        } else {
            null
        }
        // The load is requested before the observer is attached; its result reaches render through
        // viewState.
        vm.sendIntent(ViewerPageEndIntent.DataLoad(contentId, episodeId, isFirstRequestInViewer))
        vm.viewState.observe(viewLifecycleOwner,this::render)
        setupScrollListener()
    }

    /**
     * Only UI_DATA_UPDATED_EPISODE_DATA triggers a rebind. A null state and every other uiState
     * are ignored.
     */
    fun render(state:ViewerPageEndState?){
        state ?: return
        if(state.uiState == ViewerPageEndState.UiState.UI_DATA_UPDATED_EPISODE_DATA){
            updateEpisodeData(state.data)
        }
    }

    /**
     * Each time the page becomes visible, the parent viewer is told the episode end was reached,
     * passing false.
     */
    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        if (isVisible) {
            viewerManagerListener?.arriveEpisodeEnd(false)
        }
    }

    /**
     * onViewCreated passes the same view as view and otherView. The listener removes itself on the
     * first callback where both dimensions are above zero, so screenWidth is written once.
     */
    class ViewerPageEndLayoutListener(val view: View, val fragment: ViewerPageEndFragment, val otherView:View):ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                fragment.screenWidth = otherView.measuredWidth.toFloat()
            }
        }
    }

    private fun setupScrollListener() {
        // No scroll listener is installed when binding is absent.
        binding ?: return
        binding?.viewerPageEndScrollView?.apply {
            setUsingViewerScalable(false)
            setScalableScrollViewListener(object : ScalableScrollView.ScalableScrollViewListener {
                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    distanceX: Float,
                    distanceY: Float
                ) {
                    viewerPageFragment?.hideViewerMenu()
                }

                override fun onDoubleTap(event: MotionEvent) {
                    viewerPageFragment?.hideViewerMenu()
                }

                // While the menu is shown, a tap only toggles it closed and never turns a page.
                // Example: screenWidth 1080 and edgeTapWidth 240 (80 dp at 3x). Then x 100 goes
                // left and x 900 goes right, if the parent allows it, and x 500 toggles the menu.
                // While screenWidth is still 0, the right-zone test x >= -240 holds for every tap.
                override fun onSingleTapConfirmed(event: MotionEvent) {
                    if (viewerPageFragment?.isMenuShown() == true) {
                        viewerPageFragment?.toggleViewerMenu()
                        return
                    }
                    // Taps near the left or right edge turn the page, other taps toggle the menu
                    val x = event.x
                    if (x <= edgeTapWidth && viewerPageFragment?.canGoLeftPage() == true) {
                        viewerPageFragment?.goLeftPage()
                    } else if (x >= screenWidth - edgeTapWidth && viewerPageFragment?.canGoRightPage() == true) {
                        viewerPageFragment?.goRightPage()
                    } else {
                        viewerPageFragment?.toggleViewerMenu()
                    }
                }

                override fun onScale(detector: ScaleGestureDetector) {
                }
            })
        }
    }

    /**
     * Rebuilds from scratch: all ad moments first, then only the first like item, then only the
     * first best comment; later likes or comments are dropped. A null list leaves the container
     * empty.
     */
    private fun bindEpisodeItems(items: List<ViewerWebtoonViewData>?) {
        clearEndViews()
        items?.apply {
            addAdMomentViews(filterIsInstance<ViewerWebtoonViewData.ContentInfoViewData>())
            val likes = filterIsInstance<ViewerWebtoonViewData.EpisodeThumbUp>()
            likes.firstOrNull()?.let { addLikeView(it) }
            val comments = filterIsInstance<ViewerWebtoonViewData.BestComment>()
            comments.firstOrNull()?.let { addBestCommentView(it) }
        }
    }

    /**
     * Posts the rebind to the main looper, so it runs on the main thread after the current
     * message, not inside the observer call.
     */
    private fun updateEpisodeData(episode: List<ViewerWebtoonViewData>?) {
        Handler(Looper.getMainLooper())
            .post { bindEpisodeItems(episode) }
    }

}
