/*
 * Binds a rental notice row in the ticket purchase list by putting the item's title into the first
 * notice text view.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TicketPurchaseNoticeRentalItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseNoticeRentalViewData
import com.tencent.podoteng.R

class TicketPurchaseNoticeRentalItemViewHolder constructor(parent: ViewGroup) :
    BaseDataBindingViewHolder<TicketPurchaseNoticeRentalItemViewHolderBinding, TicketPurchaseNoticeRentalViewData>(
        parent,
        R.layout.ticket_purchase_notice_rental_item_view_holder
    ) {
    override fun onBind(
        adapter: BaseAdapter<*>,
        data: TicketPurchaseNoticeRentalViewData,
        position: Int
    ) {
        // The base onBind runs first, and notice1's text is set after it, so this text is what
        // shows.
        super.onBind(adapter, data, position)
        binding.notice1.text = data.title
    }
}
