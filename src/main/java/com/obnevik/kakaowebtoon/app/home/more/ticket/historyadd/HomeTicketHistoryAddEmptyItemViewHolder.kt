/*
 * Binds the placeholder row created for the EMPTY view type.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket.historyadd

import android.view.ViewGroup

import app.ticket.history.HomeTicketHistoryAddEmptyViewData

import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryAddEmptyItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R

internal class HomeTicketHistoryAddEmptyItemViewHolder(
    parent: ViewGroup
) : BaseDataBindingViewHolder<HomeTicketHistoryAddEmptyItemViewHolderBinding, HomeTicketHistoryAddEmptyViewData>(parent, R.layout.home_ticket_history_add_empty_item_view_holder) {

    /**
     * Only the view data is assigned, so whatever the row displays comes from the layout's own
     * bindings.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: HomeTicketHistoryAddEmptyViewData, position: Int) {
        binding.data = data
    }
}
