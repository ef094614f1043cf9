/*
 * Shows a bottom-sheet menu for one subscription, set up from four values that newInstance stores
 * under fixed keys and that lazy fields read back. The up and read flags choose the labels of two
 * buttons, and an empty title or description hides its view. Each tap that
 * ClickGuard.checkDoubleClick2 does not reject dismisses the sheet and reports a ClickAction
 * through clickListener. clickListener is a plain field rather than an argument, so the caller
 * sets it on the instance.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.withArguments
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.SubscribePopupDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment

class SubscribePopupDialogFragment : BaseBottomSheetViewDialogFragment<SubscribePopupDialogFragmentBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SubscribePopupDialogFragmentBinding = SubscribePopupDialogFragmentBinding.inflate(inflater, container, false)

    // Arguments fall back to their default when missing or of another type
    private val upArg: Boolean? by lazy {
        val value = arguments?.get("key_up")
        if (value !is Boolean) false else value
    }

    private val readArg: Boolean? by lazy {
        val value = arguments?.get("key_read")
        if (value !is Boolean) false else value
    }

    private val titleArg: String? by lazy {
        val value = arguments?.get("key_title")
        if (value !is String) "" else value
    }

    private val descArg: String? by lazy {
        val value = arguments?.get("key_desc")
        if (value !is String) "" else value
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no binding from the base class, all setup is skipped and the buttons stay without
        // listeners.
        val binding = binding ?: return

        if (titleArg.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = titleArg
        }

        if (descArg.isNullOrEmpty()) {
            binding.desc.visibility = View.GONE
        } else {
            binding.desc.visibility = View.VISIBLE
            binding.desc.text = descArg
        }
        
        // For example, up = true gives the first label here, and false or missing gives the
        // second.
        binding.upButton.text = if (upArg == true) "取消置顶" else "置顶"
        binding.readedButton.text = if (readArg == true) "标记为在看" else "标记为看过"
        binding.cancelSubscribeButton.text = "取消订阅"

        binding.upButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                dismiss()
                // The action matches the label: upArg true sends CANCEL_UP, while false or missing
                // sends UP.
                clickListener?.invoke(if (upArg != true) ClickAction.UP else ClickAction.CANCEL_UP)
            }
        }

        binding.readedButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                dismiss()
                // READ is sent in both read states, so the listener must track which state it is
                // toggling.
                clickListener?.invoke(ClickAction.READ)
            }
        }

        binding.cancelSubscribeButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                dismiss()
                clickListener?.invoke(ClickAction.CANCEL_SUBSCRIBE)
            }
        }

        binding.cancelButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // Unlike the other buttons, this one calls the listener before dismiss.
                clickListener?.invoke(ClickAction.CANCEL)
                dismiss()
            }
        }
    }

    enum class ClickAction {
        UP, CANCEL_UP, CANCEL_SUBSCRIBE, READ, CANCEL
    }

    /**
     * A null listener makes taps only dismiss the sheet.
     */
    var clickListener: ((ClickAction) -> Unit)? = null

    companion object {

        const val TAG = "SubscribePopupDialogFragment"

        /**
         * These keys must match the ones the lazy fields read. A null title or desc is not a
         * String, so it turns into an empty string and its view is hidden.
         */
        fun newInstance(up: Boolean, read: Boolean, title: String? = null, desc: String? = null) = SubscribePopupDialogFragment()
            .withArguments(
                "key_up" to up,
                "key_read" to read,
                "key_title" to title,
                "key_desc" to desc
            )
    }

}
