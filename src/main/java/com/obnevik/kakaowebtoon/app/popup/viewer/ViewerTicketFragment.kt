/*
 * Shows the ticket-purchase drawer inside a viewer parent: a grid of ticket options, banners and
 * optional regulation rows, plus a buy button that follows the selected ticket. List data reaches
 * handleViewState from three sources: the parent's getTicketData when the view is created, the
 * parent again on each ViewerTicketRefresh bus event, and the view model's viewState. Tapping a
 * ticket sets selectedTicket and restyles the button. Pressing the button either opens the
 * parent's cash screen or sends a purchase intent, sometimes after a warning dialog. Purchase
 * results come back through viewState into handleOtherState, which tracks them and hands them to
 * the parent.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvania.kakaowebtoon.databinding.FragmentViewerTicketBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.decoration.CommonGridItemDecoration
import com.obnevik.kakaowebtoon.app.main.gift.GiftActivity
import com.obnevik.kakaowebtoon.app.popup.CommonBottomSheetDialogFragment
import com.obnevik.kakaowebtoon.app.popup.TicketPurchaseExplainDialogFragment
import com.obnevik.kakaowebtoon.app.popup.TicketPurchaseWarnDialogFragment
import com.obnevik.kakaowebtoon.app.popup.viewer.adapter.ViewerTicketAdapter
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ButtonKind
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PurchaseType
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.PromotionType
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketBannerViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPayViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseHeaderViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseRegulationViewData
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseAction
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseViewState
import com.tencent.podoteng.R
import app.event2.RxBus
import app.event2.ViewerTicketRefresh
import app.extensions.setVisibility
import app.extensions.supportChildFragmentManager
import app.extensions.supportContext
import listener.TicketBannerListener
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel

class ViewerTicketFragment : BaseViewModelFragment<TicketPurchaseViewData, TicketPurchaseViewModel, FragmentViewerTicketBinding>() {

    companion object {
        fun newInstance() = ViewerTicketFragment()
    }

    /**
     * Created in initView, so it stays null when the binding is missing and every ?. call on it
     * does nothing.
     */
    private var ticketAdapter: ViewerTicketAdapter? = null
    /**
     * Set only when the parent fragment implements ViewerView; otherwise navigation, loading and
     * ticket-data calls silently do nothing.
     */
    internal var viewerView: ViewerView? = null
    /**
     * Read once in onCreate; later changes to the parent's data are not seen here, and
     * onTicketPurchase sends nothing while this is null.
     */
    private var viewerData: ViewerData? = null

    /**
     * Full list from the last UI_DATA_CHANGED state. updateList filters from this copy, so
     * regulation rows can be hidden and shown again without reloading.
     */
    private var ticketItems: List<TicketPurchaseViewData>? = null
    /**
     * Set only by onTicketClick. The buy button ignores presses while it is null, and the
     * purchase-result trackers read it when the result arrives.
     */
    internal var selectedTicket: TicketPurchaseContentViewData? = null
    /**
     * Column count used when the list holds no content items.
     */
    private var spanCount: Int = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parent that is not a ViewerView leaves viewerView null.
        if (parentFragment is ViewerView) {
            viewerView = parentFragment as? ViewerView
        }
        viewerData = viewerView?.providerViewerData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: initBuyButton pushes data through handleViewState at once, and
        // that needs the adapter and layout manager to exist.
        initView()
        initBuyButton()
        observeTicketRefresh()
        vm.viewState.observe(viewLifecycleOwner) { uiState ->
            handleViewState(uiState)
        }
    }

    override fun visibleToUser(isVisible: Boolean) {
        super.visibleToUser(isVisible)
        if (isVisible) {
            // Tracked on every change to visible, not only the first.
            ViewerBiTracker.trackViewerTicketDrawer(context, BiModule.BUY_TICKET_DRAWER_POPUP)
        }
    }

    /**
     * Passed to the adapter in initView; all row taps come back through here.
     */
    private val ticketEventCallback = object : TicketBannerListener {
        override fun onTicketClick(
            model: TicketPurchaseContentViewData,
            position: Int,
            isAlreadySelected: Boolean
        ) {
            // The adapter is told only when the selection moves to a different ticket. Re-tapping
            // the current ticket just refreshes the button.
            if (!isAlreadySelected && selectedTicket != model) {
                ticketAdapter?.onTicketClick(model)
            }
            updateBuyButton(model)
            selectedTicket = model
        }

        override fun onAdBannerClick(model: TicketBannerViewData, adPosition: Int) {
            ViewerBiTracker.trackViewerBannerAd(
                context,
                EventType.TYPE_CLICK,
                BiModule.BUY_TICKET_DRAWER_POPUP,
                model.url,
                adminId = model.adminId,
                adminName = model.title
            )
            // The banner's url is routed from this fragment, after the click is tracked.
            SchemeRouter.parseScheme(this@ViewerTicketFragment, model.url)
        }

        override fun onBannerClick(banner: HomeWebtoonViewData.HomeEventBannerData) {
            // Newcomer-cash banners open the gift screen; any other banner type is tracked and
            // opens the parent's event page.
            if (banner.type == PromotionType.TYPE_NEWCOMER_CASH) {
                GiftActivity.startActivity(activity)
            } else {
                ViewerBiTracker.trackViewerTicketMod(
                    context, EventType.TYPE_PAGE_BUTTON_CLICK, ButtonType.GET_TICKET
                )
                viewerView?.goViewerEventFragment()
            }
        }

        override fun onRegulationClick(isFree: Boolean) {
            // true keeps regulation rows and false drops them, the same as the needShow flag
            // applied in handleViewState.
            updateList(isFree)
        }
    }

    private fun observeTicketRefresh() {
        // Disposed with mDisposable. The event's own contents are ignored; fresh data is always
        // pulled from the parent.
        RxBus.receive(ViewerTicketRefresh::class.java) {
            onTicketRefresh(it)
        }.addTo(mDisposable)
    }

    private fun onTicketRefresh(refresh: ViewerTicketRefresh) {
        // Wraps the parent's data as a view-model state so it takes the same path as the view
        // model's own updates.
        val viewState = TicketPurchaseViewState(
            uiState = TicketPurchaseViewState.UiState.UI_DATA_CHANGED,
            data = viewerView?.getTicketData()
        )
        handleViewState(viewState)
    }

    private fun initBuyButton() {
        // With no parent, data is null: ticketItems becomes null, zero content items fall back to
        // 4 columns and a null list is submitted.
        val viewState = TicketPurchaseViewState(
            uiState = TicketPurchaseViewState.UiState.UI_DATA_CHANGED,
            data = viewerView?.getTicketData()
        )
        handleViewState(viewState)

        // Without a binding, no click listener is attached.
        val binding = this.binding ?: return
        binding.btnViewerTicket.setOnClickListener {
            // Presses that checkDoubleClick2 flags are dropped, and so are presses made before any
            // ticket is chosen.
            if (!ClickGuard.checkDoubleClick2()) {
                val ticket = selectedTicket
                if (ticket != null) {
                    ViewerBiTracker.trackViewerCashClick(
                        context,
                        BiModule.BUY_TICKET_DRAWER_POPUP,
                        ticket.ticketButtonType?.btnText,
                        ButtonKind.TYPE_BUTTON.value, ticket.packageId.toString(),
                        ticket.itemName,
                        ItemType.TYPE_TICKET
                    )
                    // Button type -1 buys the ticket directly; any other type opens the cash screen
                    if (ticket.ticketButtonType?.type != -1) {
                        // A null button type also lands here, since null != -1, and the amount
                        // passed is then 0.
                        viewerView?.goViewerCashFragment(ticket.ticketButtonType?.gap ?: 0L)
                    } else {
                        onTicketPurchase(ticket)
                    }
                }
            }
        }
    }

    override fun initViewModel() = getViewModel<TicketPurchaseViewModel>()

    /**
     * Each call builds a new GridLayoutManager, replacing the old one. The adapter decides how
     * many columns each row spans and falls back to 1 while it is null.
     */
    private fun setSpanCount(spanCount: Int) {
        binding?.run {
            val layoutManager = GridLayoutManager(supportContext, spanCount)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return ticketAdapter?.getItemColumnSpan(position, spanCount) ?: 1
                }
            }
            rvViewerTicket?.layoutManager = layoutManager
        }
    }

    private fun showWaitForFreeDialog(headerViewData: TicketPurchaseHeaderViewData) {
        // No dialog when waitForFree is null; that value becomes the dialog's title.
        headerViewData.waitForFree?.let {
            // The plural unit is chosen in order day, then hour, then minute. The duration is used
            // both to pick the plural form and as its format argument.
            val descriptionList = arrayListOf(
                resources.getQuantityString(
                    if (headerViewData.waitForDay) R.plurals.contenthome_tickethistory_popup_detail_day_1 else if (headerViewData.waitForHour) R.plurals.contenthome_tickethistory_popup_detail_hour_1 else R.plurals.contenthome_tickethistory_popup_detail_minute_1,
                    headerViewData.waitForFreeDuration,
                    headerViewData.waitForFreeDuration
                ),
                resources.getString(
                    R.string.contenthome_tickethistory_popup_detail_2,
                    headerViewData.excludeEpisodeCount
                ),
                resources.getString(R.string.contenthome_tickethistory_popup_detail_3)
            )
            val commonBottomSheetDialogFragment = CommonBottomSheetDialogFragment.newInstance(
                it,
                descriptionList,
                CommonBottomSheetDialogFragment.ButtonType.Vertical,
                false,
                true,
                actionButtonText = resources.getString(R.string.common_ok)
            )
            FragmentUtils.showDialogFragment(
                commonBottomSheetDialogFragment,
                this,
                "CommonBottomSheetDialogFragment"
            )
        }
    }

    /**
     * Only UI_DATA_CHANGED replaces the list; every other state, null included, goes to
     * handleOtherState.
     */
    private fun handleViewState(uiState: TicketPurchaseViewState?) {
        if (uiState?.uiState == TicketPurchaseViewState.UiState.UI_DATA_CHANGED) {
            ticketItems = uiState?.data
            // The first TicketPayViewData decides whether regulation rows are shown; with no pay
            // row they are hidden.
            val payData = ticketItems?.filterIsInstance<TicketPayViewData>()?.firstOrNull()
            val needShow = payData?.needShow ?: false

            // The column count equals the number of ticket items. For example, 3
            // TicketPurchaseContentViewData items give 3 columns, and 0 items fall back to the
            // field's 4.
            var spanCount = 0
            ticketItems?.forEach {
                if (it is TicketPurchaseContentViewData) {
                    spanCount++
                }
            }

            setSpanCount(if (spanCount < 1) this.spanCount else spanCount)
            // Resubmitting resets any regulation toggle the user made back to needShow.
            updateList(needShow)
        } else {
            handleOtherState(uiState)
        }
    }

    private fun handleOtherState(uiState: TicketPurchaseViewState?) {
        uiState ?: return
        when (uiState.uiState) {
            TicketPurchaseViewState.UiState.UI_DATA_SHOW_LOADING -> {
                viewerView?.showLoading()
            }
            TicketPurchaseViewState.UiState.UI_DATA_HIDE_LOADING -> {
                viewerView?.hideLoading()
            }
            TicketPurchaseViewState.UiState.UI_POST_PURCHASE_ERROR -> {
                // A failure is tracked only when a ticket is selected, but the server-error popup
                // is shown either way.
                selectedTicket?.let {
                    ViewerBiTracker.trackViewerTicketPurchase(
                        context,
                        EventType.TYPE_PURCHASE_FAIL,
                        it.packageId.toString(),
                        it.itemName,
                        PurchaseType.TYPE_TICKET,
                        uiState.errorInfo?.errorMessage
                    )
                }
                PopupHelper.serverError(supportChildFragmentManager)
            }
            TicketPurchaseViewState.UiState.UI_POST_PURCHASE_NO_CASH -> {
                val price = uiState.purchaseResponseData?.productPrice ?: 0L
                val cash = uiState.purchaseResponseData?.chargeCash ?: 0L
                // Opens the cash screen with the response's chargeCash, or 0 when no response data
                // came back.
                viewerView?.goViewerCashFragment(cash)
            }
            TicketPurchaseViewState.UiState.UI_POST_PURCHASE_SUCCESS -> {
                // The tracked amount is the discounted or original price truncated to Int, and the
                // count is allTicketCount.toInt().
                selectedTicket?.let { ticket ->
                    ViewerBiTracker.trackViewerTicketPurchase(
                        context,
                        EventType.TYPE_PURCHASE_SUCCESS,
                        ticket.packageId.toString(),
                        ticket.itemName,
                        PurchaseType.TYPE_POSSESSION
                    )

                    ViewerBiTracker.trackUnlockDialogModule(
                        context,
                        EventType.TYPE_PURCHASE_SUCCESS,
                        module = BiModule.BUY_BULK_TICKET,
                        ticketNum = ticket.allTicketCount.toInt(),
                        purchaseType = PurchaseType.TYPE_TICKET,
                        doAmount = if (ticket.isDiscount) ticket.discountedPrice.toInt() else ticket.originalPrice.toInt(),
                        purchaseTicketWay = "正常购买"
                    )
                }
                // The parent is told of success even when no ticket is selected.
                viewerView?.onTicketPurchaseSuccess(
                    uiState.purchaseResponseData,
                    uiState.ticketData
                )
            }
            else -> {

            }
        }
    }

    private fun initView() {
        // With no binding the adapter is never created, so later list updates do nothing.
        val recycleView = binding?.rvViewerTicket ?: return
        ticketAdapter = ViewerTicketAdapter(ticketEventCallback)
        recycleView.adapter = ticketAdapter

        setSpanCount(spanCount)
        // The decoration is always built with 4, whatever span count setSpanCount applies later.
        recycleView.addItemDecoration(CommonGridItemDecoration(4, 0, 0))

        // Header rows are tracked only when they carry a non-empty banner, and banner rows on
        // every exposure; other row types are ignored.
        recycleView.exposure<Any?> { model, _ ->
            when (model) {
                is TicketPurchaseHeaderViewData ->
                    if (!model.banner.isNullOrEmpty()) {
                        ViewerBiTracker.trackViewerTicketMod(
                            recycleView.context,
                            EventType.TYPE_PAGE_MOD_VIEW
                        )
                    }
                is TicketBannerViewData -> {
                    ViewerBiTracker.trackViewerBannerAd(
                        recycleView.context,
                        EventType.TYPE_VIEW,
                        BiModule.BUY_TICKET_DRAWER_POPUP,
                        adminId = model.adminId,
                        adminName = model.title,
                        adUrl = model.url
                    )
                }
            }
        }
    }

    /**
     * When ticketItems is null, null is submitted either way.
     */
    private fun updateList(isFree: Boolean) {
        ticketAdapter?.submitList(
            if (isFree) {
                ticketItems
            } else {
                ticketItems?.filter {
                    it !is TicketPurchaseRegulationViewData
                }
            }
        )
    }

    internal fun onTicketPurchase(ticket: TicketPurchaseContentViewData) {
        // Held as a lambda so the warning dialog's confirm path and the direct path send the same
        // intent. It always buys a count of 1, priced per ticket at the discounted or regular
        // single price.
        val purchase = {
            viewerData?.let {
                vm.sendIntent(
                    TicketPurchaseAction.PostTicketPurchase(
                        data = ticket,
                        webtoonId = it.contentId,
                        cnt = 1,
                        ticketPackageId = ticket.ticketPackageId.orEmpty(),
                        quantity = ticket.quantity.orEmpty(),
                        ticketPrice =  if (ticket.isDiscount) ticket.discountedSinglePrice else ticket.singlePrice,
                        ticketType = ticket.type)
                )
            }
        }

        // The warning appears when the pack holds more tickets than there are unread locked
        // episodes. For example, 3 unread with a 5-ticket pack shows it, while 5 unread with 5
        // tickets buys directly.
        if (ticket.unreadLockedEpisodeCount < ticket.allTicketCount) {
            ViewerBiTracker.trackUnlockDialogModule(
                context,
                EventType.TYPE_PURCHASE_VIEW,
                BiModule.BUY_BULK_TICKET,
                purchaseType = PurchaseType.TYPE_TICKET
            )
            // Actions: 0 wait-for-free details, 1 and 2 explanation, 3 confirm, 4 cancel
            val ticketPurchaseWarnDialogFragment =
                TicketPurchaseWarnDialogFragment.newInstance(
                    ticket.headerViewData,
                    ticket.allTicketCount
                ) {
                    when (it) {
                        0 -> ticket.headerViewData?.let { showWaitForFreeDialog(it) }
                        // Action 2 opens the explanation with true and action 1 with false.
                        1, 2 -> FragmentUtils.showDialogFragment(
                            TicketPurchaseExplainDialogFragment.newInstance(it == 2),
                            this@ViewerTicketFragment,
                            "TicketPurchaseExplain"
                        )
                        3 -> {
                            ViewerBiTracker.trackUnlockDialogModule(
                                context,
                                EventType.TYPE_PURCHASE_CLICK,
                                BiModule.BUY_BULK_TICKET,
                                button = ButtonType.CONFIRM_BUY,
                                ticketNum = ticket.allTicketCount.toInt(),
                                purchaseType = PurchaseType.TYPE_TICKET,
                                doAmount = if (ticket.isDiscount) ticket.discountedPrice.toInt() else ticket.originalPrice.toInt(),
                                purchaseTicketWay = "正常购买"
                            )
                            // Only action 3 triggers the purchase; action 4 is tracked and nothing
                            // is sent.
                            purchase()
                        }
                        4 -> {
                            ViewerBiTracker.trackUnlockDialogModule(
                                context,
                                EventType.TYPE_PURCHASE_CLICK,
                                BiModule.BUY_BULK_TICKET,
                                button = ButtonType.CANCEL,
                                ticketNum = ticket.allTicketCount.toInt(),
                                purchaseType = PurchaseType.TYPE_TICKET,
                                doAmount = if (ticket.isDiscount) ticket.discountedPrice.toInt() else ticket.originalPrice.toInt(),
                                purchaseTicketWay = "正常购买"
                            )
                        }
                    }
                }

            FragmentUtils.showDialogFragment(
                ticketPurchaseWarnDialogFragment,
                this,
                "TicketPurchaseWarn"
            )
        } else {
            purchase()
        }
    }

    /**
     * Nothing changes when the ticket has no button type, so the button keeps its previous look. A
     * blank hintText hides the hint view.
     */
    private fun updateBuyButton(data: TicketPurchaseContentViewData) {
        val binding = this.binding ?: return
        data.ticketButtonType?.let { buttonType ->
            binding.btnViewerTicket.setText(buttonType.btnText)
            binding.btnViewerTicket.setBackgroundResource(buttonType.btnBackground)
            binding.tvViewerTicket.setVisibility(buttonType.hintText.isNotBlank())
            binding.tvViewerTicket.text = buttonType.hintText
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_viewer_ticket
    }
}
