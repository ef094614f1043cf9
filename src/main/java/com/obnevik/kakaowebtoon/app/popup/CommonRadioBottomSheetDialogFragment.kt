/*
 * Shows a bottom sheet with a title, one radio button per given string and optional cancel and
 * confirm buttons, and reports the outcome through a ResultReceiver. newInstance packs every
 * setting into the argument bundle, onCreate copies them into fields, and onViewCreated builds the
 * radio buttons, checks the one matching the previous text, caps the sheet height and wires the
 * buttons. Confirm sends the checked option's text and cancel sends a cancel code. The fields are
 * only filled in onCreate, so arguments must be set, as newInstance does, before the fragment is
 * created.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.jalvania.kakaowebtoon.databinding.CommonRadioBottomSheetDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.tencent.podoteng.R
import app.util.ClickGuard
import app.util.DensityUtils

class CommonRadioBottomSheetDialogFragment : BaseBottomSheetViewDialogFragment<CommonRadioBottomSheetDialogFragmentBinding>() {


    companion object {
        const val TAG = "CommonRadioBottomSheetDialogFragment"


        const val ARGS_DIALOG_TITLE = "args.dialog.title"
        const val ARGS_DIALOG_RADIOBUTTON = "args.dialog.RADIOBUTTON"
        const val ARGS_DIALOG_CLICK_RECEIVER = "args.dialog.click.receiver"


        const val ARG_DIALOG_USE_CLOSE_BUTTON = "args.dialog.use.close.button"
        const val ARG_DIALOG_USE_ACTION_BUTTON = "args.dialog.use.action.button"

        const val ARG_DIALOG_CLOSE_BUTTON_TEXT = "args.dialog.close.button.text"
        const val ARG_DIALOG_ACTION_BUTTON_TEXT = "args.dialog.action.button.text"

        /**
         * Key in the result bundle sent by the confirm button, not in the arguments; receivers
         * read the chosen option text under it.
         */
        const val ARG_SELECTED_RADIO_TEXT ="arg.selected.radio.text"
        const val ARG_PREV_SELECTED_RADIO_TEXT ="arg.prev.selected.radio.text"

        /**
         * Every setting goes into the argument bundle, nulls included, so it is restored with the
         * arguments when the fragment is recreated; with a null receiver no result is delivered.
         */
        fun newInstance(
            title: String,
            list: ArrayList<String>? = null,
            useCloseButton: Boolean = true,
            useActionButton: Boolean = true,
            closeButtonText: String? = null,
            actionButtonText: String? = null,
            receiver: ResultReceiver? = null,
            prevSelectedRadioText : String? = null
        ): CommonRadioBottomSheetDialogFragment {
            val fragment = CommonRadioBottomSheetDialogFragment()
            val arguments = Bundle()
            arguments.putString(ARGS_DIALOG_TITLE, title)
            arguments.putStringArrayList(ARGS_DIALOG_RADIOBUTTON, list)
            arguments.putBoolean(ARG_DIALOG_USE_CLOSE_BUTTON, useCloseButton)
            arguments.putBoolean(ARG_DIALOG_USE_ACTION_BUTTON, useActionButton)
            arguments.putString(ARG_DIALOG_CLOSE_BUTTON_TEXT, closeButtonText)
            arguments.putString(ARG_DIALOG_ACTION_BUTTON_TEXT, actionButtonText)
            arguments.putParcelable(ARGS_DIALOG_CLICK_RECEIVER,receiver)
            arguments.putString(ARG_PREV_SELECTED_RADIO_TEXT,prevSelectedRadioText)


            fragment.arguments = arguments
            return fragment
        }
    }

    private var title: String = ""
    private var radioOptions: ArrayList<String>? = null
    private var useCloseButton = true
    private var useActionButton = true
    private var closeButtonText: String? = null
    private var actionButtonText: String? = null
    private var prevSelectedRadioText: String? = null
    /**
     * Internal and mutable, so code in the same module can swap the receiver after creation; both
     * listeners read it only when a click gets through.
     */
    internal var clickReceiver : ResultReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            title = bundle.getString(ARGS_DIALOG_TITLE).toString()
            radioOptions = bundle.getStringArrayList(ARGS_DIALOG_RADIOBUTTON)
            // getBoolean falls back to false for an absent key, but newInstance always writes both
            // flags, defaulting them to true.
            useCloseButton = bundle.getBoolean(ARG_DIALOG_USE_CLOSE_BUTTON)
            useActionButton = bundle.getBoolean(ARG_DIALOG_USE_ACTION_BUTTON)
            closeButtonText = bundle.getString(ARG_DIALOG_CLOSE_BUTTON_TEXT)
            actionButtonText = bundle.getString(ARG_DIALOG_ACTION_BUTTON_TEXT)
            clickReceiver = bundle.getParcelable(ARGS_DIALOG_CLICK_RECEIVER)
            prevSelectedRadioText = bundle.getString(ARG_PREV_SELECTED_RADIO_TEXT)
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dimAmount = 0.7f

        binding?.apply {
            titleTextView.text = title

            // 버튼 텍스트 설정
            closeButtonText?.let {
                cancelButton.text = it
            }
            actionButtonText?.let {
                confirmButton.text = it
            }

            radioOptions?.let {
                // Only the first and last buttons get padding here, for example with three options
                // index 0 gets 14dp bottom, index 1 keeps the layout padding and index 2 gets 13dp
                // top and 82dp bottom; a single option takes only the first-item padding because
                // of the else-if.
                it.forEachIndexed { index, value ->
                    val view = LayoutInflater.from(context).inflate(R.layout.radio_button_bottom_sheet_dialog, radioGroup, false)
                    val radioButton = view.findViewById<RadioButton>(R.id.bottomSheetRadioButton)!!
                    // Every button is inflated from one layout with the same id, so each gets a
                    // fresh id for radioGroup.check and checkedRadioButtonId to tell them apart.
                    radioButton.id = View.generateViewId()
                    radioButton.text = value
                    if(index==0) {
                        radioButton.setPadding(DensityUtils.dpToPx(2),0,0,DensityUtils.dpToPx(14))
                    }
                    else if(index == it.lastIndex) {
                        radioButton.setPadding(DensityUtils.dpToPx(2),DensityUtils.dpToPx(13),0,DensityUtils.dpToPx(82))
                    }

                    radioButton.setBackgroundColor(Color.TRANSPARENT)
                    radioGroup.addView(radioButton)
                    // If several options equal the previous text, each is checked in turn and the
                    // last one stays checked, since a RadioGroup keeps one selection.
                    if(prevSelectedRadioText == value){
                        radioGroup.check(radioButton.id)
                    }

                }
            }

            // Half the screen height in pixels, e.g. 2400 px gives a 1200 px cap.
            val maxHeight = (resources.displayMetrics.heightPixels) / 2
            parentLayout.setMaxHeight(maxHeight)

            val confirmBtn = confirmButton
            if (!useActionButton) {
                confirmBtn.visibility = View.GONE
            } else {
                confirmBtn.visibility = View.VISIBLE
                // The listener holds this binding and reads the checked button from it after
                // dismissing the sheet.
                confirmBtn.setOnClickListener(ConfirmClickListener(true, this@CommonRadioBottomSheetDialogFragment, this@apply))
            }

            val cancelBtn = cancelButton
            if (!useCloseButton) {
                cancelBtn.visibility = View.GONE
            } else {
                cancelBtn.visibility = View.VISIBLE
                cancelBtn.setOnClickListener(CancelClickListener(true, this@CommonRadioBottomSheetDialogFragment))
            }
        }
    }

    //Button Listeners
    fun ConfirmClickListener(guardDoubleClick :Boolean, fragment: CommonRadioBottomSheetDialogFragment, binding: CommonRadioBottomSheetDialogFragmentBinding) =
       View.OnClickListener {
                if (guardDoubleClick) {
                    if(!ClickGuard.checkDoubleClick2()){
                        if (fragment.isResumed) {
                            fragment.dismiss()
                            // The chosen text goes back with Activity.RESULT_OK under
                            // ARG_SELECTED_RADIO_TEXT. With no option checked (id -1) the sheet
                            // only closes.
                            val selectedRadioId = binding.radioGroup.checkedRadioButtonId
                            val checkedRadioButton = binding.radioGroup.findViewById<RadioButton>(selectedRadioId) ?: return@OnClickListener
                            val bundle = Bundle()
                            bundle.putString(ARG_SELECTED_RADIO_TEXT, checkedRadioButton.text as String)
                            fragment.clickReceiver?.send(Activity.RESULT_OK,bundle)
                        }
                    }
                } else {
                    if (fragment.isResumed) {
                        fragment.dismiss()
                        val selectedRadioId = binding.radioGroup.checkedRadioButtonId
                        val checkedRadioButton = binding.radioGroup.findViewById<RadioButton>(selectedRadioId) ?: return@OnClickListener
                        val bundle = Bundle()
                        bundle.putString(ARG_SELECTED_RADIO_TEXT, checkedRadioButton.text as String)
                        fragment.clickReceiver?.send(Activity.RESULT_OK,bundle)
                    }
                }
            }

    /**
     * Same gating as ConfirmClickListener, so a dropped click sends nothing to the receiver.
     */
    fun CancelClickListener(guardDoubleClick :Boolean, fragment: CommonRadioBottomSheetDialogFragment) = View.OnClickListener {
        if (guardDoubleClick) {
            if(!ClickGuard.checkDoubleClick2()){
                if (fragment.isResumed) {
                    fragment.dismiss()
                    // Cancel sends Activity.RESULT_CANCELED with no bundle, so a receiver must not
                    // read results from it.
                    fragment.clickReceiver?.send(Activity.RESULT_CANCELED,null)
                }
            }
        } else {
            if (fragment.isResumed) {
                fragment.dismiss()
                fragment.clickReceiver?.send(Activity.RESULT_CANCELED,null)
            }
        }
    }



    /**
     * attachToRoot is false, so the container only supplies layout parameters and the view is not
     * added to it here.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CommonRadioBottomSheetDialogFragmentBinding {
        return CommonRadioBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
    }


}
