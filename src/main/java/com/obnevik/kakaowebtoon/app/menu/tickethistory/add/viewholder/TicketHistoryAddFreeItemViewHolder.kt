/*
 * Shows a single entry row with the count of gift reading tickets waiting to be claimed, and turns
 * a tap anywhere on the row into TicketClickHolder.onTicketFreeClick. onBind stores the data,
 * writes the count label and installs a fresh listener each time; provideData returns whatever
 * onBind last stored.
 */
package com.obnevik.kakaowebtoon.app.menu.tickethistory.add.viewholder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TicketHistoryAddFreeItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.menu.tickethistory.TicketClickHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import com.obnevik.kakaowebtoon.app.menu.tickethistory.add.TicketAddFreeItemData
import app.util.ClickGuard
import q2.DataProvider2

/**
 *  추가 무료 이용권 진입 입구 View
 * */
class TicketHistoryAddFreeItemViewHolder(
    parent: ViewGroup,
    val clickHolder: TicketClickHolder?
) : BaseDataBindingViewHolder<TicketHistoryAddFreeItemViewHolderBinding, TicketAddFreeItemData>(
    parent,
    R.layout.ticket_history_add_free_item_view_holder
), DataProvider2 {
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: TicketAddFreeItemData, position: Int) {
        binding.data = data
        // The count is inserted as-is: ticketCount 3 gives "3张赠送阅读券待领取", and zero would show as
        // "0张…".
        binding.ticketUnreceivedCount.text = "${data.ticketCount}张赠送阅读券待领取"
        // The listener keeps the holder and reads clickHolder at click time, so a null clickHolder
        // makes taps only tracked.
        binding.root.setOnClickListener(AddFreeItemClickListener(guardDoubleClick = true, this))
    }

    class AddFreeItemClickListener(
        private val guardDoubleClick: Boolean,
        private val holder: TicketHistoryAddFreeItemViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                // A tap the guard reports as repeated is dropped here, while tracking below still
                // fires.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickHolder?.onTicketFreeClick()
                }
            } else {
                holder.clickHolder?.onTicketFreeClick()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
