/*
 * Shows the tickets used on one webtoon, page by page, through a PagePager that wraps the refresh
 * layout. onViewCreated sets up the list, observes the view model and makes the first refresh.
 * Pull-to-refresh and load-more both go through load, which lets the pager supply the page number
 * and size and then sends a PageEvent.LoadData. render maps each result state back onto the pager
 * (success with hasNext, empty or failure) and onto the adapter, which is replaced on a refresh
 * and appended to on a load-more.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket.historyused

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.paging2.PagePager
import app.ticket.history2.ContentViewData
import app.viewmodel2.getViewModel
import app.webtoon.event.PageEvent
import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryUsedFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryUsedViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryUsedViewState
import com.tencent.podoteng.R

/**
 * The "used" page of a webtoon's ticket history (HomeTicketHistoryPagerAdapter's second page): the
 * tickets used on the webtoon, page by page, pulled to refresh and loaded further at the end.
 */
class HomeTicketHistoryUsedFragment :
    BaseViewModelFragment<ContentViewData, HomeTicketHistoryUsedViewModel, HomeTicketHistoryUsedFragmentBinding>() {

    /**
     * Read from the arguments in onCreate; the title that newInstance also stores is not read
     * here.
     */
    private var webtoonId = ""
    private var adapter: HomeTicketHistoryUsedAdapter? = null
    /**
     * Bound to this view's refresh layout, so it is rebuilt in onViewCreated and cleared in
     * onDestroyView.
     */
    private var pager: PagePager? = null

    override fun getLayoutResId() = R.layout.home_ticket_history_used_fragment

    override fun initViewModel() = getViewModel(null, HomeTicketHistoryUsedViewModel::class, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webtoonId = arguments?.getString(KEY_WEBTOON_ID) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val listAdapter = HomeTicketHistoryUsedAdapter()
        adapter = listAdapter
        binding.ticketHistoryUsedRecyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.ticketHistoryUsedRecyclerView.adapter = listAdapter
        vm.viewState.observe(viewLifecycleOwner, Observer { render(it) })
        pager = PagePager(binding.refreshHomeTicketHistoryUsed).apply {
            configRefresh {
                it.setOnRefreshListener { load(false) }
                it.setOnLoadMoreListener { load(true) }
            }
        }
        // The first page goes through the same refresh path as a pull-to-refresh.
        load(false)
    }

    override fun onDestroyView() {
        adapter = null
        pager = null
        super.onDestroyView()
    }

    private fun load(more: Boolean) {
        // The pager calls this with the page and size it tracks. The first argument is true for a
        // refresh and the third is true for a load-more, so load(true) sends (false, webtoonId,
        // true, page, size).
        val request = { page: Int, size: Int ->
            vm.sendIntent(PageEvent.LoadData(!more, webtoonId, more, page, size))
        }
        // With the pager already cleared by onDestroyView, the request is dropped and nothing is
        // sent.
        if (more) pager?.loadMoreData(request) else pager?.refreshData(request)
    }

    private fun render(state: HomeTicketHistoryUsedViewState?) {
        state ?: return
        when (state.uiState) {
            HomeTicketHistoryUsedViewState.UiState.UI_DATA_REFRESH_OK -> showItems(state.data, false)
            HomeTicketHistoryUsedViewState.UiState.UI_DATA_LOAD_MORE_OK -> showItems(state.data, true)
            // An empty result tells the pager, clears the list and shows the empty text.
            HomeTicketHistoryUsedViewState.UiState.UI_DATA_EMPTY -> {
                pager?.handleEmptyPage()
                adapter?.submitList(null)
                binding?.emptyTextView?.visibility = View.VISIBLE
            }
            // A failed refresh or load-more only tells the pager; the items already shown stay.
            HomeTicketHistoryUsedViewState.UiState.UI_DATA_REFRESH_FAIL,
            HomeTicketHistoryUsedViewState.UiState.UI_DATA_LOAD_MORE_FAIL -> pager?.handleFailurePage()
            else -> {}
        }
    }

    /** A page's items replace the list, or follow it when [append]; hasNext is read from the page. */
    private fun showItems(items: List<ContentViewData>?, append: Boolean) {
        // A page with no items is reported to the pager as empty. Unlike UI_DATA_EMPTY, it leaves
        // the list and the empty text as they are.
        if (items.isNullOrEmpty()) {
            pager?.handleEmptyPage()
            return
        }
        binding?.emptyTextView?.visibility = View.GONE
        // Only the last item of the page says whether another page exists.
        pager?.handleSuccessPage(items.last().hasNext)
        // A refresh replaces the whole list, while a load-more adds the page after the items
        // already shown.
        if (append) adapter?.appendList(items) else adapter?.submitList(items)
    }

    companion object {
        private const val KEY_WEBTOON_ID = "key.webtoon.id"
        /**
         * newInstance writes this key, but this fragment never reads it.
         */
        private const val KEY_WEBTOON_TITLE = "key.webtoon.title"

        fun newInstance(webtoonId: String, webtoonTitle: String) = HomeTicketHistoryUsedFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_WEBTOON_ID, webtoonId)
                putString(KEY_WEBTOON_TITLE, webtoonTitle)
            }
        }
    }
}
