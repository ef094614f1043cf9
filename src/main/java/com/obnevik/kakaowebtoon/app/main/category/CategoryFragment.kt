/*
 * Shows one category's items in a paged grid, fed by MainCategoryViewModel. onCreate reads the
 * placement, title and tab type from the arguments. onViewCreated observes the view state and then
 * builds the RecyclerView, which creates the PagePager, before wiring listeners that depend on
 * that pager. refreshPage and loadMore take an offset and size from the pager, and requestPage
 * sends them as a LoadData intent. renderState turns each result into pager updates, adapter
 * submissions, and switches between the content, the hint page and the loading view, while page
 * views and item exposures are reported under trackPageId and trackPageName.
 */
package com.obnevik.kakaowebtoon.app.main.category

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.category.CategoryItem
import app.category.MainCategoryContentViewData
import app.main.category.CategoryLoadAction
import app.main.category.MainCategoryApiExtra
import com.jalvania.kakaowebtoon.databinding.FragmentCategoryBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.common.CommonReplaceFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.helper.ScreenTransitionHelper
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.MainBiTracker
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.repository.TransitionOriginInfo
import com.obnevik.kakaowebtoon.framework.repository.main.MainTabType
import com.obnevik.kakaowebtoon.framework.viewmodel.main.catogory.MainCategoryViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.catogory.MainCategoryViewState
import com.tencent.podoteng.R
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.extensions.setVisibility
import feed.listener.ItemClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.paging2.PagePager
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.DensityUtils

class CategoryFragment : BaseViewModelFragment<CategoryItem, MainCategoryViewModel, FragmentCategoryBinding>() {
    companion object {

        /**
         * Fallback for both placement and placementTitle when an argument or saved value is
         * missing.
         */
        const val PLACEMENT_DEFAULT = "0"

        /**
         * The keys written here are the ones onCreate reads back; a null tabType is stored as
         * null, and onCreate then falls back to GENRE.
         */
        fun newInstance(placement: String, placementTitle: String, tabType: MainTabType? = MainTabType.GENRE): CategoryFragment {
            return CategoryFragment().apply {
                arguments = Bundle().apply {
                    putString("P_PLACEMENT", placement)
                    putString("P_PLACEMENT_TITLE", placementTitle)
                    putSerializable("P_TAB_TYPE", tabType)
                }
            }
        }
    }

    /**
     * Public because the loadCategoryItems extension at the end of the file reads its currentList
     * to merge further pages.
     */
    var adapter: CategoryRvAdapter? = null
    private var pagingHelper: PagePager? = null
    private var placement: String = PLACEMENT_DEFAULT
    private var placementTitle: String = PLACEMENT_DEFAULT
    private var tabType: MainTabType = MainTabType.GENRE
    /**
     * Sets the grid column count, the loading view's divider count (spanCount - 1) and the
     * spanCount sent with each request; it is read once in setupRecyclerView, so later changes do
     * not rebuild the layout manager.
     */
    var spanCount : Int = 3
    /**
     * "pop" selects the hottest order in getSortType and in the refresh toast; every other value
     * is treated as newest.
     */
    var sortKey: String = "pop"

    /**
     * Backs itemAdapter, so one CategoryItemClickListener is created on first use and reused
     * whenever the view and adapter are rebuilt.
     */
    private val adapterLazy = lazy {CategoryItemClickListener(this)}

    override fun getLayoutResId() = R.layout.fragment_category

    override fun initViewModel(): MainCategoryViewModel = getViewModel()

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
        })
    }

    /**
     * For example, placement "12" gives "sub_comics_genre_waitfree_12" on GENRE_FREE and
     * "sub_comics_genre_12" on every other tab type.
     */
    override val trackPageId: String
        get() = if (tabType == MainTabType.GENRE_FREE) {
            "sub_comics_genre_waitfree_${placement}"
        } else {
            "sub_comics_genre_${placement}"
        }

    /**
     * On GENRE_FREE a fixed prefix is joined to the title, so "Action" becomes "3h免费_Action";
     * other tab types use the title unchanged.
     */
    override val trackPageName: String
        get() = if (tabType == MainTabType.GENRE_FREE) {
            "3h免费_${placementTitle}"
        } else {
            placementTitle
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 监听状态变化
        vm.viewState.observe(viewLifecycleOwner, this::renderState)

        // setupRecyclerView must run first because it creates pagingHelper, and setupListeners
        // does nothing with the pager while that is null.
        binding?.let { viewBinding ->
            setupRecyclerView(viewBinding)
            setupListeners(viewBinding)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // onCreate already fills placement from the arguments or "0", so the saved "S_PLACEMENT"
        // value is only used when that result is blank.
        if (placement.isBlank()) {
            placement = savedInstanceState?.getString("S_PLACEMENT", PLACEMENT_DEFAULT) ?: PLACEMENT_DEFAULT
        }
    }

    private fun setupListeners(viewBinding: FragmentCategoryBinding) {
        // Runs only when pagingHelper exists; the refreshPage(false) inside starts the first load
        // as soon as the refresh layout is configured.
        pagingHelper?.configRefresh {
            it.setOnRefreshListener { refreshPage(false) }
            it.setOnLoadMoreListener { loadMore(false) }
            refreshPage(false)
            it.setEnableAutoLoadMore(true)
        }

        // 设置排序按钮点击事件
        viewBinding.tvOrder.setOnClickListener(OrderClickListener(true, this, viewBinding))
        // 设置返回顶部按钮点击事件
        viewBinding.tvTop.setOnClickListener(TopClickListener(true, viewBinding))
    }

    private fun setupRecyclerView(viewBinding: FragmentCategoryBinding) {
        val context = this.getSupportContext() ?: return

        // 初始化PagePager
        if (pagingHelper == null) {
            // Created only once per fragment instance, so later runs of setupRecyclerView keep the
            // existing pager.
            pagingHelper = PagePager(viewBinding.refreshCategory)
        }

        viewBinding.rvCategory.run {
            setHasFixedSize(true)

            // 初始化 adapter
            this@CategoryFragment.adapter = CategoryRvAdapter(itemAdapter)
            layoutManager = GridLayoutManager(context, spanCount)
            val spacing = resources.getDimensionPixelSize(R.dimen.common_title_bar_height_subTab)
            // The sub-tab bar height is converted from px to dp for the divider; the same
            // dimension offsets the refresh header and the loading view, so all three start below
            // that bar.
            val itemDecoration = CommonGridItemDecoration(topDivider = DensityUtils.pxToDp(spacing))
            addItemDecoration(itemDecoration)
            setAdapter(this@CategoryFragment.adapter)

            // Only MainCategoryContentViewData items are reported, with the index supplied by
            // exposure and the sort type taken from the current sortKey.
            this.exposure<Any> { data, index -> // 曝光
                if (data !is MainCategoryContentViewData) return@exposure
                MainBiTracker.trackMainCategoryContent(
                    EventType.TYPE_VIEW, trackPageId, trackPageName, getSortType(),
                    data.contentId, data.contentTitle, index
                )
            }
        }

        // 设置刷新副标题距离顶部的间距
        viewBinding.refreshCategory.run {
            setHeaderInsetStartPx(viewBinding.refreshCategory.resources.getDimensionPixelSize(R.dimen.common_title_bar_height_subTab))
        }

        // 设置Loading距离顶部的间距和柱状图数量
        viewBinding.backgroundLoadingView.run {
            // With the default 3 columns this draws 2 vertical lines, one between each pair of
            // columns.
            setHeaderHeightPx(viewBinding.backgroundLoadingView.resources.getDimensionPixelSize(R.dimen.common_title_bar_height_subTab).toFloat())
            // 列间数量
            setVerticalLineCount(spanCount - 1)
            // 关闭循环
            setLoopType(false)
        }
    }

    /**
     * The pager's offset is shifted by one before it is sent (offset 0 is sent as 1), and force =
     * true asks for a reload on every call.
     */
    private fun requestPage(bySort: Boolean, offset: Int, limit: Int) {
        val extra = MainCategoryApiExtra(
            category = placement,
            order = sortKey,
            offset = offset + 1,
            limit = limit,
            spanCount = spanCount,
            bySort = bySort,
            tabType = tabType
        )
        vm.sendIntent(CategoryLoadAction.LoadData(force = true, extra = extra))
    }

    /**
     * Scroll and pull actions pass bySort = false, so the sort toast in renderState only follows
     * requests made with bySort = true.
     */
    private fun loadMore(bySort: Boolean = false) {
        pagingHelper?.loadMoreData { offset, size ->
            requestPage(bySort, offset, size)
        }
    }

    /**
     * 刷新数据列表
     */
    fun refreshPage(bySort: Boolean = false) {
        pagingHelper?.refreshData { offset, size ->
            requestPage(bySort, offset, size)
        }
    }

    /**
     * States that arrive while the state is null or the view binding is gone are dropped.
     */
    private fun renderState(state: MainCategoryViewState?) {
        if (state == null) return
        val viewBinding = this.binding ?: return

        when (state.uiState) {
            MainCategoryViewState.CategoryUiState.UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }

            MainCategoryViewState.CategoryUiState.UI_DATA_REFRESH_OK -> { // 下拉请求成功
                hideLoading()
                // A null or empty list, or a null last item, counts as hasNext = true, so
                // load-more stays enabled.
                val hasNext = state.data?.lastOrNull()?.hasNext ?: true
                pagingHelper?.handleSuccessPage(hasNext)
                // scrollToTop runs in the commit callback, after the new list is applied, so each
                // refresh, including a sort change, shows the first item.
                adapter?.submitList(state.data) {
                    scrollToTop(viewBinding)
                }

                showContent(viewBinding)

                // 选择了排序，需要提示一下
                if (state.bySort) {
                    // The message is chosen from the current sortKey, not from a value carried in
                    // the state.
                    ToastHelper.showAtMiddle(context, if (sortKey == "pop") getString(R.string.category_range_hot) else getString(R.string.category_range_time))
                }
            }

            MainCategoryViewState.CategoryUiState.UI_DATA_MORE_OK -> { // 加载更多请求成功
                state.data.let { list ->
                    if (list.isNullOrEmpty()){
                        pagingHelper?.handleSuccessPage(false)
                    } else {
                        val hasNext = state.data?.lastOrNull()?.hasNext ?: true
                        pagingHelper?.handleSuccessPage(hasNext)
                        // The merge runs on the main thread, so the adapter list is read and
                        // updated before any later refresh result is handled.
                        adapter?.submitList(state.loadCategoryItems(this@CategoryFragment, hasNext))
                    }
                }
            }

            // Both failures are handled the same way: the loading view is hidden and the items
            // already shown stay in place.
            MainCategoryViewState.CategoryUiState.UI_DATA_REFRESH_FAIL,
            MainCategoryViewState.CategoryUiState.UI_DATA_MORE_FAIL -> { // 请求失败
                hideLoading()
                pagingHelper?.handleFailurePage()
            }

            MainCategoryViewState.CategoryUiState.UI_DATA_EMPTY -> { // 没有数据返回
                hideLoading()
                pagingHelper?.handleEmptyPage()
                // Hides the list and its controls and adds a hint fragment into fm_category;
                // showContent reverses each of these steps and removes that fragment.
                showHintPage(viewBinding)
            }

            MainCategoryViewState.CategoryUiState.UI_DATA_LOADING -> {
                // 页面上已经有数据了，请求数据时，滚动不显示Loading
                showLoadingIfEmpty()
            }

            else -> hideLoading()
        }
    }

    /**
     * Mirror of showHintPage, so any state that reaches here undoes an earlier empty page.
     */
    private fun showContent(viewBinding: FragmentCategoryBinding) {
        viewBinding.rvCategory.setVisibility(true)
        viewBinding.tvOrder.setVisibility(true)
        viewBinding.tvTop.setVisibility(true)
        viewBinding.bottomLayout.setVisibility(true)
        viewBinding.bottomGradient.setVisibility(true)
        viewBinding.fmCategory.setVisibility(false)

        CommonReplaceFragment.removeFragment(getSupportChildFragmentManager())

    }

    private fun showHintPage(viewBinding: FragmentCategoryBinding) {
        viewBinding.rvCategory.setVisibility(false)
        viewBinding.tvOrder.setVisibility(false)
        viewBinding.tvTop.setVisibility(false)
        viewBinding.bottomLayout.setVisibility(false)
        viewBinding.bottomGradient.setVisibility(false)
        viewBinding.fmCategory.setVisibility(true)

        CommonReplaceFragment.addHintFragment(getSupportChildFragmentManager(), R.id.fm_category)
    }

    private fun scrollToTop(viewBinding: FragmentCategoryBinding) {
        val layoutManager = viewBinding.rvCategory.layoutManager
        // setupRecyclerView always installs a GridLayoutManager, so this check only fails if the
        // view was not set up.
        if (layoutManager is GridLayoutManager) {
            layoutManager.scrollToPosition(0)
        }
    }

    /**
     * 列表为空时才显示
     */
    private fun showLoadingIfEmpty() {
        // A null adapter counts as zero items, so the loading view is shown before the first
        // adapter exists.
        if ((adapter?.itemCount ?: 0) > 0) {
            return
        }
        binding?.backgroundLoadingView?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding?.backgroundLoadingView?.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to ScreenTransitionHelper, which handles the results of screen
        // transitions started from this fragment.
        ScreenTransitionHelper.onTransitionToEventResult(this, requestCode, resultCode, data)
    }

    /**
     * Delegating to adapterLazy means the first read in setupRecyclerView creates the listener,
     * even though this property is declared below that method.
     */
    private val itemAdapter: ItemClickListener by adapterLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            placement = args.getString("P_PLACEMENT", PLACEMENT_DEFAULT)
            // The title falls back to "0" as well, which then appears directly in trackPageName.
            placementTitle = args.getString("P_PLACEMENT_TITLE", PLACEMENT_DEFAULT)
            // 类型不符时使用默认值
            tabType = (args.getSerializable("P_TAB_TYPE") as? MainTabType) ?: MainTabType.GENRE

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only placement is saved; the title and tab type are read again from the arguments in
        // onCreate.
        outState.putString("S_PLACEMENT", placement)
    }

    fun navigateToHome(dataPosition : Int, transitionInfo: TransitionOriginInfo) {
        // If the item is off screen or its holder is not a TargetViewProvider, coverView is null
        // and the transition is started without a cover view.
        val itemViewProvider = binding?.rvCategory?.findViewHolderForAdapterPosition(dataPosition) as? ScreenTransitionHelper.TargetViewProvider
        val coverView = itemViewProvider?.providerTargetView(0)
        ScreenTransitionHelper.transitionByHomeAnimation(this,coverView,transitionInfo,object : ScreenTransitionHelper.TransitionListener() {
            override fun onEnterHomeTransitionEnd(fragment: Fragment, model: TransitionInfo) {
                // HomeActivity is started only after the enter animation reports that it has
                // ended.
                HomeActivity.startActivity(this@CategoryFragment, transitionInfo)
            }
        })
    }


    fun getSortType() = if (sortKey == "pop") {
        BiModule.HOTTEST
    } else {
        BiModule.NEWEST
    }
}

/**
 * The list after a further page: the items on screen followed by the page's items; the last one
 * carries the page's hasNext, which CategoryRvAdapter.hasMoreData reads.
 */
private fun MainCategoryViewState.loadCategoryItems(fragment: CategoryFragment, hasNext: Boolean): List<CategoryItem> {
    // For example, 30 items on screen and a 30-item page give a new 60-item list; the caller only
    // gets here when the page is not empty.
    val items = (fragment.adapter?.currentList ?: emptyList()) + (data ?: emptyList())
    // This changes the item object itself, which is the same instance held in the state's data
    // list.
    items.lastOrNull()?.hasNext = hasNext
    return items
}
