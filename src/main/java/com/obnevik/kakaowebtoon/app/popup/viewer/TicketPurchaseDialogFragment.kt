/*
 * Hosts a ticket-purchase dialog that binds DialogTicketPurchaseBinding to a
 * TicketPurchaseViewModel obtained through getViewModel. onViewCreated first passes the binding to
 * the header and footer setup, then subscribes onViewStateChanged to the view model's viewState.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer

import android.os.Bundle
import android.view.View
import com.jalvania.kakaowebtoon.databinding.DialogTicketPurchaseBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelDialogFragment
import app.viewmodel2.getViewModel
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseViewState
import com.tencent.podoteng.R

class TicketPurchaseDialogFragment :
    BaseViewModelDialogFragment<TicketPurchaseViewData, TicketPurchaseViewModel, DialogTicketPurchaseBinding>() {

    private fun setupHeader(binding: DialogTicketPurchaseBinding) {
    }

    private fun setupFooter(binding: DialogTicketPurchaseBinding) {
    }

    private fun onViewStateChanged(state: TicketPurchaseViewState?) {
        // Null states from the LiveData are dropped before any uiState check.
        state ?: return
        when (state.uiState) {
            else -> {}
        }
    }

    override fun getLayoutResId() = R.layout.dialog_ticket_purchase

    override fun initViewModel(): TicketPurchaseViewModel {
        return getViewModel(null, TicketPurchaseViewModel::class, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            setupHeader(it)
            setupFooter(it)
        }
        // Tied to viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        vm.viewState.observe(viewLifecycleOwner) {
            onViewStateChanged(it)
        }
    }

    companion object {
        /**
         * Creates the dialog with no arguments bundle.
         */
        fun newInstance() = TicketPurchaseDialogFragment()
    }
}
