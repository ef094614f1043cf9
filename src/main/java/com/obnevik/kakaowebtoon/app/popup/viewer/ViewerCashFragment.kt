/*
 * Shows a grid of cash top-up items inside a parent viewer popup, lets the user pick one and pay
 * for it, and reports every step to BI tracking. Each time the fragment becomes visible it sends
 * LoadViewCash with the parent's cash spread and cash data to CashAddViewModel. handleViewState
 * either replaces the list or routes purchase states to popups, toasts and parent callbacks. The
 * pay button leads to onCashItemSelected, which sends PurchaseCash. The view model answers with
 * UI_DATA_PURCHASE_START, and handleCashRequest then opens MidasPayManager.buyGame; a successful
 * payment sends PurchaseComplete, and the parent is notified on UI_DATA_PURCHASE_COMPLETE.
 * Tracking calls branch on whether fromPage marks a content home page.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.FragmentViewerCashBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.popup.viewer.adapter.ViewerCashAdapter
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ElementType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.PurchaseType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.billing.InAppPurchaseCallback
import com.obnevik.kakaowebtoon.framework.billing.PaymentErrorCode
import com.obnevik.kakaowebtoon.framework.billing.PurchaseResult
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.billing.BillingManager
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.HeldCashViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddPurchaseViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewState
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.app.bi.DeviceIdHelper
import app.config.ServerConfig
import app.config.NumberFormatter
import app.extensions.getSupportChildFragmentManager
import app.extensions.getSupportContext
import app.extensions.getSupportFragmentManager
import app.viewmodel2.getViewModel
import listener.CashAddCallback
import app.event2.RxBus
import app.event2.ViewerTicketRefresh
import app.event2.ErrorUtils
import app.util.ClickGuard
import app.util.SchemeHelper
import io.reactivex.rxkotlin.addTo
import app.util.dpToPx
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import com.caltavia.pay.MidasPayData
import com.caltavia.pay.MidasPayManager
import com.caltavia.pay.PayCallback
import com.tencent.podoteng.R

/**
 * The base class supplies vm, binding, mDisposable and the visibility hooks used below; loading
 * indicators and data refreshes are delegated to the parent through parentCallback.
 */
class ViewerCashFragment : BaseViewModelFragment<CashAddItem, CashAddViewModel, FragmentViewerCashBinding>() {
    /**
     * Created in initView, so it stays null until the view exists and calls through it are skipped
     * before that.
     */
    private var cashAdapter: ViewerCashAdapter? = null

    /**
     * Set in onCreate from the parent fragment; if the parent is not a ViewerView this stays null,
     * every parent call is skipped and the cash spread falls back to 0.
     */
    private var parentCallback: ViewerView? = null
    /**
     * The last item tapped in the grid, read by the pay button; while it is null
     * onCashItemSelected returns at once, so the button does nothing.
     */
    internal var selectedItem: CashAddItemViewData? = null

    /**
     * Used both as the grid's column count and by the item decoration to find the first and last
     * columns.
     */
    private val spanCount = 3

    /**
     * Refreshed on every visibility change and reused by the refresh-event reload.
     */
    private var cashSpread = 0L
    /**
     * Captured when the pay button is pressed and read again in the payment callback, so success
     * tracking reports the amount of the item that started the payment.
     */
    private var totalGiveAmount = 0L
    private var contentId: String? = null
    private var fromPage: String? = null
    /**
     * The full list from the last UI_DATA_CHANGED state; updateListExpansion filters from it, so
     * toggling expansion needs no reload.
     */
    private var cashItems: List<CashAddItem>? = null

    companion object {
        /**
         * Both keys are read back in onCreate; a null fromPage makes getPageType return VIEWER.
         */
        fun newInstance(contentId: String, fromPage: String? = null): ViewerCashFragment {
            val fragment = ViewerCashFragment()
            val args = Bundle()
            args.putString("KEY_CONTENT_ID", contentId)
            args.putString("KEY_FROM_PAGE", fromPage)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives grid events from ViewerCashAdapter: item taps, regulation expand and collapse, the
     * agreement link and ad banner taps.
     */
    private val adapterListener = object : CashAddCallback {
        override fun onCashClick(item: CashAddItemViewData, position: Int, isConfirm: Boolean) {
            // The adapter only changes its selection for a non-confirm tap on a different
            // payItemId; selectedItem is assigned after this check, so the comparison is made
            // against the previous selection.
            if (!isConfirm && item.payItemId != selectedItem?.payItemId) {
                cashAdapter?.onCashClick(item)
            }
            updatePayButtonText(item)
            selectedItem = item
        }

        // Expanding shows the CashAddPurchaseViewData rows and collapsing hides them; see
        // updateListExpansion.
        override fun onRegulationClick(isExpand: Boolean) {
            updateListExpansion(isExpand)
        }

        override fun onAgreementClick() {
            // Skipped when the fragment is detached from an activity.
            activity?.let {
                WebBrowserActivity.startActivity(
                    it, ServerConfig.cashAgreement,
                    getString(R.string.agreement_cash)
                )
            }
        }

        override fun onAdBannerClick(data: CashAdBannerData) {
            // If no scheme can be built from the URL, the tap is neither tracked nor routed.
            val scheme = SchemeHelper.makeScheme(data.url) ?: return
            val isContentHome = isContentHomePage()

            // Banner clicks are tracked only in the viewer; on a content home page the tap just
            // navigates.
            if (!isContentHome) {
                ViewerBiTracker.trackViewerBannerAd(
                    context = context,
                    eventType = EventType.TYPE_CLICK,
                    module = BiModule.PURCHASE_CASH_POPUP,
                    adUrl = data.url,
                    adminId = data.adminId,
                    adminName = data.title
                )
            }
            SchemeRouter.parseScheme(this@ViewerCashFragment, scheme)
        }

        // Unlike the overload above, this passes the raw banner URL to the router without building
        // a scheme first.
        override fun onAdBannerClick(model: CashAdBannerData, position: Int) {
            if (!isContentHomePage()) {
                ViewerBiTracker.trackViewerBannerAd(
                    context = context,
                    eventType = EventType.TYPE_CLICK,
                    module = BiModule.PURCHASE_CASH_POPUP,
                    adUrl = model.url,
                    adminId = model.adminId,
                    adminName = model.title
                )
            }
            SchemeRouter.parseScheme(this@ViewerCashFragment, model.url)
        }
    }

    override fun initViewModel(): CashAddViewModel = getViewModel(null, CashAddViewModel::class, null)

    override fun getLayoutResId(): Int = R.layout.fragment_viewer_cash

    /**
     * Arguments and the parent link are read here, before any view exists, so they are ready by
     * the first visibility change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentCallback = (parentFragment as? ViewerView)
        contentId = arguments?.getString("KEY_CONTENT_ID")
        fromPage = arguments?.getString("KEY_FROM_PAGE")
    }

    /**
     * initView runs before the view-state observer is attached, so the adapter already exists when
     * LiveData delivers its current value and the first list is not dropped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindClickListeners()
        observeRefreshEvent()
        vm.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
    }

    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        // Runs on every change to visible: it logs a purchase view on content home or a cash
        // drawer view in the viewer, then reloads the cash list with the parent's current data.
        if (isVisibleToUser()) {
            if (isContentHomePage()) {
                BiTracker.trackPurchase(
                    context = context,
                    type = EventType.TYPE_PURCHASE_VIEW,
                    comicsId = contentId,
                    module = BiModule.PURCHASE_CASH_POPUP,
                    purChaseType = PurchaseType.TYPE_DO
                )
            } else {
                ViewerBiTracker.trackViewerCashDrawer(context, BiModule.PURCHASE_CASH_POPUP)
            }
            cashSpread = parentCallback?.getCashSpread() ?: 0L
            vm.sendIntent(CashAddIntent.LoadViewCash(cashSpread, parentCallback?.getCashData()))
        }
    }

    /**
     * Only UI_DATA_CHANGED replaces the stored list; every other state is routed to handleUiState.
     */
    private fun handleViewState(viewState: CashAddViewState?) {
        if (viewState == null) return
        if (viewState.uiState == CashAddViewState.UiState.UI_DATA_CHANGED) {
            cashItems = viewState.data
            // The expansion flag comes from the first HeldCashViewData in the list; if there is
            // none it defaults to false and the purchase rows are hidden.
            val isExpand = cashItems?.filterIsInstance<HeldCashViewData>()?.firstOrNull()?.isExpand ?: false
            updateListExpansion(isExpand)
        } else {
            handleUiState(viewState)
        }
    }

    private fun handleUiState(viewState: CashAddViewState) {
        when (viewState.uiState) {
            // The view model has prepared a payment request; handleCashRequest starts the payment.
            CashAddViewState.UiState.UI_DATA_PURCHASE_START -> {
                handleCashRequest(viewState)
            }

            // A missing completeData passes a total of 0 to the popup.
            CashAddViewState.UiState.UI_DATA_PURCHASE_POSSESSION_LIMIT -> {
                showPossessionLimitPopup(
                    payItemId = viewState.payItemId,
                    total = viewState.completeData?.totalAmount ?: 0L
                )
            }

            CashAddViewState.UiState.UI_DATA_PURCHASE_MONTHLY_PAY_LIMIT -> {
                showMonthlyLimitPopup(payItemId = viewState.payItemId)
            }

            // Without completeData or a child fragment manager this state is ignored.
            CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE_NEED_RETRY -> {
                val completeData = viewState.completeData ?: return
                val manager = getSupportChildFragmentManager() ?: return
                PopupHelper.purchaseCashFail(manager, completeData.giveAmount ?: 0L) {
                }
            }

            // Error info takes priority: a known error code picks a limit popup and returns.
            // Without error info but with completeData a failure popup is shown instead. With
            // neither, only the loading indicator is hidden.
            CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE -> {
                // Hide loading
                parentCallback?.hideLoading()
                viewState.errorInfo?.let { errorInfo ->
                    val errorCode = ErrorUtils.filterType(errorInfo.errorCode, errorInfo.errorType)
                    when {
                        // Both the monthly payment limit code and the cash-over-limit code lead to
                        // the same monthly limit popup.
                        errorCode == PaymentErrorCode.EXCEED_MONTHLY_PAYMENT_LIMIT.name || errorCode == PaymentErrorCode.CASH_OVER_LIMIT.name -> {
                            showMonthlyLimitPopup(viewState.payItemId)
                        }

                        errorCode == PaymentErrorCode.EXCEED_CASH_POSSESSION_LIMIT.name -> {
                            showPossessionLimitPopup(
                                payItemId = viewState.payItemId,
                                total = viewState.completeData?.totalAmount ?: 0L
                            )
                        }

                        else -> {
                            ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
                        }
                    }
                    return
                }
                val completeData = viewState.completeData
                if (completeData != null) {
                    // This popup uses getSupportFragmentManager, while the retry-failure state
                    // above uses the child fragment manager.
                    getSupportFragmentManager()?.let {
                        PopupHelper.purchaseCashFail(it, completeData.giveAmount ?: 0L) {
                        }
                    }
                    return
                }
            }

            // Registers the billing callback and asks the view model to check for pending
            // purchases.
            CashAddViewState.UiState.UI_CHECK_PENDING -> {
                startBillingFlow(true)
            }

            CashAddViewState.UiState.UI_DATA_PURCHASE_COMPLETE -> {
                // Missing completeData reports 0 for both amounts to the parent.
                val giveAmount = viewState.completeData?.giveAmount ?: 0L
                val totalAmount = viewState.completeData?.totalAmount ?: 0L
                parentCallback?.onCashAddSuccess(giveAmount, totalAmount)
            }

            CashAddViewState.UiState.UI_DATA_SHOW_LOADING -> {
                parentCallback?.showLoading()
            }

            CashAddViewState.UiState.UI_DATA_HIDE_LOADING -> {
                parentCallback?.hideLoading()
            }

            CashAddViewState.UiState.UI_DATA_PURCHASE_NO_ITEM -> {
                // Shows a toast and asks the parent to reload cash data, so the grid is rebuilt
                // from fresh items.
                context?.let { ctx ->
                    ToastHelper.showAtMiddle(ctx, "当前充值档位无法充值,请稍后重试!")
                }
                parentCallback?.toRefreshCashData()
            }

            else -> {}
        }
    }

    private fun initView() {
        binding?.let { binding ->
            binding.rvViewerCash.let { recyclerView ->
                cashAdapter = ViewerCashAdapter(adapterListener)
                recyclerView.adapter = cashAdapter
                // Column spans come from the adapter per position, so full-width rows and
                // one-column cash items share one grid; with no adapter each position takes one
                // column.
                recyclerView.layoutManager = GridLayoutManager(getSupportContext(), spanCount).also { layoutManager ->
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return cashAdapter?.getItemColumnSpan(position, layoutManager.spanCount) ?: 1
                        }
                    }
                }
                // Spacing: cash items get 4dp vertically and 4dp horizontally, except 0 on the
                // outer edge. With 3 columns, column 0 gets left 0 and right 4, column 1 gets 4
                // and 4, column 2 gets 4 and 0, so neighbours are 8dp apart. Full-width row types
                // get vertical spacing only, and any other type gets none.
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        // Any exception, such as a position outside currentList while the list is
                        // changing, falls through to zero offsets; the inline returns leave
                        // getItemOffsets directly.
                        runCatching {
                            val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
                            val position = parent.getChildAdapterPosition(view)
                            val itemSpacing = 4.dpToPx()
                            if (position < 0) return
                            val item = cashAdapter?.currentList?.get(position)
                            if (item is CashAddItemViewData) {
                                // The span index is read from the grid's span lookup, so it
                                // matches the spans the adapter assigns.
                                val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
                                val leftSpacing = if (spanIndex == 0) 0 else itemSpacing
                                val rightSpacing = if (spanIndex == spanCount - 1) 0 else itemSpacing
                                outRect.set(leftSpacing, itemSpacing, rightSpacing, itemSpacing)
                            } else if (item is HeldCashViewData || item is CashAddPurchaseViewData || item is CashAdBannerData) {
                                outRect.set(0, itemSpacing, 0, itemSpacing)
                            } else {
                                outRect.set(0, 0, 0, 0)
                            }
                        }.onFailure {
                            outRect.set(0, 0, 0, 0)
                        }
                    }
                })

                // Reports banner impressions as they scroll into view, only in the viewer and
                // never on a content home page.
                recyclerView.exposure<Any?> { item, position ->
                    val isContentHome = isContentHomePage()

                    if (item is CashAdBannerData && !isContentHome) {
                        ViewerBiTracker.trackViewerBannerAd(
                            context = recyclerView.context,
                            eventType = EventType.TYPE_VIEW,
                            module = BiModule.PURCHASE_CASH_POPUP,
                            adUrl = item.url,
                            adminId = item.adminId,
                            adminName = item.title
                        )
                    }
                }
            }
        }
    }

    /**
     * Reloads the list on each ViewerTicketRefresh while the fragment is visible, reusing the cash
     * spread from the last visibility change; the subscription is disposed together with
     * mDisposable.
     */
    private fun observeRefreshEvent() {
        RxBus.receive(ViewerTicketRefresh::class.java) {
            if (isVisibleToUser()) {
                vm.sendIntent(CashAddIntent.LoadViewCash(cashSpread, parentCallback?.getCashData()))
            }
        }.addTo(mDisposable)
    }

    /**
     * The callback is registered before CheckPending is sent, so any result of the pending check
     * reaches billingCallback.
     */
    private fun startBillingFlow(isPending: Boolean) {
        BillingManager.getInstance(activity).setInAppPurchaseCallback(billingCallback)
        vm.sendIntent(CashAddIntent.CheckPending(isPending))
    }

    /**
     * Any fromPage starting with "content_" counts as a content home page; null or any other value
     * counts as the viewer.
     */
    private fun getPageType(): PageType {
        return when {
            fromPage?.startsWith("content_") == true -> PageType.CONTENT_HOME
            else -> PageType.VIEWER
        }
    }

    private fun bindClickListeners() {
        // The pay button always uses debouncing.
        binding?.let { binding ->
            binding.btnViewerCash.setOnClickListener(CashButtonClickListener(true, this))
        }
    }

    /**
     * Forwards pay-button clicks to the fragment's current selection; with debounce on, a click
     * proceeds only when ClickGuard.checkDoubleClick2 returns false.
     */
    private class CashButtonClickListener(
        private val debounce: Boolean,
        private val fragment: ViewerCashFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (debounce) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.onCashItemSelected(fragment.selectedItem)
                }
            } else {
                fragment.onCashItemSelected(fragment.selectedItem)
            }
        }
    }

    private fun isContentHomePage(): Boolean {
        // Compares page types by id.
        return getPageType().id == PageType.CONTENT_HOME.id
    }

    /**
     * Tracks the click, registers the billing callback, then asks the view model to purchase.
     * Items with a pay event that has ended are not purchased; the user gets a toast and the
     * parent reloads the cash data.
     */
    internal fun onCashItemSelected(item: CashAddItem?) {
        if (item !is CashAddItemViewData) return
        // The tracking label has three cases: a pay event on a first-pay item, a pay event on any
        // other item, or no pay event.
        val bizContext = when {
            item.payEvent != null && item.isFirstPayItem -> "do-充值首充"
            item.payEvent != null && !item.isFirstPayItem -> "do-充值返利"
            else -> "do-充值无活动"
        }
        val giveActivity = item.payEvent?.amount ?: 0L
        // Example: a pay event amount of 100 on an item with giveAmount 500 yields the item name
        // "500+100"; with no event or an amount of 0 it is just "500".
        val contentBonus = if (giveActivity > 0L) "+$giveActivity" else ""
        totalGiveAmount = item.totalGiveAmount
        if (isContentHomePage()) {
            BiTracker.trackPurchase(
                context = context,
                type = EventType.TYPE_PURCHASE_CLICK,
                comicsId = contentId,
                module = BiModule.PURCHASE_CASH_POPUP,
                paramDoAmount = totalGiveAmount.toInt(),
                purChaseType = PurchaseType.TYPE_DO,
                btnType = ButtonType.CONFIRM_CHARGE,
                paramRmbAmount = item.price.toInt()
            )
        } else {
            ViewerBiTracker.trackViewerCashButtonClick(
                context = context,
                module = BiModule.PURCHASE_CASH_POPUP,
                buttonName = bizContext,
                buttonType = ElementType.TYPE_BUTTON.value,
                itemId = item.payItemId.toString(),
                itemName = item.giveAmount.toString() + contentBonus,
                itemType = ItemType.TYPE_DO,
                doAmount = totalGiveAmount.toString(),
                rmbAmount = item.price.toString()
            )
        }
        // Activity and callback are set before the purchase intent, so billing results from this
        // purchase reach billingCallback.
        val billingManager = BillingManager.getInstance(activity).apply {
            this.setActivity(activity)
            this.setInAppPurchaseCallback(billingCallback)
        }
        val payEvent = item.payEvent
        // Pay events that are not isPayEvent are treated like items without an event and purchased
        // directly.
        if (payEvent != null && payEvent.isPayEvent()) {
            if (payEvent.isPayEventing()) {
                vm.sendIntent(CashAddIntent.PurchaseCash(item))
            } else {
                ToastHelper.showAtMiddle(context, "当前活动已结束!")
                parentCallback?.toRefreshCashData()
            }
        } else {
            vm.sendIntent(CashAddIntent.PurchaseCash(item))
        }
    }

    /**
     * Opens the payment SDK for the request prepared by the view model. Without a request, or
     * without stored MidasPayData, it shows an error toast and hides loading; the missing-data
     * case also triggers an immediate token refresh.
     */
    private fun handleCashRequest(viewState: CashAddViewState) {
        val cashRequestData = viewState.cashRequestData
        if (cashRequestData == null) {
            ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
            parentCallback?.hideLoading()
            return
        }
        // Only the result of copy() is edited below, not the object getData() returned.
        val cloneMidasPayData = MidasPayData.getData()?.copy() ?: run {
            LoginManager.getInstance().tokenRefreshHelper?.doRefreshNow()
            ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
            parentCallback?.hideLoading()
            return
        }
        // 设置游戏金额（充值金额）
        cloneMidasPayData.saveNum = cashRequestData.amount.toString()
        // The amount set above is passed as fixed.
        cloneMidasPayData.isCanChange = false
        // 设置自定义信息（透传参数）
        val pfPassThrough = "${cloneMidasPayData.pf}-${cashRequestData.tranId}~${DeviceIdHelper.getAndroidID(context)}"
        cloneMidasPayData.pf = pfPassThrough

        val gameActivity = getActivity() ?: return
        MidasPayManager.instances.buyGame(gameActivity, cloneMidasPayData, object : PayCallback {
            // Handled in two passes: the first logs success tracking for status 0 and hides
            // loading for every other status; the second sends PurchaseComplete on success or
            // shows a status toast. On success, loading is left to later view states.
            override fun onPayCallback(payResult: MidasPayManager.PayResult) {
                when (payResult.status) {
                    0 -> {
                        if (isContentHomePage()) {
                            BiTracker.trackPurchase(
                                context = context,
                                type = EventType.TYPE_PURCHASE_SUCCESS,
                                comicsId = contentId,
                                module = BiModule.PURCHASE_CASH_POPUP,
                                paramDoAmount = totalGiveAmount.toInt(),
                                purChaseType = PurchaseType.TYPE_DO,
                                btnType = ButtonType.CONFIRM_CHARGE,
                                paramRmbAmount = cashRequestData.price?.toInt()
                            )
                        } else {
                            ViewerBiTracker.trackViewerDoPurchase(
                                context = context,
                                eventType = EventType.TYPE_PURCHASE_SUCCESS,
                                itemId = cashRequestData.paymentId,
                                itemName = cashRequestData.amount.toString(),
                                doAmount = totalGiveAmount.toString(),
                                rmbAmount = cashRequestData.price.toString(),
                                payType = payResult.payChannel.toString()
                            )
                        }
                    }

                    else -> {
                        parentCallback?.hideLoading()
                    }
                }

                when (payResult.status) {
                    0 -> {
                        // Payment successful
                        val requestData = RequestData(
                            paymentId = cashRequestData.paymentId,
                            siteCode = "Android",
                            orderId = cashRequestData.tranId
                        )
                        vm.sendIntent(CashAddIntent.PurchaseComplete(requestData))
                    }

                    1 -> {
                        // Payment failed
                        this@ViewerCashFragment.getSupportContext()?.let {
                            ToastHelper.showAtMiddle(it, "支付失败")
                        }
                    }

                    2 -> {
                        // Payment cancelled
                        this@ViewerCashFragment.getSupportContext()?.let {
                            ToastHelper.showAtMiddle(it, "支付已取消")
                        }
                    }

                    3 -> {
                        // Frequent operations
                        this@ViewerCashFragment.getSupportContext()?.let {
                            ToastHelper.showAtMiddle(it, "您操作的太频繁了")
                        }
                    }

                    -1 -> {
                        // Token expired
                        this@ViewerCashFragment.getSupportContext()?.let {
                            ToastHelper.showAtMiddle(it, "Token失效了 需要重新登录")
                        }
                    }

                    else -> {
                        // Other cases
                        this@ViewerCashFragment.getSupportContext()?.let {
                            ToastHelper.showAtMiddle(it, "未知错误")
                        }
                    }
                }
            }
        })
    }

    /**
     * Receives results from BillingManager. NEED_NEW_REQUEST sends a new pending request for the
     * SKU, or does nothing when the request data or SKU is null. CONSUME_ITEM_NOT_OWNED and
     * PENDING both show the pending toast, and every other result is ignored.
     */
    private val billingCallback = object : InAppPurchaseCallback {
        override fun inAppPurchaseResult(result: PurchaseResult, requestData: RequestData?, msg: String?) {
            when (result) {
                PurchaseResult.NEED_NEW_REQUEST -> {
                    requestData?.skuId?.let { vm.sendIntent(CashAddIntent.PendingRequest(it)) }
                }

                PurchaseResult.CONSUME_ITEM_NOT_OWNED, PurchaseResult.PENDING -> {
                    ToastHelper.showAtMiddle(context, R.string.cash_add_pending_toast)
                }

                else -> {}
            }
        }
    }

    /**
     * Shown on the child fragment manager; nothing appears when it is unavailable.
     */
    private fun showMonthlyLimitPopup(payItemId: Long) {
        getSupportChildFragmentManager()?.let {
            PopupHelper.cashMonthlyPayLimit(it, showAction = {

            }, okAction = {

            })
        }
    }

    /**
     * The total amount is passed to the popup; missing data arrives here as 0.
     */
    private fun showPossessionLimitPopup(payItemId: Long, total: Long) {
        getSupportChildFragmentManager()?.let {
            PopupHelper.cashPossessionLimit(
                it,
                total,
                showAction = {
                },
                okAction = {

                }
            )
        }
    }

    /**
     * When collapsed, every CashAddPurchaseViewData row is removed from the stored list before
     * submission; a null stored list submits null and empties the grid.
     */
    private fun updateListExpansion(isExpand: Boolean) {
        val filteredList = if (isExpand) cashItems else {
            cashItems?.filter { item ->
                item !is CashAddPurchaseViewData
            }
        }
        cashAdapter?.submitList(filteredList)
    }

    /**
     * Shows the selected item's price, formatted by NumberFormatter, on the pay button; it is
     * called on every item tap, including confirm taps.
     */
    private fun updatePayButtonText(item: CashAddItemViewData) {
        binding?.let { binding ->
            binding.btnViewerCash.text = "确认充值（¥${NumberFormatter.formatToThousandCommaString(item.price)}）"
        }
    }
}
