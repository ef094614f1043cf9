/*
 * Shows one webtoon's added-ticket history as a list driven by HomeTicketHistoryAddViewModel.
 * onCreate reads the webtoon id and title that newInstance put in the arguments. onViewCreated
 * builds the adapter, starts observing the view state and sends a forced first load. A scroll
 * listener asks for the next page when the list scrolls down and its last item is content data
 * with hasNext set, passing that item's cursor. render hands the state's list to the adapter, and
 * the two click holders send taps to the wait-for-free dialog, the purchase screen or the cancel
 * screen, each keyed by webtoonId.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket.historyadd

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ticket.history.HomeTicketHistoryAddContentViewData
import app.ticket.history.HomeTicketHistoryAddHeaderViewData
import app.ticket.history.TicketHistoryViewItem
import app.viewmodel2.getViewModel
import app.webtoon.event.WebtoonListEvent
import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryAddFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.home.TicketPurchaseActivity
import com.obnevik.kakaowebtoon.app.home.more.ticket.HeaderClickHolder
import com.obnevik.kakaowebtoon.app.home.more.ticket.HomeTicketCancelActivity
import com.obnevik.kakaowebtoon.app.home.more.ticket.TicketCancelClickHolder
import com.obnevik.kakaowebtoon.app.popup.WaitForFreeSpeedDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryAddViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryAddViewState
import com.tencent.podoteng.R

/**
 * The "added" page of a webtoon's ticket history (HomeTicketHistoryPagerAdapter's first page): the
 * header with the webtoon's ticket counts, then the tickets received or bought, loaded further as
 * the list scrolls. The header leads to the wait-for-free speed-up and to the ticket purchase
 * screen (where tickets are bought and passes used at once); a bought ticket can be cancelled.
 */
class HomeTicketHistoryAddFragment :
    BaseViewModelFragment<TicketHistoryViewItem, HomeTicketHistoryAddViewModel, HomeTicketHistoryAddFragmentBinding>() {

    /**
     * Empty until onCreate reads the argument, and stays empty when the arguments lack it.
     */
    private var webtoonId = ""
    private var webtoonTitle = ""
    /**
     * Set only between onViewCreated and onDestroyView, so a state rendered after the view is gone
     * changes nothing.
     */
    private var adapter: HomeTicketHistoryAddAdapter? = null

    private val headerClickHolder = object : HeaderClickHolder {
        override fun onWaitClick(data: HomeTicketHistoryAddHeaderViewData) {
            FragmentUtils.showDialogFragment(
                WaitForFreeSpeedDialogFragment.newInstance(webtoonId, fromType = WaitForFreeSpeedDialogFragment.EntryType.CLICK),
                this@HomeTicketHistoryAddFragment, WaitForFreeSpeedDialogFragment.TAG
            )
        }

        // Opens the same purchase screen as onPurchaseClick; the header data passed in is not
        // read.
        override fun onPassAtOnceClick(data: HomeTicketHistoryAddHeaderViewData) {
            TicketPurchaseActivity.startActivity(activity, webtoonId)
        }

        override fun onPurchaseClick() {
            TicketPurchaseActivity.startActivity(activity, webtoonId)
        }
    }

    private val ticketCancelClickHolder = object : TicketCancelClickHolder {
        override fun onCancelClick(purchaseId: String) {
            HomeTicketCancelActivity.startActivity(activity, purchaseId, webtoonTitle, webtoonId)
        }
    }

    override fun getLayoutResId() = R.layout.home_ticket_history_add_fragment

    override fun initViewModel() = getViewModel(null, HomeTicketHistoryAddViewModel::class, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webtoonId = arguments?.getString(KEY_WEBTOON_ID) ?: ""
        webtoonTitle = arguments?.getString(KEY_WEBTOON_TITLE) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding, no list, observer or first load is set up for this view.
        val recyclerView = binding?.ticketHistoryAddRecyclerView ?: return
        val listAdapter = HomeTicketHistoryAddAdapter(headerClickHolder, ticketCancelClickHolder)
        adapter = listAdapter
        val layoutManager = LinearLayoutManager(view.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = listAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll (positive dy) can ask for more; scrolling up or a
                // zero-delta layout pass returns here.
                if (dy <= 0) return
                // If the list is empty or its last item is not content data, such as a lone
                // header, nothing is loaded.
                val last = listAdapter.currentList.lastOrNull() as? HomeTicketHistoryAddContentViewData ?: return
                if (!last.hasNext) return
                // Every downward scroll event that passes the checks sends a request, so a long
                // fling can send several with the same cursor; the layout manager's counts are
                // sent along with it.
                vm.sendIntent(WebtoonListEvent.LoadData(
                    forceLoad = false,
                    isMoreLoad = true,
                    totalItemCount = layoutManager.itemCount,
                    visibleItemCount = layoutManager.childCount,
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition(),
                    webtoonId = webtoonId,
                    cursor = last.cursor ?: ""
                ))
            }
        })
        // Tied to the view's lifecycle, so updates stop when the view is destroyed and start again
        // for a new view.
        vm.viewState.observe(viewLifecycleOwner, Observer { render(it) })
        // The first request is forced and is not a more-load, so it has no cursor; later pages
        // come only from the scroll listener.
        vm.sendIntent(WebtoonListEvent.LoadData(forceLoad = true, webtoonId = webtoonId))
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    private fun render(state: HomeTicketHistoryAddViewState?) {
        state ?: return
        // A data change and an empty result are handled the same way: the adapter gets state.data,
        // whatever it holds. Every other state leaves the list as it is.
        when (state.uiState) {
            HomeTicketHistoryAddViewState.UiState.UI_DATA_CHANGED,
            HomeTicketHistoryAddViewState.UiState.UI_DATA_EMPTY -> adapter?.submitList(state.data)
            else -> {}
        }
    }

    companion object {
        private const val KEY_WEBTOON_ID = "key.webtoon.id"
        private const val KEY_WEBTOON_TITLE = "key.webtoon.title"

        /**
         * Both values travel in the arguments, so they are still there when the fragment is
         * re-created.
         */
        fun newInstance(webtoonId: String, webtoonTitle: String) = HomeTicketHistoryAddFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_WEBTOON_ID, webtoonId)
                putString(KEY_WEBTOON_TITLE, webtoonTitle)
            }
        }
    }
}
