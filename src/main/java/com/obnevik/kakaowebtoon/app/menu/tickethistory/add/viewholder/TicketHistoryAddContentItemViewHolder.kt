/*
 * Binds one content row of the ticket history add list by handing the data to the layout binding
 * and colouring the title, count and cash texts by the item's state.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory.add.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TicketHistoryAddContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R
import app.ticket.TicketHistoryAddContentViewData
import app.util.ColorUtils2

/**
 * @description: 히스토리 Add 아이템
 */
class TicketHistoryAddContentItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<TicketHistoryAddContentItemViewHolderBinding, TicketHistoryAddContentViewData>(parent,
    R.layout.ticket_history_add_content_item_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: TicketHistoryAddContentViewData, position: Int) {
        val binding = binding
        binding.data = data
        // Refund-tagged or expired items get grey02 on all three texts, and other items get
        // highlight on the title and count and gold on the cash. For example, isRefundDetailTag
        // false with isExpired true still turns all three texts grey. Both branches set every
        // colour because a reused holder would otherwise keep the previous item's colours.
        if (data.isRefundDetailTag || data.isExpired) {
            binding.title.setTextColor(ColorUtils2.getColorFromId(binding.title.getResources(), R.color.grey02))
            binding.addNum.setTextColor(ColorUtils2.getColorFromId(binding.addNum.getResources(), R.color.grey02))
            binding.cash.setTextColor(ColorUtils2.getColorFromId(binding.cash.getResources(), R.color.grey02))
        } else {
            binding.title.setTextColor(ColorUtils2.getColorFromId(binding.title.getResources(), R.color.highlight))
            binding.addNum.setTextColor(ColorUtils2.getColorFromId(binding.addNum.getResources(), R.color.highlight))
            binding.cash.setTextColor(ColorUtils2.getColorFromId(binding.cash.getResources(), R.color.gold))
        }
    }
}
