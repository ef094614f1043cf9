/*
 * Shows a week of webtoon schedules as swipeable day pages, rebuilding page content each time the
 * view model emits new state. A PagingScrollView holds three ScrollHelperStaggeredRecyclerViews,
 * and its pagingListener fills whichever one it is showing with one weekday's slice of the data.
 * Tab indices run 1 to 7 while page indices run 0 to 6, so conversions between them add or
 * subtract one. Item clicks go to the view model as GoHome actions, and the view state it returns
 * drives the shared-element transition into HomeActivity. Popups, data loading and video playback
 * that arrive while the fragment is hidden are held in flags and run once visibleToUser(true)
 * fires.
 */
package com.obnevik.kakaowebtoon.app.main.schedule.webtoon

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollHelperStaggeredRecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManagerCopy
import androidx.recyclerview.widget.StaticStaggeredGridLayoutManager
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonAliveItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonFragmentBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonNormalImageItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.MainScheduleWebtoonVideoItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.bi.exposure.RVExposureHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.HomeWebtoonTransitionManager
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.customview.widget.ClipPathImageView
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation
import com.obnevik.kakaowebtoon.customview.widget.PagingScrollView
import com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableImageView
import com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableLongImageView
import com.obnevik.kakaowebtoon.customview.widget.subtab.WebtoonTabLayout
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ItemType
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.Weekday
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.WebtoonViewType
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.ScheduleWebtoonAction
import com.tencent.podoteng.R
import app.event2.RxBus
import app.event2.ScheduleRefreshEvent
import com.obnevik.kakaowebtoon.app.bi.exposure.ExposureStateListener
import app.extensions.getSupportChildFragmentManager
import app.log.Logger
import app.util.AppContextHolder
import app.util.DensityUtils
import com.obnevik.kakaowebtoon.app.ext.limitMaxWidth
import app.viewmodel2.getViewModel

/**
 * Shared state ties the callbacks together: currentTabIndex and currentWeekIndex (both 1-based),
 * pageDataList (one entry per Weekday), pendingCenterIndex (0-based page), plus flags that
 * postpone work until the fragment is visible or until a scroll settles.
 */
class MainScheduleWebtoonFragment : BaseViewModelFragment<ScheduleItemData, MainScheduleWebtoonViewModel, MainScheduleWebtoonFragmentBinding>() {
    companion object {
        const val TAG: String = "MainScheduleWebtoonFrag"
        const val DEBUG: Boolean = false


        /**
         * The index is stored under the same key that onCreate reads back into currentTabIndex.
         */
        fun newInstance(index: Int): MainScheduleWebtoonFragment {
            val tabFragment = MainScheduleWebtoonFragment()
            tabFragment.arguments = bundleOf("KEY_ARG_INDEX" to index)
            return tabFragment
        }
    }

    private var scrollIndex = 0
    /**
     * Set by navigationTabClicked. It is cleared when any page's scroll goes idle, when the view
     * is created and at the end of onTabSelected. While it is set, onTabSelected skips page-view
     * tracking and tab-bar syncing.
     */
    private var tabChangePending: Boolean = false
    /**
     * Set when a load failure arrives while hidden. visibleToUser(true) consumes it and shows the
     * server error popup.
     */
    private var pendingServerError = false
    /**
     * Set when paging finishes while hidden. visibleToUser(true) then starts video playback.
     */
    private var pendingPagingDone = false
    /**
     * True from onViewStateRestored until the next visibleToUser call. While it is set, tab clicks
     * do not move the pager and a visible fragment does not trigger a fresh load.
     */
    private var stateRestored: Boolean = false
    /**
     * One entry per Weekday value in enum order, so a 0-based page index selects a day. It stays
     * null until the first UI_DATA_CHANGED state.
     */
    private var pageDataList: List<ScheduleWebtoonPageData>? = null
    /**
     * Overwritten from a resource in onViewCreated before any RecyclerView is set up.
     */
    private var spanCount = 3
    /**
     * 1-based index of the page last selected by paging. It starts at today's index and is the
     * default centre page in showContent.
     */
    private var currentWeekIndex: Int = getTodayWeekIndex()
    /**
     * 1-based tab index, or -1 before onCreate. Tabs 1 to 7 map to the MON to SUN channels in
     * channelPageType.
     */
    private var currentTabIndex = -1
    /**
     * 0-based page to centre, equal to the tab index minus one; -1 means none.
     */
    private var pendingCenterIndex: Int = -1
    /**
     * Read by trackPage. trackPageView sets it to a channel id, while item clicks set it to a
     * section id or "sub_"-prefixed section id.
     */
    private var trackId: String = ""
    private val homeResultLauncher: ActivityResultLauncher<Intent> = FragmentUtils.registerActivityResultForHome(this)
    /**
     * One instance is shared by all three RecyclerViews. It looks up the adapter and span through
     * the parent passed in, so it holds no per-view state.
     */
    private val customItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter as? MainScheduleWebtoonAdapter ?: return

            val lp = view.layoutParams as StaggeredGridLayoutManagerCopy.LayoutParams
            val position = parent.getChildLayoutPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            val viewType = adapter.getItemViewType(position)
            // gap is twice spanGap, e.g. 4 px on a density-1.0 screen where 2 dp is 2 px.
            val gap = DensityUtils.dpToPx(2) * 2

            // Adapter positions 1 through spanCount count as the first row; position 0 is
            // excluded. For example, with spanCount 3, positions 1, 2 and 3 get the smaller top
            // spacing.
            val viewHolder = parent.findContainingViewHolder(view)
            var isInFirstRow = false
            if (viewHolder != null) {
                val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                if (bindingAdapterPosition != 0 && bindingAdapterPosition <= spanCount) {
                    isInFirstRow = true
                }
            }

            // AD rows get only a top gap. NoAD rows and the header and title rows get no spacing,
            // so they span edge to edge.
            if (viewType == WebtoonViewType.AD.ordinal) {
                outRect.set(0, gap, 0, 0)
            } else if(viewType == WebtoonViewType.NoAD.ordinal || viewType == WebtoonViewType.DayHeader.ordinal || viewType == WebtoonViewType.WeekHeader.ordinal || viewType == WebtoonViewType.NextDayTitle.ordinal){
                outRect.set(0, 0, 0, 0)
            } else {
                // A column other than the first gets spanGap on its left, and a column other than
                // the last gets spanGap on its right. With three columns, the middle column gets
                // both sides.
                val isStart = lp.spanIndex != 0
                val isEnd = lp.spanIndex != spanCount - 1
                val spanGap = DensityUtils.dpToPx(2)
                // Items whose layout height is 0 get no top offset. All other grid items get
                // spanGap in the first row and gap below it.
                val wrapContent = lp.height != 0

                outRect.left = if (isStart) spanGap else 0
                outRect.top = if (!wrapContent) 0 else if (isInFirstRow) spanGap else gap
                outRect.right = if (isEnd) spanGap else 0
                outRect.bottom = 0
            }
        }
    }

    /**
     * Both this getter and getCurrentPosition return the same 1-based tab index.
     */
    fun getCurrentIndex(): Int {
        return currentTabIndex
    }

    fun getCurrentPosition(): Int {
        return currentTabIndex
    }

    fun getScrollPosition(): Int {
        return scrollIndex
    }

    /**
     * Any trackId that does not equal one of the seven channel ids, including the "sub_" ids set
     * by trackContentClick, resolves to CHANNEL_MON.
     */
    override val trackPage: PageType get() {
        return when(trackId) {
            PageType.CHANNEL_MON.id -> PageType.CHANNEL_MON
            PageType.CHANNEL_TUE.id -> PageType.CHANNEL_TUE
            PageType.CHANNEL_WED.id -> PageType.CHANNEL_WED
            PageType.CHANNEL_THU.id -> PageType.CHANNEL_THU
            PageType.CHANNEL_FRI.id -> PageType.CHANNEL_FRI
            PageType.CHANNEL_SAT.id -> PageType.CHANNEL_SAT
            PageType.CHANNEL_SUN.id -> PageType.CHANNEL_SUN
            else -> PageType.CHANNEL_MON
        }
    }

    /**
     * Clicking the tab that is already current is ignored. Otherwise the flag stops the paging
     * callback that follows from re-tracking or re-syncing the tab bar.
     */
    fun navigationTabClicked(clickIndex: Int) {
        if (currentTabIndex == clickIndex) return
        currentTabIndex = clickIndex
        tabChangePending = true
        // Tab to page conversion; e.g. tab 3 becomes page 2.
        pendingCenterIndex = clickIndex - 1
        val list = pageDataList
        // The pager can only move once page data exists and no restore is in progress. Otherwise
        // showContent centres the page later from currentTabIndex.
        if (list != null && list.isNotEmpty() && !stateRestored) {
            binding?.schedulePagingScrollView?.setCenterViewIndex(pendingCenterIndex)
        }
        trackPageView()
    }

    /**
     * Each adapter created in updateData needs this listener attached again, because adapters are
     * replaced on every fill.
     */
    private fun bindClickHolder(adapter: MainScheduleWebtoonAdapter?) {
        adapter?.clickHolder = object : ScheduleWebtoonClickListener {
            // The view model replies with a view state: a home start, an adult-verification
            // request or a no-adult notice, which handleViewState then acts on.
            override fun onClick(itemData: ScheduleWebtoonData, position: Int) {
                trackId = itemData.sectionId ?: ""
                trackContentClick(EventType.TYPE_CLICK, itemData, position)
                vm.sendIntent(
                    ScheduleWebtoonAction.GoHome(itemData.contentId, itemData.isAdult, position)
                )
            }

            // The next-day title row pages forward, just as a swipe would.
            override fun onClickNextDay() {
                binding?.schedulePagingScrollView?.pagingNext()
            }
        }
    }

    /**
     * Keeps one exposure helper per RecyclerView, keyed by identity hash. Only the most recently
     * registered view keeps a listener, so exposures are reported for the current page alone.
     */
    private fun registerExposure(view: RecyclerView) {
        val viewId = view.hashCode()
        if (!exposureHelpers.containsKey(viewId)) {
            val helper = RVExposureHelper<ScheduleWebtoonData>(view)
            exposureHelpers[viewId] = helper
        }

        // Detaching every listener first stops pages that are no longer centred from reporting
        // views.
        exposureHelpers.values.forEach {
            it.setExposureStateChangeListener(null)
        }

        exposureHelpers[viewId]?.setExposureStateChangeListener(object : ExposureStateListener<ScheduleWebtoonData> {
            override fun onExposureStateChange(item: ScheduleWebtoonData, position: Int, isExpose: Boolean) {
                if (isExpose) {
                    trackContentClick(EventType.TYPE_VIEW, item, position)
                }
            }
        })
    }

    /**
     * Returns an empty list for null input. Otherwise it returns exactly one page per Weekday,
     * which may be empty. Items that are not ScheduleWebtoonData are dropped.
     */
    private fun buildPageData(list: List<ScheduleItemData>?): List<ScheduleWebtoonPageData> {
        val result = mutableListOf<ScheduleWebtoonPageData>()
        if (list == null) return result
        for (weekday in Weekday.values()) {
            val items = list.filterIsInstance<ScheduleWebtoonData>()
                .filter { it.weekday === weekday }
            // spanIndexList keeps each item's server column, which updateData hands to the layout
            // manager.
            result.add(ScheduleWebtoonPageData(items, items.map { it.spanPosition }))
        }
        return result
    }

    private data class ScheduleWebtoonPageData(
            val list: List<ScheduleItemData>,
            val spanIndexList: List<Int>?
    )

    /**
     * Tab 1 maps to MON through tab 7 to SUN. -1, 0 and anything else fall back to MON.
     */
    private fun channelPageType(): PageType {
        return when (currentTabIndex) {
            1 -> PageType.CHANNEL_MON
            2 -> PageType.CHANNEL_TUE
            3 -> PageType.CHANNEL_WED
            4 -> PageType.CHANNEL_THU
            5 -> PageType.CHANNEL_FRI
            6 -> PageType.CHANNEL_SAT
            7 -> PageType.CHANNEL_SUN
            else -> PageType.CHANNEL_MON
        }
    }

    /**
     * Insertion-ordered map from RecyclerView identity hash to its exposure helper. It is emptied
     * in onDestroyView.
     */
    private val exposureHelpers: MutableMap<Int, RVExposureHelper<ScheduleWebtoonData>>  = LinkedHashMap()
    /**
     * Saved first-visible adapter position, or -1 when no restore is pending. The first updateData
     * call that passes its threshold resets it to -1.
     */
    private var restoreScrollPosition = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the today fallback applies only when there
        // is no arguments bundle at all.
        currentTabIndex = arguments?.getInt("KEY_ARG_INDEX") ?: getTodayWeekIndex()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The helpers wrap RecyclerViews of the destroyed view. A recreated view gets fresh
        // helpers through registerExposure.
        exposureHelpers.clear()
        vm.clearViewState()
    }

    override fun onTrackPageView(trackType: EventType) {
        super.onTrackPageView(trackType)
        trackPageView()
    }

    /**
     * trackId is updated even when hidden, so later reads of trackPage resolve to the current
     * tab's channel.
     */
    private fun trackPageView() {
        trackId = channelPageType().id
        if (isVisibleToUser()) {
            BiTracker.track(EventType.TYPE_PAGE_VIEW, BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
                it.referPageId = BiIdManager.getReferPageId(context)
                it.referModId = BiIdManager.getReferModId(context)
            })
        }
    }


    /**
     * trackId gets the "sub_" section id before trackPage is read. The position goes through
     * getTrackPosition.
     */
    private fun trackContentClick(type: EventType, item: ScheduleWebtoonData, position: Int) {
        trackId = "sub_${item.sectionId}"
        MainBiTracker.trackMainScheduleContent(context, type,
            trackPage, item.contentId.toString(), item.title, getTrackPosition(position))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.let {
            binding?.vm = vm
            vm.viewState.observe(viewLifecycleOwner) { handleViewState(it) }

            // spanCount must be read before setupRecyclerView, which applies it to the layout
            // manager, the decoration and the width limit.
            spanCount = resources.getInteger(R.integer.main_grid_list_column_count)

            // Clears any click flag left over from a previous view.
            tabChangePending = false

            val loadingView = binding?.backgroundLoadingView
            loadingView?.let {
                it.setHeaderHeightPx(AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.main_tab_height).toFloat())
                // One vertical line per column boundary, e.g. two lines for three columns.
                it.setVerticalLineCount(spanCount - 1)
                it.setLoopType(false)
            }

            // All three RecyclerViews get identical setup, because the paging view reuses them for
            // different days.
            binding?.let {
                it.schedulePagingScrollView.setTopViewHeight(AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.main_tab_height))
                val firstRecyclerView: ScrollHelperStaggeredRecyclerView = it.scheduleFirstRecyclerView
                setupRecyclerView(firstRecyclerView)
                val secondRecyclerView: ScrollHelperStaggeredRecyclerView = it.scheduleSecondRecyclerView
                setupRecyclerView(secondRecyclerView)
                val thirdRecyclerView: ScrollHelperStaggeredRecyclerView = it.scheduleThirdRecyclerView
                setupRecyclerView(thirdRecyclerView)
            }
        }
    }

    private fun setupRecyclerView(recyclerView: ScrollHelperStaggeredRecyclerView) {
        recyclerView.spanCount = spanCount
        recyclerView.setHasFixedSize(true)

        // Caps recycled holders per view type. Normal images keep up to 8, empty cells 3, and
        // every other type 1.
        val viewPool = recyclerView.recycledViewPool
        viewPool.setMaxRecycledViews(WebtoonViewType.DayHeader.ordinal, 1)
        viewPool.setMaxRecycledViews(WebtoonViewType.AD.ordinal, 1)
        viewPool.setMaxRecycledViews(WebtoonViewType.GlobalAD.ordinal, 1)
        viewPool.setMaxRecycledViews(WebtoonViewType.NoAD.ordinal, 1)
        viewPool.setMaxRecycledViews(WebtoonViewType.NormalImage.ordinal, 8)
        viewPool.setMaxRecycledViews(WebtoonViewType.LongImage.ordinal, 1)
        viewPool.setMaxRecycledViews(WebtoonViewType.Header.ordinal, 1)
        viewPool.setMaxRecycledViews(WebtoonViewType.Empty.ordinal, 3)
        viewPool.setMaxRecycledViews(WebtoonViewType.Alive.ordinal, 1)
        viewPool.setMaxRecycledViews(WebtoonViewType.Video.ordinal, 1)
        viewPool.setMaxRecycledViews(WebtoonViewType.NextDayTitle.ordinal, 1)

        // StaticStaggeredGridLayoutManager later receives each page's span index list, so items
        // land in the columns given by their data.
        recyclerView.layoutManager = StaticStaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
        recyclerView.limitMaxWidth(0, spanCount)
        recyclerView.addItemDecoration(customItemDecoration)

        // An idle scroll on any page ends the click-driven tab change.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tabChangePending = false
                }
            }
        })
    }

    override fun initViewModel(): MainScheduleWebtoonViewModel {
        return getViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.main_schedule_webtoon_fragment
    }

    /**
     * Null states are ignored. States not listed below only hide the loading view.
     */
    private fun handleViewState(state: MainScheduleWebtoonViewState?) {
        if (state == null) {
            return
        }

        when (state.uiState) {
            MainScheduleWebtoonViewState.UiState.UI_DATA_CHANGED -> showContent(state)
            MainScheduleWebtoonViewState.UiState.UI_DATA_LOADING -> showLoading()
            MainScheduleWebtoonViewState.UiState.UI_NO_DATA -> showNoData()
            // A failure while hidden is deferred to visibleToUser. The retry sends LoadData with
            // spanCount and true, as the normal first load does.
            MainScheduleWebtoonViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                hideLoading()
                if (isVisibleToUser()) {
                    PopupHelper.serverError(getSupportChildFragmentManager()) {
                        vm.sendIntent(ScheduleWebtoonAction.LoadData(spanCount, true))
                    }
                } else {
                    pendingServerError = true
                }
            }
            MainScheduleWebtoonViewState.UiState.UI_NEED_LOGIN -> LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            MainScheduleWebtoonViewState.UiState.UI_DATA_HOME_START -> openHomeTransition(state.position)
            // Once adulthood is verified, the same GoHome action is sent again so the view model
            // can re-check access. Any other status shows the adult-only toast.
            MainScheduleWebtoonViewState.UiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT -> {
                VerificationDialogFragment.showVerifyAdultContent(childFragmentManager, state.contentId) { adultStatus ->
                    if (adultStatus == LoginManager.AdultStatus.ADULT) {
                        vm.sendIntent(ScheduleWebtoonAction.GoHome(state.contentId, state.isAdult, state.position))
                    } else {
                        ToastNotifier.adultOnly(context)
                    }
                }
            }
            MainScheduleWebtoonViewState.UiState.UI_DATA_HOME_START_NO_ADULT -> ToastNotifier.adultOnly(context)
            MainScheduleWebtoonViewState.UiState.UI_CLEAR_PREV_STATE -> {}
            else -> hideLoading()
        }
    }

    /**
     * Does nothing without an activity, a current page, a valid position within the adapter's
     * count, or a ScheduleWebtoonData item at that position.
     */
    private fun openHomeTransition(position: Int) {
        val activity = activity ?: return

        binding?.schedulePagingScrollView?.let { scrollView ->
            val recyclerView: RecyclerView = scrollView.getCurrentView() ?: return

            val adapter = recyclerView.adapter as? MainScheduleWebtoonAdapter
            val itemCount = adapter?.itemCount ?: 0
            if (position < 0 || itemCount == 0 || position >= itemCount) return

            val webtoonData = adapter?.getItem(position) as? ScheduleWebtoonData ?: return

            val clipPathImageView = activity.findViewById<ViewGroup>(R.id.previewContainer)
            val headerGroup = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

            var normalImage: StaggeredScrollableImageView? = null
            var longImage: StaggeredScrollableLongImageView? = null
            var longOne = false

            // ALIVE and VIDEO items animate from their long background image, and every other type
            // from the normal image. If the holder is not laid out at that position, the chosen
            // image is null.
            when(webtoonData.itemType) {
                ItemType.ALIVE -> {
                    longOne = true
                    val aliveViewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? MainScheduleWebtoonAdapter.ScheduleAliveItemViewHolder
                    val aliveViewBinding = aliveViewHolder?.binding as? MainScheduleWebtoonAliveItemViewHolderBinding
                    longImage = aliveViewBinding?.backgroundImageView
                }
                ItemType.VIDEO -> {
                    longOne = true
                    val videoViewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? MainScheduleWebtoonAdapter.ScheduleVideoItemViewHolder
                    val videoPlayViewBinding = videoViewHolder?.binding as? MainScheduleWebtoonVideoItemViewHolderBinding
                    longImage = videoPlayViewBinding?.backgroundImageView
                }
                else -> {
                    longOne = false
                    val normalImageViewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? MainScheduleWebtoonAdapter.ScheduleNormalImageItemViewHolder
                    val normalImageViewBinding =
                        normalImageViewHolder?.binding as? MainScheduleWebtoonNormalImageItemViewHolderBinding
                    normalImage = normalImageViewBinding?.backgroundImageView
                }
            }

            // When the enter animation finishes, HomeActivity starts through homeResultLauncher
            // with the clicked item.
            HomeWebtoonTransitionManager.getInstance().enterTransition(
                this,
                webtoonData.transitionInfoContentId,
                clipPathImageView,
                webtoonData.transitionInfoBackgroundImageUrl,
                webtoonData.transitionInfoBackgroundColor,
                if (longOne) longImage else normalImage,
                headerGroup,
                object : HomeWebtoonTransitionManager.TransitionListener {
                    override fun onEnterTransitionEnd(id: String, title: String?, currentIndex: Int) {
                        context?.let { HomeActivity.startActivity(homeResultLauncher, it, webtoonData) }
                    }
                    override fun onExitTransitionEnd() {}
                    override fun updateOnAnimation(value: Float) {}
                    // The preview copies the source image's drawable width and Y translation,
                    // falling back to 0 when no image was found, and is nudged 1 dp lower.
                    override fun applySpecificPath(preview: ClipPathImageView, left: Float, top: Float, bottom: Float) {
                        preview.targetDrawableWidth = if (longOne) {
                            longImage?.actualDrawableWidth ?: 0f
                        } else {
                            normalImage?.actualDrawableWidth ?: 0f
                        }
                        preview.additionalTransY = if (longOne) {
                            longImage?.actualTransY ?: 0f
                        } else {
                            normalImage?.actualTransY ?: 0f
                        }
                        preview.targetViewTop = preview.targetViewTop + DensityUtils.dpToPxFloat(1f)
                        // The right edge is left plus the image's measured width. For example,
                        // left 10 and width 300 give right 310, and a missing image gives right
                        // equal to left.
                        val right = left + (((if (longOne) longImage else normalImage) as AppCompatImageView?)?.measuredWidth ?: 0)
                        // The corners run top-left, bottom-left, bottom-right, top-right, so the
                        // preview shows a plain rectangle.
                        preview.setImageShowNodes(floatArrayOf(left, top, left, bottom, right, bottom, right, top))
                    }
                }
            )
        }
    }

    override fun visibleToUser(visibleToUser: Boolean) {
        super.visibleToUser(visibleToUser)
        // The loading animation runs only while the view is both shown on screen and visible.
        binding?.backgroundLoadingView?.let { loadingView ->
            if (loadingView.visibility == View.VISIBLE) {
                if (visibleToUser && !loadingView.isRunningAnimation()) {
                    loadingView.startAnimation()
                } else if (!visibleToUser && loadingView.isRunningAnimation()) {
                    loadingView.stopAnimation()
                }
            }
        }

        // Shows a server error that arrived while hidden, once.
        if (visibleToUser && pendingServerError) {
            pendingServerError = false
            PopupHelper.serverError(getChildFragmentManager()) {
                vm.sendIntent(ScheduleWebtoonAction.LoadData(spanCount, true))
            }
        }

        if (visibleToUser) {
            // A newly visible fragment with no page data asks for a load, unless a restore is
            // already loading.
            if (!stateRestored) {
                val list = pageDataList
                if (list == null || list.isEmpty()) {
                    vm.sendIntent(ScheduleWebtoonAction.LoadData(spanCount, true))
                }
            }
            if (pendingPagingDone) {
                scheduleVideoPlay()
            }
        }
        // The restore flag lasts for a single visibility change.
        stateRestored = false
    }

    /**
     * Only a real restore reloads data, passing false as the second argument, and keeps the saved
     * scroll position for updateData.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            stateRestored = true
            restoreScrollPosition = savedInstanceState.getInt("save.state.scroll.position", -1)
            vm.sendIntent(ScheduleWebtoonAction.LoadData(spanCount, false))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.schedulePagingScrollView?.getCurrentView()?.let {
            val staticManager = it.layoutManager as? StaticStaggeredGridLayoutManager
            staticManager?.let {
                // The array is sized to spanCount, one slot per column. Only the first column's
                // first visible position is saved.
                val positions = IntArray(spanCount)
                staticManager.findFirstVisibleItemPositions(positions)
                outState.putInt("save.state.scroll.position", positions[0])
            }
        }
    }

    /**
     * On a result from HomeActivity carrying the content ids, the preview animates back out of the
     * home screen into the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = activity ?: return

        if (requestCode == HomeActivity.REQUEST_CODE && resultCode == HomeActivity.RESULT_CODE && data != null) {
            val clipPathImageView: ViewGroup = activity.findViewById(R.id.previewContainer) ?: return

            val contentId = data.getStringExtra("key.webtoon.id")
            val currentId = data.getStringExtra("key.webtoon.current.id")
            val headerGroup = activity.findViewById<GroupAnimation>(R.id.mainHeaderGroup)

            HomeWebtoonTransitionManager.getInstance().exitTransition(
                contentId,
                currentId,
                clipPathImageView,
                headerGroup
            )
        }
    }

    /**
     * PagingScrollView drives this listener. It reports selection and settle events and asks for a
     * RecyclerView to be filled with a page's data.
     */
    private val pagingListener = object : PagingScrollView.PagingListener {
        // Video playback waits until the fragment is visible.
        override fun onPagingDone(currIndex: Int) {
            if (isVisibleToUser()) {
                scheduleVideoPlay()
            } else {
                pendingPagingDone = true
            }
        }

        // Converts the 0-based page to a 1-based tab and notifies RxBus subscribers of a schedule
        // refresh.
        override fun onSelected(fragmentPosition: Int) {
            RxBus.post(ScheduleRefreshEvent())
            onTabSelected(fragmentPosition + 1)
        }

        // fragmentPosition indexes pageDataList, so it must lie between 0 and the Weekday count
        // minus one. Without page data, nothing is filled.
        override fun updateData(recyclerView: RecyclerView?, fragmentPosition: Int, isNextday: Boolean, isCurrentView: Boolean) {
            val pageDataList = pageDataList ?: return
            val pageData = pageDataList[fragmentPosition]
            Logger.d("updateData, recyclerView:${recyclerView?.id}, position:$fragmentPosition, scrollBottom:$isNextday, currentView:$isCurrentView, centerView:${binding?.schedulePagingScrollView?.getCurrentView()?.id}")

            // Scrolled to the bottom: replace the last item with a plain copy of the next-day title
            val list: List<ScheduleItemData> = if (isNextday) {
                val data = mutableListOf<ScheduleItemData>()
                // The page list must be non-empty here, because size - 1 is the end index. If no
                // NEXT_DAY_TITLE item exists, the list simply loses its last item.
                data.addAll(pageData.list.subList(0, pageData.list.size - 1))

                val data2 = pageData.list.filterIsInstance<ScheduleWebtoonData>()
                val lastItem = data2.firstOrNull { it.itemType === ItemType.NEXT_DAY_TITLE }
                if (lastItem != null){
                    // Only the id, type and weekday are carried over. The other fields get default
                    // values, with the second-to-last argument set to true.
                    data.add(
                        ScheduleWebtoonData(
                            lastItem.itemId,
                            lastItem.itemType,
                            0,
                            null,
                            null,
                            lastItem.weekday,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            0,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            true,
                            false
                        )
                    )
                }
                data
            } else {
                pageData.list
            }

            val recyclerView2 = recyclerView as? ScrollHelperStaggeredRecyclerView
            if (recyclerView2 != null) {
                // Every fill creates a fresh adapter. PREVENT stops RecyclerView restoring its own
                // scroll state, so the explicit restore below applies instead.
                val adapter = MainScheduleWebtoonAdapter(recyclerView2, this@MainScheduleWebtoonFragment.lifecycle, spanCount).also {
                    it.isLoopType = false
                    it.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT)
                }
                // The adapter gets the RecyclerView's current height to size its items.
                adapter.itemHeight = recyclerView2.height
                recyclerView2.adapter = adapter

                (recyclerView2.adapter as? MainScheduleWebtoonAdapter)?.let { adapter ->
                    adapter.initAD()
                    adapter.submitList(list)
                    // The next-day fill scrolls to the last item.
                    if (isNextday) {
                        recyclerView2.scrollToPosition((recyclerView2.adapter?.itemCount ?: 1) - 1)
                    } else {
                        // Restore only applies when the saved position is past the first spanCount
                        // + 1 positions, e.g. 4 or more with three columns. The first call to get
                        // here resets it, whether or not that call is for the current view.
                        if (restoreScrollPosition >= spanCount + 1) {
                            if (isCurrentView) {
                                // When fewer than spanCount items follow the saved position, the
                                // page scrolls to its last item instead.
                                if (restoreScrollPosition + spanCount >= (recyclerView2.adapter?.itemCount ?: 0)) {
                                    recyclerView2.scrollToPosition((recyclerView2.adapter?.itemCount ?: 1) - 1)
                                } else {
                                    // Moves forward until an item in span 0 is reached, so the
                                    // restore lands on a row start. For example, with saved
                                    // position 7 and spans 1, 2, 0 at positions 7, 8 and 9, it
                                    // scrolls to 9. Non-webtoon items are passed without being
                                    // counted.
                                    var scrollPosition = 0
                                    var i = restoreScrollPosition
                                    while (i < restoreScrollPosition + spanCount) {
                                        val item = list[i]
                                        if (item is ScheduleWebtoonData) {
                                            if (item.spanPosition == 0) {
                                                break
                                            } else {
                                                scrollPosition++
                                            }
                                        }
                                        i++
                                    }

                                    recyclerView2.scrollToPosition(restoreScrollPosition + scrollPosition)
                                }

                                // Moves the paging view's top view into its moved-up state to
                                // match the restored scroll.
                                if (restoreScrollPosition >= spanCount) {
                                    binding?.schedulePagingScrollView?.restoreTopViewMoveUp()
                                }
                            }
                            restoreScrollPosition = -1
                        }
                    }

                    // The server span list must be set, and assignments invalidated, after
                    // submitList so items are placed in their given columns.
                    val layoutManager = recyclerView2.layoutManager as? StaticStaggeredGridLayoutManager
                    if (layoutManager != null) {
                        layoutManager.setSpanIndexList(pageData.spanIndexList)
                        layoutManager.invalidateSpanAssignments()
                    }

                    bindClickHolder(adapter)
                }

                // Exposure follows the pager's current view, which need not be the view just
                // filled. Failures are only printed.
                binding?.schedulePagingScrollView?.getCurrentView()?.let {
                    try {
                        registerExposure(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Called from showContent, so paging callbacks start only once data exists.
     */
    private fun setupPaging() {
        binding?.schedulePagingScrollView?.pagingListener = pagingListener
    }

    /**
     * -1 is ignored, and a repeat of the current index changes nothing. The pending flag is
     * cleared either way.
     */
    private fun onTabSelected(index: Int) {
        if (index == -1) {
            return
        }

        if (currentWeekIndex != index) {
            currentWeekIndex = index
            currentTabIndex = index
            // Paging that follows a tab click was already tracked by navigationTabClicked, so only
            // swipes track the page and move the tab bar.
            if (!tabChangePending) {
                trackPageView()

                val activity = activity ?: return
                if (isVisibleToUser()) {
                    val tabLayout = activity.findViewById<WebtoonTabLayout?>(R.id.scheduleTabLayout)
                    tabLayout?.setTabPosition(currentTabIndex)
                }
            }
        }
        tabChangePending = false
    }

    /**
     * Rebuilds the per-day pages from the new data and picks the page to centre the pager on.
     */
    private fun showContent(state: MainScheduleWebtoonViewState) {
        binding?.let {
            it.noDataTetView.visibility = View.GONE
            it.schedulePagingScrollView.visibility = View.VISIBLE
        }

        val input = state.data
        val defaultIndex = currentWeekIndex - 1
        pageDataList = buildPageData(input)
        // The current week page wins when no tab is set or the tab matches it. Otherwise the tab's
        // page is used if data exists. For example, tab 5 against week 3 centres page 4.
        pendingCenterIndex = when {
            currentTabIndex == -1 || currentTabIndex == currentWeekIndex ->
                defaultIndex
            pageDataList?.isNotEmpty() == true -> currentTabIndex - 1
            else -> -1
        }

       setupPaging()

        // With no page to centre, the loading view stays as it is.
        if (pendingCenterIndex != -1) {
            binding?.schedulePagingScrollView?.setCenterViewIndex(pendingCenterIndex)
            hideLoading()
        }
    }

    private fun showLoading() {
        binding?.backgroundLoadingView?.let {
            it.visibility = View.VISIBLE
            if (isVisibleToUser()) {
                it.startAnimation()
            }
        }
    }

    private fun hideLoading() {
        binding?.backgroundLoadingView?.let {
            it.visibility = View.GONE
            it.stopAnimation()
        }
    }

    private fun showNoData() {
        binding?.let {
            it.noDataTetView.visibility = View.VISIBLE
            it.schedulePagingScrollView.visibility = View.GONE
        }

        hideLoading()
    }

    /**
     * The 200 ms delay lets the settled page lay out its children before videos are found. The
     * deferred-play flag is cleared at once.
     */
    private fun scheduleVideoPlay() {
        binding?.schedulePagingScrollView?.let {
            it.postDelayed({ playVisibleVideos(it) }, 200)
        }
        pendingPagingDone = false
    }

    /**
     * Only holders attached to the current page's RecyclerView are asked to play, so off-screen
     * items are not affected.
     */
    private fun playVisibleVideos(scrollView: PagingScrollView) {
        val recyclerView = scrollView.getCurrentView() ?: return
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val view = recyclerView.getChildAt(i)
            val viewHolder = recyclerView.findContainingViewHolder(view)
            (viewHolder as? MainScheduleWebtoonAdapter.ScheduleVideoItemViewHolder)?.videoPlay()
        }
    }

    /**
     * Shifts the adapter position down by one for tracking; e.g. adapter position 1 is reported as
     * 0.
     */
    override fun getTrackPosition(position: Int): Int {
       return position - 1
    }
}
