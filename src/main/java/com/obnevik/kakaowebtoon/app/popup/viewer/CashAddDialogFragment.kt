/*
 * Shows a bottom-sheet grid of cash top-up items. onViewCreated wires the RecyclerView and confirm
 * button, then asks CashAddViewModel to load items for spreadId and contentId. Each
 * UI_DATA_CHANGED state is cached in allItems and filtered into the adapter. Adapter clicks return
 * through clickCallback, which records selectedItem and relabels the button. The button passes
 * that selection to purchaseItem, which starts the top-up through CashHelper and logs an event
 * with either the content-home or the viewer tracker, chosen by getPageType.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvania.kakaowebtoon.databinding.DialogCashAddBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewModelDialogFragment
import app.config.NumberFormatter
import app.config.ServerConfig
import app.extensions.getSupportContext
import com.obnevik.kakaowebtoon.app.helper.CashHelper
import com.obnevik.kakaowebtoon.app.popup.viewer.adapter.ViewerCashAdapter
import com.obnevik.kakaowebtoon.app.scheme.SchemeRouter
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.SchemeHelper
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.app.web.WebBrowserActivity
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.ButtonKind
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.PurchaseType
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItem
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddItemViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddPurchaseViewData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashCompleteData
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.HeldCashViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewState
import listener.CashAddCallback
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.app.bi.exposure.exposure

class CashAddDialogFragment : BaseBottomSheetViewModelDialogFragment<CashAddItem, CashAddViewModel, DialogCashAddBinding>() {

    /**
     * Column count shared by the layout manager, the span lookup and the item decoration, so edge
     * offsets match the real grid.
     */
    private val spanCount = 3
    private var spreadId:Long = 0
    private var adapter:ViewerCashAdapter?=null
    /**
     * Last full list from the view model, kept so updateList can re-filter on expand or collapse
     * without reloading.
     */
    private var allItems:List<CashAddItem>?=null
    private var totalGiveAmount = 0L

    /**
     * Created lazily in setupRecyclerView and released in onDestroy.
     */
    private var cashAddHelper: CashHelper? = null
    private var contentId = ""

    private val clickCallback = object : CashAddCallback {
        override fun onCashClick(model: CashAddItemViewData, position: Int, isSelected: Boolean) {
            // The adapter is told only when the tapped item is unselected and differs from the
            // stored selection, so a repeat tap does not toggle it again; the label and
            // selectedItem are updated in every case.
            if (!isSelected && model.payItemId != selectedItem?.payItemId){
                adapter?.onCashClick(model)
            }

            updateConfirmButton(model)
            selectedItem = model
        }

        override fun onRegulationClick(isExpand: Boolean) {
            // Re-filters the cached allItems with the new expand flag instead of requesting data
            // again.
            updateList(isExpand)
        }

        override fun onAgreementClick() {
            activity?.let {
                WebBrowserActivity.startActivity(it, ServerConfig.cashAgreement,
                    getString(R.string.agreement_cash)
                )
            }
        }

        override fun onCashClick(item: CashAddItem) {
            super.onCashClick(item)
        }

        override fun onAdBannerClick(data: CashAdBannerData) {
            // Nothing happens when SchemeHelper returns null for the banner url; click tracking is
            // skipped on content home.
            SchemeHelper.makeScheme(data.url)?.let { scheme ->
                if (!isContentHome()) {
                    ViewerBiTracker.trackViewerBannerAd(
                        context,
                        EventType.TYPE_CLICK,
                        BiModule.PURCHASE_CASH_POPUP,
                        data.url,
                        null,
                        data.adminId,
                        data.title
                    )
                }
                SchemeRouter.parseScheme(this@CashAddDialogFragment, scheme)
            }
        }

        override fun onAdBannerClick(model: CashAdBannerData, position: Int) {
            if (!isContentHome()) {
                ViewerBiTracker.trackViewerBannerAd(
                    context,
                    EventType.TYPE_CLICK,
                    BiModule.PURCHASE_CASH_POPUP,
                    model.url,
                    null,
                    model.adminId,
                    model.title
                )
            }
            // Unlike the other overload, this passes model.url straight to the router without
            // building a scheme first.
            SchemeRouter.parseScheme(this@CashAddDialogFragment, model.url)
        }
    }

    /**
     * Stays null until an item is tapped; purchaseItem ignores anything that is not a
     * CashAddItemViewData, so confirming with no selection does nothing.
     */
    private var selectedItem: CashAddItemViewData? = null
    private var sourceTag:String?=null

    // 根据 sourceTag 判断页面类型
    private fun getPageType(): PageType {
        return when {
            // A null sourceTag, or one not starting with content_, falls through to VIEWER.
            sourceTag?.startsWith("content_") == true -> PageType.CONTENT_HOME
            else -> PageType.VIEWER
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match those written by newInstance; absent keys give 0 and an empty string.
        arguments?.let {
            it.getInt("P_HEIGHT", 0)
            spreadId = it.getLong("P_SPREAD", 0)
            contentId = it.getString("P_CONTENT_ID", "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering and dropping the helper means a later setupRecyclerView builds and
        // registers a fresh one.
        cashAddHelper?.unRegisterAddCallback()
        cashAddHelper = null
    }

    /**
     * Reads fragment.selectedItem at click time, so it always purchases the current selection
     * rather than one captured at construction.
     */
    class ConfirmClickListener(
        private val guardDoubleClick: Boolean,
        private val fragment: CashAddDialogFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                // With the guard on, the purchase runs only when ClickGuard.checkDoubleClick2
                // reports no double click.
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.purchaseItem(fragment.selectedItem)
                }
            } else {
                fragment.purchaseItem(fragment.selectedItem)
            }
        }
    }

    private fun setupConfirmButton(binding: DialogCashAddBinding) {
        binding.btnCashAdd.setOnClickListener(ConfirmClickListener(true, this))
    }

    private fun setupRecyclerView(binding: DialogCashAddBinding) {
        // Built only once per fragment, so recreating the view does not register a second
        // completion callback.
        if (cashAddHelper == null) {
            cashAddHelper = CashHelper(activity)
            cashAddHelper?.registerCashAddCallback(CashAddCompleteCallback())
        }

        binding.rvCashAdd.apply {
            // The adapter is also stored in the field so the span lookup, the decoration,
            // updateList and click handling all reach the same instance.
            adapter = ViewerCashAdapter(clickCallback).also { this@CashAddDialogFragment.adapter = it }
            layoutManager = GridLayoutManager(this@CashAddDialogFragment.getSupportContext(), spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Falls back to a single column when no adapter is set.
                    override fun getSpanSize(position: Int): Int = this@CashAddDialogFragment.adapter?.getItemColumnSpan(
                        position,
                        spanCount
                    ) ?: 1
                }
            }
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    // Any failure, such as an index outside currentList, resets the offsets to
                    // zero rather than throwing during layout.
                    try {
                        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
                        val position = parent.getChildAdapterPosition(view)
                        val horizontalSpacing = DensityUtils.dpToPx(4)

                        // A negative position (RecyclerView.NO_POSITION) returns early and leaves
                        // outRect untouched.
                        if (position < 0) return

                        val currentItem = this@CashAddDialogFragment.adapter?.currentList?.get(position)
                        when (currentItem) {
                            is CashAddItemViewData -> {
                                // With spanCount 3, spanIndex 0 gets left 0 and right 4dp,
                                // spanIndex 1 gets 4dp on both sides, spanIndex 2 gets left 4dp
                                // and right 0; top and bottom are always 4dp.
                                val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
                                outRect.set(
                                    horizontalSpacing.takeIf { spanIndex != 0 } ?: 0,
                                    horizontalSpacing,
                                    horizontalSpacing.takeIf { spanIndex != spanCount - 1 } ?: 0,
                                    horizontalSpacing
                                )
                            }
                            is HeldCashViewData,
                            is CashAddPurchaseViewData,
                            is CashAdBannerData -> outRect.set(0, horizontalSpacing, 0, horizontalSpacing)
                            else -> outRect.set(0, 0, 0, 0)
                        }
                    } catch (e: Exception) {
                        outRect.set(0, 0, 0, 0)
                    }
                }
            })
            // Only banner items produce an exposure event, and only outside content home.
            this.exposure<Any?> { data, position ->
                if (data is CashAdBannerData) {
                    if (!isContentHome()) {
                        ViewerBiTracker.trackViewerBannerAd(
                            context,
                            EventType.TYPE_VIEW,
                            BiModule.PURCHASE_CASH_POPUP,
                            data.url,
                            null,
                            data.adminId,
                            data.title
                        )
                    }
                }
            }
        }
    }

    private fun isContentHome(): Boolean = getPageType().id == PageType.CONTENT_HOME.id

    internal fun purchaseItem(item: CashAddItem?) {
        // The top-up is started before tracking; the tracking values below depend only on the
        // item.
        if (item is CashAddItemViewData) {
            cashAddHelper?.doCashAdd(item)
            // A payEvent with isFirstPayItem picks the first-purchase label, a payEvent without it
            // picks the rebate label, and no payEvent picks the no-event label.
            val isFirstPurchase = item.payEvent != null && item.isFirstPayItem
            val isRegularPurchase = item.payEvent != null && !item.isFirstPayItem
            val bonusAmountString = when {
                isFirstPurchase -> "do-充值首充"
                isRegularPurchase -> "do-充值返利"
                else -> "do-充值无活动"
            }
            val eventAmount = item.payEvent?.amount ?: 0L
            // For an event amount of 50 this gives "+50", and zero or no event gives an empty
            // suffix.
            val eventAmountString = if (eventAmount > 0) "+$eventAmount" else ""
            // Stored in the field before tracking, so both tracker branches read the same total.
            totalGiveAmount = item.totalGiveAmount

            // Content home logs through BiTracker with contentId and numeric amounts; the viewer
            // branch logs string values through ViewerBiTracker.
            if (isContentHome()) {
                val price = item.price.toInt()

                BiTracker.trackPurchase(
                    context = context,
                    type = EventType.TYPE_PURCHASE_CLICK,
                    comicsId = contentId,
                    module = BiModule.PURCHASE_CASH_POPUP,
                    paramDoAmount = totalGiveAmount.toInt(),
                    purChaseType = PurchaseType.TYPE_DO,
                    btnType = ButtonType.CONFIRM_CHARGE,
                    paramRmbAmount = price
                )
            } else {
                ViewerBiTracker.trackViewerCashButtonClick(
                    context,
                    BiModule.PURCHASE_CASH_POPUP,
                    bonusAmountString,
                    ButtonKind.TYPE_BUTTON.value,
                    item.payItemId.toString(),
                    item.giveAmount.toString() + eventAmountString,
                    ItemType.TYPE_DO,
                    totalGiveAmount.toString(),
                    item.price.toString()
                )
            }
        }
    }

    private fun onUiStateChanged(state: CashAddViewState?) {
        state ?: return

        when (state.uiState) {
            CashAddViewState.UiState.UI_DATA_CHANGED -> {
                allItems = state.data
                // Expand state comes from the first HeldCashViewData in the list; without one the
                // list starts collapsed.
                val isExpand = state.data?.filterIsInstance<HeldCashViewData>()?.firstOrNull()?.isExpand ?: false
                updateList(isExpand)
            }
            else -> {}
        }
    }

    private fun updateList(isExpand: Boolean) {
        // Collapsed hides every CashAddPurchaseViewData row, and expanded shows the full cached
        // list; a null allItems submits null.
        val filteredItems = if (isExpand) allItems else allItems?.filterNot { it is CashAddPurchaseViewData }
        adapter?.submitList(filteredItems)
    }

    private fun updateConfirmButton(item: CashAddItemViewData) {
        binding?.let {
            // The label embeds the selected price as formatted by
            // NumberFormatter.formatToThousandCommaString.
            it.btnCashAdd.text = "确认充值（¥" + NumberFormatter.formatToThousandCommaString(item.price) + "）"
        }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_cash_add

    override fun initViewModel(): CashAddViewModel {
        return getViewModel(null, CashAddViewModel::class, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            setupRecyclerView(it)
            setupConfirmButton(it)
        }
        // The observer is attached before the load intent is sent, so the first state produced by
        // the load is received.
        vm.viewState.observe(viewLifecycleOwner){
            onUiStateChanged(it)
        }
        vm.sendIntent(CashAddIntent.LoadCashAdd(spreadId, contentId))
    }

    companion object {
        /**
         * Argument keys here must stay in step with those read in onCreate.
         */
        fun newInstance(
            height: Int = 0,
            spreadId: Long = 0,
            contentId: String = ""
        ): CashAddDialogFragment {
            return CashAddDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("P_HEIGHT", height)
                    putLong("P_SPREAD", spreadId)
                    putString("P_CONTENT_ID", contentId)
                }
            }
        }
    }

    /**
     * Adds nothing beyond CashHelper.DefaultCashAddCallback's completion handling.
     */
    class CashAddCompleteCallback: CashHelper.DefaultCashAddCallback() {
        override fun onCashAddComplete(activity: FragmentActivity, cashCompleteData: CashCompleteData) {
            super.onCashAddComplete(activity, cashCompleteData)
        }
    }
}
