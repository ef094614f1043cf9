/*
 * Hosts a list whose ConcatAdapter puts TorteNixUsedAdapter rows ahead of a HistoryAdapter footer,
 * and drives loading through TorteNixUsedViewModel intents. Load requests come from view-state
 * restore, payment and login bus events, error-popup retries and the footer's load-more callback.
 * Results come back through the observed view state and are drawn by renderState. isDataLoaded and
 * isLast are kept across saved instance state, and isLast, read from the header row of each data
 * change, gates further paging.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.used

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.TorteNixUsedFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import app.common.model.LoginEvent
import app.event2.LoginResultEvent
import app.event2.PaymentSuccessEvent
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import app.billing.state.LoadRequestState
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.menu.HistoryAdapter
import com.obnevik.kakaowebtoon.app.menu.LoadMoreListener
import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddActivity
import com.obnevik.kakaowebtoon.app.menu.tortenix.DetailTextClickHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.MoreClickHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.receipt.CashReceiptActivity
import com.obnevik.kakaowebtoon.app.popup.lottery.LotteryExplainDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel
import cash.history.TorteNixUsedViewData
import cash.history.UsedHeldCashViewData
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.TorteNixUsedViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.TorteNixUsedViewState
import com.tencent.podoteng.R

class TorteNixUsedFragment: BaseViewModelFragment<TorteNixUsedViewData, TorteNixUsedViewModel, TorteNixUsedFragmentBinding>() {

    companion object {

        const val TAG = "TorteNixUsedFragment"

        /**
         * Bundle keys for isDataLoaded and isLast, written only once the adapters exist.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"
        const val SAVED_STATE_DATA_LAST = "save.state.data.last"

        fun newInstance(): TorteNixUsedFragment {
            val fragment = TorteNixUsedFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Created once in initRecyclerView and kept across view recreation; onDestroyView only
     * detaches them from the ConcatAdapter.
     */
    private var usedAdapter: TorteNixUsedAdapter? = null
    private var historyAdapter: HistoryAdapter? = null

    private var isDataLoaded = false
    /**
     * Copied from the first row of each data change when that row is a UsedHeldCashViewData; while
     * true, load-more requests are ignored.
     */
    private var isLast = false
    // Set when a load failure arrives while hidden; the error popup is shown once visible again.
    private var pendingPopup = false

    private val pageType = PageType.CASH_HISTORY_CONSUME
    override val trackPage: PageType = pageType

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skips saving before initRecyclerView has run, so a later restore keeps the default
        // flags.
        if (usedAdapter == null) return

        outState.putBoolean(SAVED_STATE_DATA_LOADED, isDataLoaded)
        outState.putBoolean(SAVED_STATE_DATA_LAST, isLast)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (null != savedInstanceState) {
            // Without adapters the saved flags are not read and no load intent is sent.
            if (usedAdapter == null) return
            isDataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED)
            isLast = savedInstanceState.getBoolean(SAVED_STATE_DATA_LAST)
        }

        // A fresh start with nothing loaded sends LoadData(true, false), the same intent used for
        // retries and after payment or login; any restore sends LoadData(false, false) instead.
        if (savedInstanceState == null && isDataLoaded.not()) {
            vm.sendIntent(LoadRequestState.LoadData(true, false))
        } else {
            vm.sendIntent(LoadRequestState.LoadData(false, false))
        }
    }

    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)

        // Shows the error popup that renderState put off while the fragment was hidden, clearing
        // the flag first so the popup appears only once.
        if(isVisible && pendingPopup) {
            pendingPopup = false
            PopupHelper.serverError(this.getSupportChildFragmentManager()) {
                vm.sendIntent(LoadRequestState.LoadData(true, false))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()

        binding?.vm = vm

        // Tied to viewLifecycleOwner, so rendering stops with the view while the adapters live on
        // in the fragment.
        vm.viewState.observe(viewLifecycleOwner) {
            renderState(it)
        }

        subscribeEvents()
    }

    /**
     * Clears the list's adapter and removes both child adapters from the ConcatAdapter before the
     * view goes, because the next view reuses the same adapter instances.
     */
    override fun onDestroyView() {
        val recyclerView = binding?.historyUsedRecyclerView
        val concatAdapter = recyclerView?.adapter as? ConcatAdapter
        recyclerView?.adapter = null
        usedAdapter?.let { concatAdapter?.removeAdapter(it) }
        historyAdapter?.let { concatAdapter?.removeAdapter(it) }
        super.onDestroyView()
    }

    override fun initViewModel(): TorteNixUsedViewModel =
        getViewModel<TorteNixUsedViewModel>()

    override fun getLayoutResId(): Int = R.layout.cash_history_used_fragment

    private fun subscribeEvents() {
        RxBus.receive(PaymentSuccessEvent::class.java) {
            onPaymentSuccess(it)
        }.addTo(mDisposable)

        RxBus.receive(LoginResultEvent::class.java) {
            onLoginResult(it)
        }.addTo(mDisposable)
    }

    private fun onPaymentSuccess(event: PaymentSuccessEvent) {
        vm.sendIntent(LoadRequestState.LoadData(true, false))
    }

    /**
     * A successful login reloads the list, a cancelled one backs out of the screen, and other
     * results are ignored.
     */
    private fun onLoginResult(event: LoginResultEvent) {
        if (event.loginResult == LoginEvent.LOGIN_SUCCESS) {
            vm.sendIntent(LoadRequestState.LoadData(true, false))
        } else if (event.loginResult == LoginEvent.LOGIN_CANCEL) {
            activity?.onBackPressed()
        }
    }

    private fun renderState(state: TorteNixUsedViewState?) {
        state ?: return
        var historyUsedRecyclerView = binding?.historyUsedRecyclerView
        when (state.uiState) {
            TorteNixUsedViewState.TorteNixUsedUiState.UI_DATA_CHANGED -> {
                // With no binding there is no view to draw into, so the data change is dropped and
                // isDataLoaded stays unchanged.
                val recyclerView = historyUsedRecyclerView ?: return
                usedAdapter?.let {
                    // Reattaches a ConcatAdapter if the list has none, then submits the rows to
                    // the used adapter.
                    if (recyclerView.adapter == null) {
                        recyclerView.adapter = ConcatAdapter(it, historyAdapter!!)
                    }
                    it.submitList(state.data)
                    historyAdapter?.let {history ->
                        if (history.itemCount == 0) {
                            history.setData(arrayListOf(1))
                        }
                    }
                }

                state.data?.let {
                    if (it.isNotEmpty()) {
                        // The first row carries the paging state: for example, a
                        // UsedHeldCashViewData with isLast true makes loadMoreHandler stop sending
                        // LoadData(false, true).
                        val headerData = it.get(0)
                        if (headerData is UsedHeldCashViewData) {
                            isLast = headerData.isLast
                        }
                    }
                }
                isDataLoaded = true
            }
            TorteNixUsedViewState.TorteNixUsedUiState.UI_DATA_NOTICE_CLICK -> {
                // Only resubmits the rows after the notice toggle; the paging flags are left
                // untouched.
                usedAdapter?.submitList(state.data)
            }
            TorteNixUsedViewState.TorteNixUsedUiState.UI_DATA_LOAD_FAILURE -> {
                // While hidden, the popup waits in pendingPopup until visibleToUser reports
                // visible; the popup's retry action sends a fresh load.
                if (isVisibleToUser) {
                    PopupHelper.serverError(this.getSupportChildFragmentManager()) {
                        vm.sendIntent(LoadRequestState.LoadData(true, false))
                    }
                } else {
                    pendingPopup = true
                }
            }
            TorteNixUsedViewState.TorteNixUsedUiState.UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(this.getSupportChildFragmentManager())
            }
            else -> {}
        }
    }

    private fun initRecyclerView() {
        val historyUsedRecyclerView = binding?.historyUsedRecyclerView ?: return

        if (usedAdapter == null) {
            usedAdapter = TorteNixUsedAdapter(heldCashHandler, moreHandler, detailTextHandler)
        }
        if (historyAdapter == null) {
            historyAdapter = HistoryAdapter(loadMoreHandler)
        }

        historyUsedRecyclerView.layoutManager = LinearLayoutManager(activity)
        // The listener removes itself after the first layout with a nonzero size.
        historyUsedRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(CenteredPaddingListener(historyUsedRecyclerView))
        historyUsedRecyclerView.addItemDecoration(HistoryItemDecoration())
        // Both adapters sit in one ConcatAdapter, so the decoration's first and last positions
        // count across the used rows and the history footer.
        historyUsedRecyclerView.adapter = ConcatAdapter(usedAdapter!!, historyAdapter!!)
    }


    /**
     * Click handlers passed to the used adapter's rows; each one starts an activity or shows a
     * dialog.
     */
    private val heldCashHandler = object: HeldCashClickHolder {

        override fun onAddClick(view: View) {
            context?.let {
                CashAddActivity.startActivity(activity)
            }
        }
        override fun onHelpClick(view: View) {
            val title = getString(R.string.cash_explain_title)
            val content = getString(R.string.cash_explain_content)
            FragmentUtils.showDialogFragment(
                LotteryExplainDialogFragment.newInstance(title, content),
                this@TorteNixUsedFragment, "LotteryExplainDialogFragment")
        }
        override fun onCashReceiptClick(view: View) {
            context?.let {
                CashReceiptActivity.startActivity(activity, null, false)
            }
        }
    }

    private val detailTextHandler = object: DetailTextClickHolder {
        override fun onClick() {
            CashAddActivity.startActivity(activity, true)
        }
    }

    private val moreHandler = object: MoreClickHolder {
        override fun onMoreClick() {
            activity?.let {
                // Looks up the notice text anywhere in the activity and asks the view model for
                // the opposite of its current visibility: visible sends false, otherwise true, and
                // nothing is sent if the view is absent.
                val usedNoticeText = it.findViewById<TextView>(R.id.usedNoticeText)
                usedNoticeText?.let {
                    if (it.visibility == View.VISIBLE) {
                        vm.sendIntent(LoadRequestState.LoadDataByShowFlag(false))
                    } else {
                        vm.sendIntent(LoadRequestState.LoadDataByShowFlag(true))
                    }
                }
            }
        }
    }

    /**
     * Called by the history footer; sends a paging request unless the last header row reported
     * isLast.
     */
    private val loadMoreHandler = object: LoadMoreListener {
        override fun moreLoading() {
            if (!isLast) {
                vm.sendIntent(LoadRequestState.LoadData(false, true))
            }
        }
    }
}
