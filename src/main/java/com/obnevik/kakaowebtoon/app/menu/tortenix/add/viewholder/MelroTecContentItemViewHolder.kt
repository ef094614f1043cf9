/*
 * Binds one row of the cash history list to its view data, coloring the text, wiring the receipt
 * link and building the amount message. onBind runs three steps in order. First, the dim flag sets
 * a grey or highlight color on the message and gift-type views. Next, the receipt flag turns the
 * cash-state view into an underlined link or back into plain text. Last, the charge type picks the
 * message string. Because the charge-type step runs last, its own colors for CHARGE and the
 * fallback case replace whatever the dim step chose for the message.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.add.viewholder

import android.graphics.Paint
import android.view.ViewGroup
import app.melrotec.MelroTecContentViewData
import app.melrotec.TorteNixType
import app.config.NumberFormatter.formatToThousandCommaString
import app.config.SpannableFormatter.getAppliedSpannableString
import app.util.ColorUtils2
import com.jalvania.kakaowebtoon.databinding.MelroTecContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.menu.tortenix.CashReceiptClickHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R

class MelroTecContentItemViewHolder(parent: ViewGroup, melroTecContentClickHolder: CashReceiptClickHolder) :
    BaseDataBindingViewHolder<MelroTecContentItemViewHolderBinding, MelroTecContentViewData>(
        parent,
        R.layout.cash_history_add_content_item_view_holder
    ) {


    /**
     * Receives the receipt taps from every row this holder binds; the listener below passes it the
     * tapped row's data.
     */
    private val clickHolder = melroTecContentClickHolder

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: MelroTecContentViewData,
        position: Int,
    ) {
        // Hands the row's data to the binding so the layout's own expressions can read it before
        // the colors and message below are set in code.
        binding.data = data

        // Both branches set a color on both views, so a recycled view never keeps the previous
        // row's color.
        if (data.isDim) {
            binding.cashMessage.setTextColor(
                ColorUtils2.getColorFromId(
                    binding.cashMessage.resources,
                    com.tencent.podoteng.R.color.grey02
                )
            )
            binding.giftType.setTextColor(
                ColorUtils2.getColorFromId(
                    binding.giftType.resources,
                    com.tencent.podoteng.R.color.grey02
                )
            )
        } else {
            binding.cashMessage.setTextColor(
                ColorUtils2.getColorFromId(
                    binding.cashMessage.resources,
                    com.tencent.podoteng.R.color.highlight
                )
            )
            binding.giftType.setTextColor(
                ColorUtils2.getColorFromId(
                    binding.giftType.resources,
                    com.tencent.podoteng.R.color.highlight
                )
            )
        }

        // Receipts are only clickable (and underlined) when available
        if (data.isCashReceipt) {
            binding.cashState.setOnClickListener {
                clickHolder.onCashReceiptClick(data)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.cashState.setPaintFlags(binding.cashState.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        } else {
            // Clearing the listener and the underline matters because views are recycled: a row
            // that was bound as a receipt would otherwise stay tappable and underlined.
            binding.cashState.setOnClickListener(null)
            // The and with the inverted flag clears only the underline bit and leaves the other
            // paint flags as they were.
            binding.cashState.setPaintFlags(binding.cashState.getPaintFlags() and Paint.UNDERLINE_TEXT_FLAG.inv())
        }

        val cashMessage: CharSequence
        if (data.chargeType == TorteNixType.CHARGE) {
            // Overrides the dim step: a CHARGE row shows its message in the highlight color even
            // when isDim is true.
            binding.cashMessage.setTextColor(
                ColorUtils2.getColorFromId(
                    binding.cashMessage.resources,
                    com.tencent.podoteng.R.color.highlight
                )
            )
            cashMessage = getAppliedSpannableString(
                binding.cashMessage.context,
                R.string.cash_history_add_purchased,
                arrayOf(formatToThousandCommaString(data.cashAmount))
            )
        } else if (data.chargeType == TorteNixType.EVENT) {
            cashMessage = getAppliedSpannableString(
                binding.cashMessage.context,
                R.string.cash_history_add_presented,
                arrayOf(formatToThousandCommaString(data.cashAmount))
            )
        } else if (data.chargeType == TorteNixType.CHARGE_CANCEL || data.chargeType == TorteNixType.REFUND) {
            // Cancel and refund share the purchased-minus string, with a minus sign put in front
            // of the formatted amount so it reads as a deduction.
            cashMessage = binding.cashMessage.context.getString(
                R.string.cash_history_minus_purchased,
                "-" + formatToThousandCommaString(data.cashAmount)
            )
        } else if (data.chargeType == TorteNixType.EVENT_EXPIRED || data.chargeType == TorteNixType.ADMIN_WITHDRAW) {
            cashMessage = binding.cashMessage.context.getString(
                R.string.common_cash_amount,
                "-" + formatToThousandCommaString(data.cashAmount)
            )
        } else {
            // Every other charge type lands here with the gold color and no sign, again replacing
            // the color the dim step set.
            binding.cashMessage.setTextColor(
                ColorUtils2.getColorFromId(
                    binding.cashMessage.resources,
                    com.tencent.podoteng.R.color.gold
                )
            )
            cashMessage = binding.cashMessage.context.getString(
                R.string.common_cash_amount,
                formatToThousandCommaString(data.cashAmount)
            )
        }
        binding.cashMessage.setText(cashMessage)
    }
}
