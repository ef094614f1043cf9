/*
 * Shows the signed-in user's ticket history as a paged grid, with a header row and a footer row
 * around the ticket adapter in a ConcatAdapter. Pull-to-refresh and load-more go through a
 * PagePager, which sends LoadMyTicketData intents to the view model. The view model's viewState is
 * observed, and renderState dispatches on its uiState: it swaps between the list and an
 * empty-content fragment, replaces or appends pages, runs the adult-content and login checks, and
 * plays a preview transition into HomeActivity. The needsRefreshOnResume flag is set before
 * leaving for another screen, so coming back reloads the first page.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvania.kakaowebtoon.databinding.ItemTicketMyHistoryBinding
import com.jalvania.kakaowebtoon.databinding.TicketMyHistoryFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.ext.CommonRVBottomAdapter
import com.obnevik.kakaowebtoon.app.ext.CommonRVHeaderAdapter
import com.obnevik.kakaowebtoon.app.ext.useGridLayoutManager
import com.obnevik.kakaowebtoon.app.home.HomeActivity
import com.obnevik.kakaowebtoon.app.home.HomeWebtoonTransitionManager
import com.obnevik.kakaowebtoon.app.home.more.ticket.HomeTicketHistoryActivity
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.VerificationDialogFragment
import com.obnevik.kakaowebtoon.app.menu.tickethistory.adapter.TicketMyHistoryAdapter
import com.obnevik.kakaowebtoon.app.news.NewsNoContentFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.ToastNotifier
import com.obnevik.kakaowebtoon.customview.widget.ClipPathImageView
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.TicketTracker
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryViewState.TicketHistoryUiState
import com.tencent.podoteng.R
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.extensions.getSupportFragmentManager
import app.extensions.setVisibility
import loading.PageRequest
import app.paging2.PagePager
import app.tickethistory2.TicketHistoryViewData
import app.util.ClickGuard
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure

class TicketMyHistoryFragment :
    BaseViewModelFragment<TicketHistoryViewData, TicketHistoryViewModel, TicketMyHistoryFragmentBinding>() {

    companion object {
        /**
         * Tag string kept next to the factory.
         */
        const val TAG = "TicketMyHistoryFragment"

        fun newInstance(): TicketMyHistoryFragment = TicketMyHistoryFragment()
    }

    override fun getLayoutResId(): Int = R.layout.ticket_my_history_fragment

    override fun initViewModel(): TicketHistoryViewModel {
        return getViewModel<TicketHistoryViewModel>()
    }

    /**
     * Kept across view recreation; setupRecyclerView reuses it instead of building a new adapter.
     */
    private var adapter: TicketMyHistoryAdapter? = null
    /**
     * Created in bindListeners around the refresh layout and cleared in onDestroyView, so every
     * use goes through a null-safe call.
     */
    private var stateController: PagePager? = null

    /** 跳转其他页面后返回时需要刷新页面 */
    private var needsRefreshOnResume = false

    override val trackPage: PageType = PageType.ALL_MY_TICKET

    /**
     * Uses the fragment manager returned by getSupportFragmentManager and puts the fragment into
     * the fm_myTicket container. It returns without doing anything when that manager is null.
     */
    private fun replaceWithFragment(fragment: Fragment, tag: String) {
        val fragmentManager = getSupportFragmentManager() ?: return
        fragmentManager.beginTransaction().apply {
            FragmentUtils.fadeInFragment(this, R.id.fm_myTicket, fragment, tag, true)
            commit()
        }
    }

    /**
     * The list group and the fm_myTicket container are never visible together.
     */
    private fun showListState(binding: TicketMyHistoryFragmentBinding) {
        binding.fmMyTicket.setVisibility(false)
        binding.groupMyTicket.setVisibility(true)
    }

    /**
     * Each call commits a new NewsNoContentFragment into fm_myTicket with the same tag.
     */
    private fun showEmptyState(binding: TicketMyHistoryFragmentBinding) {
        binding.fmMyTicket.setVisibility(true)
        binding.groupMyTicket.setVisibility(false)
        replaceWithFragment(NewsNoContentFragment.newInstance("暂无可使用的阅读券"), "NewsNoContentFragment")
    }

    /**
     * A null or empty page only tells the pager the page was empty, and the adapter keeps its
     * current items. The first item's hasNext stands for the whole page. append is true for
     * load-more and false for a refresh, which replaces the list.
     */
    private fun handleItems(items: List<TicketHistoryViewData>?, append: Boolean) {
        if (items.isNullOrEmpty()) {
            stateController?.handleEmptyPage()
            return
        }
        stateController?.handleSuccessPage(items[0].hasNext)
        if (append) {
            adapter?.appendList(items)
        } else {
            adapter?.submitList(items)
        }
    }

    /** 开始执行进入首页的转场动画 */
    private fun startEnterTransition(transitionInfo: TransitionInfo?, position: Int) {
        val adapterSize = adapter?.itemCount ?: 0
        if (position < 0 || adapterSize == 0 || position >= adapterSize) {
            return
        }
        val activity = activity ?: return
        val info = transitionInfo ?: return
        val holder = binding?.rvMyHistory
            ?.findViewHolderForAdapterPosition(position + 1) // 加上一个头部
        val itemHolder = holder as? DataBoundViewHolder<*>
        val itemBinding = itemHolder?.binding as ItemTicketMyHistoryBinding?
        val contentImageView = itemBinding?.contentImageView
        val container = activity.findViewById<ViewGroup>(R.id.previewContainer)
        val bottomLayout = binding?.bottomLayout
        HomeWebtoonTransitionManager.getInstance().enterTransition(
            this,
            info.transitionInfoContentId,
            container,
            info.transitionInfoBackgroundImageUrl,
            info.transitionInfoBackgroundColor,
            contentImageView,
            null,
            object : HomeWebtoonTransitionManager.DefaultTransitionListener() {
                /**进入首页**/
                override fun onEnterTransitionEnd(
                    contentId: String,
                    currentId: String?,
                    endEyeY: Int
                ) {
                    // Set before HomeActivity starts, so onResume reloads the list after the user
                    // returns.
                    needsRefreshOnResume = true
                    HomeActivity.startActivity(this@TicketMyHistoryFragment, info)
                }

                // Clips the preview to a rectangle that starts at the target point and is as wide
                // as the source image. For example, endPointX 100 and width 200 give the corners
                // (100, endPointY), (100, endPointY2), (300, endPointY2) and (300, endPointY).
                override fun applySpecificPath(
                    preview: ClipPathImageView,
                    endPointX: Float,
                    endPointY: Float,
                    endPointY2: Float
                ) {
                    val width = contentImageView?.measuredWidth ?: 0
                    val endPointX2 = endPointX + width
                    preview.setImageShowNodes(
                        floatArrayOf(
                            endPointX, endPointY,
                            endPointX, endPointY2,
                            endPointX2, endPointY2,
                            endPointX2, endPointY
                        )
                    )
                }
            },
            bottomLayout
        )
    }

    /**
     * Forwards the host activity's "TAB.POS" extra, defaulting to 0, to the older history screen.
     */
    fun openOldTicketHistory() {
        val activity = this.activity ?: return
        val pos = activity.intent.getIntExtra("TAB.POS", 0)
        TicketHistoryOldActivity.startActivity(activity, pos)
    }

    private fun bindListeners(binding: TicketMyHistoryFragmentBinding) {
        // Opening a title's history sets the refresh flag, so the list reloads on return.
        adapter?.onTitleClick = { data, position ->
            TicketTracker.trackTicketButton(ButtonType.TICKET, data.contentId, data.webtoonTitle)
            needsRefreshOnResume = true
            HomeTicketHistoryActivity.startActivity(activity, data.contentId, data.webtoonTitle)
        }
        // Does not navigate directly. It sends GoHome to the view model, whose answer comes back
        // through renderState as a home-start, adult or login state.
        adapter?.onContentClick = { itemData, position ->
            TicketTracker.trackTicket(
                EventType.TYPE_CLICK,
                itemData.contentId,
                itemData.webtoonTitle,
                position
            )
            vm.sendIntent(PageRequest.GoHome(itemData, position))
        }
        // 防止重复点击
        binding.tvMyHistory.setOnClickListener {
            // The click goes through only when checkDoubleClick2 returns false.
            if (!ClickGuard.checkDoubleClick2()) {
                TicketTracker.trackTicketButton(ButtonType.ALL_TICKET)
                openOldTicketHistory()
            }
        }
        binding.refreshMyHistory.apply {
            setOnRefreshListener { refreshData() }
            setOnLoadMoreListener { loadMoreData() }
            // Starts the first load as soon as the listeners are in place.
            autoRefresh()
            setEnableAutoLoadMore(true)
        }
        binding.imgTicketMyHistoryBack.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                activity?.onBackPressed()
            }
        }
        // Created only once per view. onDestroyView clears it, so a recreated view gets a pager
        // bound to its new refresh layout.
        if (stateController == null) {
            stateController = PagePager(binding.refreshMyHistory)
        }
    }

    /**
     * Reuses an existing ticket adapter if there is one, then wraps it with the header and footer.
     * Every position seen by the RecyclerView is therefore one higher than the ticket index.
     */
    private fun setupRecyclerView(binding: TicketMyHistoryFragmentBinding) {
        resources.getInteger(R.integer.main_grid_list_column_count)
        val historyAdapter = adapter ?: TicketMyHistoryAdapter().also {
            adapter = it
        }
        binding.rvMyHistory.apply {
            val gridLayoutManager = useGridLayoutManager()
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The header, the empty case and the footer span the full row; tickets take one
                // span each. For example, with 3 tickets the concatenated count is 5: positions 1
                // to 3 satisfy position + 1 < 5 and get one span, and position 4, the footer, gets
                // the full row.
                override fun getSpanSize(position: Int): Int {
                    return when {
                        position == 0 -> gridLayoutManager.spanCount
                        this@TicketMyHistoryFragment.adapter?.itemCount == 0 -> gridLayoutManager.spanCount
                        position + 1 < (this@apply.adapter?.itemCount ?: 0) -> 1
                        else -> gridLayoutManager.spanCount
                    }
                }
            }
            adapter = ConcatAdapter(
                CommonRVHeaderAdapter(54),
                historyAdapter,
                CommonRVBottomAdapter()
            )
            addItemDecoration(CommonGridItemDecoration())

            // Exposure reports positions in the concatenated adapter, so one is subtracted to get
            // the ticket index.
            this.exposure<TicketHistoryViewData> { data, position ->
                // 减去一个头部
                TicketTracker.trackTicket(
                    EventType.TYPE_VIEW,
                    data.contentId,
                    data.webtoonTitle,
                    position - 1
                )

            }

        }
    }

    /**
     * PagePager chooses the page and size; both paths send the same intent type.
     */
    private fun loadMoreData() {
        stateController?.loadMoreData { page, size ->
            vm.sendIntent(PageRequest.LoadMyTicketData(page, size))
        }
    }

    private fun refreshData() {
        stateController?.refreshData { page, size ->
            vm.sendIntent(PageRequest.LoadMyTicketData(page, size))
        }
    }

    /**
     * Any refresh animation that is still running is finished first, whatever state arrives.
     */
    private fun renderState(state: TicketHistoryViewState?) {
        state ?: return
        val refreshView = binding?.refreshMyHistory
        if (refreshView?.isRefreshing == true) {
            refreshView.finishRefresh()
        }
        when (state.uiState) {
            TicketHistoryUiState.UI_DATA_HOME_START -> {
                startEnterTransition(state.homeTransitionInfo, state.position)
            }

            TicketHistoryUiState.UI_DATA_HOME_START_NO_ADULT -> {
                getSupportContext()?.let { ctx ->
                    ToastNotifier.adultOnly(ctx)
                }
            }

            TicketHistoryUiState.UI_DATA_HOME_START_NEED_VERIFY_ADULT -> {
                // A missing transition info or content id falls back to 0L.
                val contentId = state.homeTransitionInfo?.transitionInfoContentId?.toLong() ?: 0L
                VerificationDialogFragment.showVerifyAdultContent(
                    childFragmentManager,
                    contentId
                ) {
                    // Confirmed adults get the same GoHome request again, so the view model
                    // re-runs the start flow with the original position.
                    if (it == LoginManager.AdultStatus.ADULT) {
                        vm.sendIntent(PageRequest.GoHome(state.homeTransitionInfo, state.position))
                    } else {
                        ToastNotifier.adultOnly(context)
                    }
                }
            }

            /** 登录逻辑*/
            TicketHistoryUiState.UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }

            // An empty refresh and a failed refresh both end on the empty-content fragment. A
            // failed load-more only informs the pager and keeps the list on screen.
            TicketHistoryUiState.UI_DATA_REFRESH_EMPTY -> {//刷新后没有数据
                stateController?.handleEmptyPage()
                binding?.let { showEmptyState(it) }
            }

            // The list must be shown again here because an earlier empty or failed refresh may
            // have hidden it.
            TicketHistoryUiState.UI_DATA_REFRESH_OK -> {
                binding?.let { showListState(it) }
                handleItems(state.data, false)
            }

            TicketHistoryUiState.UI_DATA_MORE_OK -> {
                handleItems(state.data, true)
            }

            TicketHistoryUiState.UI_DATA_REFRESH_FAIL -> {
                stateController?.handleFailurePage()
                binding?.let { showEmptyState(it) }
            }

            TicketHistoryUiState.UI_DATA_MORE_FAIL -> {
                stateController?.handleFailurePage()
            }

            else -> {

            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The exit transition runs only for the home request and result codes and a non-null
        // data intent.
        if (requestCode == HomeActivity.REQUEST_CODE && resultCode == HomeActivity.RESULT_CODE && data != null) {
            val endPreviewContainer =
                activity?.findViewById<ViewGroup>(R.id.previewContainer) ?: return
            val webtoonId = data.getStringExtra("key.webtoon.id")
            val currentItemId = data.getStringExtra("key.webtoon.current.id")
            HomeWebtoonTransitionManager.getInstance().exitTransition(
                webtoonId,
                currentItemId,
                endPreviewContainer,
                null,
                false,
                binding?.bottomLayout
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager holds the destroyed view's refresh layout, so it is dropped here.
        stateController = null
    }

    override fun onResume() {
        super.onResume()
        if (needsRefreshOnResume) {
            // The flag is cleared first, so each return from another screen triggers only one
            // reload.
            needsRefreshOnResume = false
            refreshData()
        }
    }

    override fun onTrackPageView(eventType: EventType) {
        super.onTrackPageView(eventType)

        TicketTracker.trackTicketPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler view is set up before the listeners, because bindListeners attaches the
        // click callbacks to the adapter that setupRecyclerView creates. In the other order, the
        // first view creation would attach them to a null adapter and lose them.
        binding?.also { binding ->
            setupRecyclerView(binding)
            bindListeners(binding)
        }
        // Bound to viewLifecycleOwner, so states stop arriving once the view is destroyed, and
        // binding-based rendering never runs without a view.
        vm.viewState.observe(viewLifecycleOwner) {
            renderState(it)
        }
    }

}
