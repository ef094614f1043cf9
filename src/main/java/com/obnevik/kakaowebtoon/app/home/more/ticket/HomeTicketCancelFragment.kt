/*
 * Shows the refund details of one ticket purchase and lets the user cancel it. The purchase id,
 * title and webtoon id arrive as fragment arguments and are read in onCreate. onViewStateRestored
 * then asks the view model for data. The view model's state, observed from onViewCreated, drives
 * renderState: it fills the text fields from the first data item, offers a server-error popup that
 * retries the load, and after a refund shows a toast, posts two bus events and leaves the screen.
 * The cancel button opens a confirmation bottom sheet whose ResultReceiver sends the cancel
 * request only when the positive button is pressed.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.ViewTreeObserver
import com.jalvania.kakaowebtoon.databinding.HomeTicketCancelFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import app.config.NumberFormatter
import app.event2.LogoutEvent
import app.event2.RxBus
import app.event2.TicketCancelSuccessEvent
import app.extensions.getSupportChildFragmentManager
import app.home.ticketcancel.HomeTicketCancelViewData
import com.obnevik.kakaowebtoon.app.popup.MainGiftBottomSheetDialogFragment
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import app.viewmodel2.getViewModel
import app.webtoon.event.PurchaseEvent
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketCancelViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketCancelViewState
import com.obnevik.kakaowebtoon.app.menu.MenuClickListener
import com.tencent.podoteng.R

class HomeTicketCancelFragment :
    BaseViewModelFragment<HomeTicketCancelViewData, HomeTicketCancelViewModel, HomeTicketCancelFragmentBinding>() {
    companion object {
        const val TAG = "HomeTicketCancelFragment"

        /**
         * Bundle key under which dataLoaded is written in onSaveInstanceState and read back in
         * onViewStateRestored.
         */
        const val SAVED_STATE_DATA_LOADED = "save.state.data.loaded"

        /**
         * The argument keys here must match the ones read in onCreate; a null webtoonTitle is
         * stored as is and becomes an empty string there.
         */
        fun newInstance(
            purchaseId: String,
            webtoonTitle: String?,
            webtoonId: String
        ): HomeTicketCancelFragment {
            val fragment = HomeTicketCancelFragment()
            val bundle = Bundle()
            bundle.putString("key.purchase.id", purchaseId)
            bundle.putString("key.webtoon.title", webtoonTitle)
            bundle.putString("key.webtoon.id", webtoonId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These defaults are replaced in onCreate whenever arguments exist; without arguments
     * purchaseId stays empty and the title keeps its placeholder.
     */
    var purchaseId = ""
    var webtoonTitle: String = "invalid title"
    /**
     * Item currently on screen; the cancel button builds its message from it, using a count of 0
     * when no data has arrived yet.
     */
    var ticket: HomeTicketCancelViewData? = null

    private var webtoonId: String = "invalid id"

    /**
     * Saved with the instance state and restored in onViewStateRestored, where it helps choose
     * which load flag is sent.
     */
    private var dataLoaded = false

    override fun initViewModel(): HomeTicketCancelViewModel =
        getViewModel(null, HomeTicketCancelViewModel::class, null)

    /**
     * 返回当前fragment布局id
     */
    override fun getLayoutResId(): Int {
        return R.layout.home_ticket_cancel_fragment
    }


    /**
     * A null state is ignored, and any uiState other than the three handled cases does nothing.
     */
    private fun renderState(viewState: HomeTicketCancelViewState?) {
        viewState ?: return
        when (viewState.uiState) {
            HomeTicketCancelViewState.UiState.UI_DATA_CHANGED -> {
                // Only the first element of the list is displayed; a null or empty list leaves
                // ticket and the views as they were.
                if (!viewState.data.isNullOrEmpty()) {
                    ticket = viewState.data?.get(0)
                    ticket?.let {
                        binding?.purchaseDateTextView?.text = it.purchasedDateTime
                        binding?.purchaseNumberTextView?.text = it.purchaseId
                        binding?.refundTicketTextView?.text = it.remainRefundableCountText
                        binding?.purchaseTicketTextView?.text =
                            if (it.initialNonRefundableCount != 0) {
                                resources.getQuantityString(
                                    R.plurals.ticket_purchase_bonus_1,
                                    it.initialRefundableCount,
                                    it.initialRefundableCount
                                ) + resources.getQuantityString(
                                    R.plurals.ticket_purchase_bonus_2,
                                    it.initialNonRefundableCount,
                                    it.initialNonRefundableCount
                                )
                            } else {
                                resources.getQuantityString(
                                    R.plurals.ticket_purchase_bonus_1,
                                    it.initialRefundableCount,
                                    it.initialRefundableCount
                                )
                            }
                        binding?.ticketCashTextView?.text = it.ticketPrice
                        binding?.refundCashTextView?.text = it.totalCashAmount
                        binding?.cashExpiredTextView?.text = it.expiredCashAmount
                        // Only the refundable cash amount is comma-formatted here; the other
                        // amounts are shown exactly as the view data provides them.
                        binding?.cashAbleTextView?.text = NumberFormatter.formatToThousandCommaString(
                            it.refundableCashAmount
                        )
                        // Hiding the button when the refundable amount is 0 or less means the
                        // refund dialog can only be opened for a positive amount.
                        if (it.refundableCashAmount > 0) {
                            binding?.cancelButton?.visibility = View.VISIBLE
                        } else {
                            binding?.cancelButton?.visibility = View.GONE
                        }
                    }
                }
            }
            HomeTicketCancelViewState.UiState.UI_DATA_LOAD_FAILURE -> {
                // The retry callback repeats the load with the same flag as a first load, using
                // the stored purchaseId.
                PopupHelper.serverError(getSupportChildFragmentManager()) {
                    vm.sendIntent(PurchaseEvent.LoadData(true, purchaseId))
                }
            }
            HomeTicketCancelViewState.UiState.UI_CLICK_REFUND -> {
                ToastHelper.showAtMiddle(
                    this.context,
                    resources.getString(R.string.contenthome_tickethistory_refund_snackbar)
                )
                // The events carrying webtoonId are posted before the back press so listeners hear
                // of the refund while this screen is closing.
                RxBus.post(TicketCancelSuccessEvent(webtoonId))
                RxBus.post(LogoutEvent())
                activity?.onBackPressed()
            }
            else -> {
            }
        }
    }

    private fun setBinding() {
        binding?.onBackClickHolder = MenuClickListener {
            navigateBack(this)
        }
        binding?.cancelButton?.setOnClickListener {
            if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
            // The plural form is chosen by remainRefundableCount (0 when ticket is null); the
            // count and refundableCashAmount are then passed as format arguments.
            val message = resources.getQuantityString(
                R.plurals.contenthome_tickethistory_refund_detail_popup,
                ticket?.remainRefundableCount ?: 0,
                ticket?.remainRefundableCount,
                ticket?.refundableCashAmount
            )
            val title = webtoonTitle
            val body = resources.getString(R.string.contenthome_tickethistory_refund_popup)
            val positive = resources.getString(R.string.common_ok)
            val negative = resources.getString(R.string.common_cancel)
            // A Handler created without a looper binds to the current thread's looper, and click
            // listeners run on the main thread, so onReceiveResult is delivered there.
            val handler = Handler()
            // Requests the refund once the user confirms the dialog
            val receiver = object : ResultReceiver(handler) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    // Only the positive button triggers the cancel request; closing or dismissing
                    // the sheet sends nothing.
                    if (resultCode == DialogInterface.BUTTON_POSITIVE) {
                        vm.sendIntent(PurchaseEvent.PostCancel(purchaseId))
                    }
                }
            }
            val dialog = MainGiftBottomSheetDialogFragment.newInstance(
                title,
                MainGiftBottomSheetDialogFragment.ButtonType.Horizontal,
                body,
                message,
                closeButtonText = negative,
                actionButtonText = positive,
                receiver = receiver
            )
            dialog.onCancelCallback = { }
            FragmentUtils.showDialogFragment(dialog, this, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing purchase id falls back to "" through the default argument; a missing title
            // or webtoon id becomes "" through the elvis operator, not the field placeholders.
            purchaseId = it.getString("key.purchase.id", "")
            webtoonTitle = it.getString("key.webtoon.title") ?: ""
            webtoonId = it.getString("key.webtoon.id") ?: ""
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SAVED_STATE_DATA_LOADED, dataLoaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBinding()
        // The listener removes itself on the first layout pass that has a non-zero size, so the
        // side padding is computed once per view. For example, a width of 2000 px with max_width
        // 1200 px gives 400 px of padding on each side.
        binding?.cancelScrollView?.let { scrollView ->
            scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (scrollView.measuredWidth > 0 && scrollView.measuredHeight > 0) {
                        scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Centre the content within max_width on tablets and in landscape
                        val contentWidth = scrollView.resources.getDimensionPixelSize(R.dimen.max_width)
                        if (ClickGuard.isTablet(scrollView.context) || ClickGuard.isLandscape(scrollView.context)) {
                            val margin = (scrollView.width - contentWidth) / 2
                            scrollView.setPadding(margin, 0, margin, 0)
                        }
                    }
                }
            })
        }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, while the
        // view model outlives it.
        vm.viewState.observe(viewLifecycleOwner) {
            renderState(it)
        }
    }

    /**
     * This runs after onViewCreated, so the observer is already registered before the load is
     * requested. A fresh start with nothing loaded sends LoadData(true); any restored state sends
     * LoadData(false).
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            dataLoaded = savedInstanceState.getBoolean(SAVED_STATE_DATA_LOADED)
        }
        if (savedInstanceState == null && !dataLoaded) {
            vm.sendIntent(PurchaseEvent.LoadData(true, purchaseId))
        } else {
            vm.sendIntent(PurchaseEvent.LoadData(false, purchaseId))
        }
    }

    private fun navigateBack(fragment: HomeTicketCancelFragment) {
        fragment.activity?.onBackPressed()
    }


}
