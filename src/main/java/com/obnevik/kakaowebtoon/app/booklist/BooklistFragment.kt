/*
 * Shows a paged, scrolling list of reading lists. `initView` wraps the refresh layout in a
 * `PagePager`. Pull-to-refresh and load-more both send a `BooklistLoadIntent` to the view model,
 * and `handleViewState` hands each result back to the pager and the adapter. Clicks and on-screen
 * exposures of each entry are reported through `BiTracker`, and a click also opens
 * `BooklistDetailActivity` for that entry.
 */
package com.obnevik.kakaowebtoon.app.booklist

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.FragmentBooklistBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.booklist.adapter.BooklistAdapter
import com.obnevik.kakaowebtoon.app.decoration.CommonLinearItemDecoration
import com.obnevik.kakaowebtoon.framework.bi.BiIdManager
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.viewmodel.booklist.BooklistViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.booklist.BooklistViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.booklist.BooklistViewState.UiState
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.viewmodel2.getViewModel
import app.booklist.BooklistItemListener
import app.paging2.PagePager
import app.di.auth.BooklistContentViewData
import app.di.auth.BooklistItemViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.booklist.BooklistIntent

class BooklistFragment : BaseViewModelFragment<BooklistItemViewData, BooklistViewModel, FragmentBooklistBinding>() {

    companion object {
        fun newInstance(): BooklistFragment {
            return BooklistFragment()
        }
    }

    /**
     * Assigned in `initView` and read in `handleViewState`. It stays null if the binding was
     * missing.
     */
    private var adapter: BooklistAdapter? = null
    override val trackPage = PageType.PODO_READING_LIST
    /**
     * This is created in initView for each new view, after the view exists, so it always wraps
     * the current refresh layout.
     */
    private lateinit var refreshHelper: PagePager
    /**
     * Built once per fragment instance and added to each new `RecyclerView` that `initView` sets
     * up.
     */
    private val itemDecoration: CommonLinearItemDecoration by lazy { CommonLinearItemDecoration.getItemDecoration() }
    /**
     * Shared by every row of the adapter. A click first records a click event, then opens the
     * detail screen with the entry's id.
     */
    private val listener = object : BooklistItemListener {

        override fun booklistItemClick(position: Int, data: BooklistContentViewData) {
            BiTracker.track(EventType.TYPE_CLICK, BiParams.obtain {
                it.pageId = trackPageId
                it.pageName = trackPageName
                it.referPageId = BiIdManager.getReferPageId(context)
                it.itemId = data.id
                it.itemName = data.title
                it.itemType = ItemType.TYPE_READING_LIST.value
                // Records the position the adapter passed in, as a string.
                it.itemSeq = position.toString()
            })
            BooklistDetailActivity.start(context, data.id)
        }
    }


    override fun onTrackPageView(type: EventType) {
        BiTracker.track(type, BiParams.obtain {
            it.pageId = trackPageId
            it.pageName = trackPageName
            it.referPageId = BiIdManager.getReferPageId(context)
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_booklist
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `initView` must run before the observer is registered. `handleViewState` uses the
        // lateinit `refreshHelper`, which would throw if a state arrived before it was assigned.
        initView()
        initBackButton()
        vm.viewState.observe(viewLifecycleOwner) { viewState -> handleViewState(viewState) }
    }

    override fun initViewModel(): BooklistViewModel {
        return getViewModel()
    }

    private fun setupExposureTracking() {
        // Without a binding, no exposure tracking is set up.
        val binding = binding ?: return
        binding.rvBooklist.exposure { item: Any, position: Int ->
            if (item is BooklistContentViewData) {
                BiTracker.track(EventType.TYPE_VIEW, BiParams.obtain {
                    it.pageId = trackPageId
                    it.pageName = trackPageName
                    it.referPageId = BiIdManager.getReferPageId(context)
                    it.itemId = item.id
                    it.itemName = item.title
                    it.itemType = ItemType.TYPE_READING_LIST.value
                    it.itemSeq = position.toString()
                })
            }
        }
    }

    private fun initBackButton() {
        val binding = binding ?: return
        binding.backButton.setOnClickListener {
            // ignore rapid repeated taps
            if (!ClickGuard.checkDoubleClick2()) {
                activity?.onBackPressed()
            }
        }
    }

    private fun initView() {
        val binding = binding ?: return
        refreshHelper = PagePager(binding.refreshLayout)
        refreshHelper.configRefresh {
            it.setOnRefreshListener { setupRefresh() }
            it.setOnLoadMoreListener { setupLoadMore() }
            // Calling this during configuration starts loading the first page at once, without
            // waiting for a pull gesture.
            setupRefresh()
            it.setEnableAutoLoadMore(true)
        }
        with(binding.rvBooklist) {
            layoutManager = LinearLayoutManager(context)
            // Inside `with`, a bare `adapter` refers to the `RecyclerView`'s property. The
            // explicit label stores the same instance in the fragment field that `handleViewState`
            // uses.
            adapter = BooklistAdapter(listener).also { this@BooklistFragment.adapter = it }
            addItemDecoration(itemDecoration)
        }
        setupExposureTracking()
    }

    private fun setupRefresh() {
        // The request uses `page + 1`, so a pager page of 0 is sent to the view model as page 1.
        refreshHelper.refreshData { page, pageSize ->
            vm.sendIntent(BooklistIntent.BooklistLoadIntent(page + 1, pageSize))
        }
    }

    private fun setupLoadMore() {
        // Uses the same `page + 1` mapping as refresh, so both paths request consistent page
        // numbers.
        refreshHelper.loadMoreData { page, pageSize ->
            vm.sendIntent(BooklistIntent.BooklistLoadIntent(page + 1, pageSize))
        }
    }

    private fun handleViewState(viewState: BooklistViewState?) {
        // A null state or any other `uiState` falls into the empty branch and changes nothing.
        when(viewState?.uiState) {
            UiState.UI_DATA_CHANGED -> {
                val list = viewState.data
                // Only the last item's flag decides paging. An empty or null list gives false,
                // which tells the pager there is nothing more to load.
                val hasMore = list?.lastOrNull()?.hasMore ?: false
                refreshHelper.handleSuccessPage(hasMore)
                // A refresh replaces the whole list, while a load-more result is appended after
                // the items already shown.
                if (refreshHelper.isRefreshData) {
                    adapter?.submitList(list)
                } else {
                    adapter?.appendList(list)
                }
            }
            UiState.UI_DATA_FAILURE -> {
                // On failure only the pager is told. The adapter is left as is, so items already
                // shown remain.
                refreshHelper.handleFailurePage()
            }
            else -> {}
        }
    }

}
