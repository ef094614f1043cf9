/*
 * Shows a bottom-sheet dialog that cannot be cancelled and that offers ways to unlock an episode,
 * based on a ViewerPopupViewData. Each choice goes to a callback from the caller as an integer
 * button code. newInstance puts the data and the callback straight into fields and puts only the
 * show-next flag in the arguments. onCreate reads that flag. onViewCreated records the content in
 * BiSessionStore, binds the views, then sets the listeners, all from the same data. Ticket-option
 * UI states add analytics events when the dialog is shown and when the unlock, cancel and
 * ticket-info buttons are clicked.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jalvania.kakaowebtoon.databinding.DialogViewerTicketBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.viewer.EntryPoint
import com.obnevik.kakaowebtoon.framework.bi.BiContent
import com.obnevik.kakaowebtoon.framework.bi.BiModule
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.ViewerBiTracker
import com.obnevik.kakaowebtoon.framework.bi.BiSessionStore
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewState
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.extensions.setVisibility
import app.util.ClickGuard

class ViewerTicketDialogFragment : BaseBottomSheetViewDialogFragment<DialogViewerTicketBinding>() {

    /**
     * Held only in this field, not in the arguments bundle, so a recreated fragment has null data
     * and closes itself in onCreate.
     */
    private var popupData: ViewerPopupViewData? = null

    /**
     * Receives the popup data and one of the BTN_ codes. Like popupData, it lives only in this
     * field, so after the fragment is recreated it is null and every invoke is skipped.
     */
    private var onPopupAction: ((ViewerPopupViewData, Int) -> Unit)? = null

    /**
     * Read from the host activity's intent in onViewCreated. A null value or a home entry point
     * hides the content detail block.
     */
    private var episodeFrom: EntryPoint? = null
    /**
     * Overwritten from the "P_SHOW_NEXT" argument in onCreate, which runs before bindViews reads
     * it.
     */
    private var showNextButton = true

    /**
     * lazy defers the ServiceLocator lookup until saveHintPreference first reads pf, so a dialog
     * closed without an unlock never resolves CommonPref.
     */
    private val pref = lazy { ServiceLocator.getObj(CommonPref::class.java) }
    private val pf: CommonPref
        get() = pref.value

    companion object {
        const val TAG = "ViewerTicketDialog"

        fun newInstance(
            data: ViewerPopupViewData?,
            showNext: Boolean = true,
            function: ((ViewerPopupViewData, Int) -> Unit)? = null
        ): ViewerTicketDialogFragment {
            val result = ViewerTicketDialogFragment()
            val bundle = Bundle().apply {
                putBoolean("P_SHOW_NEXT", showNext)
            }
            result.arguments = bundle
            result.popupData = data
            result.onPopupAction = function
            return result
        }

        /**
         * The codes are not consecutive (2 and 7 are absent), so a receiver must compare against
         * these constants rather than rely on button order.
         */
        const val BTN_FIRST = 0
        const val BTN_SECOND = 1
        const val BTN_THIRD = 3
        const val BTN_CONTENT = 4
        const val BTN_TICKET = 5
        const val BTN_EXPLAIN = 6
        const val BTN_UNLOCK_NEXT = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog. Only the dismiss() calls in this
        // class close it.
        isCancelable = false
        // Without popup data no button gets a listener, so the dialog could never be closed.
        if (popupData == null) dismiss()

        arguments?.let {
            // Falls back to true when the key is missing, matching the default in newInstance.
            showNextButton = it.getBoolean("P_SHOW_NEXT", true)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogViewerTicketBinding {
        return DialogViewerTicketBinding.inflate(inflater, container, false)
    }

    /**
     * True only for the five ticket-choice states. Null data or a null UI state gives false, which
     * suppresses every unlock analytics event.
     */
    private fun hasTicketOption(): Boolean {
        return popupData?.viewerUiState?.let {
            when (it) {
                ViewerManagerViewState.UiState.UI_PASS_CHOOSE_TICKET_OPTION,
                ViewerManagerViewState.UiState.UI_PASS_LATEST_CHOOSE_TICKET_OPTION,
                ViewerManagerViewState.UiState.UI_PASS_LATEST_EXPIRED_CHOOSE_TICKET_OPTION,
                ViewerManagerViewState.UiState.UI_PASS_GIDAMOO_CHOOSE_TICKET_OPTION,
                ViewerManagerViewState.UiState.UI_PASS_RENTED_CHOOSE_TICKET_OPTION -> true
                else -> false
            }
        } ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.intent?.extras
            ?.let { episodeFrom = it.getSerializable("KEY_EPISODE_FROM") as? EntryPoint }

        popupData?.let { data ->
            val contentId = data.contentId.toLongOrNull() ?: -1L
            BiSessionStore.putViewerContent(
                context,
                BiContent(
                    contentId = contentId,
                    contentTitle = data.contentTitle,
                    chapterId = data.currentEpisodeId,
                    chapterName = data.currentEpisodeTitle
                )
            )
        }

        // The order matters: bindViews sets a click listener on linearViewerDetail, and
        // bindClickListeners then replaces it with its own, which sends the same BTN_CONTENT code.
        // Nothing is bound if the view binding is null.
        binding?.let {
            bindViews(it)
            bindClickListeners(it)
        }

        // The view event is sent once per view creation, after binding.
        if (hasTicketOption()) {
            ViewerBiTracker.trackUnlockDialogModule(
                context,
                EventType.TYPE_UNLOCK_VIEW,
                BiModule.TICKET_USE_DIRECT
            )
        }
    }

    private fun bindViews(binding: DialogViewerTicketBinding) {
        // Visibility follows the data alone. For example, a rental count of 0 hides the first
        // button and 1 shows it. The next button needs showNextButton, canShowNextButton() and a
        // nextEpisodeId above 0, so an id of 0 hides it even when the other two checks pass.
        val data = popupData ?: return

        // First button
        binding.firstButton.setVisibility(data.availableTotalRentalCount > 0)

        // Second button
        binding.secondButton.setVisibility(data.availableTicketPossessionCount > 0)

        // Wait-for-free icon
        binding.imgDialogViewerWaitFree.setVisibility(data.canUnlockByWaitForFreeTicket())

        // hint
        binding.checkboxHintTicker.setVisibility(data.needShowNoHintAgain())

        // view next button
        binding.btnViewerNext.setVisibility(showNextButton && data.canShowNextButton() && data.nextEpisodeId > 0L)

        // When the hint is hidden, its text is left unchanged and only the container is hidden.
        if (data.canShowExcludedEpisodeHint()) {
            binding.linearDialogViewerHint.setVisibility(true)

            // hint
            binding.tvDialogViewerHint.text = data.hintText
        } else {
            binding.linearDialogViewerHint.setVisibility(false)
        }

        // texts
        binding.titleTextView.text = data.dialogTitle

        binding.tvDialogViewerTicketCount.text = data.ticketText

        // Runs last and depends on episodeFrom, which onViewCreated sets before calling bindViews.
        bindViewerDetail(binding)
    }

    private fun bindViewerDetail(binding: DialogViewerTicketBinding) {
        val data = popupData
        val entryPoint = episodeFrom
        // There are three outcomes. No entry point, or either home entry point, hides the block.
        // Any other entry point shows it only when data is non-null and isAlive, and otherwise
        // hides it again.
        if (entryPoint == null ||
            entryPoint == EntryPoint.FROM_HOME_EPISODE_LIST ||
            entryPoint == EntryPoint.FROM_HOME_CONTINUE
        ) {
            binding.linearViewerDetail.setVisibility(false)
        } else {
            // The block is made visible before the data check. The inner else branch reverts this
            // when the data is null or not alive.
            binding.linearViewerDetail.setVisibility(true)
            if (data != null && data.isAlive) {
                binding.linearViewerDetail.setVisibility(true)

                // load image
                ImageLoader.instance.loadImageIntoImageView(
                    data.shareImageUrl, binding.imgViewer, ImageLoader.ImageFormat.WEBP
                )

                // texts
                binding.tvViewerTitle.text = data.contentTitle

                // Later replaced by the listener set on the same view in bindClickListeners.
                binding.linearViewerDetail.setOnClickListener { view ->
                    if (!ClickGuard.checkDoubleClick2()) {
                        onPopupAction?.invoke(data, BTN_CONTENT)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

                // apply background color
                binding.linearViewerDetail.setBackgroundColor(data.contentBackgroundColor)
            } else {
                binding.linearViewerDetail.setVisibility(false)
            }
        }
    }

    private fun bindClickListeners(binding: DialogViewerTicketBinding) {
        // With null data no listener is set on any button, which is why onCreate dismisses in that
        // case.
        val data = popupData ?: return

        // Step order: save the hint choice, notify the caller, track, then dismiss.
        // trackViewOnClick runs even when ClickGuard rejects a repeated tap.
        binding.firstButton.setOnClickListener { view ->
            if (!ClickGuard.checkDoubleClick2()) {
                saveHintPreference()
                onPopupAction?.invoke(data, BTN_FIRST)
                if (hasTicketOption()) {
                    ViewerBiTracker.trackUnlockDialogModule(
                        context,
                        EventType.TYPE_UNLOCK_CLICK,
                        BiModule.TICKET_USE_DIRECT,
                        ButtonType.BORROW_CHAPTER,
                        BTN_SECOND
                    )
                }
                dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.secondButton.setOnClickListener { view ->
            if (!ClickGuard.checkDoubleClick2()) {
                saveHintPreference()
                onPopupAction?.invoke(data, BTN_SECOND)
                if (hasTicketOption()) {
                    ViewerBiTracker.trackUnlockDialogModule(
                        context,
                        EventType.TYPE_UNLOCK_CLICK,
                        BiModule.TICKET_USE_DIRECT,
                        ButtonType.UNLOCK_FOREVER,
                        BTN_SECOND
                    )
                }
                dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Cancel does not call saveHintPreference, so a checked hint box is ignored when
        // cancelling. It also tracks before invoking the callback, the reverse of the unlock
        // buttons.
        binding.cancelButton.setOnClickListener { view ->
            if (!ClickGuard.checkDoubleClick2()) {
                if (hasTicketOption()) {
                    ViewerBiTracker.trackUnlockDialogModule(
                        context,
                        EventType.TYPE_UNLOCK_CLICK,
                        BiModule.TICKET_USE_DIRECT,
                        ButtonType.CANCEL,
                        BTN_SECOND
                    )
                }
                onPopupAction?.invoke(data, BTN_THIRD)
                dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Only notifies and closes: no analytics and no hint saving.
        binding.btnViewerNext.setOnClickListener { view ->
            if (!ClickGuard.checkDoubleClick2()) {
                onPopupAction?.invoke(data, BTN_UNLOCK_NEXT)
                dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // This button, like the ticket and help buttons below, leaves the dialog open after the
        // callback.
        binding.linearViewerDetail.setOnClickListener { view ->
            if (!ClickGuard.checkDoubleClick2()) {
                onPopupAction?.invoke(data, BTN_CONTENT)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Tracked as TICKET_INFO only in ticket-option states. The callback runs in every state.
        binding.tvDialogViewerTicket.setOnClickListener { view ->
            if (!ClickGuard.checkDoubleClick2()) {
                onPopupAction?.invoke(data, BTN_TICKET)
                if (hasTicketOption()) {
                    ViewerBiTracker.trackUnlockDialogModule(
                        context,
                        EventType.TYPE_UNLOCK_CLICK,
                        BiModule.TICKET_USE_DIRECT,
                        ButtonType.TICKET_INFO,
                        BTN_SECOND
                    )
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.imgDialogViewerHelp.setOnClickListener { view ->
            if (!ClickGuard.checkDoubleClick2()) {
                onPopupAction?.invoke(data, BTN_EXPLAIN)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Called only by the first and second buttons. A checked box counts only while visible, that
     * is, when needShowNoHintAgain() was true at bind time. The code only ever sets the preference
     * to false and never sets it back to true.
     */
    private fun saveHintPreference() {
        binding?.let {
            if (it.checkboxHintTicker.isVisible && it.checkboxHintTicker.isChecked) {
                pf.isShowEventNotification = false
            }
        }
    }

    /**
     * Passes binding.rootView to the superclass instead of the given view. When the binding is
     * null it returns without calling super, so the background is not set up at all.
     */
    override fun initDialogBackground(view: View) {
        super.initDialogBackground(binding?.rootView ?: return)
    }
}
