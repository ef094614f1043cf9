/*
 * Shows a bottom-sheet dialog with a title, up to five description rows and a cancel and a confirm
 * button, all configured through the arguments Bundle. newInstance writes that Bundle and onCreate
 * reads it back into private fields. onViewCreated then applies those fields to the bound views:
 * it sets texts, hides unused rows and buttons, and puts both buttons in one row when asked.
 * ButtonLayoutAdjuster adjusts the layout once after the first measured layout. Button clicks and
 * cancellation are reported through the optional ResultReceiver as RESULT_OK or RESULT_CANCELED.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.ResultReceiver
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.jalvania.kakaowebtoon.databinding.CommonBottomSheetDialogFragmentBinding
import app.util.ClickGuard
import app.util.DensityUtils

class CommonBottomSheetDialogFragment : BaseBottomSheetViewDialogFragment<CommonBottomSheetDialogFragmentBinding>() {

    companion object {
        const val TAG = "CommonBottomSheetDialogFragment"
        const val ARGS_DIALOG_TITLE = "args.dialog.title"
        const val ARGS_DIALOG_DESCRIPTIONS = "args.dialog.descriptions"
        const val ARGS_DIALOG_BUTTON_TYPE = "args.dialog.button.type"
        const val ARGS_DIALOG_CLICK_RECEIVER = "args.dialog.click.receiver"
        const val ARGS_DIALOG_TITLE_GRAVITY = "args.dialog.title.gravity"

        const val ARG_DIALOG_USE_CLOSE_BUTTON = "args.dialog.use.close.button"
        const val ARG_DIALOG_USE_ACTION_BUTTON = "args.dialog.use.action.button"
        const val ARG_DIALOG_CLOSE_BUTTON_TEXT = "args.dialog.close.button.text"
        const val ARG_DIALOG_ACTION_BUTTON_TEXT = "args.dialog.action.button.text"

        /**
         * Every option goes into the arguments Bundle rather than into fields, so the values
         * survive fragment recreation and are restored in onCreate.
         */
        fun newInstance(
            title: String,
            descriptions: ArrayList<String>? = null,
            buttonType: ButtonType,
            useCloseButton: Boolean = true,
            useActionButton: Boolean = true,
            closeButtonText: String? = null,
            actionButtonText: String? = null,
            titleGravity: Int = Gravity.LEFT,
            receiver: ResultReceiver? = null
        ) : CommonBottomSheetDialogFragment {
            return CommonBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_DIALOG_TITLE, title)
                    // A null list is stored as null and read back as null, which sends
                    // onViewCreated down the no-descriptions branch.
                    putStringArrayList(ARGS_DIALOG_DESCRIPTIONS, descriptions)
                    // onCreate casts this value back with an unchecked cast, so the arguments must
                    // contain this key, as they do when built here.
                    putSerializable(ARGS_DIALOG_BUTTON_TYPE, buttonType)
                    putBoolean(ARG_DIALOG_USE_CLOSE_BUTTON, useCloseButton)
                    putBoolean(ARG_DIALOG_USE_ACTION_BUTTON, useActionButton)
                    putString(ARG_DIALOG_CLOSE_BUTTON_TEXT, closeButtonText)
                    putString(ARG_DIALOG_ACTION_BUTTON_TEXT, actionButtonText)
                    putParcelable(ARGS_DIALOG_CLICK_RECEIVER, receiver)
                    putInt(ARGS_DIALOG_TITLE_GRAVITY, titleGravity)
                }
            }
        }
    }

    /**
     * Only Horizontal, and only with both buttons enabled, makes onViewCreated rewire the button
     * constraints; Vertical leaves the inflated layout's constraints untouched.
     */
    enum class ButtonType {
        Vertical,
        Horizontal
    }

    /**
     * These defaults apply only when the fragment has no arguments, because onCreate overwrites
     * every field from the Bundle otherwise.
     */
    private var title = ""
    private var descriptions: ArrayList<String>? = null
    private var buttonType = ButtonType.Horizontal
    private var useCloseButton = true
    private var useActionButton = true
    private var closeButtonText: String? = null
    private var actionButtonText: String? = null
    private var titleGravity = Gravity.LEFT
    /**
     * Read by onCancel and both click listeners; while it is null, no result is delivered for any
     * outcome.
     */
    var clickReceiver: ResultReceiver? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?)
            = CommonBottomSheetDialogFragmentBinding.inflate(inflater, container, false)

    /**
     * Runs when the dialog is cancelled, for example by back press. Button presses call dismiss(),
     * which does not reach onCancel, so they send their own results.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        clickReceiver?.send(Activity.RESULT_CANCELED, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            title = args.getString(ARGS_DIALOG_TITLE).toString()
            descriptions = args.getStringArrayList(ARGS_DIALOG_DESCRIPTIONS)
            buttonType = args.getSerializable(ARGS_DIALOG_BUTTON_TYPE) as ButtonType
            // getBoolean returns false for a missing key, unlike the true defaults of the fields.
            useCloseButton = args.getBoolean(ARG_DIALOG_USE_CLOSE_BUTTON)
            useActionButton = args.getBoolean(ARG_DIALOG_USE_ACTION_BUTTON)
            closeButtonText = args.getString(ARG_DIALOG_CLOSE_BUTTON_TEXT)
            actionButtonText = args.getString(ARG_DIALOG_ACTION_BUTTON_TEXT)
            titleGravity = args.getInt(ARGS_DIALOG_TITLE_GRAVITY)
            clickReceiver = args.getParcelable(ARGS_DIALOG_CLICK_RECEIVER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dimAmount = 0.7f

        // With no binding, nothing is configured and no click listeners are attached.
        val b = binding ?: return

        b.titleTextView.apply {
            text = title
            gravity = titleGravity
        }

        // A null text keeps whatever label the layout defines.
        if (closeButtonText != null) {
            b.cancelButton.text = closeButtonText
        }

        if (actionButtonText != null) {
            b.confirmButton.text = actionButtonText
        }

        // The two buttons form a horizontal chain between parentLayout's start and end. Cancel
        // sits on the left, 32dp below parentLayout and 30dp above the root bottom, with a 15dp
        // gap before confirm.
        if (buttonType == ButtonType.Horizontal && useCloseButton && useActionButton) {
            ConstraintSet().apply {
                // Cloning first copies the root's existing constraints, so only the connections
                // listed below change.
                clone(b.rootLayout)
                connect(b.cancelButton.id, ConstraintSet.TOP, b.parentLayout.id, ConstraintSet.BOTTOM, DensityUtils.dpToPx(32))
                connect(b.cancelButton.id, ConstraintSet.START, b.parentLayout.id, ConstraintSet.START, 0)
                connect(b.cancelButton.id, ConstraintSet.END, b.confirmButton.id, ConstraintSet.START, 0)
                connect(b.cancelButton.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, DensityUtils.dpToPx(30))
                // Tying confirm's top and bottom to cancel's keeps both buttons vertically aligned
                // in one row.
                connect(b.confirmButton.id, ConstraintSet.TOP, b.cancelButton.id, ConstraintSet.TOP, 0)
                connect(b.confirmButton.id, ConstraintSet.START, b.cancelButton.id, ConstraintSet.END, DensityUtils.dpToPx(15))
                connect(b.confirmButton.id, ConstraintSet.END, b.parentLayout.id, ConstraintSet.END, 0)
                connect(b.confirmButton.id, ConstraintSet.BOTTOM, b.cancelButton.id, ConstraintSet.BOTTOM, 0)
                applyTo(b.rootLayout)
            }
        }

        // Only a null list reaches this branch; an empty list goes to the else branch, where every
        // row is hidden by getOrNull but the title's end constraint is left unchanged.
        if (descriptions == null) {
            ConstraintSet().apply {
                clone(b.parentLayout)
                // With no descriptions, the title's end is attached to the parent's end so it can
                // take the full width.
                connect(b.titleTextView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                applyTo(b.parentLayout)
            }
            b.descriptionTextView1.visibility = View.GONE
            b.descriptionTextView2.visibility = View.GONE
            b.descriptionTextView3.visibility = View.GONE
            b.descriptionTextView4.visibility = View.GONE
            b.descriptionTextView5.visibility = View.GONE

        } else {
            // Rows are filled by index 0 to 4. A missing or null entry hides its row, and entries
            // past the fifth are ignored. For example, a two-item list shows rows 1 and 2 and
            // hides rows 3 to 5.
            descriptions?.let {
                b.descriptionTextView1.run {
                    if (descriptions?.getOrNull(0) != null) {
                        // The first row's compound drawables are removed only when the list has
                        // exactly one entry; with two or more they stay.
                        if (it.size == 1) {
                            setCompoundDrawables(null, null, null, null)
                        }
                        text = descriptions?.get(0)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                b.descriptionTextView2.run {
                    if (descriptions?.getOrNull(1) != null) {
                        text = descriptions?.get(1)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                b.descriptionTextView3.run {
                    if (descriptions?.getOrNull(2) != null) {
                        text = descriptions?.get(2)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                b.descriptionTextView4.run {
                    if (descriptions?.getOrNull(3) != null) {
                        text = descriptions?.get(3)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                b.descriptionTextView5.run {
                    if (descriptions?.getOrNull(4) != null) {
                        text = descriptions?.get(4)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }

        // Both listeners are created with the double-click check on, so their unchecked branches
        // are not used from this file.
        b.confirmButton.run {
            if (useActionButton.not()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener(ConfirmClickListener(true, this@CommonBottomSheetDialogFragment))
            }
        }
        b.cancelButton.run {
            if (useCloseButton.not()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener(CancelClickListener(true, this@CommonBottomSheetDialogFragment))
            }
        }

        b.rootLayout.apply {
            // A new listener is registered on every onViewCreated. It removes itself after
            // running, so each view gets one adjustment.
            viewTreeObserver.addOnGlobalLayoutListener(ButtonLayoutAdjuster(this, b))
        }
    }

    // After the first layout, a short sheet anchors the content above the buttons; a taller one pads the title instead.
    class ButtonLayoutAdjuster(
        private val v: View,
        private val b: CommonBottomSheetDialogFragmentBinding
    ): ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Earlier layout passes can report a zero size, so the listener waits for both measured
         * sizes to be positive before running. It unregisters first so that the constraint change
         * it applies, which triggers another layout, does not run it again.
         */
        override fun onGlobalLayout() {
            if (v.measuredWidth > 0
                && v.measuredHeight > 0) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The threshold is in pixels from DensityUtils.dpToPx(210). If that returns 630, a
                // sheet measuring 600 takes this branch and one measuring 700 takes the padding
                // branch.
                if ((v as ConstraintLayout).measuredHeight <= DensityUtils.dpToPx(210)) {
                    ConstraintSet().apply {
                        clone(b.rootLayout)
                        // Hanging parentLayout's bottom from the confirm button's top and dropping
                        // the buttons' top constraints makes the buttons place parentLayout
                        // vertically, instead of the other way around.
                        connect(b.parentLayout.id, ConstraintSet.BOTTOM, b.confirmButton.id, ConstraintSet.TOP)
                        clear(b.confirmButton.id, ConstraintSet.TOP)
                        clear(b.cancelButton.id, ConstraintSet.TOP)
                        applyTo(b.rootLayout)
                    }
                } else {
                    // The call sets the title's left, right and bottom padding to 0 and its top
                    // padding to 32dp; no constraints change in this branch.
                    b.titleTextView.setPadding(0, DensityUtils.dpToPx(32), 0, 0)
                }
            }
        }
    }

    /**
     * A click counts only while the fragment is resumed and, when checked, only if
     * ClickGuard.checkDoubleClick2() returns false. This keeps repeated taps during dismissal from
     * sending more than one result.
     */
    private class ConfirmClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: CommonBottomSheetDialogFragment
    ): View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not() && fragment.isResumed) {
                    // dismiss() is called before the result is sent, so the receiver runs after
                    // dismissal has been requested.
                    fragment.dismiss()
                    fragment.clickReceiver?.send(Activity.RESULT_OK, null)
                }
            } else {
                if (fragment.isResumed) {
                    fragment.dismiss()
                    fragment.clickReceiver?.send(Activity.RESULT_OK, null)
                }
            }
        }
    }

    /**
     * Sends the same RESULT_CANCELED as onCancel, so a receiver cannot tell a cancel-button press
     * from a back-press cancel.
     */
    private class CancelClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: CommonBottomSheetDialogFragment
    ): View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not() && fragment.isResumed) {
                    fragment.dismiss()
                    fragment.clickReceiver?.send(Activity.RESULT_CANCELED, null)
                }
            } else {
                if (fragment.isResumed) {
                    fragment.dismiss()
                    fragment.clickReceiver?.send(Activity.RESULT_CANCELED, null)
                }
            }
        }
    }

}
