/*
 * Binds one ticket package option in the viewer purchase list: a tag that is either a fixed bundle
 * label or a bonus-rate text, the ticket count, an optional bonus-ticket count, and a border that
 * marks selection. A tap calls TicketBannerListener.onTicketClick with false as the last argument.
 * Binding an item that is already selected calls the same method with true.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer.adapter

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemViewerTicketBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData
import listener.TicketBannerListener
import com.tencent.podoteng.R

class ViewerTicketContentViewHolder(
    parent: ViewGroup,
    private val clickHolder: TicketBannerListener? = null
) : BaseDataBindingViewHolder<ItemViewerTicketBinding, TicketPurchaseContentViewData>(
    parent, R.layout.item_viewer_ticket
) {
    override fun onBind(
        adapter: BaseAdapter<*>,
        data: TicketPurchaseContentViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)

        binding.tvItemViewerTicketRatio.apply {
            val atOnce = data.atOnce
            // atOnce takes precedence over isDiscountRate: when both are set the fixed bundle
            // label is shown, and when neither is set the tag is hidden.
            val showRatio = if (atOnce) {
                text = "打包购买"
                true
            } else if (data.isDiscountRate) {
                text = resources.getString(R.string.ticket_bonus_rate, data.bonusRate)
                true
            } else {
                false
            }
            visibility = if (showRatio) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }


        binding.tvItemViewerTicketCount.apply {
            text = resources.getString(R.string.common_ticket_amount, data.ticketCount.toString())
        }

        binding.tvItemViewerTicketGive.apply {
            // The bonus text is written only when bonusTicketCount is above zero; otherwise the
            // view is hidden and keeps its earlier text.
            val hasGiveCount = data.bonusTicketCount > 0
            if (hasGiveCount) text =
                resources.getString(R.string.ticket_bonus_num, data.bonusTicketCount)
            visibility = if (hasGiveCount) View.VISIBLE else View.GONE
        }

        // bindingAdapterPosition is read when the tap happens, not when the row is bound, so it
        // follows later moves of the row.
        binding.root.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder?.onTicketClick(data, bindingAdapterPosition, false)
            }

        }

        // Every bind of a selected item reports it to the listener with true, so rebinding the
        // same row calls onTicketClick again each time.
        if (data.isSelected) {
            binding.constraintItemViewerTicket.setBackgroundResource(R.drawable.shape_round_stroke_blue_8)
            clickHolder?.onTicketClick(data, bindingAdapterPosition, true)
        } else
            binding.constraintItemViewerTicket.setBackgroundResource(R.drawable.shape_round_stroke_weak_8)
    }
}
