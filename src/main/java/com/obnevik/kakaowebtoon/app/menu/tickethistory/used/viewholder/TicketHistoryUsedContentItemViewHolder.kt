/*
 * View holder for one used-ticket history row. It inflates its layout through
 * BaseDataBindingViewHolder, passes the row data to the generated binding, and shows or hides the
 * newbie marker from the data's isNewbie flag.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory.used.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TicketHistoryUsedContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R
import app.menu.tickethistory.TicketHistoryUsedContentViewData

class TicketHistoryUsedContentItemViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<TicketHistoryUsedContentItemViewHolderBinding, TicketHistoryUsedContentViewData>(
        parent, R.layout.ticket_history_used_content_item_view_holder
    ) {
    override fun onBind(adapter: BaseAdapter<*>, data: TicketHistoryUsedContentViewData, position: Int) {
        binding.data = data

        // Both branches set visibility because holders are recycled; setting only VISIBLE would
        // leave the marker showing on a reused row whose data is not a newbie.
        if(data.isNewbie){
            binding.newBie.visibility = View.VISIBLE
        }else{
            binding.newBie.visibility = View.GONE
        }


    }
}
