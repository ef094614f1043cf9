/*
 * Row of the ticket purchase list created for the CASH_FRIENDS view type. The data binding layout
 * handles the click by calling the clickHolder variable set in onBind.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseJalmeTixItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.home.JalmeTixListener
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseJalmeTixViewData
import com.tencent.podoteng.R

/**
 * This row only forwards clicks to the JalmeTixListener given by TicketPurchaseAdapter.
 */
class TicketPurchaseJalmeTixItemViewHolder constructor(parent: ViewGroup,private val ticketPurchaseJalmeTixClickHolder: JalmeTixListener)
    : BaseDataBindingViewHolder<TicketPurchaseJalmeTixItemViewHolderBinding, TicketPurchaseJalmeTixViewData>(parent, R.layout.ticket_purchase_cash_friends_item_view_holder) {


    /**
     * The data and position are unused. Each bind sets the same listener the holder got from its
     * constructor.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: TicketPurchaseJalmeTixViewData, position: Int) {
            binding.clickHolder = ticketPurchaseJalmeTixClickHolder
    }

}
