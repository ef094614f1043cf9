/*
 * Shows a configurable two-button bottom sheet with a title, subtitle, description, and optional
 * close button. `newInstance` packs every option into the arguments `Bundle`, `onCreate` unpacks
 * them into private fields, and `onViewCreated` copies those fields into the bound views. For the
 * `Horizontal` type, `onViewCreated` also rewires the button constraints. Button taps dismiss the
 * sheet and report `RESULT_OK` or `RESULT_CANCELED` through the optional `ResultReceiver`.
 * Cancelling by back press or outside tap instead runs only `onCancelCallback`, so callers that
 * care about both outcomes need both hooks.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.jalvania.kakaowebtoon.databinding.MainGiftBottomSheetDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import app.util.ClickGuard
import app.util.DensityUtils

class MainGiftBottomSheetDialogFragment : BaseBottomSheetViewDialogFragment<MainGiftBottomSheetDialogFragmentBinding>() {

    private var title: String? = null
    private var subTitle: String? = null
    private var descriptions: String? = null
    private var buttonType: ButtonType = ButtonType.Horizontal
    private var useCloseButton: Boolean = true
    private var closeButtonText: String? = null
    private var actionButtonText: String? = null
    /**
     * Carried through the arguments as a `Parcelable`. When it is null, button taps only dismiss
     * the dialog.
     */
    private var clickReceiver: ResultReceiver? = null
    /**
     * Set directly on the instance, unlike every other option, which is read from the arguments.
     */
    var onCancelCallback: (() -> Unit)? = null

    /**
     * `Horizontal` triggers the `ConstraintSet` rewiring in `onViewCreated`. `Vertical` leaves the
     * button constraints from the layout file untouched.
     */
    enum class ButtonType {
        Vertical, Horizontal
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MainGiftBottomSheetDialogFragmentBinding {
        return MainGiftBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only for a real cancel. The button listeners call `dismiss()`, which does not go
        // through `onCancel`, so they never trigger this callback.
        onCancelCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the field defaults stay in place: `Horizontal` buttons, a visible
        // close button, and no texts or receiver.
        arguments?.let {
            title = it.getString(ARGS_DIALOG_TITLE)
            subTitle = it.getString(ARGS_DIALOG_SUB_TITLE)
            descriptions = it.getString(ARGS_DIALOG_DESCRIPTIONS)
            // `getBoolean` returns false for a missing key. `newInstance` always writes this key,
            // so its true default survives.
            useCloseButton = it.getBoolean(ARGS_DIALOG_USE_CLOSE_BUTTON)
            // The non-null cast fails if the key is absent, so arguments must be built by
            // `newInstance`, which always stores a button type.
            buttonType = it.getSerializable(ARGS_DIALOG_BUTTON_TYPE) as ButtonType
            closeButtonText = it.getString(ARG_DIALOG_CLOSE_BUTTON_TEXT)
            actionButtonText = it.getString(ARG_DIALOG_ACTION_BUTTON_TEXT)
            clickReceiver = it.getParcelable(ARGS_DIALOG_CLICK_RECEIVER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dimAmount = 0.7f

        binding?.let {

            it.titleTextView.text = title
            it.subTitleTextView.text = subTitle
            it.descriptionTextView.text = descriptions
            it.cancelButton.visibility = if (useCloseButton) View.VISIBLE else View.GONE
            // Button texts are replaced only when one was supplied. A null keeps the text defined
            // in the layout.
            closeButtonText?.let { closeButtonText -> it.cancelButton.text = closeButtonText }
            actionButtonText?.let { actionButtonText -> it.confirmButton.text = actionButtonText }

            // Both listeners are created with the double-click guard on.
            it.confirmButton.setOnClickListener(ConfirmClickListener(true, this))
            it.cancelButton.setOnClickListener(CancelClickListener(true, this))

            // Lay the cancel and confirm buttons out side by side below the description.
            if (buttonType == ButtonType.Horizontal) {
                ConstraintSet().apply {
                    // Copying the layout's current constraints first means only the connections
                    // listed below change; everything else keeps its XML setup.
                    clone(it.parentLayout)
                    // With a 40 dp gap under the description and 30 dp above the sheet's bottom
                    // edge, the cancel button sets the vertical position of the row.
                    connect(it.cancelButton.id, ConstraintSet.TOP, it.descriptionTextView.id, ConstraintSet.BOTTOM, DensityUtils.dpToPx(40))
                    connect(it.cancelButton.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                    // Cancel END to confirm START, together with confirm START to cancel END
                    // below, links the two buttons to each other horizontally between the parent
                    // edges, with 15 dp between them.
                    connect(it.cancelButton.id, ConstraintSet.END, it.confirmButton.id, ConstraintSet.START, 0)
                    connect(it.cancelButton.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, DensityUtils.dpToPx(30))
                    connect(it.confirmButton.id, ConstraintSet.START, it.cancelButton.id, ConstraintSet.END, DensityUtils.dpToPx(15))
                    connect(it.confirmButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                    // Confirm has no top link of its own. It follows the cancel button vertically
                    // by sharing its bottom edge.
                    connect(it.confirmButton.id, ConstraintSet.BOTTOM, it.cancelButton.id, ConstraintSet.BOTTOM, 0)
                    applyTo(it.parentLayout)
                }
            }
        }
    }

    companion object {
        const val TAG = "MainGiftBottomSheetDialogFragment"

        const val ARG_DIALOG_CLOSE_BUTTON_TEXT = "args.dialog.close.button.text"
        const val ARG_DIALOG_ACTION_BUTTON_TEXT = "args.dialog.action.button.text"
        const val ARGS_DIALOG_TITLE = "args.dialog.title"
        const val ARGS_DIALOG_SUB_TITLE = "args.dialog.sub.title"
        const val ARGS_DIALOG_USE_CLOSE_BUTTON = "args.dialog.use.close.button"
        const val ARGS_DIALOG_DESCRIPTIONS = "args.dialog.descriptions"
        const val ARGS_DIALOG_BUTTON_TYPE = "args.dialog.button.type"
        const val ARGS_DIALOG_CLICK_RECEIVER = "args.dialog.click.receiver"

        /**
         * `buttonType` is the only parameter without a default. All the others may be omitted or
         * null.
         */
        fun newInstance(title: String? = null, buttonType: ButtonType, subTitle: String? = null,
                        descriptions: String? = null, useCloseButton: Boolean = true,
                        closeButtonText: String? = null, actionButtonText: String? = null,
                        receiver: ResultReceiver? = null): MainGiftBottomSheetDialogFragment {
            return MainGiftBottomSheetDialogFragment().apply {
                arguments = Bundle().also {
                    it.putString(ARGS_DIALOG_TITLE, title)
                    it.putString(ARGS_DIALOG_SUB_TITLE, subTitle)
                    // Stored as `Serializable`, which enum classes are, and read back with the
                    // matching cast in `onCreate`.
                    it.putSerializable(ARGS_DIALOG_BUTTON_TYPE, buttonType)
                    it.putString(ARGS_DIALOG_DESCRIPTIONS, descriptions)
                    it.putBoolean(ARGS_DIALOG_USE_CLOSE_BUTTON, useCloseButton)
                    it.putString(ARG_DIALOG_CLOSE_BUTTON_TEXT, closeButtonText)
                    it.putString(ARG_DIALOG_ACTION_BUTTON_TEXT, actionButtonText)
                    // A null receiver is stored as is and read back as null.
                    it.putParcelable(ARGS_DIALOG_CLICK_RECEIVER, receiver)
                }
            }
        }
    }

    class ConfirmClickListener(private val guardDoubleClick: Boolean,
                               private val fragment: MainGiftBottomSheetDialogFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                // A click that `ClickGuard` flags as a repeat is dropped entirely.
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.let {
                        // Only a resumed fragment reacts. A tap that arrives after the fragment
                        // has left the resumed state sends no result and does not dismiss again.
                        if (it.isResumed) {
                            it.dismiss()
                            // The `RESULT_OK` is sent after the dismiss is requested, with no
                            // result data `Bundle`.
                            it.clickReceiver?.send(Activity.RESULT_OK, null)
                        }
                    }
                }
            } else {
                fragment.let {
                    if (it.isResumed) {
                        it.dismiss()
                        it.clickReceiver?.send(Activity.RESULT_OK, null)
                    }
                }
            }
        }
    }

    /**
     * Mirrors `ConfirmClickListener`, but reports `RESULT_CANCELED`. Unlike a back-press cancel,
     * it does not invoke `onCancelCallback`.
     */
    class CancelClickListener(private val guardDoubleClick: Boolean,
                              private val fragment: MainGiftBottomSheetDialogFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (guardDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment.let {
                        if (it.isResumed) {
                            it.dismiss()
                            // The receiver gets the cancel result only if one was passed to
                            // `newInstance`.
                            it.clickReceiver?.send(Activity.RESULT_CANCELED, null)
                        }
                    }
                }
            } else {
                fragment.let {
                    if (it.isResumed) {
                        it.dismiss()
                        it.clickReceiver?.send(Activity.RESULT_CANCELED, null)
                    }
                }
            }
        }
    }
}
