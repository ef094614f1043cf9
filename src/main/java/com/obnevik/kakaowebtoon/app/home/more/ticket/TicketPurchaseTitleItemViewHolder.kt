/*
 * Binds a ticket purchase section title row. The row's title comes from the purchase type and
 * discount flag, discount titles are coloured, and a date line shows only for discounts. An
 * explanation link is underlined, and its click is passed to the optional TicketExplainListener. A
 * new click listener is built on every bind, and each click goes through the ClickGuard check and
 * then to analytics tracking.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.TicketPurchaseTitleItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.home.TicketExplainListener
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseTitleItem
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseType
import com.tencent.podoteng.R

import app.util.getColorFromId

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.util.ClickGuard

internal class TicketPurchaseTitleItemViewHolder(
    parent: ViewGroup,
    private val ticketExplainClickHolder: TicketExplainListener? = null
) : BaseDataBindingViewHolder<TicketPurchaseTitleItemViewHolderBinding, TicketPurchaseTitleItem>(parent, R.layout.ticket_purchase_title_item_view_holder) {

    override fun onBind(adapter: BaseAdapter<*>, data: TicketPurchaseTitleItem, position: Int) {
        binding.data = data
        with(binding.titleText) {
            // The when covers both TicketPurchaseType values. A discount row uses data.title when
            // it is non-empty; for example, RENTAL with a null title shows the rental discount
            // string. A non-discount row ignores data.title and always shows the fixed string.
            text = when (data.type) {
                TicketPurchaseType.RENTAL -> {
                    if (data.isDiscount) {
                        if (data.title.isNullOrEmpty()) resources.getString(R.string.ticket_purchase_rental_discount) else data.title
                    } else resources.getString(R.string.ticket_purchase_rental)
                }
                TicketPurchaseType.POSSESS -> {
                    if (data.isDiscount) {
                        if (data.title.isNullOrEmpty()) resources.getString(R.string.ticket_purchase_possession_discount) else data.title
                    } else resources.getString(R.string.ticket_purchase_possession)
                }
            }

            // RENTAL discount titles turn purple and POSSESS discount titles turn blue.
            if (data.isDiscount) {
                if (data.type == TicketPurchaseType.RENTAL) {
                    setTextColor(resources.getColorFromId(R.color.purple))
                } else {
                    setTextColor(resources.getColorFromId(R.color.blue))
                }
            }

            // Adds no extra spacing and scales line height to 0.85, so multi-line titles sit
            // tighter.
            setLineSpacing(0f, 0.85f)
        }

        with(binding.discountText) {
            if (data.isDiscount) {
                text = data.toDateTime
            }

            // GONE takes no space when there is no discount. The text is only replaced on discount
            // rows.
            visibility = if (data.isDiscount) View.VISIBLE else View.GONE

        }
        with(binding.tvTicketExplain) {
            // ORs in the underline bit so that existing paint flags are kept. Binding again leaves
            // it set.
            paintFlags = binding.tvTicketExplain.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(ExplainClickListener(true, this@TicketPurchaseTitleItemViewHolder))
        }
    }

    /**
     * Holds the view holder so it can reach the private ticketExplainClickHolder. When that
     * listener is null, a click only does the tracking call.
     */
    private class ExplainClickListener(private val checkDoubleClick: Boolean,
                                     private val holder: TicketPurchaseTitleItemViewHolder
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (checkDoubleClick) {
                // onTicketExplainClick runs only when checkDoubleClick2() returns false.
                if (!ClickGuard.checkDoubleClick2()) {
                    with(holder) {
                        ticketExplainClickHolder?.onTicketExplainClick()
                    }
                }
            } else {
                with(holder) {
                    ticketExplainClickHolder?.onTicketExplainClick()
                }
            }
            // Runs on every click, including ones the guard suppressed.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
