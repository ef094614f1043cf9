/*
 * Shows a bottom sheet where the user picks how many units of a ticket offer to buy, keeps the
 * ticket and price totals up to date, and reports the choice through a ResultReceiver. Callers
 * build it with newInstance, which packs every setting into the arguments Bundle. onCreate copies
 * those settings into fields, and onViewCreated binds them to the views and attaches the four
 * listener classes. The plus and minus listeners keep the current quantity only as the text of
 * countText, which they parse and rewrite on each click, and they recompute totals from the
 * fragment's ticketCount and totalTicketPrice. Confirm and cancel dismiss the sheet, then send
 * RESULT_OK with the quantity and price or RESULT_CANCELED with no data.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.ResultReceiver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.config.NumberFormatter
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseBottomSheetDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.tencent.podoteng.R

/**
 * The field initializers below apply only when arguments is null; otherwise onCreate overwrites
 * each of the listed settings from the Bundle.
 */
class TicketPurchaseBottomSheetDialogFragment : BaseBottomSheetViewDialogFragment<TicketPurchaseBottomSheetDialogFragmentBinding>() {
    private var useCloseButton: Boolean = true
    private var useActionButton: Boolean = true
    /**
     * Optional sink for the result; when it is null, confirm and cancel still dismiss the sheet
     * but nobody is told.
     */
    private var clickReceiver: ResultReceiver? = null

    /**
     * Tickets contained in one unit; the stepper shows quantity times this value as the ticket
     * total.
     */
    private var ticketCount: Long = 0
    private var isRental = true
    private var usePlusMinusButton = true
    private var totalTicketNumText: String? = null
    /**
     * Used as the price of one unit: the displayed price, the 500000 purchase cap and the
     * confirmed price are all quantity times this value.
     */
    private var totalTicketPrice: Long = 0
    private var priceColor : Int = Color.BLACK


    override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): TicketPurchaseBottomSheetDialogFragmentBinding {
        return TicketPurchaseBottomSheetDialogFragmentBinding.inflate(inflater, container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys missing from the Bundle fall back to the Bundle defaults of false, 0 and null, so a
        // missing priceColor becomes 0 rather than Color.BLACK and the booleans become false
        // rather than true.
        arguments?.let {
            it.getLong(ARG_CONTENT_ID)
            it.getLong(ARG_TICKET_PACKAGE_ID)
            it.getBoolean(ARG_IS_DISCOUNT)
            useCloseButton = it.getBoolean(ARG_DIALOG_USE_CLOSE_BUTTON)
            useActionButton = it.getBoolean(ARG_DIALOG_USE_ACTION_BUTTON)
            clickReceiver = it.getParcelable(ARGS_DIALOG_CLICK_RECEIVER)

            ticketCount = it.getLong(ARG_SINGLE_TICKET_NUM)
            isRental = it.getBoolean(ARG_IS_RENTAL)
            usePlusMinusButton = it.getBoolean(ARG_USE_PLUS_MINUS_BUTTON)
            totalTicketNumText = it.getString(ARG_TOTAL_TICKET_NUM_TEXT)
            totalTicketPrice = it.getLong(ARG_TOTAL_TICKET_PRICE)
            priceColor = it.getInt(ARG_PRICE_COLOR)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dimAmount = 0.7f
        // If there is no binding, the method returns early and nothing is bound or wired.
        val binding = binding ?: return
        // The plural form is chosen from ticketCount.toInt(), while the shown number is formatted
        // from the full Long with thousand separators, for example 1,000 for 1000.
        if (usePlusMinusButton){
            if (isRental) {
                binding.singleTicketNum.text = this@TicketPurchaseBottomSheetDialogFragment.resources.getQuantityString(
                    R.plurals.common_ticket_rental_amount, ticketCount.toInt(), NumberFormatter.formatToThousandCommaString(ticketCount)
                )
            } else{
                binding.singleTicketNum.text = this@TicketPurchaseBottomSheetDialogFragment.resources.getQuantityString(
                    R.plurals.common_ticket_possession_amount, ticketCount.toInt(), NumberFormatter.formatToThousandCommaString(ticketCount)
                )
            }
        }else {
            // When there is no stepper, the label shows a fixed all-tickets string instead of a
            // per-unit count.
            binding.singleTicketNum.text = this@TicketPurchaseBottomSheetDialogFragment.resources.getString(R.string.ticket_purchase_all)
        }


        // The caller's text is shown first; the first plus or minus change replaces it with a
        // computed common_ticket_amount string.
        binding.totalCountText.text = totalTicketNumText
        binding.totalPriceText.text = NumberFormatter.formatToThousandCommaString(totalTicketPrice)
        binding.totalPriceText.setTextColor(priceColor)



        // The listeners get the binding and the fragment itself so they can read ticketCount,
        // totalTicketPrice and clickReceiver. Every listener here is created with the double-click
        // guard on.
        binding.minusBtn.setOnClickListener(MinusClickListener(true,binding,binding.minusBtn,this))
        binding.minusBtn.visibility = if (usePlusMinusButton) View.VISIBLE else View.GONE
        binding.plusBtn.setOnClickListener(PlusClickListener(true,binding,this,binding.plusBtn))
        binding.plusBtn.visibility = if (usePlusMinusButton) View.VISIBLE else View.GONE

        // countText is hidden together with both buttons, but the confirm listener still parses
        // it, so it must still hold a number.
        binding.countText.visibility = if (usePlusMinusButton) View.VISIBLE else View.GONE


        binding.confirmButton.apply {
            // With the action button hidden, the only way to report a result is the cancel button.
            if (!useActionButton) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener(ConfirmClickListener(true,this@TicketPurchaseBottomSheetDialogFragment,binding))
            }
        }


        binding.cancelButton.apply {
            if (!useCloseButton) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener(CancelClickListener(true,this@TicketPurchaseBottomSheetDialogFragment,binding))
            }
        }
    }

    /**
     * Lowers the quantity held in countText by one, never below 1, and recomputes both totals. It
     * parses countText with toInt, so that text must always be a plain integer or a
     * NumberFormatException is thrown.
     */
    class MinusClickListener(private val useDoubleClickGuard: Boolean,
        private val binding: TicketPurchaseBottomSheetDialogFragmentBinding,
        private val minusButton: AppCompatTextView,
        private val fragment : TicketPurchaseBottomSheetDialogFragment) : View.OnClickListener{
        override fun onClick(v: View) {
            if (useDoubleClickGuard) {
                // The click acts only when ClickGuard.checkDoubleClick2() returns false.
                if (!ClickGuard.checkDoubleClick2()) {
                    // Example: countText "3" gives count 2; with ticketCount 5 the ticket total
                    // becomes 10, and with totalTicketPrice 1200 the price becomes 2,400.
                    val count = binding.countText.text.toString().toInt() - 1
                    // At count 1 the result would be 0, so nothing changes and the quantity stays
                    // at 1.
                    if (count > 0) {
                        binding.countText.text = count.toString()
                        binding.totalCountText.text = minusButton.resources.getString(
                            R.string.common_ticket_amount,
                            NumberFormatter.formatToThousandCommaString(
                                count * fragment.ticketCount
                            )
                        )
                        binding.totalPriceText.text =
                            NumberFormatter.formatToThousandCommaString(count * fragment.totalTicketPrice)
                    }
                    // Re-enables the look of the plus button, which PlusClickListener dims, once
                    // the lowered total is within the cap. This check also runs when count fell to
                    // 0, where the product is 0 and always passes.
                    if (count * fragment.totalTicketPrice <= 500000L) binding.plusBtn.alpha =
                        1.0f
                }
            } else {
                val count = binding.countText.text.toString().toInt() - 1
                if (count > 0) {
                    binding.countText.text = count.toString()
                    binding.totalCountText.text = minusButton.resources.getString(
                        R.string.common_ticket_amount,
                        NumberFormatter.formatToThousandCommaString(
                            count * fragment.ticketCount
                        )
                    )
                    binding.totalPriceText.text =
                        NumberFormatter.formatToThousandCommaString(count * fragment.totalTicketPrice)
                }
                if (count * fragment.totalTicketPrice <= 500000L) binding.plusBtn.alpha =
                    1.0f
            }
        }
    }

    /**
     * Raises the quantity by one, but only while quantity times totalTicketPrice stays at or below
     * 500000; otherwise it leaves the count unchanged and warns the user.
     */
    class PlusClickListener(private val useDoubleClickGuard: Boolean,
        private val binding: TicketPurchaseBottomSheetDialogFragmentBinding,
        private val fragment : TicketPurchaseBottomSheetDialogFragment,
        private val plusButton: AppCompatTextView) : View.OnClickListener{
        override fun onClick(v: View) {
            if(useDoubleClickGuard) {
                if (!ClickGuard.checkDoubleClick2()) {
                    val count = binding.countText.text.toString().toInt() + 1
                    // Example with totalTicketPrice 100000: going from 4 to 5 gives 500000 and is
                    // accepted, while going from 5 to 6 gives 600000 and is refused. The product
                    // is computed as a Long because totalTicketPrice is a Long.
                    if (count * fragment.totalTicketPrice <= 500000L) {
                        binding.countText.text = count.toString()
                        binding.totalCountText.text = plusButton.resources.getString(
                            R.string.common_ticket_amount,
                            NumberFormatter.formatToThousandCommaString(
                                count * fragment.ticketCount
                            )
                        )
                        binding.totalPriceText.text =
                            NumberFormatter.formatToThousandCommaString(count * fragment.totalTicketPrice)
                    } else {
                        // The plus button is only dimmed, not disabled, so later clicks keep
                        // hitting this branch and showing the toast until the minus button
                        // restores alpha.
                        plusButton.alpha = 0.2f
                        ToastHelper.showAtMiddle(
                            plusButton.context, plusButton.resources.getString(
                                R.string.ticket_purchase_total_limit_toast
                            )
                        )
                    }
                }
            }else {
                val count = binding.countText.text.toString().toInt() + 1
                if (count * fragment.totalTicketPrice <= 500000L) {
                    binding.countText.text = count.toString()
                    binding.totalCountText.text = plusButton.resources.getString(
                        R.string.common_ticket_amount,
                        NumberFormatter.formatToThousandCommaString(
                            count * fragment.ticketCount
                        )
                    )
                    binding.totalPriceText.text =
                        NumberFormatter.formatToThousandCommaString(count * fragment.totalTicketPrice)
                } else {
                    plusButton.alpha = 0.2f
                    ToastHelper.showAtMiddle(
                        plusButton.context, plusButton.resources.getString(
                            R.string.ticket_purchase_total_limit_toast
                        )
                    )
                }
            }
        }
    }

    class ConfirmClickListener(
        private val useDoubleClickGuard: Boolean,
        private val fragment : TicketPurchaseBottomSheetDialogFragment,
        private val binding: TicketPurchaseBottomSheetDialogFragmentBinding) : View.OnClickListener{
        /**
         * Reports the chosen quantity and its total price, but only while the fragment is resumed,
         * so a click that lands after the sheet has started closing sends nothing.
         */
        override fun onClick(v: View) {
            if(useDoubleClickGuard){
                if(!ClickGuard.checkDoubleClick2()) {
                    if (fragment.isResumed) {
                        // The sheet is dismissed before the result is sent, so the receiver runs
                        // with the sheet already closing. Reading countText afterwards still works
                        // because binding was captured when the listener was built.
                        fragment.dismiss()
                        val bundle = Bundle()
                        val quantity = binding.countText.text.toString().toInt()
                        // Example: quantity 3 with totalTicketPrice 1200 puts 3600 under
                        // ARG_POST_TICKET_PRICE and 3 under ARG_POST_QUANTITY.
                        bundle.putLong(ARG_POST_TICKET_PRICE, quantity * fragment.totalTicketPrice)
                        bundle.putInt(ARG_POST_QUANTITY, quantity)
                        fragment.clickReceiver?.send(Activity.RESULT_OK, bundle)
                    }
                }
            }else {
                if (fragment.isResumed) {
                    fragment.dismiss()
                    val bundle = Bundle()
                    val quantity = binding.countText.text.toString().toInt()
                    bundle.putLong(ARG_POST_TICKET_PRICE, quantity * fragment.totalTicketPrice)
                    bundle.putInt(ARG_POST_QUANTITY, quantity)
                    fragment.clickReceiver?.send(Activity.RESULT_OK, bundle)
                }
            }
        }
    }

    class CancelClickListener(
        private val useDoubleClickGuard: Boolean,
        private val fragment : TicketPurchaseBottomSheetDialogFragment,
        private val binding: TicketPurchaseBottomSheetDialogFragmentBinding) : View.OnClickListener{
        /**
         * Closes the sheet and reports a cancel, using the same guard and isResumed check as
         * confirm.
         */
        override fun onClick(v: View) {
            if(useDoubleClickGuard){
                if(!ClickGuard.checkDoubleClick2()) {
                    if (fragment.isResumed) {
                        binding.countText.text.toString().toInt()
                        fragment.dismiss()
                        // A cancel carries a null result Bundle, so the receiver must not read
                        // ARG_POST_* keys when the result code is RESULT_CANCELED.
                        fragment.clickReceiver?.send(Activity.RESULT_CANCELED, null)
                    }
                }
            }else {
                if (fragment.isResumed) {
                    binding.countText.text.toString().toInt()
                    fragment.dismiss()
                    fragment.clickReceiver?.send(Activity.RESULT_CANCELED, null)
                }
            }
        }

    }

    companion object {
        /**
         * Tag string the class defines for its own use, for example when showing the dialog.
         */
        const val TAG = "TicketPurchaseBottomSheetDialogFragment"

        const val ARG_CONTENT_ID = "arg.content.id"
        const val ARG_TICKET_PACKAGE_ID = "arg.ticket.package.id"
        const val ARG_IS_DISCOUNT = "arg.is.discount"

        const val ARG_DIALOG_USE_CLOSE_BUTTON = "args.dialog.use.close.button"
        const val ARG_DIALOG_USE_ACTION_BUTTON = "args.dialog.use.action.button"
        const val ARGS_DIALOG_CLICK_RECEIVER = "args.dialog.click.receiver"

        const val ARG_SINGLE_TICKET_NUM = "arg.single.ticket.num"
        const val ARG_IS_RENTAL = "arg.is.rental"
        const val ARG_USE_PLUS_MINUS_BUTTON = "arg.use.plus.minus.button"
        const val ARG_TOTAL_TICKET_NUM_TEXT = "arg.total.ticket.num.text"
        const val ARG_TOTAL_TICKET_PRICE = "arg.total.ticket.price"
        const val ARG_PRICE_COLOR = "arg.price.color"

        /**
         * Keys of the Bundle that ConfirmClickListener sends with RESULT_OK; the quantity is an
         * Int and the price a Long.
         */
        const val ARG_POST_QUANTITY = "arg.quantity"
        const val ARG_POST_TICKET_PRICE = "arg.ticket.price"

        /** Use this factory method to create a new instance of this fragment using the provided
            parameters.

            @param contentId        Id of content
            @param ticketPackageId  Id of current ticket package
            @param isDiscount       If is in discount period
            @param useCloseButton   To display [binding.cancelButton] or not
            @param useActionButton  To display [binding.confirmButton] or not
            @param clickReceiver    To handle click events from other component
            @return                 A new instance of
                                    TicketPurchaseBottomSheetDialogFragment.
         */

        fun newInstance(contentId: Long = 0,
                        ticketPackageId: Long = 0,
                        singleTicketNum: Long = 0,
                        totalTicketNumText: String? = null,
                        totalTicketPrice: Long = 0,
                        isDiscount: Boolean = false,
                        isRental: Boolean = true,
                        priceColor: Int = Color.BLACK,
                        useCloseButton: Boolean = true,
                        useActionButton: Boolean = true,
                        usePlusMinusButton: Boolean = true,
                        clickReceiver: ResultReceiver? = null): TicketPurchaseBottomSheetDialogFragment {
            // Every parameter, including singleTicketNum, totalTicketPrice, isRental, priceColor
            // and usePlusMinusButton, is written to the arguments so that onCreate can restore
            // them after the fragment is re-created. A null clickReceiver is stored as a null
            // Parcelable.
            return TicketPurchaseBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_CONTENT_ID, contentId)
                    putLong(ARG_TICKET_PACKAGE_ID, ticketPackageId)
                    putBoolean(ARG_IS_DISCOUNT, isDiscount)
                    putBoolean(ARG_DIALOG_USE_CLOSE_BUTTON, useCloseButton)
                    putBoolean(ARG_DIALOG_USE_ACTION_BUTTON, useActionButton)
                    putParcelable(ARGS_DIALOG_CLICK_RECEIVER, clickReceiver)

                    putLong(ARG_SINGLE_TICKET_NUM, singleTicketNum)
                    putBoolean(ARG_IS_RENTAL, isRental)
                    putBoolean(ARG_USE_PLUS_MINUS_BUTTON,usePlusMinusButton)
                    putString(ARG_TOTAL_TICKET_NUM_TEXT, totalTicketNumText)
                    putLong(ARG_TOTAL_TICKET_PRICE, totalTicketPrice)
                    putInt(ARG_PRICE_COLOR, priceColor)
                }
            }
        }
    }
}
