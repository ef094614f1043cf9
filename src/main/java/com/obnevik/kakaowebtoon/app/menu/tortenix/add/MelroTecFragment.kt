/*
 * Shows a screen of held cash and its purchase history in a RecyclerView that chains
 * MelroTecAdapter rows with a HistoryAdapter footer, all driven by MelroTecViewModel. User
 * actions, billing results and bus events become PurchaseState intents for the view model. Each
 * MelroTecViewState comes back through render, which submits rows, decides whether paging has
 * ended, and then wires billing and asks for pending purchases. Lifecycle order matters:
 * onViewCreated builds the adapters before onViewStateRestored picks LoadData(true) or
 * LoadData(false). A load failure that arrives while the screen is hidden is held until
 * visibleToUser reports it visible.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.add

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.state.PurchaseState
import app.melrotec.MelroTecContentViewData
import app.melrotec.MelroTecItem
import com.jalvania.kakaowebtoon.databinding.MelroTecFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.menu.HistoryAdapter
import com.obnevik.kakaowebtoon.app.menu.LoadMoreListener
import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddActivity
import com.obnevik.kakaowebtoon.app.menu.tortenix.CashReceiptClickHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.DetailTextClickHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.HeldCashClickHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.receipt.CashReceiptActivity
import com.obnevik.kakaowebtoon.app.popup.lottery.LotteryExplainDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.billing.BillingManager
import com.obnevik.kakaowebtoon.framework.billing.InAppPurchaseCallback
import com.obnevik.kakaowebtoon.framework.billing.PurchaseResult
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.MelroTecViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.MelroTecViewState
import com.tencent.podoteng.R
import app.event2.LoginResultEvent
import app.event2.PaymentSuccessEvent
import app.event2.RxBus
import app.extensions.getSupportChildFragmentManager
import app.common.model.LoginEvent
import app.util.ClickGuard
import app.util.DensityUtils
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel

class MelroTecFragment : BaseViewModelFragment<MelroTecItem, MelroTecViewModel, MelroTecFragmentBinding>() {
    companion object {
        const val TAG = "MelroTecFragment"
        /**
         * Bundle key for dataLoaded, written only after the adapters exist.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

        fun newInstance(): MelroTecFragment {
            return MelroTecFragment()
        }
    }
    override val trackPage: PageType
        get() = PageType.CASH_HISTORY_PURCHASE

    /**
     * Set once a UI_DATA_CHANGED state is rendered, and saved and restored so that
     * onViewStateRestored can choose which LoadData intent to send.
     */
    private var dataLoaded = false
    private var addAdapter: MelroTecAdapter? = null
    private var historyAdapter: HistoryAdapter? = null
    /**
     * Read by moreLoadingListener to stop page requests, and worked out again on every data change
     * in render.
     */
    private var isLastPage = false
    /**
     * Set when a load failure arrives while the fragment is not visible to the user, so that
     * visibleToUser can show the server-error popup later.
     */
    private var pendingErrorPopup = false

    /**
     * Consume success and complete-retry report PurchaseComplete with the request.
     * NEED_NEW_REQUEST re-sends the SKU as PendingRequest, but only when requestData and its skuId
     * are both non-null. Every other result is ignored.
     */
    private val purchaseCallback = object : InAppPurchaseCallback {
        override fun inAppPurchaseResult(result: PurchaseResult, requestData: RequestData?, message: String?) {
            when (result) {
                PurchaseResult.CONSUME_SUCCESS,
                PurchaseResult.COMPLETE_RETRY -> {
                    vm.sendIntent(PurchaseState.PurchaseComplete(requestData))
                }
                PurchaseResult.NEED_NEW_REQUEST -> {
                    requestData?.skuId?.let {
                        vm.sendIntent(PurchaseState.PendingRequest(it))
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    private val addClickListener = object : HeldCashClickHolder {
        override fun onAddClick(view: View) {
            // Skips the action when the fragment has no context, as happens once it is detached.
            if (context == null) {
                return
            }
            CashAddActivity.startActivity(activity)
        }

        override fun onCashReceiptClick(view: View) {
            if (context == null) {
                return
            }
            CashReceiptActivity
                    .startActivity(activity, null, false)
        }

        override fun onHelpClick(view: View) {
            val title = getString(R.string.cash_explain_title)
            val content = getString(R.string.cash_explain_content)
            FragmentUtils.showDialogFragment(
                LotteryExplainDialogFragment.newInstance(title, content),
                this@MelroTecFragment, "LotteryExplainDialogFragment")
        }
    }
    private val receiptClickListener = object : CashReceiptClickHolder {
        override fun onCashReceiptClick(data: MelroTecContentViewData) {
            if (context == null) {
                return
            }
            CashReceiptActivity.startActivity(activity, null, false, creditId = data.creditId)
        }
    }

    /**
     * Unlike onAddClick, this opens CashAddActivity with the extra true argument.
     */
    private val helpClickListener = object : DetailTextClickHolder {
        override fun onClick() {
            CashAddActivity.startActivity(activity, true)
        }
    }

    private val moreLoadingListener = object : LoadMoreListener {
        override fun moreLoading() {
            // Once the last page is known, footer callbacks send nothing. Otherwise
            // LoadData(false, true) asks for more rows.
            if (!isLastPage) {
                vm.sendIntent(PurchaseState.LoadData(false, true))
            }
        }
    }

    private fun observeEvents() {
        // Both subscriptions are held in mDisposable. A payment success or a successful login
        // reloads with LoadData(true), while a cancelled login leaves the screen through a back
        // press.
        RxBus.receive(PaymentSuccessEvent::class.java) { onRefreshEvent(it) }.addTo(mDisposable)
        RxBus.receive(LoginResultEvent::class.java) { onLoginResult(it) }.addTo(mDisposable)
    }

    private fun onRefreshEvent(event: PaymentSuccessEvent) {
        vm.sendIntent(PurchaseState.LoadData(true))
    }

    private fun onLoginResult(event: LoginResultEvent) {
        if (event.loginResult == LoginEvent.LOGIN_SUCCESS) {
            vm.sendIntent(PurchaseState.LoadData(true))
        } else if (event.loginResult == LoginEvent.LOGIN_CANCEL) {
            activity?.onBackPressed()
        }
    }

    /**
     * Binds BillingManager again to the current activity and callback before sending CheckPending,
     * so that pending purchases are checked against the screen that handles their results.
     */
    private fun initBilling() {
        BillingManager.getInstance(activity).apply {
            this.setActivity(this@MelroTecFragment.activity)
            setInAppPurchaseCallback(purchaseCallback)
        }
        vm.sendIntent(PurchaseState.CheckPending())
    }

    private fun render(state: MelroTecViewState?) {
        state ?: return
        when (state.uiState) {
            MelroTecViewState.UiState.UI_DATA_CHANGED -> {
                // A null binding means the view is gone, so neither rows nor billing are touched.
                val binding = binding ?: return
                val recyclerView = binding.historyAddRecyclerView
                addAdapter?.let { adapter ->
                    if (recyclerView.adapter == null) {
                        recyclerView.adapter = ConcatAdapter(addAdapter!!, historyAdapter!!)
                    }
                    // No new items, or the last content item marks the end of the list
                    isLastPage = if (state.data?.size == adapter.itemCount) {
                        true
                    } else {
                        state.data?.filterIsInstance<MelroTecContentViewData>()
                            ?.lastOrNull()?.isLast ?: true
                    }
                    adapter.submitList(state.data)
                    // Gives the footer its one-element list only while it is empty, so it is
                    // filled on the first data change and left alone afterwards.
                    historyAdapter?.takeIf { it.itemCount == 0 }?.setData(arrayListOf(1))
                }
                dataLoaded = true
                // Runs on every UI_DATA_CHANGED, so CheckPending is sent after each page and not
                // only the first.
                initBilling()
            }
            MelroTecViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                // The popup's retry sends LoadData(true). When the fragment is hidden, the popup
                // waits for visibleToUser.
                if (isVisibleToUser) {
                    PopupHelper.serverError(getSupportChildFragmentManager()) {
                        vm.sendIntent(PurchaseState.LoadData(true))
                    }
                } else {
                    pendingErrorPopup = true
                }
            }
            MelroTecViewState.UiState.UI_NEED_LOGIN -> {
                LoginPopupDialogFragment.show(getSupportChildFragmentManager())
            }
            else -> {}
        }
    }

    /**
     * The adapters are fields created only when null, so they outlive view recreation. The layout
     * manager, layout listener, decoration and ConcatAdapter are set again on each new view.
     */
    private fun initRecyclerView() {
        val binding = binding ?: return
        val recyclerView = binding.historyAddRecyclerView
        if (addAdapter == null) {
            addAdapter = MelroTecAdapter(addClickListener, receiptClickListener,
                helpClickListener)
        }
        if (historyAdapter == null) {
            historyAdapter = HistoryAdapter(moreLoadingListener)
        }
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The listener removes itself after the first layout with a measured size, so the padding
        // is applied once per view.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(TabletPaddingListener(recyclerView))
        recyclerView.addItemDecoration(HistoryItemDecoration())
        recyclerView.adapter = ConcatAdapter(addAdapter!!, historyAdapter!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Billing is bound as soon as the fragment is created, and initBilling binds it again
        // after data arrives.
        BillingManager.getInstance(activity).apply {
            this.setActivity(this@MelroTecFragment.activity)
            setInAppPurchaseCallback(purchaseCallback)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the fragment-held adapters drop their link to the destroyed
        // RecyclerView before the base class releases the view.
        binding?.historyAddRecyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        BillingManager.getInstance().onDestroy(activity)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved before the adapters exist, so onViewStateRestored then keeps the
        // current dataLoaded.
        addAdapter ?: return
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        binding?.vm = vm
        vm.viewState.observe(viewLifecycleOwner) { render(it) }
        observeEvents()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            addAdapter ?: return
            dataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED)
        }
        // Worked example: on a fresh start dataLoaded is false, so LoadData(true) is sent. Any
        // restore from a Bundle sends LoadData(false). A view recreated on the same instance with
        // dataLoaded true also sends LoadData(false).
        if (savedInstanceState == null && !dataLoaded) {
            vm.sendIntent(PurchaseState.LoadData(true))
        } else {
            vm.sendIntent(PurchaseState.LoadData(false))
        }
    }

    override fun initViewModel(): MelroTecViewModel {
        return getViewModel(null, MelroTecViewModel::class, null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.cash_history_add_fragment
    }

    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        // Shows the deferred server-error popup once and clears the flag, so later visibility
        // changes do not show it again.
        if (isVisible && pendingErrorPopup) {
            pendingErrorPopup = false
            PopupHelper.serverError(getSupportChildFragmentManager()) {
                vm.sendIntent(PurchaseState.LoadData(true))
            }
        }
    }

    /**
     * Waits for a layout with a non-zero measured size, then removes itself. On tablets or in
     * landscape it pads both sides equally so that the rows fill R.dimen.max_width. For example, a
     * 2000px-wide list with a 1200px max width gets 400px of padding on the left and right.
     */
    class TabletPaddingListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
                return
            }
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Only RecyclerViews may be passed to the constructor, because this cast throws for
            // any other View.
            val recyclerView = view as RecyclerView
            val contentMaxWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.max_width)
            val context = recyclerView.context
            if (ClickGuard.isTablet(context) || ClickGuard.isLandscape(context)) {
                val paddingSize = (recyclerView.width - contentMaxWidth) / 2
                recyclerView.setPadding(paddingSize, recyclerView.paddingTop, paddingSize,
                    recyclerView.paddingBottom)
            }
        }
    }

    /**
     * Every row gets 2dp above and below it. The first row gets 14dp below instead, and the last
     * row of the whole ConcatAdapter gets 32dp. With 6 rows, position 0 gets 14dp, position 5 gets
     * 32dp, and positions 1–4 keep 2dp.
     */
    class HistoryItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Views with no containing holder get no offsets at all.
            val holder = parent.findContainingViewHolder(view) ?: return
            val top = DensityUtils.dpToPx(2)
            val bottom = DensityUtils.dpToPx(2)
            outRect.set(0, top, 0, bottom)

            if (holder.absoluteAdapterPosition == 0) {
                outRect.bottom = DensityUtils.dpToPx(14)
            } else if (holder.absoluteAdapterPosition + 1 == parent.adapter?.itemCount) {
                outRect.bottom = DensityUtils.dpToPx(32)
            }
        }
    }
}
