/*
 * Shows the ticket packages for one webtoon and lets a signed-in user buy them with their cash
 * balance. onCreate reads the webtoon id, episode id and entry point from the arguments.
 * onViewCreated builds the adapter and observes vm.viewState, and onViewStateRestored sends the
 * first LoadData intent. Every result comes back as a TicketPurchaseViewState and is handled in
 * renderViewState, which also caches the header's cash balance. A purchase goes from a row tap to
 * a bottom sheet, then through a ResultReceiver to handlePurchaseRequest, which may warn first,
 * and ends either in a PostTicketPurchase intent or a cash top-up dialog. RxBus events for login
 * and payment trigger reloads, and onBackPressed posts a TicketPurchaseResultEvent for the screen
 * that opened this one.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.cash.JalmeTixActivity
import com.obnevik.kakaowebtoon.app.ext.useLinearLayoutManager
import com.obnevik.kakaowebtoon.app.home.JalmeTixListener
import com.obnevik.kakaowebtoon.app.home.PurchaseClickListener
import com.obnevik.kakaowebtoon.app.home.TicketExplainListener
import com.obnevik.kakaowebtoon.app.home.TicketItemClickListener
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.app.menu.cashadd.CashAddActivity
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.popup.TicketPurchaseBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.popup.TicketPurchaseExplainDialogFragment
import com.obnevik.kakaowebtoon.app.popup.TicketPurchaseNoCashBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.popup.TicketPurchaseWarnDialogFragment
import com.obnevik.kakaowebtoon.app.popup.viewer.TicketUnlockDialogFragment
import com.obnevik.kakaowebtoon.app.popup.viewer.ViewerTicketPurchaseDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.ActionState
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ContextNameCache
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.PurchaseTracker2
import com.obnevik.kakaowebtoon.framework.bi.PurchaseType
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseHeaderViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseResponseViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseType
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.EntryPoint
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseAction
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseViewState
import com.tencent.podoteng.R
import app.event2.HomeEpisodeListRefresh
import app.event2.LoginResultEvent
import app.event2.LogoutEvent
import app.event2.PaymentSuccessEvent
import app.event2.RefreshTicketCountEvent
import app.event2.RxBus
import app.event2.TicketPurchaseResultEvent
import app.extensions.supportChildFragmentManager
import app.extensions.supportContext
import app.extensions.supportFragmentManager
import app.config.NumberFormatter
import app.common.model.LoginEvent
import app.common.model.TicketPurchaseResult
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.util.getColorFromId

/**
 * The fragment never loads data itself: every request goes to TicketPurchaseViewModel through
 * vm.sendIntent, and every reply arrives as a view state.
 */
class TicketPurchaseFragment : BaseViewModelFragment<TicketPurchaseViewData, TicketPurchaseViewModel, TicketPurchaseFragmentBinding>() {

    /**
     * 作品ID
     */
    private var webtoonId: String = "invalid id"

    /**
     * 话数ID
     */
    private var episodeId: Long = 0L

    /**
     * 进入来源
     */
    private var enterPlace = EntryPoint.NONE

    /**
     * Created once in onViewCreated and kept when the view is rebuilt, but only attached to the
     * RecyclerView on the first UI_DATA_CHANGED. Its non-null value is also the check that
     * onSaveInstanceState and onViewStateRestored use before touching the saved flags.
     */
    private var ticketAdapter: TicketPurchaseAdapter? = null

    /**
     * Becomes true once a non-empty list has been rendered. It is saved in the instance state and
     * decides which first argument the LoadData intent in onViewStateRestored gets.
     */
    private var dataLoaded = false

    /**
     * Copied from the header's cash on every non-empty data render and compared with the sheet's
     * price to choose between buying and topping up. Until the first load it is 0, so any positive
     * price leads to the top-up dialog.
     */
    internal var cashBalance = 0L

    /**
     * Set only on UI_POST_PURCHASE_SUCCESS and kept across state saves. onBackPressed uses it to
     * choose between the success and failure result events.
     */
    private var ticketPurchased = false

    /**
     * Read only in onBackPressed, where it is passed as the last argument of the success
     * TicketPurchaseResultEvent.
     */
    private var trackFlag = false

    /**
     * Title from the latest non-empty data state, passed to every purchase analytics call. It
     * stays null before the first load.
     */
    internal var trackTitle: String? = null

    override val trackPage: PageType = PageType.PURCHASE_TICKET

    /**
     * Handles a tap on a package row. It logs the click and opens a bottom sheet built from that
     * package: the first ticketPackageId (0 when the list is null or empty), the discounted or
     * original price by isDiscount, purple for rental and blue otherwise, and no plus/minus
     * buttons for atOnce packages. The sheet answers through the ResultReceiver below.
     */
    private val ticketPurchaseClickHolder = object : PurchaseClickListener {
        override fun onPurchaseClick(data: TicketPurchaseContentViewData) {
            PurchaseTracker2.trackPurchase(
                EventType.TYPE_PURCHASE_CLICK,
                data.packageId.toString(),
                data.itemName
            )

            FragmentUtils.showDialogFragment(
                TicketPurchaseBottomSheetDialogFragment.newInstance(
                    data.packageId,
                    data.ticketPackageId?.firstOrNull() ?: 0L,
                    data.allTicketCount,
                    resources!!.getString(R.string.common_ticket_amount, data.allTicketCount.toString()),
                    if (data.isDiscount) data.discountedPrice else data.originalPrice,
                    data.isDiscount,
                    data.type == TicketPurchaseType.RENTAL,
                    resources.getColorFromId(if (data.type == TicketPurchaseType.RENTAL) R.color.purple else R.color.blue),
                    useCloseButton = true,
                    useActionButton = true,
                    usePlusMinusButton = !data.atOnce,
                    clickReceiver = object : ResultReceiver(Handler()) {
                        // Handler() binds to the Looper of the thread that builds it, here the UI
                        // thread of the click, so the result is handled there. Any result code
                        // other than RESULT_OK ends the flow with no purchase.
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            if (resultCode != Activity.RESULT_OK) {
                                return
                            }

                            // Bundle.getLong returns 0 for a missing key, so this return only
                            // happens when resultData itself is null.
                            val price = resultData?.getLong("arg.ticket.price") ?: return

                            val quantity = resultData.getInt("arg.quantity")
                            // Total tickets asked for. For example, a quantity of 3 of a package
                            // with an allTicketCount of 10 gives 30, which handlePurchaseRequest
                            // compares with the package's unread locked episodes. A missing
                            // quantity reads as 0, which gives 0.
                            val total = quantity.toLong() * data.allTicketCount

                            handlePurchaseRequest(data, total, data.unreadLockedEpisodeCount) {
                                // The price from the sheet is checked against the cached balance,
                                // but the intent itself carries the single price (discounted or
                                // not), the quantity and the package lists for the view model to
                                // send.
                                if (cashBalance >= price) {
                                    val intent = TicketPurchaseAction.PostTicketPurchase(
                                        data,
                                        webtoonId,
                                        quantity,
                                        data.ticketPackageId ?: emptyList(),
                                        data.quantity ?: emptyList(),
                                        if (data.isDiscount) data.discountedSinglePrice else data.singlePrice,
                                        data.type
                                    )
                                    vm.sendIntent(intent)
                                } else {
                                    // Shortfall shown in the top-up dialog. For example, a price
                                    // of 500 against a balance of 320 gives 180. Both values are
                                    // narrowed to Int before the subtraction.
                                    val addCash = price.toInt() - cashBalance.toInt()
                                    showCashAddDialog(price, addCash.toLong(), data)
                                }
                            }
                        }
                    }
                ),
                this@TicketPurchaseFragment,
                "TicketPurchaseBottomSheetDialogFragment"
            )
        }
    }

    /**
     * Opens JalmeTixActivity from the adapter's entry row.
     */
    private val jalmeTixHolder = object : JalmeTixListener {
        override fun onJalmeTixClick() {
            JalmeTixActivity.startActivity(activity)
        }
    }

    /**
     * Header actions: the detail link opens the ticket history for this webtoon, and the
     * wait-for-free link explains the free-ticket timer.
     */
    private val detailClickHolder = object : TicketItemClickListener {
        override fun onDetailClick(data: TicketPurchaseHeaderViewData) {
            HomeTicketHistoryActivity.startActivity(activity, webtoonId, data.contentTitle)
        }

        override fun onWaitForFreeClick(data: TicketPurchaseHeaderViewData) {
            // When the header has no wait-for-free text, the tap does nothing.
            val waitForFree = data.waitForFree
            if (waitForFree != null) {
                // The first line's plural is picked as days if waitForDay, else hours if
                // waitForHour, else minutes. waitForFreeDuration is both the plural quantity and
                // the format argument. The second line formats excludeEpisodeCount.
                FragmentUtils.showDialogFragment(
                    CommonBottomSheetDialogFragment.newInstance(
                        title = waitForFree,
                        descriptions = arrayListOf(
                            resources!!.getQuantityString(
                                if (data.waitForDay) R.plurals.contenthome_tickethistory_popup_detail_day_1
                                else if (data.waitForHour) R.plurals.contenthome_tickethistory_popup_detail_hour_1
                                else R.plurals.contenthome_tickethistory_popup_detail_minute_1,
                                data.waitForFreeDuration,
                                data.waitForFreeDuration
                            ),
                            resources!!.getString(R.string.contenthome_tickethistory_popup_detail_2, data.excludeEpisodeCount),
                            resources!!.getString(R.string.contenthome_tickethistory_popup_detail_3)
                        ),
                        buttonType = CommonBottomSheetDialogFragment.ButtonType.Vertical,
                        useCloseButton = false,
                        actionButtonText = resources!!.getString(R.string.common_ok)
                    ),
                    this@TicketPurchaseFragment,
                    "CommonBottomSheetDialogFragment"
                )
            }
        }
    }

    private val explainClickHolder = object : TicketExplainListener {
        override fun onTicketExplainClick() {
            // 最后一个位置
            val endPos = (ticketAdapter?.itemCount ?: 0) - 1
            binding?.ticketPurchaseRecyclerView?.smoothScrollToPosition(endPos)
        }
    }

    /**
     * The back button goes through onBackPressed so the result event is posted. Add-cash taps pass
     * through ClickGuard so a double tap does not open CashAddActivity twice.
     */
    private fun bindListeners() {
        binding?.let { binding ->
            binding.onBackClickHolder = MenuClickListener { onBackPressed() }
            binding.addCashTextView.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    CashAddActivity.startActivity(activity)
                }
            }
        }
    }

    /**
     * Both subscriptions are added to mDisposable, so they end whenever the base class disposes
     * it. They are made from onViewCreated, after vm and binding exist.
     */
    private fun subscribeEvents() {
        RxBus.receive(LoginResultEvent::class.java) { onLoginResult(it) }
            .addTo(mDisposable)
        RxBus.receive(PaymentSuccessEvent::class.java) { onPurchaseRefresh(it) }
            .addTo(mDisposable)
    }

    /**
     * Only LOGIN_SUCCESS acts: it hides the login prompt shown for UI_NEED_LOGIN and reloads.
     * Cancel, failure and any other result leave the screen as it is.
     */
    private fun onLoginResult(event: LoginResultEvent) {
        when (event.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                binding?.loginGroup?.visibility = View.GONE
                vm.sendIntent(TicketPurchaseAction.LoadData(true, webtoonId))
            }
            LoginEvent.LOGIN_CANCEL,
            LoginEvent.LOGIN_FAILURE -> {
                // nothing
            }
            else -> {}
        }
    }

    /**
     * 充值完成后进行刷新
     */
    private fun onPurchaseRefresh(event: PaymentSuccessEvent) {
        // Reloading after a top-up brings in the new header cash, which renderViewState copies
        // into cashBalance.
        vm.sendIntent(TicketPurchaseAction.LoadData(true, webtoonId))
    }

    /**
     * A null state is ignored. Each UiState below maps to one screen reaction. UI_DATA_LOADING and
     * any state not listed do nothing.
     */
    private fun renderViewState(viewState: TicketPurchaseViewState?) {
        viewState ?: return

        when (viewState.uiState) {
            TicketPurchaseViewState.UiState.UI_DATA_CHANGED -> {

                // The adapter and the exposure tracker are attached only while the RecyclerView
                // has no adapter. This happens once per view, and again after the view is rebuilt
                // because the new RecyclerView starts empty. The list is submitted on every data
                // change.
                binding?.ticketPurchaseRecyclerView?.let { recyclerView ->
                    if (ticketAdapter != null) {
                        if (recyclerView.adapter == null) {
                            recyclerView.adapter = ticketAdapter
                            // 埋点
                            recyclerView.exposure { data: TicketPurchaseViewData, _: Int ->
                                if (data is TicketPurchaseContentViewData) {
                                    PurchaseTracker2.trackPurchase(
                                        EventType.TYPE_PURCHASE_VIEW,
                                        data.packageId.toString(),
                                        data.itemName
                                    )
                                }
                            }
                        }
                        ticketAdapter?.submitList(viewState.data)
                    }
                }
                // Relies on the first item being TicketPurchaseHeaderViewData. The cast throws if
                // the view model puts anything else first. An empty list leaves the cached
                // balance, the dataLoaded flag and the notice unchanged.
                viewState.data?.let {
                    if (it.isNotEmpty()) {
                        // get the header
                        val header = viewState.data?.get(0) as TicketPurchaseHeaderViewData
                        // 记住现金余额
                        cashBalance = header.cash
                        dataLoaded = true
                        viewState.isDiscount

                        trackTitle = viewState.title
                        // 租借和永久均不可购买时展示不可购买提示
                        if (header.sellRental || header.sellPossession) {
                            binding?.notSellTextView?.visibility = View.GONE
                        } else {

                            binding?.notSellTextView?.visibility = View.VISIBLE
                        }
                    }
                }

            }
            // Only the header changed, so the list is resubmitted without touching the cached
            // balance, dataLoaded or the not-for-sale notice.
            TicketPurchaseViewState.UiState.UI_HEADER_DATA_CHANGED -> {
                // header数据的改变
                ticketAdapter?.submitList(viewState.data)
            }
            // Success needs both the server response and the bought package. If either is missing,
            // nothing is tracked, shown or reloaded. The analytics type is possession when the
            // response's ticketType is POSSESS and rental otherwise.
            TicketPurchaseViewState.UiState.UI_POST_PURCHASE_SUCCESS -> {
                // Payment Flow Finish. Tracking the event

                val purchaseResponse = viewState.purchaseResponseData ?: return
                val ticketData = viewState.ticketData ?: return
                PurchaseTracker2.trackPurchaseSuccess(
                    viewState.ticketData?.packageId.toString(),
                    viewState.ticketData?.itemName,
                    if (purchaseResponse.ticketType == TicketPurchaseType.POSSESS) PurchaseType.TYPE_POSSESSION else PurchaseType.TYPE_RENTAL,
                    webtoonId,
                    trackTitle
                )

                ticketData?.let {
                    PurchaseTracker2.trackPurchaseTicketModule(
                        EventType.TYPE_PURCHASE_SUCCESS,
                        webtoonId,
                        trackTitle,
                        ticketNum = ticketData.allTicketCount.toInt(),
                        doAmount = if (ticketData.isDiscount) ticketData.discountedPrice.toInt() else ticketData.originalPrice.toInt(),
                        ticketUseWay = "正常购买"
                    )
                }

                // After marking the purchase, the bus events tell other screens to refresh. The
                // result dialog is shown, and the reload updates the ticket counts and cash in the
                // list.
                ticketPurchased = true
                RxBus.post(LogoutEvent())
                RxBus.post(RefreshTicketCountEvent(webtoonId))
                showPurchaseResult(purchaseResponse, ticketData)

                //  更新票数等
                vm.sendIntent(TicketPurchaseAction.LoadData(true, webtoonId))

            }
            // Logs the failure with the server's message if there is one. The server-error popup's
            // retry rebuilds PostTicketPurchase from the count, package ids, quantities, price and
            // type held in the view state, not from the UI. If ticketData is null, the retry sends
            // nothing.
            TicketPurchaseViewState.UiState.UI_POST_PURCHASE_ERROR -> {
                //  购票出错
                val ticketData = viewState.ticketData
                PurchaseTracker2.trackPurchaseFail(
                    ticketData?.packageId.toString(),
                    ticketData?.itemName,
                    webtoonId,
                    trackTitle,
                    viewState.errorInfo?.errorMessage ?: null
                )
                PopupHelper.serverError(supportChildFragmentManager) {
                    ticketData?.let {
                        vm.sendIntent(
                            TicketPurchaseAction.PostTicketPurchase(
                                ticketData,
                                webtoonId,
                                viewState.cnt,
                                viewState.ticketPackageId ?: emptyList(),
                                viewState.quantity ?: emptyList(),
                                viewState.ticketPrice,
                                viewState.ticketType
                            )
                        )
                    }
                }

            }
            // The server reported that the cash was too low. The top-up dialog then uses the
            // server's productPrice and chargeCash instead of the local shortfall, and 0 for any
            // value that is missing.
            TicketPurchaseViewState.UiState.UI_POST_PURCHASE_NO_CASH -> {
                // 购票出错
                showCashAddDialog(viewState.purchaseResponseData?.productPrice ?: 0, viewState.purchaseResponseData?.chargeCash ?: 0, viewState.ticketData)
            }
            TicketPurchaseViewState.UiState.UI_DATA_LOADING -> {
            }
            // The popup's retry only repeats the LoadData request with true as its first argument.
            TicketPurchaseViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                // 加载数据失败
                PopupHelper.serverError(supportChildFragmentManager) {
                    vm.sendIntent(TicketPurchaseAction.LoadData(true, webtoonId))
                }
            }
            // The login group stays visible until a LoginResultEvent with LOGIN_SUCCESS hides it.
            TicketPurchaseViewState.UiState.UI_NEED_LOGIN -> {
                // 未登陆
                binding?.loginGroup?.visibility = View.VISIBLE
            }
            // A successful bulk unlock shows the server's toast text, posts HomeEpisodeListRefresh
            // so the episode list reloads, and records a success for the more-unlock button.
            TicketPurchaseViewState.UiState.UI_PASS_AT_ONCE_SUCCESS -> {
                // 一键解锁请求成功
                ToastHelper.showAtMiddle(supportContext, viewState.passAtOnceResult?.toastText)
                RxBus.post(HomeEpisodeListRefresh(webtoonId))
                ViewerBiTracker.trackOneKeyUnlockClick(
                    ButtonType.MORE_UNLOCK_BUTTON,
                    trackPage,
                    webtoonId,
                    state = ActionState.TYPE_SUCCESS
                )
            }
            // A failed bulk unlock shows the error popup on the parent fragment manager, not the
            // child one, and records a failure.
            TicketPurchaseViewState.UiState.UI_PASS_AT_ONCE_FAIL -> {
                // 一键解锁请求失败
                PopupHelper.serverError(supportFragmentManager)
                ViewerBiTracker.trackOneKeyUnlockClick(
                    ButtonType.MORE_UNLOCK_BUTTON,
                    trackPage,
                    webtoonId,
                    state = ActionState.TYPE_FAIL
                )
            }
            else -> {
            }
        }
    }

    /**
     * Builds the success dialog from the server response and does nothing when the response is
     * null. The dialog lists the bought count, the new ticket total and the cash balance.
     */
    private fun showPurchaseResult(kwTicketPurchase: TicketPurchaseResponseViewData?, ticketData: TicketPurchaseContentViewData?) {
        kwTicketPurchase ?: return
        // For example, a possession purchase of 5 tickets with the preference on sets atOnce,
        // while 4 tickets, a rental purchase or the preference off does not. The flag picks both
        // the title string and the dialog type.
        val pref = ServiceLocator.getObj(CommonPref::class.java)
        // 是否需要显示“一键解锁”，本次购票类型为永久，且客户端开关打开，且购票张数不少于5张时显示一键解锁
        val atOnce =
            kwTicketPurchase.ticketType == TicketPurchaseType.POSSESS && pref.isShowAtOnce && kwTicketPurchase.ticketCount >= 5
        val title = if (atOnce) {
            if (kwTicketPurchase.ticketType == TicketPurchaseType.RENTAL) {
                resources.getString(R.string.ticket_purchase_successful_rental_at_once, kwTicketPurchase.ticketCount.toString())
            } else {
                resources.getString(R.string.ticket_purchase_successful_possession_at_once, kwTicketPurchase.ticketCount.toString())
            }
        } else {
            if (kwTicketPurchase.ticketType == TicketPurchaseType.RENTAL) {
                resources.getString(R.string.ticket_purchase_successful_rental, kwTicketPurchase.ticketCount.toString())
            } else {
                resources.getString(R.string.ticket_purchase_successful_possession, kwTicketPurchase.ticketCount.toString())
            }
        }
        // The ticket line uses the response's totalTicket. The cash line uses myCash, passed
        // through NumberFormatter.formatToThousandCommaString.
        val ticketBalance = resources.getString(R.string.ticket_purchase_successful_balance_ticket, kwTicketPurchase.totalTicket.toString())
        val cashBalance = resources.getString(R.string.ticket_purchase_successful_balance_cash, NumberFormatter.formatToThousandCommaString(kwTicketPurchase.myCash))
        // TYPE_TICKET shows the bulk-unlock button and TYPE_HINT does not. The callback only
        // reacts to BTN_AT_ONCE: it opens the unlock dialog with the new total, closes this dialog
        // and logs the click. The purchase way is "buy_bulk_ticket" when the bought package was
        // atOnce and "buy_ticket" otherwise.
        FragmentUtils.showDialogFragment(
            ViewerTicketPurchaseDialogFragment.newInstance(
                title = title,
                ticketText = ticketBalance,
                cashText = cashBalance,
                type = if (atOnce) ViewerTicketPurchaseDialogFragment.TYPE_TICKET else ViewerTicketPurchaseDialogFragment.TYPE_HINT,
                ticketCount = kwTicketPurchase.totalTicket,
                callback = { type, dialog ->
                    // 1：一键解锁
                    if (type == ViewerTicketPurchaseDialogFragment.BTN_AT_ONCE) {
                        showTicketUnlockDialog(webtoonId, kwTicketPurchase.totalTicket)
                        dialog.dismiss()
                        BiTracker.track(EventType.TYPE_UNLOCK_CLICK, BiParams.obtain {
                            it.pageId = trackPageId
                            it.pageName = trackPageName
                            it.comicsId = webtoonId
                            it.comicsName = trackTitle
                            it.buttonId = ButtonType.BULK_UNLOCK.id
                            it.buttonName = ButtonType.BULK_UNLOCK.text
                            it.ticketUseWay = "ticket_bulk"
                            it.modId = BiModule.UNLOCK_POPUP.id
                            it.modName = BiModule.UNLOCK_POPUP.text
                            it.purchaseTicketWay = if (ticketData?.atOnce == true) "buy_bulk_ticket" else "buy_ticket"
                        })
                    }
                }
            ),
            this,
            "ViewerTicketPurchase"
        )
    }

    /**
     * Opens the unlock dialog for the given total and webtoon id. Its callback reloads the list so
     * the ticket counts reflect the episodes that were unlocked.
     */
    private fun showTicketUnlockDialog(id: String, total: Int) {
        FragmentUtils.showDialogFragment(
            TicketUnlockDialogFragment.newInstance(total, id, 0, {
                vm.sendIntent(
                    TicketPurchaseAction.LoadData(true, webtoonId)
                )
            }),
            this, "TicketUnlock")
    }

    /**
     * 购买的票数超过未读的锁定章节数时先展示警告弹窗
     */
    private fun handlePurchaseRequest(spec: TicketPurchaseContentViewData, ticketNum: Long, unReadEpNum: Long, d: () -> Unit) {
        // Warns only when more tickets are bought than there are unread locked episodes. For
        // example, 30 tickets against 12 episodes shows the warning, while 12 against 12 or 10
        // against 12 runs d() at once.
        if (ticketNum > unReadEpNum) {
            // The warning needs the header from the list currently shown. If the list is empty or
            // does not start with a header, the purchase goes ahead without a warning.
            val headerData = (ticketAdapter?.currentList?.firstOrNull()) as? TicketPurchaseHeaderViewData
            if (headerData != null) {
                PurchaseTracker2.trackPurchaseTicketModule(
                    EventType.TYPE_PURCHASE_VIEW,
                    webtoonId,
                    trackTitle
                )
                FragmentUtils.showDialogFragment(
                    TicketPurchaseWarnDialogFragment.newInstance(headerData, ticketNum, { type ->
                        // 0：等免详情，1/2：购票说明，3：确认购买，4：取消
                        when (type) {
                            // Reuses the header's own wait-for-free handler, so the warning shows
                            // the same explanation sheet as the header link. The purchase does not
                            // continue.
                            TicketPurchaseWarnDialogFragment.BTN_WAIT_FOR_FREE -> {
                                detailClickHolder.onWaitForFreeClick(headerData)
                            }
                            // Only BTN_SURE (confirm) runs d() and continues the purchase. The
                            // wait-for-free and explain choices open other dialogs, and CANCEL
                            // only records the cancel.
                            TicketPurchaseWarnDialogFragment.BTN_SURE ->{
                                PurchaseTracker2.trackPurchaseTicketModule(
                                    EventType.TYPE_PURCHASE_CLICK,
                                    webtoonId,
                                    trackTitle,
                                    ButtonType.CONFIRM_BUY,
                                    spec.allTicketCount.toInt(),
                                    if (spec.isDiscount) spec.discountedPrice.toInt() else spec.originalPrice.toInt(),
                                    "正常购买"
                                )
                                d()
                            }
                            // Both explain buttons open the same explanation dialog. Its flag is
                            // true only for BTN_EXPLAIN_BACK. The purchase does not continue from
                            // either button.
                            TicketPurchaseWarnDialogFragment.BTN_EXPLAIN_BUY,
                            TicketPurchaseWarnDialogFragment.BTN_EXPLAIN_BACK -> {
                                FragmentUtils.showDialogFragment(
                                    TicketPurchaseExplainDialogFragment.newInstance(type == TicketPurchaseWarnDialogFragment.BTN_EXPLAIN_BACK),
                                    this,
                                    "TicketPurchaseExplain"
                                )
                            }
                            // Cancel records the choice with the package's ticket count and price,
                            // and then the purchase is dropped.
                            TicketPurchaseWarnDialogFragment.CANCEL -> {
                                PurchaseTracker2.trackPurchaseTicketModule(
                                    EventType.TYPE_PURCHASE_CLICK,
                                    webtoonId,
                                    trackTitle,
                                    ButtonType.CANCEL,
                                    spec.allTicketCount.toInt(),
                                    if (spec.isDiscount) spec.discountedPrice.toInt() else spec.originalPrice.toInt(),
                                    "正常购买"
                                )
                            }
                        }
                    }),
                    this,
                    "TicketPurchaseWarn"
                )
            } else {
                d()
            }
        } else {
            d()
        }
    }

    /**
     * After a purchase, the success event is posted on every back press. Without a purchase, the
     * failure event is posted only when the screen was opened from the viewer. The base handling
     * always runs after the event.
     */
    override fun onBackPressed() {
        if (ticketPurchased) {
            RxBus.post(TicketPurchaseResultEvent(webtoonId, episodeId.toString(), TicketPurchaseResult.TICKET_PURCHASE_SUCCESS, trackFlag))
        } else {
            if (enterPlace == EntryPoint.VIEWER) RxBus.post(
                TicketPurchaseResultEvent(
                    webtoonId,
                    episodeId.toString(),
                    TicketPurchaseResult.TICKET_PURCHASE_FAIL
                )
            )
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useBackPressed()
        // getSerializable returns null when the key is absent, and the non-null cast then throws.
        // The fragment therefore has to be built through newInstance, which puts all three keys. A
        // missing webtoon id becomes an empty string, and a missing episode id becomes 0.
        arguments?.let { args ->
            webtoonId = args.getString(KEY_WEBTOON_ID) ?: ""
            episodeId = args.getLong(KEY_EPISODE_ID)
            enterPlace = args.getSerializable(KEY_ENTER_PLACE) as EntryPoint
        }
    }

    /**
     * The flags are saved only once the adapter exists, which is the same check
     * onViewStateRestored makes before reading them back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        ticketAdapter ?: return

        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
        outState.putBoolean(SAVED_STATE_TICKET_PURCHASE, ticketPurchased)

    }

    /**
     * Page views are tracked only when webtoonId parses as a Long, with the title taken from
     * ContextNameCache for that id.
     */
    override fun onTrackPageView(type: EventType) {
        super.onTrackPageView(type)

        webtoonId.toLongOrNull()?.let {
            PurchaseTracker2.trackPurchasePageView(
                it.toString(),
                ContextNameCache.get(it)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner limits delivery to the current view, so a rebuilt view
        // gets the latest state again through renderViewState.
        vm.viewState.observe(viewLifecycleOwner) { viewState ->
            renderViewState(viewState)
        }
        binding?.let { binding ->

            binding.ticketPurchaseRecyclerView.let { recyclerView ->
                if (ticketAdapter == null) {
                    // The adapter is created once per fragment instance and is kept across view
                    // rebuilds. This allows the list to be shown again while the new LoadData
                    // request runs.
                    ticketAdapter = TicketPurchaseAdapter(ticketPurchaseClickHolder, jalmeTixHolder, detailClickHolder, explainClickHolder)
                }
                recyclerView.useLinearLayoutManager()
            }

            // Opens the login popup on the child fragment manager. The popup's outcome arrives as
            // a LoginResultEvent through onLoginResult.
            binding.loginBtnTextView?.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    LoginPopupDialogFragment.show(supportChildFragmentManager, LoginPopupType.LoginButton)
                }
            }

        }
        bindListeners()
        subscribeEvents()
    }

    /**
     * The saved flags are read back only if the adapter exists. A fresh screen that has not loaded
     * yet sends LoadData with true. A restored screen, or a view rebuilt after the data loaded,
     * sends it with false.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        savedInstanceState?.let { bundle ->
            ticketAdapter ?: return

            dataLoaded = bundle.getBoolean(SAVED_STATE_DATA_LOADED)
            ticketPurchased = bundle.getBoolean(SAVED_STATE_TICKET_PURCHASE)
        }

        if (savedInstanceState == null && !dataLoaded ) {
            vm.sendIntent(TicketPurchaseAction.LoadData(true, webtoonId))
        } else {
            vm.sendIntent(TicketPurchaseAction.LoadData(false, webtoonId))
        }
    }

    /**
     * Called with the local shortfall from the purchase sheet and with the server's values from
     * UI_POST_PURCHASE_NO_CASH. Confirming opens CashAddActivity, and the PaymentSuccessEvent that
     * follows a top-up reloads the data. A null package falls back to ids of 0 and non-discount,
     * non-rental flags.
     */
    fun showCashAddDialog(totalPrice: Long, addCash: Long, data: TicketPurchaseContentViewData?) {
        FragmentUtils.showDialogFragment(
            TicketPurchaseNoCashBottomSheetDialogFragment.newInstance(
                contentId = data?.packageId ?: 0L,
                ticketPackageId = data?.ticketPackageId?.firstOrNull() ?: 0L,
                isDiscount = data?.isDiscount ?: false,
                isRental = data?.type == TicketPurchaseType.RENTAL,
                ticketPrice = totalPrice,
                heldCash = cashBalance,
                addCash = addCash,
                showCloseButton = true,
                showActionButton = true,
                receiver = object : ResultReceiver(Handler()) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        if (resultCode == Activity.RESULT_OK) {
                            CashAddActivity.startActivity(this@TicketPurchaseFragment.activity)
                        }
                    }
                }
            ),
            this,
            TAG
        )
    }

    companion object {

        const val TAG = "TicketPurchaseFragment"

        private const val KEY_WEBTOON_ID = "key.webtoon.id"

        private const val KEY_ENTER_PLACE = "key.enter.place"

        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

        const val SAVED_STATE_TICKET_PURCHASE = "save.state.ticket.purchase"

        private const val KEY_EPISODE_ID = "key.episode.id"

        /**
         * Stores every argument that onCreate reads back. The episode id and entry point default
         * to 0 and NONE.
         */
        fun newInstance(webtoonId: String, episodeId: Long = 0L, enterPlace: EntryPoint = EntryPoint.NONE): TicketPurchaseFragment =
            TicketPurchaseFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_WEBTOON_ID, webtoonId)
                    putLong(KEY_EPISODE_ID, episodeId)
                    putSerializable(KEY_ENTER_PLACE, enterPlace)
                }
            }
    }

    override fun getLayoutResId(): Int {
        return R.layout.ticket_purchase_fragment
    }

    /**
     * Gets the view model from Koin, so its instance and scope come from that library's bindings.
     */
    override fun initViewModel(): TicketPurchaseViewModel {
        return getViewModel()
    }
}
