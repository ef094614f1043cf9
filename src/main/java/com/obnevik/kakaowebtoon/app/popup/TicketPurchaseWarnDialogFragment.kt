/*
 * Shows a bottom-sheet warning before a ticket purchase, built from a TicketPurchaseHeaderViewData
 * and a prompt count. newInstance puts the count into the arguments Bundle and sets the purchase
 * info and the listener directly as fields. When the view is created, bindData fills the balance
 * text and group visibility, and bindClickListeners reports each tap to the listener as one of the
 * companion's Int codes. Confirm and cancel also close the sheet; the three text links only
 * report.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.DialogTicketPurchaseWarnBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseHeaderViewData
import com.tencent.podoteng.R
import app.extensions.setVisibility
import app.util.ClickGuard
import app.util.string

class TicketPurchaseWarnDialogFragment :
    BaseBottomSheetViewDialogFragment<DialogTicketPurchaseWarnBinding>() {

    companion object {
        const val TAG = "TicketPurchaseWarn"

        /**
         * Result codes passed to resultListener; only BTN_SURE and CANCEL are followed by
         * dismiss().
         */
        const val BTN_WAIT_FOR_FREE = 0
        const val BTN_EXPLAIN_BUY = 1
        const val BTN_EXPLAIN_BACK = 2
        const val BTN_SURE = 3
        const val CANCEL = 4

        /**
         * Only promptCount goes into arguments, so it is the one value kept in the Bundle;
         * purchaseInfo and resultListener exist only as fields on this instance.
         */
        fun newInstance(
            purchaseInfo: TicketPurchaseHeaderViewData?,
            promptCount: Long,
            resultListener: ((Int) -> Unit)? = null
        ): TicketPurchaseWarnDialogFragment {
            return TicketPurchaseWarnDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong("P_COUNT", promptCount)
                }
                this.resultListener = resultListener
                this.purchaseInfo = purchaseInfo
            }
        }
    }

    /**
     * Set from arguments inside bindData, not here, so it stays 0 until the view is bound.
     */
    private var promptCount: Long = 0

    private var purchaseInfo: TicketPurchaseHeaderViewData? = null
    private var resultListener: ((Int) -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogTicketPurchaseWarnBinding {
        return DialogTicketPurchaseWarnBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is bound if the base class has no binding at this point.
        binding?.let {
            bindData(it)
            bindClickListeners(it)
        }
    }

    private fun bindData(binding: DialogTicketPurchaseWarnBinding) {
        // With null purchaseInfo, every text and group keeps its layout default, but the click
        // listeners are still attached because bindClickListeners runs separately.
        val info = purchaseInfo ?: return

        // getLong returns 0 when "P_COUNT" is absent, and the ?: covers null arguments.
        promptCount = arguments?.getLong("P_COUNT") ?: 0L
        binding.tvTitle.text = getString(R.string.ticket_warn_title, promptCount.toString())

        binding.epUnreadTextView.text = string(R.string.common_episode_count, info.unreadLockedEpisodeCount.toString())
        binding.balancePossessionTextView.text =
            string(R.string.common_ticket_amount, info.possessionTicketCount.toString())

        // The rental balance adds four counts, for example rental 2 + gift 1 + waitForFree 3 +
        // welcome 0 = 6.
        val totalRentalTickets = info.rentalTicketCount + info.giftTicketCount +
                info.waitForFreeTicketCount + info.welcomeGiftCount
        binding.balanceRentalTextView.text =
            string(R.string.common_ticket_amount, totalRentalTickets.toString())
        binding.waitForFreeText.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // rechargedTime is shown when it is non-null; otherwise the text falls back to
            // waitForFree.
            text = info.rechargedTime ?: info.waitForFree
        }

        binding.newcomerText.text = string(R.string.common_ticket_amount, info.welcomeGiftCount.toString())
        binding.giftText.text = string(R.string.common_ticket_amount, info.giftTicketCount.toString())
        binding.rentalText.text = string(R.string.common_ticket_amount, info.rentalTicketCount.toString())

        // The wait-for-free row follows isGidamoo; each other row follows whether its count is
        // non-zero, and the rental count is compared with 0L because it is a Long.
        binding.groupWaitForFree.setVisibility(info.isGidamoo)
        binding.groupNewcomer.setVisibility(info.welcomeGiftCount != 0)
        binding.groupGift.setVisibility(info.giftTicketCount != 0)
        binding.groupRent.setVisibility(info.rentalTicketCount != 0L)

        binding.tvTicketExplainBuyBtn.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.tvTicketExplainBackBtn.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Each handler acts only when ClickGuard.checkDoubleClick2() returns false.
     */
    private fun bindClickListeners(binding: DialogTicketPurchaseWarnBinding) {
        binding.confirmButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                resultListener?.invoke(BTN_SURE)
                dismiss()
            }
        }

        binding.cancelButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                resultListener?.invoke(CANCEL)
                dismiss()
            }
        }

        // The explanation links report their code without dismissing, so the sheet stays open.
        binding.tvTicketExplainBuyBtn.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) resultListener?.invoke(BTN_EXPLAIN_BUY)
        }
        binding.tvTicketExplainBackBtn.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) resultListener?.invoke(BTN_EXPLAIN_BACK)
        }
        binding.waitForFreeText.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) resultListener?.invoke(BTN_WAIT_FOR_FREE)
        }
    }
}
