/*
 * Shows one sort tab (hot or newest) of a topic's graphic posts in a two-column staggered grid,
 * paging through a view model that is shared with the host activity. onCreate reads the arguments.
 * onViewCreated builds the pager, observes view state, configures the list and starts the first
 * refresh. loadMore and refresh send load intents with the pager's cursor, and renderViewState
 * sends the results back to the pager and the adapter. Sibling tabs share one view model, so most
 * handlers compare its type or the state's type with this fragment's sortType. App-bar, new-post
 * and like events arrive over RxBus and are added to mDisposable.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.comment.reverse
import app.comment.toBiItemType
import app.comment.updateLikeCount
import app.di.navigation.TopicData
import app.di.navigation.TopicGraphicType
import app.di.navigation.TopicGraphicViewData
import app.event2.ExpandedState
import app.event2.GraphicLikeChangeEvent
import app.event2.RxBus
import app.event2.VelteViaResult
import app.extensions.getSupportChildFragmentManager
import app.extensions.setVisibility
import app.paging2.PreloadCursorPager
import app.topic.graphic.TopicGraphicApiExtra
import io.reactivex.rxkotlin.addTo
import app.util.dpToPx
import com.jalvania.kakaowebtoon.databinding.TopicGraphicFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.common.CommonReplaceFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.ugc.graphic.GraphicDetailActivity
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.BiTracker2
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ImageData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic.TopicDetailIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic.TopicDetailViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic.TopicViewState
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure

class TopicGraphicFragment : BaseViewModelFragment<TopicData, TopicDetailViewModel, TopicGraphicFragmentBinding>() {

    companion object {
        /**
         * The bundle keys written here must match the ones onCreate reads; the position decides
         * the sort order there rather than being stored.
         */
        fun newInstance(
                topicId: Long,
                topicTitle: String,
                position: Int,
                fromPageId:String?,
                fromPageName:String?
        ): TopicGraphicFragment {
            val fragment = TopicGraphicFragment()
            val args = Bundle()
            args.putLong("ARGS_TOPIC_ID", topicId)
            args.putString("ARGS_TOPIC_TITLE", topicTitle)
            args.putInt("ARGS_POSITION", position)
            args.putString("ARGS_FROM_PAGE_ID",fromPageId)
            args.putString("ARGS_FROM_PAGE_NAME",fromPageName)
            fragment.arguments = args
            return fragment
        }
    }

    var topicId: Long = 0
    private var adapter: TopicGraphicAdapter? = null
    /**
     * Replaced in onCreate. It is the key each state, exposure and bus handler compares against,
     * so only the matching tab reacts.
     */
    var sortType = TopicGraphicType.TYPE_HOT
    var topicTitle: String = ""

    override fun getLayoutResId(): Int = R.layout.topic_graphic_fragment
    override var trackPageId: String = ""
    override var trackPageName: String = ""
    override val trackPage: PageType
        get() =  PageType.TOPIC_DETAILS
    private lateinit var refreshHelper: PreloadCursorPager
    /**
     * Scoped to the activity, so every tab created by this class gets the same instance and sees
     * every state it emits.
     */
    override fun initViewModel(): TopicDetailViewModel {
        return ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(TopicDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val position = arguments?.getInt("ARGS_POSITION") ?: 0
        // Only position 0 gives hot; any other value, such as 1 or 5, gives newest.
        sortType = if(position == 0) TopicGraphicType.TYPE_HOT else TopicGraphicType.TYPE_NEWEST
        topicId = arguments?.getLong("ARGS_TOPIC_ID") ?: 0
        topicTitle = arguments?.getString("ARGS_TOPIC_TITLE") ?: ""
        // With no source page in the arguments, tracking falls back to this page's own id and
        // text.
        trackPageId = arguments?.getString("ARGS_FROM_PAGE_ID") ?:trackPage.id
        trackPageName =  arguments?.getString("ARGS_FROM_PAGE_NAME")?:trackPage.text
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshHelper = PreloadCursorPager(binding?.refreshLayout)
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed
        // while the fragment lives on.
        vm.viewState.observe(viewLifecycleOwner, { renderViewState(it) })
        // Pull-to-refresh stays off and load-more starts off until an expanded app-bar event turns
        // it on. The first page is requested at the end of this block.
        refreshHelper.configRefresh {
            it.setOnLoadMoreListener { loadMore() }
            it.setNestedScrollingEnabled(false)
            it.setEnableRefresh(false)
            it.setEnableLoadMore(false)
            it.setEnableAutoLoadMore(true)
            refresh()
        }
        binding?.rvTopicGraphic?.let {
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Half of the screen width after 2dp is removed; at 1080px wide and density 3 that is
            // (1080 - 6) / 2 = 537px per item.
            val itemWidth = (CommonUtil.getScreenWidth(it.context) - 2f.dpToPx()) / 2
            adapter = TopicGraphicAdapter(itemWidth, object : GraphicItemClickListener {

                override fun itemClick(data: GraphicViewData?, position: Int) {
                    data ?: return
                    // Logs the click, then pushes the page and module ids before opening the
                    // detail screen for this post.
                    BiTracker2.trackTopicGraphic(it.context, trackPageId, trackPageName, EventType.TYPE_CLICK, sortType.toBiMod(), data.id.toString(), data.fullTitle, position, data.graphicMediaStatus.toBiItemType(),topicId.toString(),topicTitle)
                    BiIdManager.pushIds(trackPageId,sortType.toBiMod().id)
                    GraphicDetailActivity.start(activity, data.id)
                }

                override fun onLikeClick(data: GraphicViewData, position: Int) {
                    // Asks for the opposite of the item's current status; the flag is true here
                    // and false for like changes that come from the bus.
                    vm.sendIntent(TopicDetailIntent.FeedbackLike(data.id, data.likeStatus.reverse(), true))
                }

                override fun relatedContentClick(data: GraphicViewData?) {
                    data ?: return
                    // Tracking and navigation happen only when the related content reports canUse;
                    // otherwise the click does nothing.
                    data.relatedData?.let { relatedData ->
                        if (relatedData.canUse()) {
                            BiTracker2.trackTopicGraphicComics(it.context, trackPageId, trackPageName, EventType.TYPE_CLICK, sortType.toBiMod(), relatedData.contentText, relatedData.contentScheme, data.id.toString(), data.fullTitle, data.graphicMediaStatus.toBiItemType())
                            SchemeRouter.parseScheme(this@TopicGraphicFragment, relatedData.contentScheme)
                        }
                    }
                }
            })
            it.adapter = adapter
            // Views are reported only while the view model's current type equals this tab's type,
            // so a tab that is not selected logs nothing.
            it.exposure { itemData: TopicGraphicViewData, position: Int ->
                if (vm.topicGraphicType == sortType) {
                    itemData.graphicData.let { gItemVData ->
                        BiTracker2.trackTopicGraphic(
                                it.context, trackPageId, trackPageName, EventType.TYPE_VIEW, sortType.toBiMod(),
                                gItemVData.id.toString(), gItemVData.fullTitle, position, gItemVData.graphicMediaStatus.toBiItemType(), topicId.toString(), topicTitle
                        )
                        gItemVData.relatedData?.let { relatedData ->
                            if (relatedData.canUse()) {
                                BiTracker2.trackTopicGraphicComics(
                                        it.context, trackPageId, trackPageName, EventType.TYPE_VIEW, sortType.toBiMod(),
                                        relatedData.contentText, relatedData.contentScheme, gItemVData.id.toString(), gItemVData.fullTitle, gItemVData.graphicMediaStatus.toBiItemType()
                                )
                            }
                        }
                    }
                }
            }
            it.addItemDecoration(object: RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Null when the item's layout params are not staggered-grid params; that item
                    // then gets no offsets.
                    val spanIndex = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex
                    if (spanIndex == null) {
                        outRect.set(0, 0, 0, 0)
                        return
                    }

                    val spacing = 2.dpToPx()
                    // spanIndex 0 gives 2, so the left column gets spacing on its right; spanIndex
                    // 1 gives 1, so the right column gets spacing on its left. Any other index
                    // gets spacing on all four sides. Two columns therefore end up 4dp apart.
                    when(2 - spanIndex) {
                        1 -> outRect.set(spacing, spacing, 0, spacing)
                        2 -> outRect.set(0, spacing, spacing, spacing)
                        else -> outRect.set(spacing, spacing, spacing, spacing)
                    }
                }
            })
        }
        registerBusEvents()
    }

    /**
     * Stops a running fling when the tab is hidden.
     */
    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        if (!isVisible) {
            binding?.rvTopicGraphic?.stopScroll()
        }
    }

    private fun registerBusEvents() {
        // The handlers are registered only if the binding exists when this runs; the subscriptions
        // end when mDisposable is disposed.
        binding?.let { fragmentBinding ->
            RxBus.receive(ExpandedState::class.java) { onAppBarExpanded(fragmentBinding, it) }.addTo(mDisposable)
            RxBus.receive(VelteViaResult::class.java) { insertNewGraphic(fragmentBinding, it) }.addTo(mDisposable)
            RxBus.receive(GraphicLikeChangeEvent::class.java) { handleLikeEvent(it) }.addTo(mDisposable)
        }
    }

    /**
     * When the app bar collapses, the list stops, jumps to the top and blocks load-more; expanding
     * it allows paging again.
     */
    private fun onAppBarExpanded(binding: TopicGraphicFragmentBinding, data: ExpandedState) {
        if (!data.isExpanded) {
            binding.rvTopicGraphic.stopScroll()
            binding.rvTopicGraphic.scrollToPosition(0)
            binding.refreshLayout.setEnableLoadMore(false)
        }else{
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    private fun insertNewGraphic(binding: TopicGraphicFragmentBinding, pushResult: VelteViaResult) {

        // Skipped for refresh results and for tabs other than the one the view model is on.
        if (!pushResult.isRefresh && vm.topicGraphicType == sortType) {
            // A new list is built: the current items are copied and the new post, made from the
            // result's id, title, author and image, is placed at index 0.
            val newData = arrayListOf<TopicGraphicViewData>().let { list ->
                adapter?.currentList?.let { list.addAll(it) }
                list.add(0, TopicGraphicViewData(graphicData = GraphicViewData(
                        id = pushResult.id,
                    title = pushResult.title,
                    nickname = pushResult.author,
                    imageData = ImageData(pushResult.imageUrl,pushResult.imageWidth,pushResult.imageHeight)
                )))
                list
            }
            adapter?.submitList(newData)
            // Forces every row to bind again after the new list is submitted.
            adapter?.notifyDataSetChanged()
            // Posted so the scroll runs after the list has taken the new item. Showing the list
            // also removes any empty hint.
            binding.rvTopicGraphic.post { scrollToTop(binding) }
            setFragmentContainerVisible(true)
        }
    }

    private fun scrollToTop(binding: TopicGraphicFragmentBinding) {
        binding.rvTopicGraphic.scrollToPosition(0)
    }

    private fun handleLikeEvent(event: GraphicLikeChangeEvent) {
        if (vm.topicGraphicType == sortType) {
            // Passes the bus like change to the view model only from the tab that matches its
            // current type; the UI_DATA_LIKE state then updates the row.
            vm.sendIntent(TopicDetailIntent.FeedbackLike(event.id, event.likeStatus, false))
        }
    }

    private fun loadMore() {
        // The pager supplies cursor and size; the second argument of the load extra is false for a
        // next page and true for a refresh.
        refreshHelper.loadMoreData { cursor, size ->
            vm.sendIntent(TopicDetailIntent.LoadTopicGraphicData(topicId, TopicGraphicApiExtra(sortType, false, cursor, size)))
        }
    }

    private fun refresh() {
        refreshHelper.refreshData { cursor, size ->
            vm.sendIntent(TopicDetailIntent.LoadTopicGraphicData(topicId, TopicGraphicApiExtra(sortType, true, cursor, size)))
        }
    }

    private fun renderViewState(viewState: TopicViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            TopicViewState.UiState.UI_DATA_GRAPHIC_CHANGED -> {
                if (viewState.topicGraphicType == sortType) {
                    setFragmentContainerVisible(true)

                    val list = viewState.topicGraphicData

                    // Paging ends when the last item has isLast set. A null or empty list gives
                    // last = false and cursor "", so paging stays open.
                    val last = list?.lastOrNull()?.isLast ?: false
                    val cursor = list?.lastOrNull()?.cursor ?: ""
                    refreshHelper.handleSuccessPage(!last, cursor)
                    // The pager's refresh flag decides whether the page replaces the list or is
                    // added to its end.
                    if (refreshHelper.isRefreshData) {
                        adapter?.submitList(viewState.topicGraphicData)
                    } else {
                        adapter?.appendList(viewState.topicGraphicData)
                    }
                }
            }
            TopicViewState.UiState.UI_DATA_GRAPHIC_EMPTY -> {
                if (viewState.topicGraphicType == sortType) {
                    // No posts: the hint fragment is shown and the pager is told the page was
                    // empty.
                    setFragmentContainerVisible(false)
                    refreshHelper.handleEmptyPage()
                }
            }
            TopicViewState.UiState.UI_DATA_GRAPHIC_LOAD_FAILURE -> {
                if (viewState.topicGraphicType == sortType) {
                    refreshHelper.handleFailurePage()
                }
            }
            TopicViewState.UiState.UI_DATA_LIKE -> {
                // Unlike the other cases, this checks the view model's current type, not the type
                // carried in the state.
                if (vm.topicGraphicType == sortType) {
                    updateLikeStatus(viewState.graphicId, viewState.likeStatus)
                }
            }
            else -> {}
        }
    }

    private fun setFragmentContainerVisible(visible: Boolean) {
        // true hides the hint container, false shows it with the empty-list hint.
        binding?.let {
            if (visible) {
                // The hint is removed only when its container is visible, so repeated calls remove
                // nothing more.
                if (it.fragmentContainer.isVisible) {
                    it.fragmentContainer.setVisibility(false)
                    CommonReplaceFragment.removeFragment(getSupportChildFragmentManager())
                }
            } else {
                it.fragmentContainer.setVisibility(true)
                CommonReplaceFragment.addHintFragment(getSupportChildFragmentManager(), R.id.fragmentContainer, getString(R.string.hint_ugc_mine))
            }
        }
    }

    private fun updateLikeStatus(graphicId: Long, likeStatus: LikeStatus) {
        // Changes matching items in place. If the id appears more than once, every match is
        // updated but only the last index is refreshed.
        var itemIndex = -1
        adapter?.currentList?.forEachIndexed { index, itemViewData ->
            if (itemViewData.graphicData.id == graphicId) {
                itemViewData.graphicData.likeStatus = likeStatus
                // The count is worked out from the old count and the new status by
                // updateLikeCount.
                itemViewData.graphicData.likeCount = itemViewData.graphicData.likeCount.updateLikeCount(likeStatus)
                itemIndex = index
            }
        }
        if (itemIndex != -1) {
            // graphicId is passed as the payload so the adapter can rebind just part of the row.
            adapter?.notifyItemChanged(itemIndex, graphicId)
        }
    }

}
