/*
 * Binds the notice row of the ticket history add list, passing its data and the shared more-click
 * holder to the layout binding and switching between two looks by showFlag.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory.add.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TicketHistoryAddNoticeItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.menu.tickethistory.MoreClickHolder
import com.tencent.podoteng.R
import app.ticket.TicketHistoryAddNoticeViewData

class TicketHistoryAddNoticeItemViewHolder(parent: ViewGroup, private val moreClickHolder: MoreClickHolder) : BaseDataBindingViewHolder<TicketHistoryAddNoticeItemViewHolderBinding, TicketHistoryAddNoticeViewData>(parent,
    R.layout.ticket_history_add_notice_item_view_holder) {

    override fun onBind(adapter: BaseAdapter<*>, data: TicketHistoryAddNoticeViewData, position: Int) {
        val binding = binding
        binding.data = data
        binding.clickHolder = moreClickHolder
        // When showFlag is true, this shows the notice text, hides the second divider and uses the
        // more_2 icon, and when it is false it does the reverse. Each branch sets all three views
        // so a reused holder never keeps the previous state.
        if (data.showFlag) {
            binding.noticeText.visibility = View.VISIBLE
            binding.secondDividerView.visibility = View.GONE
            binding.moreBtn.setImageResource(R.drawable.ic_ico_cashlist_more_2)
        } else {
            binding.noticeText.visibility = View.GONE
            binding.secondDividerView.visibility = View.VISIBLE
            binding.moreBtn.setImageResource(R.drawable.ic_ico_cashlist_more)
        }
    }

}
