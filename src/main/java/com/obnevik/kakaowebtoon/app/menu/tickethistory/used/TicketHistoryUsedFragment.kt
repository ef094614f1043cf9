/*
 * Shows the used-ticket list, built the same way as the received page. onViewCreated binds the
 * view model, attaches TicketHistoryUsedAdapter, adds a paging scroll listener, observes the
 * state, and sends a forced first load. Paging reads isLast from the last row of the adapter's
 * current list rather than from a notice row.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory.used

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getSupportChildFragmentManager
import app.menu.tickethistory.TicketHistoryUsedContentViewData
import app.menu.tickethistory.TicketHistoryUsedItem
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.TicketHistoryUsedFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryUsedViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryUsedViewState.TicketHistoryUsedUiState
import com.tencent.podoteng.R
import loading.ListLoadRequest

/**
 * The old ticket history's "used" page (TicketHistoryPagerAdapter's second tab): the tickets the
 * user spent, with the next page loaded when the list end is reached.
 */
class TicketHistoryUsedFragment : BaseViewModelFragment<TicketHistoryUsedItem, TicketHistoryUsedViewModel, TicketHistoryUsedFragmentBinding>() {

    /**
     * Read by the scroll listener for the shown rows; it is null until the view is created.
     */
    private var adapter: TicketHistoryUsedAdapter? = null

    override fun getLayoutResId(): Int = R.layout.ticket_history_used_fragment

    override fun initViewModel(): TicketHistoryUsedViewModel = getViewModel(null, TicketHistoryUsedViewModel::class, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.vm = vm
        adapter = TicketHistoryUsedAdapter()
        binding.ticketHistoryUsedRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.ticketHistoryUsedRecyclerView.adapter = adapter
        binding.ticketHistoryUsedRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Every row carries whether the last page has been loaded.
                val isLast = (adapter?.currentList?.lastOrNull() as? TicketHistoryUsedContentViewData)?.isLast ?: true
                // Only a downward scroll that can go no further down sends a more-load; scrolling
                // up at the bottom sends nothing.
                if (dy > 0 && !isLast && !recyclerView.canScrollVertically(1)) {
                    vm.sendIntent(ListLoadRequest.LoadDataWithMore(forceLoad = false, isMoreLoad = true))
                }
            }
        })
        vm.viewState.observe(viewLifecycleOwner) { state ->
            when (state?.uiState) {
                // Both first pages and more pages arrive here, and the adapter gets the whole list
                // each time.
                TicketHistoryUsedUiState.UI_DATA_CHANGED -> {
                    adapter?.submitList(state.data)
                    // Null and empty data both show the empty text; a single row hides it.
                    binding.emptyTextView.visibility = if (state.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                // Retry from the server-error popup forces the first page again.
                TicketHistoryUsedUiState.UI_DATA_LOAD_FAILURE -> PopupHelper.serverError(getSupportChildFragmentManager()) {
                    vm.sendIntent(ListLoadRequest.LoadDataWithMore(forceLoad = true))
                }
                TicketHistoryUsedUiState.UI_NEED_LOGIN -> LoginPopupDialogFragment.show(getSupportChildFragmentManager())
                else -> {}
            }
        }
        // The first load is forced and is not a more-load.
        vm.sendIntent(ListLoadRequest.LoadDataWithMore(forceLoad = true))
    }

    companion object {
        fun newInstance() = TicketHistoryUsedFragment()
    }
}
