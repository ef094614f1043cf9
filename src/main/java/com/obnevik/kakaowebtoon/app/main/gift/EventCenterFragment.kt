/*
 * Shows a paged list of gift-box events in a pull-to-refresh RecyclerView, fed by
 * MainGiftViewModel. onViewCreated builds the pager, adapter and decoration in initView, then
 * bindListeners observes view state and starts the first refresh. Each page request goes to the
 * view model as a GiftEvent.LoadEventCenterData intent, and renderViewState passes the results
 * back to the PagePager and the adapter. Tapping an event logs a click, plays a transition from
 * the tapped row, then opens either an H5 page or the event screen. Both paths set
 * needsResumeRefresh, so the list reloads when the user comes back, and an empty result replaces
 * the list with a hint fragment.
 */
package com.obnevik.kakaowebtoon.app.main.gift

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.FragmentEventCenterBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.common.CommonReplaceFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.app.event.EventActivity
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.main.gift.adapter.EventCenterRvAdapter
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.web.BrowserWebViewX5Activity
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.GiftBoxTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftSectionType
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewState
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.podoteng.R
import app.gift.event.GiftEvent
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.extensions.getSupportFragmentManager
import app.extensions.setVisibility
import app.paging2.PagePager
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ClickGuard
import app.viewmodel2.getViewModel

/**
 *@className EventCenterFragment
 *@classNameCN 福利 - 活动中心
 **/
class EventCenterFragment :
    BaseViewModelFragment<MainGiftViewData, MainGiftViewModel, FragmentEventCenterBinding>() {
    /**
     * Created in initView; until then every adapter?. call, including submitList, does nothing.
     */
    private var adapter: EventCenterRvAdapter? = null

    /**
     * Created only when initView runs with a binding and the field is still null; all paging calls
     * use ?., so they are no-ops while it is null.
     */
    private var refreshHelper: PagePager? = null

    override fun initViewModel(): MainGiftViewModel =
        getViewModel(null, MainGiftViewModel::class, null)

    override fun getLayoutResId(): Int = R.layout.fragment_event_center
    /**
     * Lazy, so resources are read on first use in initView, once the fragment is attached; each
     * successful page updates its hasMore flag.
     */
    private val itemDecoration by lazy {
        CommonLinearItemDecoration.getItemDecoration(
            topDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_top),
            bottomDivider = resources.getDimensionPixelSize(R.dimen.common_decoration_bottom)
        )
    }

    override val trackPage: PageType get() {
        return PageType.GIFT_BOX_ACTIVITY
    }

    override fun onTrackPageView(type: EventType) {
        GiftBoxTracker.trackGiftActivityPageView()
    }

    /**
     * Set when an event or H5 page is opened; onResume reloads page one once and then clears it.
     */
    private var needsResumeRefresh = false

    /**
     * initView must run before bindListeners, because bindListeners configures refreshHelper,
     * which initView creates; if it ran later, configRefresh would be skipped and no first page
     * would load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindListeners()
        onViewReady()
    }

    /**
     * Results from screens started here are handed to ScreenTransitionHelper with the request and
     * result codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ScreenTransitionHelper.onTransitionToEventResult(this, requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag after the refresh keeps later resumes, such as returning from another
        // app, from reloading the list again.
        if (needsResumeRefresh) {
            refreshPage()
            needsResumeRefresh = false
        }
    }

    private fun onViewReady() {

    }

    companion object {
        const val TAG = "EventCenterFragment"
        fun newInstance() = EventCenterFragment()
    }

    /**
     * Given to the adapter in initView; each event tap is logged first and then routed by event
     * type.
     */
    private val itemClickListener: GiftRvAdapter.EventClickListener =
        object : GiftRvAdapter.EventClickListener {
            private val logType = EventType.TYPE_CLICK

            /**点击活动*/
            override fun onEventClick(
                eventData: GiftViewData.GiftEventViewData,
                position: Int,
            ) {
                // takeIf gives null unless the item's holderType is SPECIAL, so only
                // special-section items carry the special module.
                GiftBoxTracker.trackGiftActivityContent(
                    logType,
                    actionId = eventData.questCampaignId,
                    item = eventData.eventTitle,
                    module = BiModule.GIFT_BOX_ACTIVITY_SPECIAL.takeIf {
                        eventData.holderType == GiftSectionType.SPECIAL
                    },
                    itemSeq = position,
                    actionState = eventData.joinStatus
                )
                // activity?.run skips navigation when the fragment is no longer attached, although
                // the click has already been logged.
                activity?.run {
                    when {
                        // Only the exact type "STATION_H5" opens a web page; any other type, null
                        // included, goes to the event screen.
                        eventData.type == "STATION_H5" -> {
                            openH5Event(eventData, position)
                        }
                        else -> {
                            openEventActivity(eventData, position)
                        }
                    }
                }
            }

            override fun onMoreClick() {
            }
        }

    /**
     * If questCampaignId is null the method returns, so nothing opens and no transition plays,
     * though the click was still logged.
     */
    private fun openEventActivity(eventData: GiftViewData.GiftEventViewData, position: Int) {
        val questCampaignId = eventData.questCampaignId?.toLong() ?: return
        // The transition starts from the tapped row's view, provided its view holder implements
        // TargetViewProvider; if the row isn't bound or is of another kind, targetView is null.
        val targetView = kotlin.run {
            val recyclerView = binding?.rvEventCenter
            val vh = recyclerView?.findViewHolderForAdapterPosition(position)
            (vh as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(0)
        }
        // The event screen is started only in onEnterTransitionEnd, so the flag is set when it
        // opens, not on the tap itself.
        ScreenTransitionHelper.transitionByEventAnimation(this, questCampaignId, eventData.backGroundColor, eventData.originBackgroundColor, view = targetView, listener = object : ScreenTransitionHelper.TransitionListener() {
            override fun onEnterTransitionEnd(eventId: Long, extra: String?, requestCode: Int) {
                needsResumeRefresh = true
                EventActivity.startActivity(this@EventCenterFragment, eventId, eventData.originBackgroundColor)
            }
        })
    }

    /**
     * Passes 0 as the event id because an H5 event opens by address alone; a null h5Address
     * becomes an empty string.
     */
    private fun openH5Event(eventData: GiftViewData.GiftEventViewData, position: Int) {
        val targetView = kotlin.run {
            val recyclerView = binding?.rvEventCenter
            val vh = recyclerView?.findViewHolderForAdapterPosition(position)
            (vh as? ScreenTransitionHelper.TargetViewProvider)?.providerTargetView(0)
        }
        ScreenTransitionHelper.transitionByEventAnimation(this, 0, eventData.backGroundColor, eventData.originBackgroundColor, view = targetView, listener = object : ScreenTransitionHelper.TransitionListener() {
            override fun onEnterTransitionEnd(eventId: Long, extra: String?, requestCode: Int) {
                needsResumeRefresh = true
                BrowserWebViewX5Activity.startBrowserWebViewX5Activity(this@EventCenterFragment, eventData.h5Address?:"")
            }

        })
    }

    /**
     * Observing with viewLifecycleOwner stops state updates once the view is destroyed.
     */
    private fun bindListeners() {
        vm.viewState.observe(viewLifecycleOwner) {
            renderViewState(it)
        }
        // The block calls refreshPage itself, so the first page is requested here, right after the
        // listeners are set.
        refreshHelper?.configRefresh { refresh: SmartRefreshLayout ->
            refresh.setOnRefreshListener {
                refreshPage()
            }
            refresh.setOnLoadMoreListener {
                loadNextPage()
            }
            refreshPage()
            refresh.setEnableAutoLoadMore(true)

        }
        binding?.backButton?.setOnClickListener(BackClickListener(true, this))
    }

    /**
     * PagePager supplies the page index and size; false marks the request as an append, not a
     * reload.
     */
    private fun loadNextPage() {
        refreshHelper?.loadMoreData { index, size ->
            vm.sendIntent(GiftEvent.LoadEventCenterData(false, index, size))
        }
    }

    /**
     * true marks a reload from the first page; it is used for the initial load, pull-to-refresh
     * and return from an opened event.
     */
    private fun refreshPage() {
        refreshHelper?.refreshData { index, size ->
            vm.sendIntent(GiftEvent.LoadEventCenterData(true, index, size))
        }
    }

    /**
     * Null states are ignored, and any uiState not listed below leaves the screen unchanged.
     */
    private fun renderViewState(state: MainGiftViewState?) {
        if (state == null) return
        when (state.uiState) {
            MainGiftViewState.MainGiftUiState.UI_DATA_CENTER_EMPTY -> {
                //空白页处理
                refreshHelper?.handleEmptyPage()
                showContentState(isNormal = false)
            }
            MainGiftViewState.MainGiftUiState.UI_DATA_CENTER_REFRESH_OK -> {
                //第1页或者刷新数据 加载成功
                val hasMore = state.giftList?.filterIsInstance<GiftViewData.GiftEventViewData>()?.lastOrNull()?.hasNext ?: false
                refreshHelper?.handleSuccessPage(hasMore)
                itemDecoration.setHasMoreData(hasMore)
                showContentState(isNormal = true)
                adapter?.submitList(state.giftList)
            }
            MainGiftViewState.MainGiftUiState.UI_DATA_CENTER_MORE_OK -> {
                //更多页 加载成功
                val hasMore = state.giftList?.filterIsInstance<GiftViewData.GiftEventViewData>()?.lastOrNull()?.hasNext ?: false
                refreshHelper?.handleSuccessPage(hasMore)
                itemDecoration.setHasMoreData(hasMore)
                // A new list holds the items already shown followed by the new page, so each
                // loaded page is appended rather than replacing what is on screen.
                val dataList = mutableListOf<GiftViewData>().apply {
                    adapter?.currentList?.let { addAll(it) }
                    state.giftList?.let { addAll(it) }
                }
                adapter?.submitList(dataList)
            }
            // On either failure the pager is told, so the loading indicator stops and a failed
            // page is asked for again; a server error popup is shown, and the current list stays
            // as it is.
            MainGiftViewState.MainGiftUiState.UI_DATA_CENTER_REFRESH_FAIL,
            MainGiftViewState.MainGiftUiState.UI_DATA_CENTER_MORE_FAIL -> {
                refreshHelper?.handleFailurePage()
                PopupHelper.serverError(getSupportChildFragmentManager())
            }
            else -> {
            }
        }
    }

    /**
     * Without a binding this returns at once, leaving adapter and refreshHelper null.
     */
    private fun initView() {
        val viewBinding = binding ?: return
        if (refreshHelper == null) {
            refreshHelper = PagePager(viewBinding.refreshEventCenter)
        }
        val rvEventCenter = viewBinding.rvEventCenter

        rvEventCenter.layoutManager = LinearLayoutManager(getSupportContext())
        adapter = EventCenterRvAdapter(itemClickListener)
        rvEventCenter.adapter = adapter
        rvEventCenter.addItemDecoration(itemDecoration)
        // Side padding is added only on a tablet or in landscape, where the list may be wider than
        // the max width.
        if (ClickGuard.isTablet(rvEventCenter.context) || ClickGuard.isLandscape(rvEventCenter.context)) {
            rvEventCenter.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutPaddingListener(
                    rvEventCenter
                )
            )
        }

        // Each exposure report is passed to GiftExposureTracker with the item and its position.
        rvEventCenter.exposure { data: GiftViewData, position: Int ->
            GiftExposureTracker(data, position)
        }
    }

    /**
     * For normal content the hint container is hidden and its fragment removed only when the
     * container is visible, and then the list is shown; otherwise the list is hidden and a hint
     * fragment is added into fm_eventCenter.
     */
    private fun showContentState(isNormal: Boolean) {
        val viewBinding = binding ?: return
        if (isNormal) {
            if (viewBinding.fmEventCenter.visibility == View.VISIBLE) {
                viewBinding.fmEventCenter.setVisibility(false)
                CommonReplaceFragment.removeFragment(getSupportFragmentManager())
            }
            if (viewBinding.refreshEventCenter.visibility != View.VISIBLE) {
                viewBinding.refreshEventCenter.setVisibility(true)
            }
        } else {
            viewBinding.refreshEventCenter.setVisibility(false)
            viewBinding.fmEventCenter.setVisibility(true)
            CommonReplaceFragment.addHintFragment(
                getSupportFragmentManager(),
                R.id.fm_eventCenter
            )
        }
    }


}
