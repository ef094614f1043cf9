/*
 * Shows a bottom-sheet notice with a title, an optional subtitle, an optional scrollable
 * description and up to two buttons, and reports the user's choice through a ResultReceiver.
 * newInstance packs the texts, receivers and okDismiss flag into the fragment arguments. onCreate
 * reads them back into fields, and onViewCreated binds those fields to the views and wires the
 * buttons. The confirm button sends RESULT_OK, while the cancel button and cancelling the dialog
 * send RESULT_CANCELED, so callers react only through the receiver.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.MainRecommendPopupNoticeDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment

class MainRecommendPopupNoticeDialogFragment : BaseBottomSheetViewDialogFragment<MainRecommendPopupNoticeDialogFragmentBinding>() {

    private var title: String? = null
    private var subTitle: String? = null
    private var description: String? = null
    private var closeButtonText: String? = null
    private var actionButtonText: String? = null
    /**
     * Controls whether confirm closes the sheet; it defaults to true both here and when the
     * argument key is missing.
     */
    private var okDismiss: Boolean = true

    /**
     * Public, but onCreate reassigns it from the arguments whenever arguments exist, so a value
     * set before onCreate is replaced, possibly by null.
     */
    var clickReceiver: ResultReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, every field keeps its default.
        arguments?.let {
            title = it.getString(ARGS_DIALOG_TITLE)
            subTitle = it.getString(ARGS_DIALOG_SUB_TITLE)
            description = it.getString(ARGS_DIALOG_DESCRIPTIONS)
            closeButtonText = it.getString(ARG_DIALOG_CLOSE_BUTTON_TEXT)
            actionButtonText = it.getString(ARG_DIALOG_ACTION_BUTTON_TEXT)
            clickReceiver = it.getParcelable(ARGS_DIALOG_CLICK_RECEIVER)
            val expandReceiver = it.getParcelable<ResultReceiver?>(ARGS_DIALOG_EXPAND_RECEIVER)
            okDismiss = it.getBoolean(ARGS_DIALOG_OK_DISMISS, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dimAmount = 0.7f
        val binding = binding ?: return

        binding.titleTextView.text = title
        binding.subTitleTextView.run {
            // The subtitle is hidden for both null and empty text.
            visibility = if (subTitle.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = subTitle
        }
        binding.descriptionTextView.let {
            // Visibility is toggled on the enclosing scroll view rather than on the text view, so
            // a null or empty description removes the whole scrollable area.
            binding.scrollView.visibility = if (description.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.text = description
        }

        binding.confirmButton.run {
            text = actionButtonText
            // Unlike the subtitle, a button is hidden only for null text. For example,
            // actionButtonText = "" leaves a blank confirm button visible.
            visibility = if (actionButtonText == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        binding.cancelButton.run {
            text = closeButtonText
            visibility = if (closeButtonText == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        binding.confirmButton.setOnClickListener {
            // ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                // Clicks that arrive while the fragment is not resumed, such as during closing,
                // are dropped and send nothing.
                if (isResumed) {
                    // When okDismiss is set, dismissal is requested before the result is sent, so
                    // the receiver is notified after the sheet has started closing.
                    if (okDismiss) dismiss()
                    clickReceiver?.send(Activity.RESULT_OK, null)
                }
            }
        }
        binding.cancelButton.setOnClickListener {
            // ignore rapid repeated clicks
            if (!ClickGuard.checkDoubleClick2()) {
                if (isResumed) {
                    // Cancel closes the sheet regardless of okDismiss. Because dismiss() does not
                    // trigger onCancel, this path sends RESULT_CANCELED only once.
                    dismiss()
                    clickReceiver?.send(Activity.RESULT_CANCELED, null)
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MainRecommendPopupNoticeDialogFragmentBinding {
        return MainRecommendPopupNoticeDialogFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Runs when the dialog itself is cancelled, for example by the back key, and gives the caller
     * the same RESULT_CANCELED as the cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        clickReceiver?.send(Activity.RESULT_CANCELED, null)
    }

    companion object {
        const val TAG = "MainGiftBottomSheetDialogFragment"
        const val ARGS_DIALOG_TITLE = "args.dialog.title"
        const val ARGS_DIALOG_SUB_TITLE = "args.dialog.sub.title"
        const val ARGS_DIALOG_DESCRIPTIONS = "args.dialog.descriptions"
        const val ARG_DIALOG_CLOSE_BUTTON_TEXT = "args.dialog.close.button.text"
        const val ARG_DIALOG_ACTION_BUTTON_TEXT = "args.dialog.action.button.text"
        const val ARGS_DIALOG_CLICK_RECEIVER = "args.dialog.click.receiver"
        const val ARGS_DIALOG_EXPAND_RECEIVER = "args.dialog.popup.event.expand.receiver"
        const val ARGS_DIALOG_OK_DISMISS = "args.dialog.popup.ok.dismiss."
        const val STATE_EXPAND = 6001


        /**
         * Every parameter defaults to null, so a call with no arguments yields a sheet with an
         * empty title, a hidden subtitle and description, and no buttons.
         */
        fun newInstance(
            title: String? = null,
            subTitle: String? = null,
            descriptions: String? = null,
            closeButtonText: String? = null,
            actionButtonText: String? = null,
            clickReceiver: ResultReceiver? = null, expandReceiver: ResultReceiver? = null,
            //ok点击时是否dismiss
            okDismiss: Boolean = true
        ): MainRecommendPopupNoticeDialogFragment {
            val fragment = MainRecommendPopupNoticeDialogFragment()
            val args = Bundle()
            args.putString(ARGS_DIALOG_TITLE, title)
            args.putString(ARGS_DIALOG_SUB_TITLE, subTitle)
            args.putString(ARGS_DIALOG_DESCRIPTIONS, descriptions)
            args.putString(ARG_DIALOG_CLOSE_BUTTON_TEXT, closeButtonText)
            args.putString(ARG_DIALOG_ACTION_BUTTON_TEXT, actionButtonText)
            args.putParcelable(ARGS_DIALOG_CLICK_RECEIVER, clickReceiver)
            //设置展开receiver
            args.putParcelable(ARGS_DIALOG_EXPAND_RECEIVER, expandReceiver)
            args.putBoolean(ARGS_DIALOG_OK_DISMISS, okDismiss)
            fragment.arguments = args
            return fragment
        }
    }

}
