package com.obnevik.kakaowebtoon.app.popup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.CommonBottomExplainDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import app.util.ClickGuard

/**
 * Bottom sheet that reports whether its radio option is checked, first through onConfirm when the
 * confirm button is tapped and then through onDismissed when the sheet closes.
 */
class CommonBottomExplainDialogFragment : BaseBottomSheetViewDialogFragment<CommonBottomExplainDialogFragmentBinding>() {

    companion object {

        const val TAG = "CommonBottomExplainDFm"

        /**
         * Both callbacks are optional; a null callback is simply not invoked.
         */
        fun getInstance(
            onConfirm: ((Boolean) -> Unit)? = null,
            onDismissed: ((Boolean) -> Unit)? = null
        ): CommonBottomExplainDialogFragment {
            return CommonBottomExplainDialogFragment().apply {
                arguments = Bundle()
                this.onConfirm = onConfirm
                this.onDismissed = onDismissed
            }
        }
    }

    /**
     * Each callback receives radioExplain.isChecked as read at the moment it is invoked.
     */
    private var onConfirm: ((Boolean) -> Unit)? = null
    private var onDismissed: ((Boolean) -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonBottomExplainDialogFragmentBinding {
        return CommonBottomExplainDialogFragmentBinding.inflate(inflater, container, false)
    }

    private fun bindListeners(binding: CommonBottomExplainDialogFragmentBinding) {
        binding.btnExplainSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignore rapid repeated taps
                if (!ClickGuard.checkDoubleClick2()) {
                    // onConfirm runs before dismiss(), so the caller gets the confirm result
                    // first, and onDismissed then follows with the same checked state.
                    onConfirm?.invoke(binding.radioExplain.isChecked)
                    dismiss()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are bound only when a binding exists; without one, the confirm button has no
        // handler.
        binding?.let { bindListeners(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after a confirm and after any other dismissal, but onDismissed is skipped when
        // binding is null.
        binding?.let {
            onDismissed?.invoke(it.radioExplain.isChecked)
        }
    }
}
