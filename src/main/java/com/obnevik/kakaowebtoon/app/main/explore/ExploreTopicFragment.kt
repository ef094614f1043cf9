/*
 * Shows the explore topic feed as a two-column staggered grid and drives its loading through
 * MainExploreViewModel: actions become MainExploreIntent values, and results come back as
 * MainExploreViewState objects handled in renderState. onViewCreated runs initView first (list,
 * adapter, decoration, exposure tracking, video helper), then bindListeners (pager, refresh
 * callbacks, event-bus subscriptions), then observes viewState. Refresh, load-more and adapter
 * preload all send LoadTopicData, and differ only in the pager method used and the boolean flag.
 * Like changes, from this list or from RxBus events, return as UI_DATA_LIKE and patch the matching
 * adapter item in place. Most user actions also record an analytics event before they navigate or
 * send an intent.
 */
package com.obnevik.kakaowebtoon.app.main.explore

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.comment.reverse
import app.comment.toBiItemType
import app.comment.updateLikeCount
import app.di.navigation.TopicGraphicViewData
import app.event2.GraphicLikeChangeEvent
import app.common.model.LoginEvent
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.main.listener2.UgcListener
import app.paging2.PreloadCursorPager
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.util.dpToPx
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.FragmentExploreTopicBinding
import com.obnevik.kakaowebtoon.app.StatusBarManager
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.helper.VideoPlayHelper
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.main.explore.adapter.ExploreTopicRvAdapter
import com.obnevik.kakaowebtoon.app.page.PodoRefreshFooter
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.ugc.graphic.GraphicDetailActivity
import com.obnevik.kakaowebtoon.app.ugc.push.VelteViaActivity
import com.obnevik.kakaowebtoon.app.ugc.topic.TopicDetailActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.ProgressCache
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ExploreBiTracker
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.viewmodel.main.explore.MainExploreIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.main.explore.MainExploreViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.explore.MainExploreViewState
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.tencent.podoteng.R

class ExploreTopicFragment : BaseViewModelFragment<ExploreItem, MainExploreViewModel, FragmentExploreTopicBinding>() {
    /**
     * Created in initView. Every later use goes through ?., so a state that arrives while it is
     * null changes no list.
     */
    private var adapter: ExploreTopicRvAdapter? = null

    /**
     * Created once and kept on the fragment. initVideoHelper reattaches it to each new
     * RecyclerView instead of building another one.
     */
    private var videoHelper: VideoPlayHelper? = null

    /**
     * Built in bindListeners from the binding of the current view, so each new view gets its own
     * pager. bindListeners runs after the view exists.
     */
    private lateinit var refreshHelper: PreloadCursorPager

    /**
     * Needs initView to have run first, so that refresh results find an adapter. If binding is
     * null, the early return below skips the publish button and both RxBus subscriptions. The
     * subscriptions go into mDisposable, so their lifetime follows however the base class clears
     * that container.
     */
    private fun bindListeners() {
        refreshHelper = PreloadCursorPager(binding?.refreshMainExploreTopic).apply {
            isUsePreload = true
        }
        refreshHelper.configRefresh {
            // offset the refresh header below the tab bar and the status bar
            val topOffSet =
                resources.getDimensionPixelSize(R.dimen.main_tab_height) + StatusBarManager.getInstance().getStatusBarHeight()
            it.setHeaderInsetStartPx(topOffSet)

            it.setRefreshFooter(PodoRefreshFooter(requireContext()).apply {
                setFooterVisible(false)
            })
            it.setOnRefreshListener {
                refresh()
            }
            it.setOnLoadMoreListener {
                loadMore()
            }
            // Requests the first page from inside the configuration block, after the refresh and
            // load-more listeners have been set.
            refresh()
        }
        val bindingTmp = binding ?: return
        bindingTmp.pushTopic.setOnClickListener(PublishClickListener(true, this))

        // Sends the event's status unchanged, with false as the last argument. onLikeClick instead
        // reverses the current status and passes true.
        RxBus.receive(GraphicLikeChangeEvent::class.java) {
            vm.sendIntent(
                MainExploreIntent.FeedbackLike(
                    it.id,
                    it.likeStatus,
                    false
                )
            )
        }.addTo(mDisposable)
        // Any login event reloads the feed from the first page through the same path as a
        // pull-to-refresh.
        RxBus.receive(LoginEvent::class.java) {
            refresh()
        }.addTo(mDisposable)
    }

    override fun initViewModel(): MainExploreViewModel {
        return getViewModel()
    }

    /**
     * Does nothing without a binding. It registers the fragment itself, not viewLifecycleOwner, as
     * the lifecycle owner, and it attaches the RecyclerView of the current view.
     */
    private fun initVideoHelper() {
        val bindingTmp = binding ?: return

        if (videoHelper == null) {
            videoHelper = VideoPlayHelper()
        }
        videoHelper?.registerLifeOwner(this)
        videoHelper?.attachRecyclerView(bindingTmp.rvMainExploreTopic)
    }

    /**
     * Handed to ExploreTopicRvAdapter in initView. Each callback records an analytics event and
     * then either navigates or sends an intent to the view model.
     */
    private var itemListener: UgcListener? = object : UgcListener {
        // The module depends on isRecommendType. itemSeq is the adapter position shifted by
        // getTrackPosition, so position 5 is reported as 2. The page and module ids are pushed
        // before the detail screen starts.
        override fun itemClick(data: GraphicViewData?, position: Int) {
            data?.let {
                val biModule =
                    if (it.isRecommendType) BiModule.TODAY_RECOMMEND else BiModule.IMAGE_TEXT_VIDEO
                ExploreBiTracker.trackGraphic(
                    EventType.TYPE_CLICK, biModule,
                    itemId = it.id.toString(),
                    itemName = it.fullTitle,
                    itemType = it.graphicMediaStatus.toBiItemType(),
                    itemSeq = getTrackPosition(position)
                )
                BiIdManager.pushIds(trackPageId, biModule.id)
                GraphicDetailActivity.start(activity, it.id)
            }
        }

        override fun onTagClick(data: CommentTopicViewData, position: Int) {
            ExploreBiTracker.trackTopicTag(
                EventType.TYPE_CLICK,
                data.tag,
                data.id.toString(),
                data.title,
                position
            )
            TopicDetailActivity.start(activity, data.id)
        }

        // Routes the landing URL before tracking the click. A null data passes null title and URL
        // to both calls.
        override fun onTopBarClick(data: MainTopBarViewData?) {
            SchemeRouter.parseScheme(this@ExploreTopicFragment, data?.landingUrl)
            MainBiTracker.trackTopBarModule(
                EventType.TYPE_PAGE_BUTTON_CLICK,
                trackPage,
                data?.title, data?.landingUrl, ButtonType.CHECK_DETAIL
            )
        }

        // Only asks the view model to flip the status. The item on screen changes later, when
        // UI_DATA_LIKE reaches updateLikeStatus.
        override fun onLikeClick(data: GraphicViewData, position: Int) {
            vm.sendIntent(
                MainExploreIntent.FeedbackLike(
                    data.id,
                    data.likeStatus.reverse(), true
                )
            )
        }

        // Always reports TODAY_RECOMMEND with itemSeq 0. The position argument is not used here.
        override fun onPlayStart(isAuto: Boolean, data: GraphicViewData?, position: Int) {
            data?.let {
                ExploreBiTracker.trackExploreVideo(
                    trackPage, EventType.TYPE_VIDEO_PLAY_START, BiModule.TODAY_RECOMMEND.id,
                    modName = BiModule.TODAY_RECOMMEND.text,
                    itemId = it.id.toString(),
                    itemName = it.title,
                    itemSeq = 0,
                    operateType = if (isAuto) "auto" else "manual",
                    itemType = it.graphicMediaStatus.toBiItemType()
                )
            }
        }

        // Reports the adapter position as modSeq while itemSeq stays 0. state distinguishes a
        // video that finished from one that stopped early.
        override fun onPlayEnd(
            isAuto: Boolean,
            position: Int,
            isComplete: Boolean,
            data: GraphicViewData?,
            index: Int
        ) {
            data?.let {
                ExploreBiTracker.trackExploreVideo(
                    trackPage, EventType.TYPE_VIDEO_PLAY_END, BiModule.TODAY_RECOMMEND.id,
                    modName = BiModule.TODAY_RECOMMEND.text,
                    itemId = it.id.toString(),
                    itemName = it.title,
                    itemSeq = 0,
                    operateType = if (isAuto) "auto" else "manual",
                    state = if (isComplete) "complete" else "not_complete",
                    itemType = it.graphicMediaStatus.toBiItemType(),
                    modSeq = position,
                )
            }
        }

        // Unlike itemClick, the module is always TODAY_RECOMMEND. The playback progress is stored
        // under the video URL before the detail screen opens.
        override fun onVideoItemClick(position: Int, data: GraphicViewData, progress: Long) {
            val biModule =
                BiModule.TODAY_RECOMMEND
            ExploreBiTracker.trackGraphic(
                EventType.TYPE_CLICK, biModule,
                itemId = data.id.toString(),
                itemName = data.fullTitle,
                itemType = data.graphicMediaStatus.toBiItemType(),
                itemSeq = getTrackPosition(position)
            )
            ProgressCache.saveProgress(data.video?.videoUrl, progress)
            BiIdManager.pushIds(trackPageId, biModule.id)
            GraphicDetailActivity.start(activity, data.id)
        }

        // Returns without tracking or routing when the item has no related data or canUse() is
        // false. Otherwise it logs the click and opens the related content's scheme.
        override fun relatedContentClick(data: GraphicViewData?) {
            data?.let {
                val relatedInfo = it.relatedData ?: return
                if (!relatedInfo.canUse()) {
                    return
                }
                val biModule =
                    if (it.isRecommendType) BiModule.TODAY_RECOMMEND else BiModule.IMAGE_TEXT_VIDEO
                ExploreBiTracker.trackGraphicComics(
                    EventType.TYPE_CLICK, biModule,
                    contextId = it.id.toString(),
                    contextName = it.fullTitle,
                    contextType = it.graphicMediaStatus.toBiItemType(),
                    itemName = relatedInfo.contentText,
                    adUrl = relatedInfo.contentScheme
                )
                SchemeRouter.parseScheme(this@ExploreTopicFragment, relatedInfo.contentScheme)
            }
        }
    }

    /**
     * Sends the same LoadTopicData(false) as preload. The only difference is that the request goes
     * through the pager's loadMoreData.
     */
    private fun loadMore() {
        refreshHelper.loadMoreData { _, _ ->
            vm.sendIntent(
                MainExploreIntent.LoadTopicData(false)
            )
        }
    }

    /**
     * The list is a vertical two-span staggered grid. itemWidth is half the screen width after a
     * 2dp margin. For example, on a 1080px screen where 2dp is 6px, it is (1080 - 6) / 2 = 537px.
     */
    private fun initView() {
        val bindingTmp = binding ?: return

        bindingTmp.rvMainExploreTopic.setHasFixedSize(true)
        bindingTmp.rvMainExploreTopic.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        val vMargin = 2f.dpToPx()
        val itemWidth = (CommonUtil.getScreenWidth(bindingTmp.rvMainExploreTopic.context) - vMargin) / 2
        adapter = ExploreTopicRvAdapter(itemWidth, itemListener).apply {
            // The adapter receives the preload threshold of 6 and a callback that calls preload().
            // renderState clears isPreloading after every load-more result, whether it succeeded
            // or failed.
            preloadItemCount = 6
            onPreload = {
                preload()
            }
        }
        bindingTmp.rvMainExploreTopic.adapter = adapter
        bindingTmp.rvMainExploreTopic.addItemDecoration(GridItemDecoration())

        // Logs view events by item type. A recommended graphic logs the module, the graphic and,
        // if usable, its related content. A tag block logs only the topic module. A topic graphic
        // logs under IMAGE_TEXT_VIDEO. A top bar logs a module view.
        bindingTmp.rvMainExploreTopic.exposure<Any> { data, pos ->
            if (data is ExploreItem.ExploreTopicRecommend) {
                val biModule =
                    BiModule.TODAY_RECOMMEND
                ExploreBiTracker.trackExploreTopicModule(biModule)
                val graphic = data.graphicData
                ExploreBiTracker.trackGraphic(
                    EventType.TYPE_VIEW, biModule,
                    itemId = graphic.id.toString(),
                    itemName = graphic.fullTitle,
                    itemType = graphic.graphicMediaStatus.toBiItemType(),
                    itemSeq = getTrackPosition(pos)
                )
                val relatedData = graphic.relatedData
                if (relatedData != null && relatedData.canUse()) {
                    ExploreBiTracker.trackGraphicComics(
                        EventType.TYPE_VIEW, biModule,
                        contextId = graphic.id.toString(),
                        contextName = graphic.fullTitle,
                        contextType = graphic.graphicMediaStatus.toBiItemType(),
                        itemName = relatedData.contentText,
                        adUrl = relatedData.contentScheme
                    )
                }
            } else if (data is ExploreItem.TopicTagData) {
                ExploreBiTracker.trackExploreTopicModule(BiModule.TOPIC_MODULE)
            } else if (data is CommentTopicViewData) {
                // Uses the item's own index as the position instead of the adapter position passed
                // to this callback.
                ExploreBiTracker.trackTopicTag(
                    EventType.TYPE_VIEW,
                    data.tag,
                    data.id.toString(),
                    data.title,
                    data.index
                )
            } else if (data is TopicGraphicViewData) {
                val graphic = data.graphicData
                val biModule = BiModule.IMAGE_TEXT_VIDEO
                ExploreBiTracker.trackGraphic(
                    EventType.TYPE_VIEW, biModule,
                    itemId = graphic.id.toString(),
                    itemName = graphic.fullTitle,
                    itemType = graphic.graphicMediaStatus.toBiItemType(),
                    itemSeq = getTrackPosition(pos)
                )
                val relatedData = data.graphicData.relatedData
                if (relatedData != null && relatedData.canUse()) {
                    ExploreBiTracker.trackGraphicComics(
                        EventType.TYPE_VIEW, biModule,
                        contextId = graphic.id.toString(),
                        contextName = graphic.fullTitle,
                        contextType = graphic.graphicMediaStatus.toBiItemType(),
                        itemName = relatedData.contentText,
                        adUrl = relatedData.contentScheme
                    )
                }
            } else if (data is MainTopBarViewData) {
                MainBiTracker.trackTopBarModule(
                    EventType.TYPE_PAGE_MOD_VIEW, trackPage,
                    itemName = data.title,
                    adUrl = data.landingUrl
                )
            }
        }
        // Runs last, after the adapter and decoration are in place on the RecyclerView.
        initVideoHelper()
    }

    private fun preload() {
        refreshHelper.preloadData { _, _ ->
            vm.sendIntent(MainExploreIntent.LoadTopicData(false))
        }
    }

    /**
     * Passes true, unlike preload and loadMore, which pass false. A successful result arrives as
     * UI_LOAD_TOPIC_REFRESH_OK and replaces the whole list.
     */
    private fun refresh() {
        refreshHelper.refreshData { _, _ ->
            vm.sendIntent(MainExploreIntent.LoadTopicData(true))
        }
    }

    /**
     * A null state is ignored. Refresh success replaces the adapter list through submitList, while
     * load-more success adds to it through appendList. Both failure cases only tell the pager, and
     * load-more failure also clears isPreloading.
     */
    private fun renderState(state: MainExploreViewState?) {
        if (state == null)
            return
        when (state.uiState) {
            MainExploreViewState.UiState.UI_LOAD_TOPIC_REFRESH_OK -> {
                refreshHelper.handleSuccessPage(true, "")
                adapter?.submitList(state.exploreData)
            }

            MainExploreViewState.UiState.UI_LOAD_TOPIC_LOAD_MORE_OK -> {
                refreshHelper.handleSuccessPage(true, "")
                adapter?.appendList(state.exploreData)
                adapter?.isPreloading = false
            }

            MainExploreViewState.UiState.UI_LOAD_TOPIC_REFRESH_FAIL -> {
                refreshHelper.handleFailurePage()
            }

            MainExploreViewState.UiState.UI_LOAD_TOPIC_LOAD_MORE_FAIL -> {
                refreshHelper.handleFailurePage()
                adapter?.isPreloading = false
            }

            MainExploreViewState.UiState.UI_NEED_LOGIN -> {
                //show login
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }

            // The publish-permission check passed, so the publish screen opens with default
            // VelteViaParams.
            MainExploreViewState.UiState.UI_DATA_CHECK_OK -> {
                VelteViaActivity.startActivity(activity, params = VelteViaActivity.VelteViaParams())
            }

            // Without a check result, only a permission error toast is shown. With one,
            // PERMANENT_BAN selects the permanent wording, and the two times fill the date range
            // otherwise.
            MainExploreViewState.UiState.UI_DATA_CHECK_FAIL -> {
                val checkResult = state.checkResult
                if (checkResult == null) {
                    ToastHelper.showAtBottom(getSupportContext(), getString(R.string.error_check_permission))
                } else {
                    showRegulationPopup(
                        checkResult.status == VelteViaItem.UgcCheckResultViewData.CheckStatus.PERMANENT_BAN,
                        checkResult.effectiveTime,
                        checkResult.noneffectiveTime
                    )
                }
            }

            MainExploreViewState.UiState.UI_DATA_LIKE -> {
                updateLikeStatus(state.graphicId, state.likeStatus)
            }

            else -> {
                //ignore
            }
        }
    }

    /**
     * A permanent ban shows four lines starting with the permanent-date text. Otherwise there are
     * five lines: the date range formatted with date1 and date2, then detail_1 to detail_4. The
     * dialog is shown through FragmentUtils under a fixed tag.
     */
    private fun showRegulationPopup(isPermanent: Boolean, date1: String?, date2: String?) {
        val contents = if (isPermanent) {
            arrayListOf(
                resources.getString(R.string.ugc_regulated_popup_date_permanent),
                resources.getString(R.string.ugc_regulated_popup_detail_2),
                resources.getString(R.string.ugc_regulated_popup_detail_3),
                resources.getString(R.string.ugc_regulated_popup_detail_4)
            )
        } else {
            arrayListOf(
                String.format(resources.getString(R.string.ugc_regulated_popup_date_range), date1, date2),
                resources.getString(R.string.ugc_regulated_popup_detail_1),
                resources.getString(R.string.ugc_regulated_popup_detail_2),
                resources.getString(R.string.ugc_regulated_popup_detail_3),
                resources.getString(R.string.ugc_regulated_popup_detail_4)
            )
        }
        val title = getString(R.string.ugc_regulated_popup_title)
        val description = resources.getString(R.string.common_ok)
        val popup = CommonBottomSheetDialogFragment.newInstance(
            title, contents, CommonBottomSheetDialogFragment.ButtonType.Vertical,
            false, true, actionButtonText = description
        )
        FragmentUtils.showDialogFragment(popup, this, "CommonBottomSheetDialogFragment")
    }

    /**
     * Scans the whole current list and changes matching ExploreGraphicItem data in place.
     * likeCount is derived from the old count and the new status. If several items share the id,
     * all are changed but only the last index is notified. graphicId is the payload, so the
     * adapter can apply a partial rebind.
     */
    private fun updateLikeStatus(graphicId: Long, likeStatus: LikeStatus) {
        var updatePos = -1
        adapter?.currentList?.forEachIndexed { index, item ->
            if (item is ExploreItem.ExploreGraphicItem && item.graphicData.id == graphicId) {
                item.graphicData.likeStatus = likeStatus
                item.graphicData.likeCount = item.graphicData.likeCount.updateLikeCount(likeStatus)
                updatePos = index
            }
        }
        if (updatePos != -1) {
            adapter?.notifyItemChanged(updatePos, graphicId)
        }
    }

    /**
     * With guardDoubleClick set, a click that checkDoubleClick2 reports as a double click is
     * dropped. Otherwise each click records the publish event and asks the view model to check
     * publish permission. bindListeners creates it with true.
     */
    class PublishClickListener(
        val guardDoubleClick: Boolean,
        private val fragment: ExploreTopicFragment
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    ExploreBiTracker.trackPublishTopic()
                    fragment.vm.sendIntent(MainExploreIntent.CheckPublishPermission)
                }
            } else {
                ExploreBiTracker.trackPublishTopic()
                fragment.vm.sendIntent(MainExploreIntent.CheckPublishPermission)
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_explore_topic

    override val trackPage: PageType = PageType.COMICS_SQUARE

    /**
     * Shifts adapter positions back by three for analytics, so position 3 is reported as 0 and
     * position 4 as 1.
     */
    override fun getTrackPosition(pos: Int): Int {
        return pos - 3
    }

    override fun onTrackPageView(pageView: EventType) {
        ExploreBiTracker.trackExploreTopicPageView()
    }

    /**
     * initView has to come before bindListeners, because configRefresh requests data that
     * renderState puts into the adapter. Observing with viewLifecycleOwner ties the observer to
     * this view's lifetime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindListeners()
        vm.viewState.observe(viewLifecycleOwner, Observer {
            renderState(it)
        })
    }

    companion object {
        fun newInstance(): ExploreTopicFragment {
            return ExploreTopicFragment()
        }
    }

    /**
     * Gives every cell 2dp at the top and bottom, and 2dp on the side facing the other column
     * only. Span 0 gets 2 - 0 = 2, so the left is 0 and the right is spacing. Span 1 gets 1, so
     * the left is spacing and the right is 0. The outer edges stay flush.
     */
    class GridItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val params: StaggeredGridLayoutManager.LayoutParams? =
                view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            // Views without staggered-grid layout params get no offset at all.
            if (params == null) {
                outRect.set(0, 0, 0, 0)
                return
            }
            val column: Int = params.spanIndex
            val spacing = 2.dpToPx()
            when (2 - column) {
                //两列,最后一列要减去margin
                2 -> outRect.set(0, spacing, spacing, spacing)
                1 -> outRect.set(spacing, spacing, 0, spacing)
                else -> outRect.set(spacing, spacing, spacing, spacing)
            }
        }
    }
}
