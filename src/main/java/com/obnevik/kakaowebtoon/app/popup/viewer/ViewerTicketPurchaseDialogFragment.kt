/*
 * Shows a non-cancelable bottom sheet with a title, a cash text and a ticket text, plus a set of
 * buttons picked by a type code. Button presses go back to the caller through a callback that gets
 * a BTN_ code and this dialog. newInstance packs the texts and codes into the fragment arguments
 * and keeps the callback in a field. onCreate reads the arguments back, then onViewCreated fills
 * the views and attaches the listeners. The callback is not part of the arguments, so a fragment
 * rebuilt from its arguments alone has no callback, and its buttons then report nothing.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.DialogViewerTicketPurcharseBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import app.extensions.ViewUtils

class ViewerTicketPurchaseDialogFragment :
    BaseBottomSheetViewDialogFragment<DialogViewerTicketPurcharseBinding>() {
    private var title: String = ""
    private var cashText: String = ""
    private var ticketText: String = ""
    private var type: Int = 0
    private var ticketCount: Int = 0

    /**
     * Receives one of BTN_POSSESSION, BTN_AT_ONCE or BTN_CANCEL together with this dialog, so the
     * caller can dismiss it or keep it open.
     */
    private var callback: ((Int, ViewerTicketPurchaseDialogFragment) -> Unit)? = null

    /**
     * Resolved only on the first checkbox change, so nothing is looked up while the dialog is only
     * displayed.
     */
    private val pref by lazy { ServiceLocator.getObj(CommonPref::class.java) }

    /**
     * BTN_ codes are passed to the callback, and TYPE_ codes decide which controls bindViews
     * shows.
     */
    companion object {
        const val BTN_POSSESSION = 0
        const val BTN_AT_ONCE = 1
        const val BTN_CANCEL = 2
        const val TYPE_VIEWER = 0
        const val TYPE_TICKET = 1
        const val TYPE_HINT = 2
        const val TAG = "ViewerTicketPurchase"

        fun newInstance(
            title: String,
            ticketText: String,
            cashText: String,
            type: Int,
            ticketCount: Int,
            callback: ((Int, ViewerTicketPurchaseDialogFragment) -> Unit)? = null
        ) = ViewerTicketPurchaseDialogFragment().apply {
            // These keys must match the ones onCreate reads, or the dialog falls back to its
            // defaults.
            val bundle = Bundle()
            bundle.putString("P_TITLE", title)
            bundle.putString("P_CASH", cashText)
            bundle.putString("P_TICKET", ticketText)
            bundle.putInt("P_TYPE", type)
            bundle.putInt("P_TICKET_COUNT", ticketCount)
            arguments = bundle

            this.callback = callback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to empty text, 0 and TYPE_VIEWER; with 0 tickets the at-once
        // button stays hidden.
        arguments?.let {
            title = it.getString("P_TITLE", "")
            cashText = it.getString("P_CASH", "")
            ticketText = it.getString("P_TICKET", "")
            ticketCount = it.getInt("P_TICKET_COUNT", 0)
            type = it.getInt("P_TYPE", TYPE_VIEWER)
        }
        // Back presses and outside touches do not close the sheet, so it only closes through its
        // buttons or through the caller.
        isCancelable = false
        Log.e("TAG", "Type:$type  ticketCount:$ticketCount")
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = DialogViewerTicketPurcharseBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the binding is null, no views are filled and no listeners are attached.
        binding?.apply {
            bindViews()
            bindClickListeners()
        }
    }

    private fun DialogViewerTicketPurcharseBinding.bindViews() {
        titleTextView.text = title
        tvDialogViewerCash.text = cashText
        tvDialogViewerTicket.text = ticketText
        when (type) {
            TYPE_VIEWER -> {
                ViewUtils.setVisibility(btnTicketHint, false)
                ViewUtils.setVisibility(checkTicket, false)
                ViewUtils.setVisibility(tvDialogViewerHint, true)
                ViewUtils.setVisibility(tvBtnDialogTicketPossession, true)
                // The at-once button appears from 5 tickets up. For example, a count of 4 hides it
                // and a count of 5 shows it.
                ViewUtils.setVisibility(tvBtnDialogTicketOnce, ticketCount >= 5)
                ViewUtils.setVisibility(cancelButton, true)
            }

            TYPE_TICKET -> {
                ViewUtils.setVisibility(btnTicketHint, false)
                ViewUtils.setVisibility(tvBtnDialogTicketPossession, false)
                ViewUtils.setVisibility(tvDialogViewerHint, true)
                ViewUtils.setVisibility(tvBtnDialogTicketOnce, ticketCount >= 5)
                ViewUtils.setVisibility(cancelButton, true)
                ViewUtils.setVisibility(checkTicket, true)
            }

            // Only the hint button stays visible here, and it dismisses the sheet without calling
            // the callback.
            TYPE_HINT -> {
                ViewUtils.setVisibility(checkTicket, false)
                ViewUtils.setVisibility(tvDialogViewerHint, false)
                ViewUtils.setVisibility(tvBtnDialogTicketPossession, false)
                ViewUtils.setVisibility(tvBtnDialogTicketOnce, false)
                ViewUtils.setVisibility(cancelButton, false)
                ViewUtils.setVisibility(btnTicketHint, true)
            }

            else -> {

            }
        }
    }

    private fun DialogViewerTicketPurcharseBinding.bindClickListeners() {
        tvBtnDialogTicketPossession.setOnClickListener {
            // Each handler acts only when ClickGuard.checkDoubleClick2() returns false, which
            // screens out repeated taps.
            if (!ClickGuard.checkDoubleClick2()) {
                callback?.invoke(BTN_POSSESSION, this@ViewerTicketPurchaseDialogFragment)
                dismiss()
            }
        }
        tvBtnDialogTicketOnce.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // Unlike the other buttons, this one does not dismiss the sheet. The callback gets
                // the dialog and decides whether to close it.
                callback?.invoke(BTN_AT_ONCE, this@ViewerTicketPurchaseDialogFragment)
            }
        }
        cancelButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                callback?.invoke(BTN_CANCEL, this@ViewerTicketPurchaseDialogFragment)
                dismiss()
            }
        }
        btnTicketHint.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                dismiss()
            }
        }
        // Ticking the box stores isShowAtOnce as false, and unticking it stores true again.
        checkTicket.setOnCheckedChangeListener { _, isChecked ->
            pref.isShowAtOnce = !isChecked
        }
    }
}
