/*
 * Shows the list of cash top-up items, sends user actions to CashAddViewModel as intents and
 * renders each view state it emits. onViewCreated observes viewState and sends LoadData(true);
 * each UI_DATA_CHANGED submits the list and calls requestCashData, which re-registers the billing
 * callback and sends CheckPending. A click on an item sends PurchaseCash. UI_DATA_PURCHASE_START
 * opens the Midas payment, and Midas status 0 sends PurchaseComplete, whose result states show the
 * success, limit or failure popups. totalGiveAmount is set on each item click and read later by
 * the purchase-success tracking, so a payment must follow the click that set it.
 */
package com.obnevik.kakaowebtoon.app.menu.cashadd

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvania.kakaowebtoon.databinding.CashAddFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.base.LoadMoreRefreshable
import com.obnevik.kakaowebtoon.app.bi.DeviceIdHelper
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.PurchaseTracker
import com.obnevik.kakaowebtoon.framework.billing.BillingManager
import com.obnevik.kakaowebtoon.framework.billing.InAppPurchaseCallback
import com.obnevik.kakaowebtoon.framework.billing.PaymentErrorCode
import com.obnevik.kakaowebtoon.framework.billing.PurchaseResult
import com.obnevik.kakaowebtoon.framework.billing.RequestData
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddBannerViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.FirstCashViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewState
import com.obnevik.kakaowebtoon.util.network.NetworkMonitor
import com.caltavia.pay.MidasPayData
import com.caltavia.pay.MidasPayManager
import com.tencent.podoteng.R
import app.config.ServerConfig
import app.event2.ErrorUtils
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.extensions.getSupportContext
import app.extensions.getSupportFragmentManager
import app.common.model.LoginEvent
import app.util.ClickGuard
import app.util.SchemeHelper
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure

/**
 * Implements LoadMoreRefreshable so refresh() can reload the list, and NetworkListener so a
 * reconnect checks pending orders again.
 */
class CashAddFragment :
    BaseViewModelFragment<CashAddItem, CashAddViewModel, CashAddFragmentBinding>(),
    LoadMoreRefreshable,
    NetworkMonitor.NetworkListener {

    companion object {
        const val TAG = "CashAddFragment"

        /**
         * Attaches an empty Bundle as arguments. No parameters are passed to the fragment.
         */
        fun newInstance(): CashAddFragment {
            val fragment = CashAddFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter: CashAddAdapter? = null
    /**
     * Compared in onBackPressed with SystemClock.elapsedRealtime(). The consume-loading layout can
     * only be dismissed once more than exitDelayMillis (20000 ms) have passed since this value.
     */
    private var lastClickTime: Long = 0
    private val exitDelayMillis: Long = 20000L
    /**
     * Holds the totalGiveAmount of the item clicked last, because the Midas result callback has no
     * access to the item. It is reported twice in trackPurchaseSuccess.
     */
    var totalGiveAmount: Long = 0

    override val trackPage: PageType = PageType.PURCHASE_CASH

    override fun getLayoutResId(): Int {
        return R.layout.cash_add_fragment
    }

    /**
     * Receives results from BillingManager. It is registered in onCreate, in requestCashData and
     * on every item click, so whichever registration ran last receives the results.
     */
    private val purchaseCallback = object : InAppPurchaseCallback {
        override fun inAppPurchaseResult(
            result: PurchaseResult,
            requestData: RequestData?,
            extra: String?
        ) {
            hideLoading()
            when (result) {
                PurchaseResult.PENDING -> {
                    ToastHelper.showAtMiddle(context, R.string.cash_add_pending_toast)
                }
                PurchaseResult.CONSUME_START -> {
                    //正在消费中
                    showLoading()
                }
                PurchaseResult.CONSUME_ITEM_NOT_OWNED -> {
                    hideLoading()
                    ToastHelper.showAtMiddle(context, R.string.cash_add_pending_toast)
                }
                // Sends PendingRequest with the skuId so the view model can place the order again.
                // If requestData or its skuId is null, nothing is sent and the user sees no
                // message.
                PurchaseResult.NEED_NEW_REQUEST -> {
                    //重新下单
                    requestData?.skuId?.let {
                        vm.sendIntent(CashAddIntent.PendingRequest(it))
                    }
                }
                // Shows the failure popup with requestData.amount, or 0 when it is missing. No
                // popup appears if no support FragmentManager is available.
                PurchaseResult.FAIL -> {
                    hideLoading()
                    val supportFragmentManager = getSupportFragmentManager()
                    if(supportFragmentManager!=null) {
                        PopupHelper.purchaseCashFail(
                            supportFragmentManager,
                            requestData?.amount ?: 0,
                            { })
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Registers the callback before CheckPending so that any pending-purchase results arrive here.
     * isPendingOrder is true only when the call comes from the UI_CHECK_PENDING state.
     */
    private fun requestCashData(isPendingOrder:Boolean=false) {
        BillingManager.getInstance(activity).setInAppPurchaseCallback(purchaseCallback)
        vm.sendIntent(CashAddIntent.CheckPending(isPendingOrder))
    }
    /**
     * Reads cashRequestData from the PURCHASE_START state, builds Midas pay data for it and starts
     * buyGame. On success it turns the transaction into a PurchaseComplete intent.
     */
    private fun startMidasPurchase(state: CashAddViewState) {
        val cashRequestItem = state.cashRequestData
        // Without request data there is no amount or tranId to pay for, so only an error toast is
        // shown.
        if (cashRequestItem == null) {
            ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
            return
        }
        // If no Midas data is cached, a token refresh starts and the purchase is dropped. The user
        // has to tap the item again after the refresh.
        val midasPayData = MidasPayData.getData() ?: run{
            LoginManager.instance.tokenRefreshHelper?.doRefreshNow()
            ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
            return
        }
        // saveNum, isCanChange and pf are set on the result of copy(), not on the object that
        // getData returned.
        val newPayData = midasPayData.copy()
        newPayData.saveNum = cashRequestItem.amount.toString()
        newPayData.isCanChange = false
        // Appends the transaction id and the Android ID to pf. For example, pf "P" with tranId 123
        // and Android ID "abc" becomes "P-123~abc".
        newPayData.pf += "-${cashRequestItem.tranId}~${DeviceIdHelper.getAndroidID(context)}"
        activity?.let {
            // buyGame is only started while the fragment is attached to an activity. The callback
            // below runs two when blocks on it.status: the first is only for tracking, and the
            // second changes state.
            MidasPayManager.instances.buyGame(it, newPayData) {
                //这里只是作为效果统计
                when (it.status) {
                    0 -> {
                        // Reports a success only for status 0, using price and payChannel as
                        // strings. Both become null when the source values are null.
                        PurchaseTracker.trackPurchaseSuccess(
                            PageType.PURCHASE_CASH,
                            cashRequestItem.paymentId,
                            totalGiveAmount.toString(),
                            totalGiveAmount.toString(),
                            cashRequestItem.price?.toString(),
                            it.payChannel?.toString()
                        )
                    }
                    else -> {}
                }
                when (it.status) {
                    0 -> {//交易成功
                        // Builds the completion request from the same cashRequestItem that started
                        // the payment, so the orderId is the tranId that was appended to pf above.
                        val requestItemData = RequestData(
                            orderId = cashRequestItem.tranId,
                            paymentId = cashRequestItem.paymentId,
                            siteCode = "Android"
                        )
                        vm.sendIntent(CashAddIntent.PurchaseComplete(requestItemData))
                    }
                    // For each non-zero status, a toast is shown through getSupportContext.
                    // Nothing is shown if that context is null. Any unknown status falls into the
                    // else branch.
                    1 -> getSupportContext()?.let { supportContext -> ToastHelper.showAtMiddle(supportContext, "支付失败") }
                    2 -> getSupportContext()?.let { supportContext -> ToastHelper.showAtMiddle(supportContext, "支付已取消") }
                    -1 -> getSupportContext()?.let { supportContext -> ToastHelper.showAtMiddle(supportContext, "Token失效了 需要重新登录") }
                    3 -> getSupportContext()?.let { supportContext -> ToastHelper.showAtMiddle(supportContext, "您操作的太频繁了") }
                    else -> getSupportContext()?.let { supportContext -> ToastHelper.showAtMiddle(supportContext, "未知错误") }
                }
            }
        }
    }

    /**
     * Called once from onCreate. The RxBus subscription is added to mDisposable, so it ends
     * together with that composite.
     */
    private fun observeLoginResult() {
        RxBus.receive(LoginResultEvent::class.java) { onLoginResult(it) }.addTo(mDisposable)
    }

    /**
     * Login success also hides the login prompt before reloading. Logout only reloads, so the view
     * model decides whether to emit UI_NEED_LOGIN. Other results are ignored.
     */
    private fun onLoginResult(event: LoginResultEvent) {
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                binding?.loginGroup?.visibility = View.GONE
                refresh()
            }
            LoginEvent.LOGOUT_SUCCESS -> {
                refresh()
            }
            else -> {
            }
        }
    }

    private  fun hideLoading(){
    }
    private  fun showLoading(){
    }
    /**
     * Null states are ignored. Each UiState maps to one UI reaction, and states that are not
     * listed do nothing.
     */
    private fun renderUiState(state: CashAddViewState?) {
        state ?: return
        when (state.uiState) {
            CashAddViewState.UiState.UI_DATA_CHANGED -> {
                hideLoading()
                adapter?.submitList(state.data)
                // Every list update also triggers a pending-order check, so a purchase left
                // unfinished is resumed after each reload.
                requestCashData()
            }
            CashAddViewState.UiState.UI_DATA_LOAD_FAILURE -> {//加载失败
                hideLoading()
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_COMPLETE_LOADING -> {
                // If binding is null, this returns before showLoading, so nothing happens while
                // the view is gone.
                binding?.apply {
                    CashAddRecyclerView.visibility = View.VISIBLE
                } ?: return
                showLoading()
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_START -> {
                //启动Midas支付
                startMidasPurchase(state)
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_POSSESSION_LIMIT -> {
                hideLoading()
                val payItemId=state.payItemId
                // totalAmount falls back to 0 when completeData or its totalAmount is null.
                showPossessionLimitPopup(payItemId, state.completeData?.totalAmount?:0)
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_MONTHLY_PAY_LIMIT -> {
                hideLoading()
                showMonthlyLimitPopup(state.payItemId)
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE_NEED_RETRY -> {
                hideLoading()
                // The retry popup appears only when completeData is present, and it shows
                // giveAmount, or 0 when that is null.
                state.completeData?.let {
                    val supportFragmentManager = getSupportFragmentManager()
                    if(supportFragmentManager!=null) {
                        PopupHelper.purchaseCashFail(
                            supportFragmentManager,
                            it.giveAmount?:0,
                            { });
                    }
                }
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_FAILURE -> {//支付失败
                hideLoading()
                // If errorInfo is present, the filtered error type chooses the popup. Otherwise
                // completeData, if present, gives the generic failure popup. If both are null, the
                // user sees nothing.
                state.errorInfo?.let {
                    // filterType returns a string that is compared with the PaymentErrorCode enum
                    // names. Both the monthly-payment code and CASH_OVER_LIMIT lead to the
                    // monthly-limit popup.
                    val errorType = ErrorUtils.filterType(it.errorCode, it.errorType)
                    if (errorType==PaymentErrorCode.EXCEED_MONTHLY_PAYMENT_LIMIT.name||errorType == PaymentErrorCode.CASH_OVER_LIMIT.name) {
                        //可能是月限额 也可能是总额
                        showMonthlyLimitPopup(state.payItemId)
                    }else if (errorType==PaymentErrorCode.EXCEED_CASH_POSSESSION_LIMIT.name) {
                        //超过持有限额
                        val payItemId=state.payItemId
                        showPossessionLimitPopup(payItemId, state.completeData?.totalAmount?:0)
                    }else if(errorType!=null) {
                        ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
                    }else{
                        ToastHelper.showAtMiddle(context, R.string.error_server_popup_request)
                    }
                } ?: state.completeData?.let {
                    val supportFragmentManager = getSupportFragmentManager()
                    if(supportFragmentManager!=null) {
                        PopupHelper.purchaseCashFail(
                            supportFragmentManager,
                            it.giveAmount?:0,
                            { });
                    }
                }
            }
            CashAddViewState.UiState.UI_CHECK_PENDING -> {
                // Passes true so the next CheckPending is marked as a pending-order check.
                requestCashData(true)
            }
            CashAddViewState.UiState.UI_DATA_LOADING,
            CashAddViewState.UiState.UI_DATA_SHOW_LOADING -> {
                binding?.apply {
                    CashAddRecyclerView.visibility = View.VISIBLE
                }
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_COMPLETE -> {
                hideLoading()
                // If completeData is missing, both amounts fall back to 0, so the popup still
                // shows with zeros.
                val giveAmountIt = state.completeData?.giveAmount ?: 0
                val totalAmountIt = state.completeData?.totalAmount ?: 0
                val supportFragmentManager = getSupportFragmentManager()
                if(supportFragmentManager!=null) {
                    PopupHelper.purchaseCashComplete(
                        supportFragmentManager, giveAmountIt, totalAmountIt,
                        fun() {
                        }, {
                            // Closing the completion popup by this callback reloads the list with
                            // LoadData(true), which shows the new balance and offers.
                            vm.sendIntent(CashAddIntent.LoadData(true))
                        });
                }
            }
            CashAddViewState.UiState.UI_NEED_LOGIN -> {
                // Hides the list and shows the login group. onLoginResult hides that group again
                // when a login succeeds.
                binding?.apply {
                    CashAddRecyclerView.visibility = View.GONE
                    loginGroup.visibility = View.VISIBLE
                    hideLoading()
                }
            }
            CashAddViewState.UiState.UI_DATA_PURCHASE_NO_ITEM -> {
                hideLoading()
                context?.apply {
                    ToastHelper.showAtMiddle(this, "当前充值档位无法充值,请稍后重试!")
                }
                // After the toast, the list is reloaded with LoadData's default argument, so the
                // items are refreshed.
                vm.sendIntent(CashAddIntent.LoadData())
            }
            else -> {
            }
        }
    }

    /**
     * Creates the adapter with bannerListener and keeps a reference to it for submitList. It also
     * hooks exposure tracking to the RecyclerView.
     */
    private fun initRecyclerView() {
        binding?.apply {
            CashAddRecyclerView.apply {
                setHasFixedSize(true)
                // Inside apply, the bare adapter is the RecyclerView's property. The also block
                // stores the same instance in the fragment field.
                adapter = CashAddAdapter(bannerListener).also {
                    this@CashAddFragment.adapter = it
                }
                layoutManager = LinearLayoutManager(CashAddRecyclerView.context)
            }
            // Sends a view event for each exposed row that is a first-cash item, a normal cash
            // item or an ad banner. Rows of any other type are not tracked.
            CashAddRecyclerView.exposure<Any?> { data, _ ->
                if (data is CashAddItemViewData) {
                    PurchaseTracker.trackPurchase(
                        EventType.TYPE_PURCHASE_VIEW,
                        trackPage,
                        null,
                        null,
                        data.payItemId.toString(),
                        data.totalGiveAmount.toString()
                    )
                }
                if (data is FirstCashViewData) {
                    PurchaseTracker.trackPurchase(
                        EventType.TYPE_PURCHASE_VIEW,
                        trackPage,
                        null,
                        null,
                        data.payItemId.toString(),
                        data.totalGiveAmount.toString()
                    )
                }
                if (data is CashAdBannerData) {
                    PurchaseTracker.trackPurchaseBanner(
                        PageType.PURCHASE_CASH,
                        EventType.TYPE_VIEW,
                        data.url,
                        data.adminId,
                        data.title
                    )
                }
            }
        }
    }

    private fun initView() {
        binding?.apply {
            closeImageButton.setOnClickListener {
                // Closing proceeds only when the double-click guard returns false.
                if (!ClickGuard.checkDoubleClick2()) {
                    onBackPressed()
                }
            }
            loginBtnTextView.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    // The login popup opens only if a support FragmentManager is available. Its
                    // result comes back as a LoginResultEvent through RxBus.
                    getSupportFragmentManager()?.let {
                        LoginPopupDialogFragment.show(it, LoginPopupType.LoginButton)
                    }
                }
            }
        }
    }

    /**
     * Shows the possession-limit popup with totalAmount. Both callbacks are empty, so closing the
     * popup triggers nothing, and payItemId is not passed on.
     */
    private fun showPossessionLimitPopup(payItemId:Long,totalAmount: Long) {
        val supportFragmentManager = getSupportFragmentManager()
        if(supportFragmentManager!=null) {
            PopupHelper.cashPossessionLimit(
                supportFragmentManager,
                totalAmount,
                fun() {
                },
                {
                }
            );
        }
    }
    /**
     * Shows the monthly-limit popup. Both callbacks are empty and payItemId is not passed on.
     */
    private fun showMonthlyLimitPopup(payItemId:Long) {
        val supportFragmentManager = getSupportFragmentManager()
        if(supportFragmentManager!=null) {
            PopupHelper.cashMonthlyPayLimit(
                supportFragmentManager,
                fun() {
                }
            ) {
            };
        }
    }

    override fun onBackPressed() {
        binding?.apply {
            // While the consume-loading layout is visible, back does not leave the fragment. Back
            // only hides the layout once more than 20000 ms have passed since lastClickTime;
            // otherwise the press is swallowed. Nothing happens if binding is null.
            if (consumeLoadingLayout.visibility == View.VISIBLE) {
               if(SystemClock.elapsedRealtime()-lastClickTime>exitDelayMillis){
                   consumeLoadingLayout.visibility = View.GONE
               }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The RxBus subscription is made before the view exists, so login results received while
        // the view is destroyed still cause a refresh.
        observeLoginResult()
        useBackPressed()
        // Passes the current activity to BillingManager before any purchase can start. onDestroy
        // releases it.
        BillingManager.getInstance(activity).apply {
            this.setActivity(this@CashAddFragment.activity)
            this.setInAppPurchaseCallback(purchaseCallback)
        }
        NetworkMonitor.instance.addNetworkListener(this)
    }

    override fun onDestroy() {
        // Removes the network listener before billing is torn down, so a late reconnect cannot
        // call requestCashData after destroy.
        NetworkMonitor.instance.removeNetworkListener(this)
        BillingManager.getInstance().onDestroy(activity)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecyclerView()
        // The observer is registered before LoadData(true), so the first states it emits are
        // rendered. Because it is bound to viewLifecycleOwner, it stops when the view is
        // destroyed.
        vm.viewState.observe(viewLifecycleOwner) { renderUiState(it) }
        vm.sendIntent(CashAddIntent.LoadData(true))
    }

    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)
        // Besides the base tracking, each page-view event also sends a purchase page view for
        // PURCHASE_CASH.
        PurchaseTracker.trackPurchasePageView(trackPage)
    }

    override fun loadMore() {
    }

    override fun refresh() {
        vm.sendIntent(CashAddIntent.LoadData(true))
    }

    override fun initViewModel(): CashAddViewModel {
        return getViewModel()
    }

    override fun onNetworkTypeChanged(isWifi: Boolean) {
    }

    /**
     * A reconnect only repeats the pending-order check. The list is reloaded only after the view
     * model emits UI_DATA_CHANGED.
     */
    override fun onNetworkChanged(connected: Boolean) {
        //网络恢复自动刷新
        if (connected) {
            requestCashData()
        }
    }

    /**
     * Passed to the adapter in initRecyclerView and handles item, ad-banner and agreement clicks.
     */
    private val bannerListener = object : CashAddClickHolder {
        override fun onCashClick(data: CashAddItem) {
            // Repeated taps that the guard rejects are dropped before any tracking or purchase.
            if (ClickGuard.checkDoubleClick2()) return
            when{
                // Sets totalGiveAmount first so that the success tracking in startMidasPurchase
                // reports this item. It then tracks the click and registers billing before it asks
                // to purchase.
                data is FirstCashViewData -> {
                    totalGiveAmount = data.totalGiveAmount
                    PurchaseTracker.trackPurchase(
                        EventType.TYPE_PURCHASE_CLICK, trackPage,
                        totalGiveAmount.toString(),
                        data.price.toString(),
                        data.payItemId.toString(),
                        totalGiveAmount.toString()
                    )
                    BillingManager.getInstance(activity).apply {
                        this.setActivity(this@CashAddFragment.activity)
                        this.setInAppPurchaseCallback(purchaseCallback)
                    }
                    // A purchase starts if there is no payEvent, if the payEvent is not an event,
                    // or if the event is running. An event that has ended shows a toast and
                    // reloads the list instead.
                    data.payEvent?.let {
                        if (it.isPayEvent()) {
                            if (it.isPayEventing()) {
                                vm.sendIntent(CashAddIntent.PurchaseCash(data))
                            } else {
                                ToastHelper.showAtMiddle(context, "当前活动已结束!")
                                vm.sendIntent(CashAddIntent.LoadData(true))
                            }
                        } else {
                            vm.sendIntent(CashAddIntent.PurchaseCash(data))
                        }
                    } ?: run {
                        vm.sendIntent(CashAddIntent.PurchaseCash(data))
                    }
                }
                // Same flow as for a first-cash item: set totalGiveAmount, track the click,
                // register billing, then check payEvent before PurchaseCash.
                data is CashAddItemViewData -> {
                    totalGiveAmount = data.totalGiveAmount
                    PurchaseTracker.trackPurchase(
                        EventType.TYPE_PURCHASE_CLICK, trackPage,
                        totalGiveAmount.toString(),
                        data.price.toString(),
                        data.payItemId.toString(),
                        totalGiveAmount.toString()
                    )

                    BillingManager.getInstance(activity).apply {
                        this.setActivity(this@CashAddFragment.activity)
                        this.setInAppPurchaseCallback(purchaseCallback)
                    }
                    data.payEvent?.let {
                        if (it.isPayEvent()) {
                            if (it.isPayEventing()) {
                                vm.sendIntent(CashAddIntent.PurchaseCash(data))
                            } else {
                                ToastHelper.showAtMiddle(context, "当前活动已结束!")
                                vm.sendIntent(CashAddIntent.LoadData(true))
                            }
                        } else {
                            vm.sendIntent(CashAddIntent.PurchaseCash(data))
                        }
                    } ?: run {
                        vm.sendIntent(CashAddIntent.PurchaseCash(data))
                    }
                }
                data is CashAddBannerViewData -> {
                    //Banner点击
                }
            }
        }

        // Only banners whose url gives a non-null scheme are tracked and routed. Other clicks are
        // ignored without a message.
        override fun onAdBannerClick(data: CashAdBannerData) {
            SchemeHelper.makeScheme(data.url)?.apply {
                PurchaseTracker.trackPurchaseBanner(
                    PageType.PURCHASE_CASH,
                    EventType.TYPE_CLICK,
                    data.url
                )
                SchemeRouter.parseScheme(this@CashAddFragment, this)
            }
        }

        // Opens the cash agreement page in the in-app browser, titled with agreement_cash. Nothing
        // happens while the fragment is detached from its activity.
        override fun onAgreementClick() {
            activity?.apply {
                WebBrowserActivity.startActivity(
                    this, ServerConfig.cashAgreement,
                    getString(R.string.agreement_cash)
                )
            }
        }
    }
}
