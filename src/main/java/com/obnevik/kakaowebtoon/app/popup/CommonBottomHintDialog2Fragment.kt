/*
 * Shows a bottom-sheet hint with a title and one confirm button, and can block dismissal.
 * getInstance stores the title, the button text and the dismissible flag in arguments and sets
 * onSureCallback on the instance. onViewCreated reads those arguments, fills the binding and gives
 * it a listener that routes clicks to onSureClick.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.CommonBottomHintDialogFragment2Binding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class CommonBottomHintDialog2Fragment : BaseBottomSheetViewDialogFragment<CommonBottomHintDialogFragment2Binding>() {

    companion object {

        const val TAG = "CommonBottomHintDialog2Fragment"
        private const val P_TITLE = "P_TITLE"

        private const val P_BTN_SURE = "P_BTN_SURE"

        private const val P_DISMISS = "P_DISMISS"

        fun getInstance(title: String, sureBtnText: String, dismissible: Boolean = true, onSureCallback: (() -> Unit)? = null): CommonBottomHintDialog2Fragment {
            val args = Bundle()
            args.putString(P_TITLE, title)
            args.putString(P_BTN_SURE, sureBtnText)
            args.putBoolean(P_DISMISS, dismissible)
            return CommonBottomHintDialog2Fragment().apply {
                arguments = args
                this.onSureCallback = onSureCallback
            }
        }

        /**
         * Acts only on the btn_hint_sure id, dismissing before the callback runs; the click is
         * tracked whatever the id.
         */
        @SensorsDataInstrumented
        private fun onSureClick(fragment: CommonBottomHintDialog2Fragment, view: View) {
            when (view.id) {
                R.id.btn_hint_sure -> {
                    fragment.dismiss()
                    fragment.onSureCallback?.invoke()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun isBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            // Returning true consumes the back key so the dialog stays open; other keys return
            // false and keep their normal handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
            return false
        }
    }

    /**
     * Builds a new listener that passes this fragment and the clicked view to the companion's
     * onSureClick.
     */
    private fun createListener(): View.OnClickListener = View.OnClickListener {
        onSureClick(this@CommonBottomHintDialog2Fragment, it)
    }

    private var onSureCallback: (() -> Unit)? = null

    /**
     * These defaults hold until onViewCreated reads the arguments.
     */
    private var title: String = ""
    private var sureBtnText: String = ""
    private var dismissible: Boolean = true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            title = it.getString(P_TITLE, "")
            // A default applies only when its key is absent or null; getInstance always sets all
            // three keys.
            sureBtnText = it.getString(P_BTN_SURE, "确定")
            dismissible = it.getBoolean(P_DISMISS, true)
        }

        binding?.let {
            it.tvHintTitle.text = title
            it.btnHintSure.text = sureBtnText
            it.listener = createListener()
        } ?: return

        // When not dismissible, outside touches are ignored and back presses are swallowed, so the
        // confirm button is the way to close it.
        if (!dismissible) {
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setOnKeyListener { dialog, keyCode, event ->
                isBackKey(dialog, keyCode, event)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CommonBottomHintDialogFragment2Binding =
        CommonBottomHintDialogFragment2Binding.inflate(inflater, container, false)

}
