/*
 * Shows the received-ticket list. onViewCreated binds the view model to the layout, attaches
 * TicketHistoryAddAdapter, adds a scroll listener that asks for more pages, observes the view
 * state, and finally sends a forced first load. The notice row in the adapter's current list is
 * the state both listeners share: the more tap reads its showFlag, and paging reads its isLast.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory.add

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getSupportChildFragmentManager
import app.ticket.TicketHistoryAddNoticeViewData
import app.ticket.TicketItem
import app.viewmodel2.getViewModel
import com.jalvania.kakaowebtoon.databinding.TicketHistoryAddFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.menu.tickethistory.MoreClickHolder
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryAddViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryAddViewState.TicketHistoryAddUiState
import com.tencent.podoteng.R
import loading.LoadRequest

/**
 * The old ticket history's "received" page (TicketHistoryPagerAdapter's first tab): the tickets the
 * user got, a notice row whose "more" toggles its full text, and the next page when the list end
 * is reached.
 */
class TicketHistoryAddFragment : BaseViewModelFragment<TicketItem, TicketHistoryAddViewModel, TicketHistoryAddFragmentBinding>() {

    /**
     * Read by the click and scroll listeners to see the shown list; it is null until the view is
     * created.
     */
    private var adapter: TicketHistoryAddAdapter? = null

    override fun getLayoutResId(): Int = R.layout.ticket_history_add_fragment

    override fun initViewModel(): TicketHistoryAddViewModel = getViewModel(null, TicketHistoryAddViewModel::class, null)

    private val noticeMoreClick = object : MoreClickHolder {
        override fun onMoreClick(view: View) {
            // The notice comes from what the adapter shows now, and with no notice row the tap
            // does nothing.
            val notice = adapter?.currentList?.filterIsInstance<TicketHistoryAddNoticeViewData>()?.firstOrNull() ?: return
            // Asks for the opposite of the shown flag: a notice with showFlag true sends false,
            // and one with false sends true.
            vm.sendIntent(LoadRequest.LoadDataByShowFlag(!notice.showFlag))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.vm = vm
        adapter = TicketHistoryAddAdapter(noticeMoreClick)
        binding.ticketHistoryAddRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.ticketHistoryAddRecyclerView.adapter = adapter
        binding.ticketHistoryAddRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The notice row carries whether the last page has been loaded.
                val isLast = adapter?.currentList?.filterIsInstance<TicketHistoryAddNoticeViewData>()?.firstOrNull()?.isLast ?: true
                // Paging needs three things: a downward scroll (dy > 0), a list that cannot go
                // further down, and pages left. With no notice row, isLast falls back to true, so
                // such a list never pages.
                if (dy > 0 && !isLast && !recyclerView.canScrollVertically(1)) {
                    // Not forced, and marked as a more-load rather than a fresh first load.
                    vm.sendIntent(LoadRequest.LoadDataWithFlags(forceLoad = false, isMoreLoad = true))
                }
            }
        })
        vm.viewState.observe(viewLifecycleOwner) { state ->
            when (state?.uiState) {
                // A notice toggle comes back as its own state but is drawn the same way as new
                // data.
                TicketHistoryAddUiState.UI_DATA_CHANGED, TicketHistoryAddUiState.UI_DATA_NOTICE_CLICK -> {
                    adapter?.submitList(state.data)
                    // The empty text shows when the data is null or has no rows; any row hides it.
                    binding.emptyTextView.visibility = if (state.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                // The server-error popup's retry forces a fresh first load.
                TicketHistoryAddUiState.UI_DATA_LOAD_FAILURE -> PopupHelper.serverError(getSupportChildFragmentManager()) {
                    vm.sendIntent(LoadRequest.LoadDataWithFlags(forceLoad = true))
                }
                TicketHistoryAddUiState.UI_NEED_LOGIN -> LoginPopupDialogFragment.show(getSupportChildFragmentManager())
                else -> {}
            }
        }
        // Sent once per created view, after the observer and the scroll listener are in place, and
        // forced.
        vm.sendIntent(LoadRequest.LoadDataWithFlags(forceLoad = true))
    }

    companion object {
        fun newInstance() = TicketHistoryAddFragment()
    }
}
