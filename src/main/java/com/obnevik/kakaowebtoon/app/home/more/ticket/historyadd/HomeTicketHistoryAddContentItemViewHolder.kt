/*
 * Binds one ticket history entry and gives the layout binding the cancel callback. Refund-detail
 * rows hide the cancel button and state and use grey text. Other rows use the highlight colour and
 * choose what to show from the typed and isCancel flags. Both branches set every colour and
 * visibility, so a recycled row keeps nothing from its previous item.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket.historyadd

import android.view.View
import android.view.ViewGroup

import app.ticket.history.HomeTicketHistoryAddContentViewData

import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryAddContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.home.more.ticket.TicketCancelClickHolder
import com.tencent.podoteng.R

import app.util.getColorFromId

internal class HomeTicketHistoryAddContentItemViewHolder(
    parent: ViewGroup,
    private val ticketCancelClickHolder: TicketCancelClickHolder
) : BaseDataBindingViewHolder<HomeTicketHistoryAddContentItemViewHolderBinding, HomeTicketHistoryAddContentViewData>(parent, R.layout.home_ticket_history_add_content_item_view_holder) {

    override fun onBind(adapter: BaseAdapter<*>, data: HomeTicketHistoryAddContentViewData, position: Int) {
        binding.data = data
        binding.cancelClickHolder = ticketCancelClickHolder


        // In refund-detail rows the type label still follows typed, but cancel and state are
        // always hidden.
        if (data.isRefundDetailTag) {
            binding.cancelButton.visibility = View.GONE
            binding.ticketState.visibility = View.GONE
            binding.type.visibility = if (data.typed) View.VISIBLE else View.GONE
            binding.ticketNum.setTextColor(binding.ticketNum.resources.getColorFromId(R.color.grey02))
            binding.type.setTextColor(binding.type.resources.getColorFromId(R.color.grey02))
        } else {
            binding.ticketNum.setTextColor(binding.ticketNum.resources.getColorFromId(R.color.highlight))
            binding.type.setTextColor(binding.type.resources.getColorFromId(R.color.highlight))

            // The cancel button shows only when typed is false and isCancel is true. Example:
            // typed=false, isCancel=true gives a visible button and a hidden state. For untyped
            // rows, exactly one of the button and the state is shown.
            binding.cancelButton.visibility = if (data.typed || !data.isCancel) View.GONE else View.VISIBLE
            binding.type.visibility = if (data.typed) View.VISIBLE else View.GONE
            binding.ticketState.visibility = if (data.isCancel) View.GONE else View.VISIBLE
        }
    }

}
