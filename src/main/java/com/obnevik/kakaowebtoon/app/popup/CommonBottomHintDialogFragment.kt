/*
 * Shows a bottom-sheet hint with a title, optional content and two buttons, and reports which
 * button was tapped. getInstance puts the texts and flags into the fragment's arguments and sets
 * the callback on the instance. onViewCreated reads the arguments back into fields, fills the
 * binding and attaches one shared click listener. The callback is not stored in the Bundle, so it
 * exists only on the instance that getInstance built.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.CommonBottomHintDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.tencent.podoteng.R
import app.extensions.ViewUtils

class CommonBottomHintDialogFragment : BaseBottomSheetViewDialogFragment<CommonBottomHintDialogFragmentBinding>() {

    private var title = ""
    private var content = ""
    private var sureButtonText = ""
    private var cancelButtonText = ""
    private var cancelableOutside = true
    private var gravity = Gravity.START
    private var dismissAuto = false
    /**
     * Receives 0 for the cancel button and 1 for the sure button.
     */
    private var onResult: ((type: Int) -> Unit)? = null

    private val listener by lazy {
        View.OnClickListener {
            when (it.id) {
                R.id.btn_hint_cancel -> onResult?.invoke(0)
                R.id.btn_hint_sure -> onResult?.invoke(1)
            }
            if (dismissAuto) {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInstance always writes every key with a non-null value, so these defaults apply only
        // to arguments built some other way.
        arguments?.let {
            title = it.getString(P_TITLE, "")
            content = it.getString(P_CONTENT, "")
            sureButtonText = it.getString(P_BTN_SURE, "确定")
            cancelButtonText = it.getString(P_BTN_CANCEL, "取消")
            cancelableOutside = it.getBoolean(P_DISMISS, true)
            dismissAuto = it.getBoolean(P_DISMISS_AUTO, false)
            gravity = it.getInt(P_GRAVITY, Gravity.START)
        }

        // If the binding is null, the early return also skips the outside-touch and back-key setup
        // below.
        binding?.let {
            it.tvHintTitle.text = title
            // A blank content string such as "  " hides the view, even though its text is still
            // assigned.
            ViewUtils.setVisibility(it.tvHintContent, content.isNotBlank())
            it.tvHintContent.text = content
            it.btnHintSure.text = sureButtonText
            it.btnHintCancel.text = cancelButtonText
            it.tvHintTitle.gravity = gravity
            it.tvHintContent.gravity = gravity
            it.listener = listener
        } ?: return
        // setCanceledOnTouchOutside does not stop the back key from canceling, so a key listener
        // is also needed.
        if (!cancelableOutside) {
            dialog?.setCanceledOnTouchOutside(false)
            // Consume the back key so the dialog cannot be dismissed with it
            dialog?.setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CommonBottomHintDialogFragmentBinding {
        return CommonBottomHintDialogFragmentBinding.inflate(inflater, container, false)
    }

    companion object {

        const val TAG = "CommonBottomHintDialogFragment"

        private const val P_TITLE = "P_TITLE"
        private const val P_CONTENT = "P_CONTENT"
        private const val P_BTN_SURE = "P_BTN_SURE"
        private const val P_BTN_CANCEL = "P_BTN_CANCEL"
        private const val P_DISMISS = "P_DISMISS"
        private const val P_DISMISS_AUTO = "P_DISMISS_AUTO"
        private const val P_GRAVITY = "P_GRAVITY"

        fun getInstance(
            title: String,
            content: String,
            sureBtnText: String,
            cancelBtnText: String,
            cancelableOutside: Boolean = true,
            gravity: Int = Gravity.START,
            dismissAuto: Boolean = false,
            onResult: ((type: Int) -> Unit)) = CommonBottomHintDialogFragment().apply {
            // cancelableOutside is stored under P_DISMISS, and dismissAuto is stored under
            // P_DISMISS_AUTO.
            arguments = Bundle().apply {
                putString(P_TITLE, title)
                putString(P_CONTENT, content)
                putString(P_BTN_SURE, sureBtnText)
                putString(P_BTN_CANCEL, cancelBtnText)
                putBoolean(P_DISMISS, cancelableOutside)
                putBoolean(P_DISMISS_AUTO, dismissAuto)
                putInt(P_GRAVITY, gravity)
            }
            this.onResult = onResult
        }
    }
}
