/*
 * Shows a bottom sheet for a purchase that lacks enough cash: the ticket price, the cash held and
 * the shortfall. newInstance packs every value into the arguments bundle, and onCreate copies them
 * into fields. onViewCreated then writes those fields into the views and shows or hides the two
 * buttons. The confirm and cancel listeners dismiss the sheet, then report RESULT_OK or
 * RESULT_CANCELED through resultReceiver, if one is set. The keys in the companion are the only
 * link between newInstance and onCreate, so the two must stay in step.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.NumberFormatter
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseNoCashBottomSheetDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.tencent.podoteng.R

/**
 * 재화 없음 팝업
 */
class TicketPurchaseNoCashBottomSheetDialogFragment :
    BaseBottomSheetViewDialogFragment<TicketPurchaseNoCashBottomSheetDialogFragmentBinding>() {

    companion object {
        const val TAG = "TicketPurchaseNoCashBottomSheetDialogFragment"

        const val ARG_CONTENT_ID = "arg.content.id"
        const val ARG_TICKET_PACKAGE_ID = "arg.ticket.package.id"
        const val ARG_IS_DISCOUNT = "arg.is.discount"
        const val ARG_IS_RENTAL = "arg.is.rental"

        const val ARG_DIALOG_USE_CLOSE_BUTTON = "args.dialog.use.close.button"
        const val ARG_DIALOG_USE_ACTION_BUTTON = "args.dialog.use.action.button"
        const val ARGS_DIALOG_CLICK_RECEIVER = "args.dialog.click.receiver"

        const val ARG_TICKET_PRICE = "arg.ticket.price"
        const val ARG_HELD_CASH = "arg.held.cash."
        const val ARG_ADD_CASH = "arg.add.cash"


        /**
         * 재화 부족 팝업
         * @param ticketPrice 티켓 가격
         * @param heldCash 보유한 재화
         * @param addCash 부족한 재화
         */
        fun newInstance(
            contentId: Long = 0,
            ticketPackageId: Long = 0,
            isDiscount: Boolean = false,
            isRental: Boolean = true,

            ticketPrice: Long = 0,
            heldCash: Long = 0,
            addCash: Long = 0,

            showCloseButton: Boolean = true,
            showActionButton: Boolean = true,
            receiver: ResultReceiver? = null,
        ): TicketPurchaseNoCashBottomSheetDialogFragment {
            // With the defaults, every amount is zero, both buttons are shown and no receiver is
            // stored.
            return TicketPurchaseNoCashBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_CONTENT_ID, contentId)
                    putLong(ARG_TICKET_PACKAGE_ID, ticketPackageId)
                    putBoolean(ARG_IS_DISCOUNT, isDiscount)
                    putBoolean(ARG_IS_RENTAL, isRental)

                    putBoolean(ARG_DIALOG_USE_CLOSE_BUTTON, showCloseButton)
                    putBoolean(ARG_DIALOG_USE_ACTION_BUTTON, showActionButton)
                    putParcelable(ARGS_DIALOG_CLICK_RECEIVER, receiver)

                    putLong(ARG_TICKET_PRICE, ticketPrice)
                    putLong(ARG_HELD_CASH, heldCash)
                    putLong(ARG_ADD_CASH, addCash)
                }
            }
        }
    }


    /**
     * These zero and true defaults apply only when the fragment has no arguments at all.
     */
    private var ticketPrice: Long = 0

    private var heldCash: Long = 0

    private var addCash: Long = 0

    /**
     * Public, so a caller can assign it directly. When arguments exist, though, onCreate replaces
     * it with the bundled receiver, which may be null.
     */
    var resultReceiver: ResultReceiver? = null

    /**
     * A bundle that lacks this key reads as false in onCreate, which hides the button despite this
     * true default.
     */
    private var showCloseButton = true

    private var showActionButton = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TicketPurchaseNoCashBottomSheetDialogFragmentBinding {
        return TicketPurchaseNoCashBottomSheetDialogFragmentBinding.inflate(inflater, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing keys read as 0 or false. A null bundle leaves every field at its default.
        arguments?.let { bundle ->

            bundle.getLong(ARG_CONTENT_ID)
            bundle.getLong(ARG_TICKET_PACKAGE_ID)

            bundle.getBoolean(ARG_IS_DISCOUNT)
            bundle.getBoolean(ARG_IS_RENTAL)

            showCloseButton = bundle.getBoolean(ARG_DIALOG_USE_CLOSE_BUTTON)
            showActionButton = bundle.getBoolean(ARG_DIALOG_USE_ACTION_BUTTON)
            resultReceiver = bundle.getParcelable(ARGS_DIALOG_CLICK_RECEIVER)

            ticketPrice = bundle.getLong(ARG_TICKET_PRICE)
            heldCash = bundle.getLong(ARG_HELD_CASH)
            addCash = bundle.getLong(ARG_ADD_CASH)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {

            dimAmount = 0.7f

            // Inside binding.run, the views named ticketPrice and heldCash shadow the fields of
            // the same name, so the fragment-qualified receiver is needed to read the amounts.
            ticketPrice.text = resources.getString(R.string.common_cash_amount, NumberFormatter.formatToThousandCommaString(this@TicketPurchaseNoCashBottomSheetDialogFragment.ticketPrice))
            heldCash.text = resources.getString(R.string.common_cash_amount, NumberFormatter.formatToThousandCommaString(this@TicketPurchaseNoCashBottomSheetDialogFragment.heldCash))
            // No view is named addCash, so the field is read directly. The shortfall is shown as a
            // formatted number only, without the common_cash_amount template.
            noCash.text = NumberFormatter.formatToThousandCommaString(addCash)

            confirmButton.run{
                // A hidden button gets no listener, so it can never send a result.
                if (showActionButton.not()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    setOnClickListener(
                        ConfirmClickListener(
                            true,
                            this@TicketPurchaseNoCashBottomSheetDialogFragment
                        )
                    )

                }
            }

            // Mirrors the confirm button, but is driven by showCloseButton.
            cancelButton.run {
                if (showCloseButton.not()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    setOnClickListener(
                        CancelClickListener(
                            true,
                            this@TicketPurchaseNoCashBottomSheetDialogFragment
                        )
                    )

                }
            }
        }
    }

    /**
     * Dismisses the sheet and reports RESULT_OK with a null Bundle. If resultReceiver is null,
     * nothing is sent.
     */
    private class ConfirmClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: TicketPurchaseNoCashBottomSheetDialogFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {

            // Both branches run the same dismiss-then-send sequence. The only difference is that
            // this branch first requires checkDoubleClick2 to return false.
            if (checkDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    // A tap is ignored unless the fragment is resumed, so dismiss and send run
                    // only while the sheet is active.
                    if (fragment.isResumed) {
                        fragment.dismiss()

                        // The result is sent after dismiss is called, so the receiver handles it
                        // with the sheet already on its way out.
                        fragment.resultReceiver?.send(android.app.Activity.RESULT_OK, null)
                    }
                }
            } else {
                if (fragment.isResumed) {
                    fragment.dismiss()

                    fragment.resultReceiver?.send(android.app.Activity.RESULT_OK, null)
                }
            }
        }
    }

    /**
     * Same flow as ConfirmClickListener, except that it sends RESULT_CANCELED.
     */
    private class CancelClickListener(
        private val checkDoubleClick: Boolean,
        private val fragment: TicketPurchaseNoCashBottomSheetDialogFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {

            if (checkDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    // As in the confirm path, a tap while the fragment is not resumed neither
                    // dismisses nor sends anything.
                    if (fragment.isResumed) {
                        fragment.dismiss()

                        fragment.resultReceiver?.send(android.app.Activity.RESULT_CANCELED, null)
                    }
                }
            } else {
                if (fragment.isResumed) {
                    fragment.dismiss()

                    fragment.resultReceiver?.send(android.app.Activity.RESULT_CANCELED, null)
                }
            }
        }
    }
}
