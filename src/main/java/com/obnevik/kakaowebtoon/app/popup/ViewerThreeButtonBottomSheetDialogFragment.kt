/*
 * Shows a bottom sheet with a title, description texts, three buttons and an optional
 * content-detail panel, and reports the user's choice back to the caller. newInstance packs the
 * texts, three ResultReceivers and the cancelable flag into the arguments Bundle, and onCreate
 * reads them back into fields. The callback and viewData are set straight on the instance instead,
 * so a fragment recreated from saved state has neither of them. onViewCreated fills the views
 * through bindTexts, which calls bindViewerDetail, and then wires taps in bindClickListeners.
 * Button taps notify a receiver and dismiss the sheet, while detail and ticket taps invoke the
 * callback with a code and leave it open.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ViewerThreeButtonBottomSheetDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.app.popup.viewer.ViewerTicketExplainDialogFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerPopupViewData
import app.extensions.setVisibility

class ViewerThreeButtonBottomSheetDialogFragment : BaseBottomSheetViewDialogFragment<ViewerThreeButtonBottomSheetDialogFragmentBinding>() {

    private var title = ""
    /**
     * Only index 0 (ticket-count text) and index 2 (hint text) are read; a list of exactly one
     * item also strips the ticket-count view's compound drawables.
     */
    private var descriptions: ArrayList<String>? = null
    private var firstButtonText: String? = null
    private var secondButtonText: String? = null
    private var closeButtonText: String? = null

    /**
     * A null receiver is allowed: the matching button then only dismisses the sheet without
     * reporting anything.
     */
    private var firstClickReceiver: ResultReceiver? = null
    private var secondClickReceiver: ResultReceiver? = null
    private var thirdClickReceiver: ResultReceiver? = null

    /**
     * Receives the viewData together with a code, 4 for a tap on the detail panel and 5 for a tap
     * on the ticket text.
     */
    private var callback: ((ViewerPopupViewData?, Int) -> Unit)? = null
    private var viewData: ViewerPopupViewData? = null

    /**
     * Read from the arguments in onCreate and copied to isCancelable, which decides whether back
     * press or an outside touch can close the sheet.
     */
    private var cancelable = true

    companion object {
        const val TAG = "CommonBottomSheetThreeButtonDialogFragment"
        const val ARGS_DIALOG_TITLE = "args.dialog.title"
        const val ARGS_DIALOG_DESCRIPTIONS = "args.dialog.descriptions"
        const val ARG_DIALOG_CLOSE_BUTTON_TEXT = "args.dialog.close.button.text"
        const val ARG_DIALOG_FIRST_BUTTON_TEXT = "args.dialog.first.button.text"
        const val ARG_DIALOG_SECOND_BUTTON_TEXT = "args.dialog.second.button.text"

        const val ARGS_DIALOG_FIRST_CLICK_RECEIVER = "args.dialog.first.click.receiver"

        const val ARGS_DIALOG_SECOND_CLICK_RECEIVER = "args.dialog.second.click.receiver"

        const val ARGS_DIALOG_THIRD_CLICK_RECEIVER = "args.dialog.third.click.receiver"
        const val ARGS_DIALOG_THIRD_CANCELABLE = "ARGS_DIALOG_THIRD_CANCELABLE"

        fun newInstance(
            title: String,
            descriptions: ArrayList<String>? = null,
            closeButtonText: String? = null,
            firstButtonText: String? = null,
            secondButtonText: String? = null,
            firstClickReceiver: ResultReceiver? = null,
            secondClickReceiver: ResultReceiver? = null,
            thirdClickReceiver: ResultReceiver? = null,
            cancelable: Boolean = true,
            viewData: ViewerPopupViewData? = null,
            callback: ((ViewerPopupViewData?, code: Int) -> Unit)? = null
        ): ViewerThreeButtonBottomSheetDialogFragment {
            return ViewerThreeButtonBottomSheetDialogFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARGS_DIALOG_TITLE, title)
                        putStringArrayList(ARGS_DIALOG_DESCRIPTIONS, descriptions)
                        putString(ARG_DIALOG_CLOSE_BUTTON_TEXT, closeButtonText)
                        putString(ARG_DIALOG_FIRST_BUTTON_TEXT, firstButtonText)
                        putString(ARG_DIALOG_SECOND_BUTTON_TEXT, secondButtonText)
                        putParcelable(ARGS_DIALOG_FIRST_CLICK_RECEIVER, firstClickReceiver)
                        putParcelable(ARGS_DIALOG_SECOND_CLICK_RECEIVER, secondClickReceiver)
                        putParcelable(ARGS_DIALOG_THIRD_CLICK_RECEIVER, thirdClickReceiver)
                        putBoolean(ARGS_DIALOG_THIRD_CANCELABLE, cancelable)
                    }
            }.apply {
                this.callback = callback
                this.viewData = viewData
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ViewerThreeButtonBottomSheetDialogFragmentBinding.inflate(inflater, container, false)

    override fun initDialogBackground(parent: View) {
        // The parent passed in is ignored; the binding's root view is used instead, and nothing
        // happens while the binding is still null.
        binding?.rootView?.let {
            super.initDialogBackground(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            title = it.getString(ARGS_DIALOG_TITLE).toString()
            descriptions = it.getStringArrayList(ARGS_DIALOG_DESCRIPTIONS)
            closeButtonText = it.getString(ARG_DIALOG_CLOSE_BUTTON_TEXT)
            firstButtonText = it.getString(ARG_DIALOG_FIRST_BUTTON_TEXT)
            secondButtonText = it.getString(ARG_DIALOG_SECOND_BUTTON_TEXT)
            firstClickReceiver = it.getParcelable(ARGS_DIALOG_FIRST_CLICK_RECEIVER)
            secondClickReceiver = it.getParcelable(ARGS_DIALOG_SECOND_CLICK_RECEIVER)
            thirdClickReceiver = it.getParcelable(ARGS_DIALOG_THIRD_CLICK_RECEIVER)
            // Falls back to true when the key is absent, matching the newInstance default.
            cancelable = it.getBoolean(ARGS_DIALOG_THIRD_CANCELABLE, true)
        }
        isCancelable = cancelable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // Set here, together with the bindings, only when the binding exists.
            dimAmount = 0.7f
            bindTexts(it)
            bindClickListeners(it)
        }
    }

    private fun bindTexts(binding: ViewerThreeButtonBottomSheetDialogFragmentBinding) {
        binding.titleTextView.text = title
        // A null text leaves the label the layout already gives the button.
        firstButtonText?.let { binding.tvFirst.text = it }
        secondButtonText?.let {  binding.secondButton.text = it }
        closeButtonText?.let { binding.cancelButton.text = it }
        binding.tvDialogViewerTicketCount.apply {
            // Example: ["2 tickets"] shows that text without drawables and hides the hint; ["a",
            // "b", "c"] shows "a" with its drawables kept and "c" as the hint.
            if (descriptions?.getOrNull(0) != null) {
                if (descriptions?.size == 1) {
                    setCompoundDrawables(null, null, null, null)
                }
                text = descriptions?.get(0)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        binding.tvDialogViewerHint.apply {
            if (descriptions?.getOrNull(2) != null) {
                text = descriptions?.get(2)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        bindViewerDetail(binding)
        // Runs after the description-based hint, so when viewData exists its hintText replaces
        // index 2 and the hint container follows canShowExcludedEpisodeHint.
        viewData?.let { data ->
            if (data.canShowExcludedEpisodeHint()) {
                binding.linearDialogViewerHint.setVisibility(true)
                binding.tvDialogViewerHint.setText(data.hintText)
            } else {
                binding.linearDialogViewerHint.setVisibility(false)
            }
            binding.imgDialogViewerWaitFree.setVisibility(data.canUnlockByWaitForFreeTicket())
        }
    }

    private fun bindViewerDetail(binding: ViewerThreeButtonBottomSheetDialogFragmentBinding) {
        // The panel is shown only for content marked alive; otherwise it is hidden and gets no
        // click listener.
        if (viewData != null && viewData!!.isAlive) {
            binding.linearViewerDetail.setVisibility(true)
            ImageLoader.getInstance().loadImageIntoImageView(viewData!!.shareImageUrl, binding.imgViewer, ImageLoader.ImageFormat.WEBP)
            binding.tvViewerTitle.text = viewData!!.contentTitle
            // Unlike the buttons, this tap does not dismiss the sheet, so the caller decides what
            // happens next.
            binding.linearViewerDetail.setOnClickListener { v ->
                if (ClickGuard.checkDoubleClick2()) {
                    return@setOnClickListener
                }
                // 4: click on the content detail area
                callback?.invoke(viewData, 4)
            }
            binding.linearViewerDetail.setBackgroundColor(viewData!!.contentBackgroundColor)
        } else {
            binding.linearViewerDetail.setVisibility(false)
        }
    }

    private fun bindClickListeners(binding: ViewerThreeButtonBottomSheetDialogFragmentBinding) {
        // Each button notifies its receiver first and then dismisses, so the result is sent before
        // the sheet closes.
        binding.firstButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                firstClickReceiver?.send(Activity.RESULT_OK, null)
                this.dismiss()
            }
        }
        binding.secondButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                secondClickReceiver?.send(Activity.RESULT_OK, null)
                this.dismiss()
            }
        }
        binding.cancelButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // The cancel button reports RESULT_CANCELED, while the first two report RESULT_OK;
                // a null result bundle is sent in every case.
                thirdClickReceiver?.send(Activity.RESULT_CANCELED, null)
                this.dismiss()
            }
        }
        // Without viewData the help and ticket views get no listener, so those taps then do
        // nothing.
        viewData ?: return
        // Opens the ticket explanation dialog with this fragment as host, while the sheet itself
        // stays open behind it.
        binding.imgDialogViewerHelp.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                FragmentUtils.showDialogFragment(ViewerTicketExplainDialogFragment.newInstance(), this, "ViewerTicketExplainDialog")
            }
        }
        // 5: click on the ticket text
        binding.tvDialogViewerTicket.setOnClickListener { v: View? -> if (!ClickGuard.checkDoubleClick2()) callback?.invoke(viewData, 5) }
    }
}
