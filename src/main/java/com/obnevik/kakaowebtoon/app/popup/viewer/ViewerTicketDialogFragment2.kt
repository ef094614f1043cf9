/*
 * Shows a bottom-sheet dialog that lets the reader pick a viewer ticket to unlock an episode, then
 * reports the choice through a callback and tracking events. On view creation it builds one row
 * per ticket from popupData, wires the buttons and subscribes to bus events. Ticket receipts, bus
 * events and view-model list reloads feed back through handleViewState, which rebuilds every row.
 * The needOverlap flag and the ticket count together decide whether the list starts folded, and
 * selectedTicket plus ticketBindings hold the current radio selection between rebuilds.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.jalvania.kakaowebtoon.databinding.DialogViewerTicket2Binding
import com.jalvania.kakaowebtoon.databinding.LayoutViewerTicket2Binding
import com.jalvania.kakaowebtoon.databinding.LayoutViewerTicketTitleBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewModelDialogFragment
import com.obnevik.kakaowebtoon.app.home.webtoon.WaitSpeedProvider
import com.obnevik.kakaowebtoon.app.popup.WaitForFreeSpeedDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.app.widget.OverlapLayout
import com.obnevik.kakaowebtoon.framework.bi.ContextNameCache
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.BiParams
import com.obnevik.kakaowebtoon.framework.bi.BiTracker
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.home.WaitSpeedInfo
import com.obnevik.kakaowebtoon.framework.repository.viewer.ViewerTicket
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewState
import com.obnevik.kakaowebtoon.serverapi.request.TicketType
import com.tencent.podoteng.R
import app.event2.RefreshTicketCountEvent
import app.event2.RxBus
import app.event2.SpeedOver
import app.extensions.getSupportChildFragmentManager
import app.extensions.setBorder
import app.extensions.ViewUtils.setVisibility
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel

/**
 * Also implements WaitSpeedProvider, but providerWaitSpeed supplies no data.
 */
class ViewerTicketDialogFragment2 : BaseBottomSheetViewModelDialogFragment<HomeWebtoonViewData, HomeWebtoonViewModel, DialogViewerTicket2Binding>(), WaitSpeedProvider {
    private var popupData: ViewerPopupViewData? = null
    /**
     * Receives the chosen ticket (or null) together with one of TYPE_PASS, TYPE_CANCEL or
     * TYPE_BUY.
     */
    private var ticketSelectCallback: ((ticket: ViewerTicket?, type: Int) -> Unit)? = null

    /**
     * Reset to null on every list rebuild; set to the first usable ticket with
     * defaultSelectStatus, or by tapping a status-0 row once the list is unfolded.
     */
    private var selectedTicket: ViewerTicket? = null
    /**
     * Starts from the arguments (default true) and is switched to false by bus events and by
     * ticket-receive taps, so the next rebuild shows the list unfolded with radios visible.
     */
    private var needOverlap = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            needOverlap = getBoolean(P_NEED_OVERLAP, true)
        }
        // Not cancelable, so the sheet only closes through the unlock or cancel buttons, which
        // both invoke the callback.
        isCancelable = false
        ContextNameCache.newPassDialogOverlap = needOverlap
    }

    companion object {
        const val TAG = "ViewerTicket2"
        private const val P_NEED_OVERLAP = "P_NEED_OVERLAP"

        /**
         * Only needOverlap is stored in the arguments Bundle; popupData and the callback are set
         * as plain fields.
         */
        fun newInstance(
            data: ViewerPopupViewData?,
            needOverlap: Boolean = true,
            function: ((ViewerTicket?, Int) -> Unit)? = null
        ): ViewerTicketDialogFragment2 = ViewerTicketDialogFragment2().apply {
            this.popupData = data
            this.ticketSelectCallback = function
            val args = Bundle()
            args.putBoolean(P_NEED_OVERLAP, needOverlap)
            arguments = args
        }

        const val TYPE_PASS = 0
        const val TYPE_CANCEL = 1
        const val TYPE_BUY = 2//购买永久券
    }

    private fun selectViewerTicketList(episodeId: Long) {
        vm.sendIntent(HomeIntent.SelectViewerTicketList(episodeId))
    }

    /**
     * Only two UI states matter here; every other state, including null, is ignored.
     */
    private fun handleViewState(state: HomeWebtoonViewState?) {
        when (state?.uiState) {
            HomeWebtoonViewState.UiState.UI_TICKET_RECEIVED -> {
                // A ticket was just received, so the list is requested again; episode id falls
                // back to 0 when popupData is null.
                selectViewerTicketList(popupData?.currentEpisodeId ?: 0L)
            }

            HomeWebtoonViewState.UiState.UI_LOAD_VIEWER_TICKET_OK -> {
                // The fresh list replaces the old one inside popupData before the rows are
                // rebuilt, because refreshTicketList and canOverlap read it from there.
                popupData = popupData?.copy(viewerTicketList = state?.viewerTicketList)
                val b = binding ?: return

                refreshTicketList(b)
            }

            else -> {}
        }
    }

    /**
     * Opens the wait-for-free speed-up dialog as a child of this sheet, entered from the viewer.
     */
    fun showWaitForFreeSpeed(contentId: String) {
        val dialog = WaitForFreeSpeedDialogFragment.newInstance(
            contentId, false,
            WaitForFreeSpeedDialogFragment.EntryType.VIEWER
        )
        // Showing a fragment after its host has saved state makes the commit throw, so the dialog
        // is skipped in that case and any other failure is only logged.
        if (!isStateSaved) {
            try {
                getSupportChildFragmentManager()?.let {
                    dialog.show(it, "WaitForFreeSpeed")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The three tracking methods send the same page, module, comic and chapter fields; ticketNum
     * is only set for gift-ticket claims.
     */
    private fun trackButtonClick(biButton: ButtonType, ticketNum: Int? = null) {
        BiTracker.track(EventType.TYPE_PAGE_BUTTON_CLICK, BiParams.obtain {
            it.pageId = PageType.VIEWER.id
            it.pageName = PageType.VIEWER.text
            it.modId = BiModule.USE_TICKET_POP_UP.id
            it.modName = BiModule.USE_TICKET_POP_UP.text
            it.comicsId = popupData?.contentId
            it.comicsName = popupData?.contentTitle
            // A null popupData makes the chapter id the string "null", since toString is called on
            // the nullable Long.
            it.chapterId = popupData?.currentEpisodeId.toString()
            it.chapterName = popupData?.currentEpisodeTitle

            // Read at the moment of the click, so a tap that unfolds the list reports the folded
            // popup type.
            it.popUpType =
                if (isOverlapMode()) "unlock_select_ticket" else "unlock_select_ticket_extend"
            it.buttonId = biButton.id
            it.buttonName = biButton.text
            it.ticketNum = ticketNum
        })
    }

    /**
     * Called once from onViewCreated after bindContent, so the layout mode is already set when
     * popUpType is read.
     */
    private fun trackUnlockView() {
        BiTracker.track(EventType.TYPE_UNLOCK_VIEW, BiParams.obtain {
            it.pageId = PageType.VIEWER.id
            it.pageName = PageType.VIEWER.text
            it.modId = BiModule.USE_TICKET_POP_UP.id
            it.modName = BiModule.USE_TICKET_POP_UP.text
            it.comicsId = popupData?.contentId
            it.comicsName = popupData?.contentTitle
            it.chapterId = popupData?.currentEpisodeId.toString()
            it.chapterName = popupData?.currentEpisodeTitle

            it.popUpType =
                if (isOverlapMode()) "unlock_select_ticket" else "unlock_select_ticket_extend"
        })
    }

    private fun trackUnlockClick(button: ButtonType) {
        BiTracker.track(EventType.TYPE_UNLOCK_CLICK, BiParams.obtain {
            it.pageId = PageType.VIEWER.id
            it.pageName = PageType.VIEWER.text
            it.modId = BiModule.USE_TICKET_POP_UP.id
            it.modName = BiModule.USE_TICKET_POP_UP.text
            it.comicsId = popupData?.contentId
            it.comicsName = popupData?.contentTitle
            it.chapterId = popupData?.currentEpisodeId.toString()
            it.chapterName = popupData?.currentEpisodeTitle

            it.popUpType =
                if (isOverlapMode()) "unlock_select_ticket" else "unlock_select_ticket_extend"
            it.buttonId = button.id
            it.buttonName = button.text
        })
    }

    /**
     * Reads the live fold state of the ticket layout; false when the view is gone.
     */
    private fun isOverlapMode(): Boolean {
        return binding?.ticketContentLayout?.isOverlap ?: false
    }

    /**
     * Holds only usable tickets' row bindings, so radio toggling and unfolding never touch
     * unusable rows.
     */
    private val ticketBindings = mutableMapOf<ViewerTicket, LayoutViewerTicket2Binding>()
    private val commonPref by lazy { ServiceLocator.getObj(CommonPref::class.java) }

    private fun addToOverlapLayout(
        view: View,
        parentLayout: OverlapLayout,
        overlap: Boolean,
        needDivider: Boolean,
        layoutParams: OverlapLayout.OverlapLayoutParams
    ) {
        // A child that still has a parent makes addView throw, so the view is detached first.
        view.parent?.let {
            if (it is ViewGroup) {
                it.removeView(view)
            }
        }
        // A row only stays visible while folded if requested and the list can fold at all; with
        // one ticket canOverlap is false and no row is flagged.
        layoutParams.showOnOverlap = overlap && canOverlap()
        if (!needDivider) {
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dimen_10)
        }
        parentLayout.addView(view, layoutParams)
    }

    /**
     * Both events turn folding off and reload the list, so the rebuilt list comes up unfolded; the
     * subscriptions are added to mDisposable.
     */
    private fun subscribeToBus(binding: DialogViewerTicket2Binding) {
        RxBus.receive(SpeedOver::class.java) {
            this.needOverlap = false
            selectViewerTicketList(popupData?.currentEpisodeId ?: 0L)
        }.addTo(mDisposable)

        RxBus.receive(RefreshTicketCountEvent::class.java) {
            this.needOverlap = false
            selectViewerTicketList(popupData?.currentEpisodeId ?: 0L)
        }.addTo(mDisposable)
    }

    private fun addTicketView(
        context: Context,
        layout: OverlapLayout,
        viewerTicket: ViewerTicket,
        needDivider: Boolean,
        isOverlap: Boolean
    ): LayoutViewerTicket2Binding {
        // Inflated without attaching so addToOverlapLayout can attach it with its own 72-dp-style
        // layout params.
        val ticketBinding = LayoutViewerTicket2Binding.inflate(LayoutInflater.from(context), layout, false)
        addToOverlapLayout(
            ticketBinding.root,
            layout,
            needDivider,
            isOverlap,
            OverlapLayout.OverlapLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.dimen_72))
        )

        val colorTicket = viewerTicket.ticketColor
        // Radios are hidden while the list is in folded mode and shown otherwise.
        ticketBinding.radioViewerTicket.also { setVisibility(it, needOverlap.not()) }
        // Alpha components are out of 255: a usable ticket gets a 26 fill and 51 stroke (about 10%
        // and 20%), an unusable one 13 and 26 (about 5% and 10%).
        ticketBinding.rootViewerTicket2.setBorder(
            ColorUtils.setAlphaComponent(colorTicket, if (viewerTicket.useStatus) 26 else 13),
            ColorUtils.setAlphaComponent(colorTicket, if (viewerTicket.useStatus) 51 else 26),
            context.resources.getDimensionPixelSize(R.dimen.dimen_1),
            context.resources.getDimension(R.dimen.dimen_16)
        )

        ticketBinding.imgViewerTicket2.setImageResource(viewerTicket.ticketIconRes)

        ticketBinding.tvTicketName.text = viewerTicket.ticketName

        ticketBinding.tvTicketCount.text = viewerTicket.ticketCountStr
        ticketBinding.tvTicketCount.setTextColor(colorTicket)
        ticketBinding.tvTicketCount.setBorder(
            Color.TRANSPARENT,
            ColorUtils.setAlphaComponent(colorTicket, 51),
            context.resources.getDimensionPixelSize(R.dimen.dimen_1),
            context.resources.getDimension(R.dimen.dimen_16)
        )
        ticketBinding.linearBtn.setBackgroundColor(colorTicket)

        val ticketStatus = viewerTicket.ticketStatus

        // An unusable ticket whose status is not 1, 2 or 3 shows its subtitle in the groupTicketU
        // area; every other ticket uses the plain description text.
        if (!viewerTicket.useStatus && ticketStatus != 1
            && ticketStatus != 2
            && ticketStatus != 3
        ) {
            setVisibility(ticketBinding.tvTicketDes, false)
            setVisibility(ticketBinding.groupTicketU, true)
            ticketBinding.tvTicketU.text = viewerTicket.ticketSubTitle
        } else {
            setVisibility(ticketBinding.tvTicketDes, true)
            setVisibility(ticketBinding.groupTicketU, false)
            ticketBinding.tvTicketDes.text = viewerTicket.ticketSubTitle
        }

        // Unusable tickets are drawn at half opacity on icon, name and count.
        val alpha = if (viewerTicket.useStatus) 1f else 0.5f
        ticketBinding.imgViewerTicket2.alpha = alpha
        ticketBinding.tvTicketName.alpha = alpha
        ticketBinding.tvTicketCount.alpha = alpha
        // Status 0 rows are selectable; the others show an action button or nothing, as set per
        // branch below.
        when (ticketStatus) {
            0 -> {
                setVisibility(ticketBinding.linearBtn, false)
                ticketBinding.radioViewerTicket.isChecked = (selectedTicket?.type
                    ?: null) == viewerTicket.type
                // The whole row is the tap target: while folded, a tap unfolds the list instead of
                // selecting.
                ticketBinding.viewClick.setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        if (isOverlapMode()) {
                            binding?.apply {
                                ticketContentLayout.unfoldAnimator()
                                setVisibility(imgOverlapOpen, false)
                            }
                            // Reveals radios on all usable rows now that the list is open.
                            ticketBindings.values.forEach {
                                setVisibility(it.radioViewerTicket, true)
                            }
                            trackButtonClick(ButtonType.CHECK_MORE)
                            ContextNameCache.newPassDialogOverlap = false
                        } else {
                            // Unchecks the previous selection's radio; with no previous selection
                            // the lookup finds nothing.
                            ticketBindings[selectedTicket]?.radioViewerTicket?.also {
                                it.isChecked = false
                            }
                            ticketBinding.radioViewerTicket.isChecked = true
                            selectedTicket = viewerTicket
                        }
                    }
                }
            }
            1 -> {
                setVisibility(ticketBinding.radioViewerTicket, false)
                setVisibility(ticketBinding.linearBtn, true)
                setVisibility(ticketBinding.imgBtn, true)
                ticketBinding.tvBtn.setTextColor(ResourcesCompat.getColor(context.resources, R.color.any_black, null))
                ticketBinding.tvBtn.text = "加速"
                // Opens the speed-up dialog for the current comic, passing an empty id when
                // popupData is null.
                ticketBinding.linearBtn.setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        showWaitForFreeSpeed(popupData?.contentId ?: "")
                        trackButtonClick(ButtonType.SPEED_UP)
                    }
                }
            }
            2 -> {
               setVisibility(ticketBinding.radioViewerTicket, false)
               setVisibility(ticketBinding.linearBtn, false)
            }
            3 -> {
                setVisibility(ticketBinding.radioViewerTicket, false)
                setVisibility(ticketBinding.linearBtn, true)
                setVisibility(ticketBinding.imgBtn, false)
                ticketBinding.tvBtn.text = "领取 ${viewerTicket.receiveFreeCount} 张"
                ticketBinding.linearBtn.setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        // Turned off before sending so the reload triggered by UI_TICKET_RECEIVED
                        // rebuilds the list unfolded.
                        this.needOverlap = false
                        // The gift id is sent as a string; the view model's result comes back
                        // through handleViewState.
                        vm.sendIntent(HomeIntent.ReceiveTicket(viewerTicket.giftId.toString(), 0))
                        trackButtonClick(ButtonType.GET_GIFT_TICKET, viewerTicket.receiveFreeCount)
                    }
                }
            }
            4 -> {
                setVisibility(ticketBinding.radioViewerTicket, false)
                setVisibility(ticketBinding.linearBtn, true)
                setVisibility(ticketBinding.imgBtn, false)
                ticketBinding.tvBtn.text = "购买永久券"
                ticketBinding.linearBtn.setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        // Hands control to the caller with no ticket; this sheet is not dismissed
                        // here.
                        ticketSelectCallback?.invoke(null, TYPE_BUY)
                        trackButtonClick(ButtonType.BUY_POSSESSION_TICKET)
                    }
                }
            }
            5 -> {
                setVisibility(ticketBinding.radioViewerTicket, false)
                // Status 5 only offers a claim button for gift tickets with at least one free
                // ticket left to receive, e.g. receiveFreeCount 2 shows a claim button for 2.
                if (viewerTicket.type == TicketType.GIFT && viewerTicket.receiveFreeCount > 0) {
                    setVisibility(ticketBinding.linearBtn, true)
                    setVisibility(ticketBinding.imgBtn, false)
                    ticketBinding.tvBtn.text = "领取 ${viewerTicket.receiveFreeCount} 张"
                    ticketBinding.linearBtn.setOnClickListener {
                        if (!ClickGuard.checkDoubleClick2()) {
                            this.needOverlap = false
                            vm.sendIntent(HomeIntent.ReceiveTicket(viewerTicket.giftId.toString(), 0))
                            trackButtonClick(ButtonType.GET_GIFT_TICKET, viewerTicket.receiveFreeCount)
                        }
                    }
                } else {
                    setVisibility(ticketBinding.linearBtn, false)
                }
            }
        }
        return ticketBinding
    }

    /**
     * Adds the header row that separates unusable tickets; it never stays visible while folded.
     */
    private fun addTitleView(
        context: Context,
        parentLayout: OverlapLayout,
        needDivider: Boolean
    ): View {
        val viewerBinding =
            LayoutViewerTicketTitleBinding.inflate(LayoutInflater.from(context), parentLayout, false)
        addToOverlapLayout(
            viewerBinding.root,
            parentLayout,
            false,
            needDivider,
            OverlapLayout.OverlapLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return viewerBinding.root
    }

    private fun bindListeners(binding: DialogViewerTicket2Binding) {
        // The description under the quick-unlock switch follows the switch state.
        binding.switchViewerQuickUnlock.setOnCheckedChangeListener { buttonView, isChecked ->
            setVisibility(binding.tvQuickUnlockDes, isChecked)
        }

        // Saves the quick-unlock preference before calling back, so the caller already sees the
        // new value; the selected ticket may be null.
        binding.unLockButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                commonPref.viewerQuickPass = binding.switchViewerQuickUnlock.isChecked
                ticketSelectCallback?.invoke(selectedTicket, TYPE_PASS)
                this@ViewerTicketDialogFragment2.dismiss()
                trackUnlockClick(ButtonType.INSTANT_UNLOCK)
            }
        }
        // Cancel also passes the current selection, letting the caller see what was chosen.
        binding.cancelButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                ticketSelectCallback?.invoke(selectedTicket, TYPE_CANCEL)
                this@ViewerTicketDialogFragment2.dismiss()
                trackUnlockClick(ButtonType.CANCEL)
            }
        }
        binding.imgDialogViewerHelp.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                FragmentUtils.showDialogFragment(ViewerTicketExplainDialogFragment.newInstance(), this@ViewerTicketDialogFragment2, "ViewerTicketExplainDialog")
            }
        }
    }

    /**
     * Rebuilds every row from popupData; returns early, leaving the old rows, if the fragment is
     * detached.
     */
    private fun refreshTicketList(binding: DialogViewerTicket2Binding) {
        val context = context ?: return
        binding.ticketContentLayout.removeAllViews()
        // Selection and bindings are reset together so no stale row stays linked to a ticket.
        selectedTicket = null
        ticketBindings.clear()

        // Mode 1 is used when the list cannot fold and mode 0 otherwise; the expand icon is shown
        // only in the folding case.
        binding.ticketContentLayout.setMode(if (!canOverlap()) 1 else 0)
        setVisibility(binding.imgOverlapOpen, canOverlap())

        popupData?.viewerTicketList?.let {
            var addTitle = false
            // Only index 0 is treated as the overlap row; e.g. for three usable tickets, only the
            // first is marked and index < 3 is true for all three.
            it.forEachIndexed { index, ticket ->
                val isOverlap = index == 0

                // Usable tickets are registered in ticketBindings and may become the default
                // selection; only the first default-selected one wins.
                if (ticket.useStatus) {
                    if (selectedTicket == null && ticket.defaultSelectStatus) {
                        selectedTicket = ticket
                    }
                    ticketBindings[ticket] = addTicketView(
                        context,
                        binding.ticketContentLayout,
                        ticket,
                        index < 3,
                        isOverlap
                    )
                } else {
                    // The title row is inserted once, just before the first unusable ticket.
                    if (!addTitle) {
                        addTitle = true
                        addTitleView(context, binding.ticketContentLayout, isOverlap)
                    }
                    addTicketView(
                        context,
                        binding.ticketContentLayout,
                        ticket,
                        index < 3,
                        false
                    )
                }
            }
        }
        // Enabled from popupData.canPass(), and disabled when there is no popup data.
        binding.unLockButton.isEnabled = popupData?.canPass() ?: false
    }

    private fun bindContent(binding: DialogViewerTicket2Binding) {
        refreshTicketList(binding)
        // Set before bindListeners attaches the change listener, so no callback fires here and the
        // description visibility is set explicitly below.
        binding.switchViewerQuickUnlock.isChecked = commonPref.viewerQuickPass
        binding.quickUnlockLayout.setBorder(
            ResourcesCompat.getColor(resources, R.color.card, null),
            ResourcesCompat.getColor(resources, R.color.weak, null),
            resources.getDimensionPixelSize(R.dimen.dimen_1),
            resources.getDimension(R.dimen.dimen_16)
        )

        setVisibility(binding.tvQuickUnlockDes, commonPref.viewerQuickPass)
    }

    /**
     * Folding needs the flag and at least two tickets; e.g. size 1 returns false even with
     * needOverlap true.
     */
    private fun canOverlap(): Boolean {
        val size = popupData?.viewerTicketList?.size ?: 0
        return needOverlap && (size > 1)
    }

    /**
     * Drops row bindings and child views so nothing from this dialog's layout is kept after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()

        ticketBindings.clear()
        binding?.ticketContentLayout?.removeAllViews()
        selectedTicket = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is bound before listeners, so initial state changes do not trigger click or
        // switch handlers.
        binding?.also {
            bindContent(it)
            bindListeners(it)
            subscribeToBus(it)
        }
        // Observed with the view lifecycle, so state updates stop when the view is destroyed.
        vm.viewState.observe(viewLifecycleOwner, Observer(::handleViewState))
        trackUnlockView()
    }

    override fun initViewModel(): HomeWebtoonViewModel {
        return getViewModel(null, HomeWebtoonViewModel::class, null)
    }

    override fun getLayoutResId(): Int = R.layout.dialog_viewer_ticket_2

    /**
     * Returns null, so no wait-speed data comes from this dialog.
     */
    override fun providerWaitSpeed(): LiveData<WaitSpeedInfo>? {
        return null
    }

}
