/*
 * View holder for one used-ticket history row, inflated from
 * home_ticket_history_used_content_item_view_holder.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket.historyused

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryUsedContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R
import app.ticket.history2.HomeTicketHistoryUsedContentViewData

internal class HomeTicketHistoryUsedContentItemViewHolder(parent: ViewGroup): BaseDataBindingViewHolder<HomeTicketHistoryUsedContentItemViewHolderBinding, HomeTicketHistoryUsedContentViewData>(parent, R.layout.home_ticket_history_used_content_item_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: HomeTicketHistoryUsedContentViewData, position: Int) {
        // Binding only assigns the data object, so the layout's data-binding expressions fill
        // every visible field; a new field needs a change in the layout XML, not here.
        binding.data = data
    }
}
