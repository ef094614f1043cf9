/*
 * Shows a paged, vertically scrolling list of video posts with loading, empty and hint states, and
 * turns taps into analytics events plus navigation to details, comments or linked schemes. When
 * the view is created, the list and adapter are set up first; then come the view-state observer,
 * the pull-to-refresh pager, the autoplay helper and the event-bus subscriptions. Page requests go
 * to the view model as intents. The resulting state comes back through renderState, which updates
 * the pager, the decoration's more-data flag and the adapter. Like and comment changes, whether
 * tapped here or received over the bus, also go through the view model and are then patched into
 * items already in the adapter.
 */
package com.obnevik.kakaowebtoon.app.ugc.video

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.FragmentGraphicVideoBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.comment.CommentActivity
import com.obnevik.kakaowebtoon.app.comment.list.CommentFromType
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import com.obnevik.kakaowebtoon.app.common.CommonReplaceFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.ugc.graphic.GraphicDetailActivity
import com.obnevik.kakaowebtoon.app.ugc.video.adapter.GraphicVideoRvAdapter
import com.obnevik.kakaowebtoon.app.util.ProgressCache
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.BiTracker3
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.FeedbackLikeExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicDetailViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicDetailViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicIntent
import com.tencent.podoteng.R
import app.event2.GraphicCommentChangeEvent
import app.event2.GraphicLikeChangeEvent
import app.event2.RxBus
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.extensions.getSupportChildFragmentManager
import app.extensions.setVisibility
import app.comment.RelatedData
import app.comment.reverse
import app.comment.toBiItemType
import app.comment.updateLikeCount
import app.main.listener2.GraphicVideoListener
import app.common.model.MessageTargetType
import app.paging2.PagePager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import app.viewmodel2.getViewModel

/**
 * 视频频道列表页
 */
class GraphicVideoFragment :
    BaseViewModelFragment<GraphicItem, GraphicDetailViewModel, FragmentGraphicVideoBinding>() {


    /**
     * Created in setupListeners and null until then, so refresh and loadMore called earlier do
     * nothing.
     */
    private var refreshHelper: PagePager? = null
    /**
     * Set in setupRecyclerView. renderState and the update methods reach it only through null-safe
     * calls, so state that arrives before setup is ignored.
     */
    private var adapter: GraphicVideoRvAdapter? = null


    override fun getLayoutResId(): Int = R.layout.fragment_graphic_video

    override val trackPage: PageType = PageType.VIDEO_CHANNEL

    /**
     * Label passed only to the adapter's constructor; this class does not read it otherwise.
     */
    private val playSource: String = "GraphicVideoPlay"

    /**
     * Lazy because it reads resources, so it is first built inside setupRecyclerView. The same
     * instance later receives setHasMoreData after each successful page.
     */
    private val itemDecoration: CommonLinearItemDecoration by lazy {
        CommonLinearItemDecoration.getItemDecoration(
            topDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_top),
            bottomDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_bottom)
        )
    }

    /**
     * Registered with this fragment's lifecycle and attached to the list in setupListeners.
     */
    private val videoPlayHelper = VideoPlayHelper()

    /**
     * One callback object, created on first use and handed to the adapter. Each handler reads the
     * fragment's context or activity at the moment it is called.
     */
    private val listener: GraphicVideoListener by lazy {
        object : GraphicVideoListener {
            /**
             * Intentionally empty; taps on an item are handled in onVideoItemClick instead.
             */
            override fun goGraphicVideo(index: Int, data: GraphicViewData) {}
            override fun onVideoItemClick(index: Int, data: GraphicViewData, position: Long) {
                BiTracker3.trackVideoContent(
                    context = context,
                    type = EventType.TYPE_CLICK,
                    itemId = data.id.toString(),
                    itemName = data.title,
                    itemType = data.graphicMediaStatus.toBiItemType(),
                    itemSeq = index,
                )
                // The URL is null when the post has no video, and the position is still saved
                // under that key.
                val videoUrl = data.video?.videoUrl
                ProgressCache.saveProgress(videoUrl, position)
                // Pushes this page's tracking id before the detail screen is started.
                BiIdManager.pushIds(trackPageId)
                GraphicDetailActivity.start(activity, data.id)
            }

            override fun onCommentReplyClick(data: GraphicViewData, index: Int) {
                // isWriteMode is true only when the comment count is exactly zero, so a post with
                // no comments opens directly in write mode.
                CommentActivity.startActivity(
                    context,
                    CommentParams(
                        relationId = data.id,
                        relationType = MessageTargetType.GRAPHIC,
                        isWriteMode = data.commentCount == 0L,
                        fromType = CommentFromType.TYPE_GRAPHIC_LIST,
                    ),
                )
            }

            /**
             * Requests the opposite of the current like status. The row changes only after the
             * view model answers with UI_DATA_LIKE, which renderState passes to updateLikeStatus.
             * isLikeClick = true marks this as a tap here, unlike the bus-driven requests in
             * handleLikeEvent.
             */
            override fun onLikeClick(data: GraphicViewData, index: Int) {
                // 点赞 取反
                vm.sendIntent(
                    GraphicIntent.FeedbackLike(
                        data.id,
                        data.likeStatus.reverse(),
                        FeedbackLikeExtra(isLikeClick = true),
                    )
                )
            }

            /**
             * data may be null. In that case the id is sent as the string "null" and the name as
             * null. The du field receives the index argument.
             */
            override fun onPlayEnd(isAuto: Boolean, index: Int, isComplete: Boolean, data: GraphicViewData?, position: Int) {
                BiTracker3.trackVideo(
                    context = context,
                    type = EventType.TYPE_VIDEO_PLAY_END,
                    itemId = data?.id.toString(),
                    itemName = data?.title,
                    itemType = data?.graphicMediaStatus.toBiItemType(),
                    operateType = if (isAuto) "auto" else "manual",
                    state = if (isComplete) "complete" else "not_complete",
                    du = index,
                )
            }

            /**
             * Records whether playback started automatically or by hand. A null item is reported
             * the same way as in onPlayEnd.
             */
            override fun onPlayStart(isAuto: Boolean, data: GraphicViewData?, index: Int) {
                BiTracker3.trackVideo(
                    context = context,
                    type = EventType.TYPE_VIDEO_PLAY_START,
                    itemId = data?.id.toString(),
                    itemName = data?.title,
                    itemType = data?.graphicMediaStatus.toBiItemType(),
                    operateType = if (isAuto) "auto" else "manual",
                )

            }

            /**
             * Logs the click with the parent post as context, then routes the related item's
             * scheme. relatedData may be null, in which case a null scheme is passed to the
             * router.
             */
            override fun onRelatedContentClick(index: Int, data: GraphicViewData, relatedData: RelatedData?) {
                BiTracker3.trackVideoRelatedContent(
                    context = context,
                    type = EventType.TYPE_CLICK,
                    contextId = data.id.toString(),
                    contextName = data.title,
                    contextType = data.graphicMediaStatus.toBiItemType(),
                    itemName = relatedData?.contentText,
                    adUrl = relatedData?.contentScheme,
                )
                SchemeRouter.parseScheme(this@GraphicVideoFragment, relatedData?.contentScheme)
            }
        }
    }


    /**
     * Safe-call on binding, so this does nothing once the view binding is gone.
     */
    private fun hideLoadingView() {
        binding?.backgroundLoadingView?.visibility = View.GONE
    }

    companion object {
        const val TAG = "GraphicVideoFragment"
        fun newInstance(): GraphicVideoFragment = GraphicVideoFragment()
    }

    /**
     * Sends an extra page-view event after the base class's own tracking.
     */
    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker3.trackPageView(context)
    }

    override fun initViewModel(): GraphicDetailViewModel {
        return getViewModel()
    }

    /**
     * Empty hook, called last in onViewCreated after the list and listeners exist.
     */
    private fun onBindingCreated(binding: FragmentGraphicVideoBinding) {
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding, nothing is set up. The recycler view comes first so the adapter
        // exists before the observer and the first refresh can deliver state.
        binding?.let {
            setupRecyclerView(it)
            setupListeners(it)
            onBindingCreated(it)
        }
    }


    private fun setupListeners(binding: FragmentGraphicVideoBinding) {
        vm.viewState.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }

        // Each call creates a pager for the current refresh layout and configures it.
        refreshHelper = PagePager(binding.refreshGraphicVideo)
        // The block also calls refresh() right away, so the first page request (isRefresh = true)
        // goes out during setup.
        refreshHelper?.configRefresh {
            it.setOnRefreshListener(this@GraphicVideoFragment::onRefresh)
            it.setOnLoadMoreListener(this@GraphicVideoFragment::onLoadMore)
            this@GraphicVideoFragment.refresh()
            it.setEnableAutoLoadMore(true)
        }
        binding.closeImageButton.setOnClickListener {
            // Back navigation runs only when the double-click check returns false.
            if (!ClickGuard.checkDoubleClick2()) {
                onBackPressed()
            }
        }

        videoPlayHelper.registerLifeOwner(this@GraphicVideoFragment)
        videoPlayHelper.attachRecyclerView(binding.rvGraphicVideo)

        // Like changes from the bus are resent through the view model with isLikeClick = false, so
        // the update arrives through the same UI_DATA_LIKE path as a local tap.
        RxBus.receive(GraphicLikeChangeEvent::class.java) {
            handleLikeEvent(it)
        }

        RxBus.receive(GraphicCommentChangeEvent::class.java) {
            handleCommentEvent(it)
        }
    }


    private fun handleLikeEvent(it: GraphicLikeChangeEvent) {
        vm.sendIntent(
            GraphicIntent.FeedbackLike(
                it.id,
                it.likeStatus,
                FeedbackLikeExtra(isLikeClick = false)
            )
        )
    }

    private fun handleCommentEvent(it: GraphicCommentChangeEvent) {
        // Forwards the new total; the visible count changes when UI_DATA_COMMENT_CHANGE reaches
        // updateCommentCount.
        vm.sendIntent(GraphicIntent.GraphicCommentChange(it.id, it.totalCount))
    }


    private fun setupRecyclerView(binding: FragmentGraphicVideoBinding) {
        val rv = binding.rvGraphicVideo
        val listener = this.listener
        adapter = GraphicVideoRvAdapter(listener, playSource)
        rv.layoutManager = LinearLayoutManager(rv.context)
        val titleHeight = rv.resources.getDimensionPixelSize(R.dimen.common_title_bar_height)
        rv.addItemDecoration(itemDecoration)
        rv.adapter = adapter

        // 曝光埋点
        rv.exposure<Any?> { data, index ->
            if (data is GraphicViewData) {
                BiTracker3.trackVideoContent(
                    context = rv.context,
                    type = EventType.TYPE_VIEW,
                    itemId = data.id.toString(),
                    itemName = data.title,
                    itemType = data.graphicMediaStatus.toBiItemType(),
                    itemSeq = index,
                )
            } else if (data is RelatedData) {
                // Reads the adapter row at the reported index and uses that row's video data as
                // the context id, name and type.
                val dataList = adapter?.currentList?.get(index)
                if (dataList != null) {
                    BiTracker3.trackVideoRelatedContent(
                        context = rv.context,
                        type = EventType.TYPE_VIEW,
                        contextId = dataList.video?.data?.id.toString(),
                        contextName = dataList.video?.data?.title,
                        contextType = dataList.video?.data?.graphicMediaStatus.toBiItemType(),
                        itemName = data.contentText,
                        adUrl = data.contentScheme,
                    )
                }
            }
        }

        // The loading placeholder is set to draw no vertical lines and not to loop.
        binding.backgroundLoadingView.apply {
            setVerticalLineCount(0)
            setLoopType(false)
        }
    }



    /**
     * start is an item offset, not a page number; isRefresh decides whether the result comes back
     * as a refresh or a load-more state.
     */
    private fun loadVideos(isRefresh: Boolean, start: Int, size: Int) {
        vm.sendIntent(GraphicIntent.GraphicVideoData(start, size, isRefresh))
    }

    private fun loadMore() {
        refreshHelper?.loadMoreData { page, size ->
            val start = page * size
            loadVideos(isRefresh = false, start, size)
        }
    }

    private fun refresh() {
        refreshHelper?.refreshData { page, size ->
            val start = page * size
            // Same offset arithmetic as loadMore; on a refresh, the pager supplies the page to
            // load.
            loadVideos(isRefresh = true, start, size)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMore()
    }

    private fun renderState(state: GraphicDetailViewState?) {
        // A null state only clears the loading overlay; the list and the pager are left unchanged.
        if (state == null) {
            hideLoadingView()
            return
        }
        when (state.uiState) {
            GraphicDetailViewState.UiState.UI_VIDEO_REFRESH_OK -> {
                hideLoadingView()
                showContent(true)
                // hasMore comes only from the first item's hasNext flag. A null or empty list
                // gives false, which ends paging.
                val hasMore = state.videoList?.firstOrNull()?.hasNext ?: false
                itemDecoration.setHasMoreData(hasMore)
                refreshHelper?.handleSuccessPage(hasMore)
                // Replaces the list, keeping only ExploreRootViewData entries; other item types
                // are dropped.
                adapter?.submitList(state.videoList?.filterIsInstance<ExploreItem.ExploreRootViewData>())
            }

            GraphicDetailViewState.UiState.UI_VIDEO_LOAD_MORE_OK -> {
                val hasMore = state.videoList?.firstOrNull()?.hasNext ?: false
                itemDecoration.setHasMoreData(hasMore)
                refreshHelper?.handleSuccessPage(hasMore)
                // Unlike refresh, this adds the filtered items to the end of the existing list.
                // The loading overlay is not touched here.
                adapter?.appendList(state.videoList?.filterIsInstance<ExploreItem.ExploreRootViewData>())
            }
            GraphicDetailViewState.UiState.UI_VIDEO_EMPTY -> {
                // Tells the pager the page was empty, then swaps the list for the hint container.
                refreshHelper?.handleEmptyPage()
                hideLoadingView()
                showContent(false)
            }

            GraphicDetailViewState.UiState.UI_VIDEO_REFRESH_FAIL -> {
                refreshHelper?.handleFailurePage()
                hideLoadingView()
            }

            GraphicDetailViewState.UiState.UI_VIDEO_LOAD_MORE_FAIL -> {
                // A failed load-more is reported to the pager as a failed page. No error state is
                // shown.
                refreshHelper?.handleFailurePage()
                // The list already on screen is left unchanged.
                hideLoadingView()
            }

            // The overlay appears only while the list is empty, so a load-more does not cover
            // content already shown.
            GraphicDetailViewState.UiState.UI_DATA_LOADING -> showLoadingIfEmpty()
            GraphicDetailViewState.UiState.UI_DATA_LIKE -> updateLikeStatus(
                state.graphicId,
                state.likeStatus
            )

            // A failed like leaves the item as it was, because no local change was made when the
            // tap was sent.
            GraphicDetailViewState.UiState.UI_DATA_LIKE_FAILURE -> {

            }

            GraphicDetailViewState.UiState.UI_DATA_COMMENT_CHANGE -> updateCommentCount(
                state.graphicId,
                state.commentCount
            )

            else -> {
                // Any other state only clears the loading overlay.
                hideLoadingView()
            }
        }
    }

    private fun showLoadingIfEmpty() {
        // Elvis binds tighter than >, so a null adapter counts as zero items. Any existing item
        // keeps the overlay hidden.
        if (adapter?.itemCount ?: 0 > 0) return
        binding?.backgroundLoadingView?.visibility = View.VISIBLE
    }

    /**
     * Toggles between the refresh layout and the fm_graphicVideo container. The hint fragment is
     * removed only if the container is visible, which matches the branch that adds it.
     */
    private fun showContent(show: Boolean) {
        val binding = binding ?: return
        if (show) {
            if (binding.fmGraphicVideo.isVisible) {
                binding.fmGraphicVideo.setVisibility(false)
                CommonReplaceFragment.removeFragment(
                    getSupportChildFragmentManager()
                )
            }
            binding.refreshGraphicVideo.setVisibility(true)
        } else {
            binding.refreshGraphicVideo.setVisibility(false)
            binding.fmGraphicVideo.setVisibility(true)
            CommonReplaceFragment.addHintFragment(
                getSupportChildFragmentManager(),
                R.id.fm_graphicVideo
            )
        }
    }

    /**
     * Mutates every item whose video data matches graphicId in place; updateIndex ends at the last
     * match. Example: ids [5, 7, 5] with graphicId 5 change rows 0 and 2, but only row 2 is
     * notified with graphicId as the payload. With no match, the adapter is not touched.
     */
    private fun updateCommentCount(
        graphicId: Long,
        totalCount: Long,
    ) {
        var updateIndex = -1
        val list = adapter?.currentList
        list?.forEachIndexed { index, item ->
            val data = item.video?.data
            data?.takeIf { it.id == graphicId }?.let {
                data.commentCount = totalCount
                updateIndex = index
            }
        }
        if (updateIndex != -1) {
            adapter?.submitList(list)
            adapter?.notifyItemChanged(updateIndex, graphicId)
        }
    }

    /**
     * Works like updateCommentCount, but sets the new status and recomputes likeCount from the old
     * count with updateLikeCount. Again, only the last matching row is notified, with graphicId as
     * the payload.
     */
    private fun updateLikeStatus(
        graphicId: Long,
        likeStatus: LikeStatus,
    ) {
        var updateIndex = -1
        val list = adapter?.currentList
        list?.forEachIndexed { index, item ->
            val data = item.video?.data
            data?.takeIf { it.id == graphicId }?.let {
                data.likeStatus = likeStatus
                data.likeCount = data.likeCount.updateLikeCount(likeStatus)
                updateIndex = index
            }
        }
        if (updateIndex != -1) {
            adapter?.submitList(list)
            adapter?.notifyItemChanged(updateIndex, graphicId)
        }
    }
}
