/*
 * Binds a section header row for lottery ticket records by showing the item's raffleTitle. This
 * holder sets no click listener.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemLotteryTicketRecordTitleBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRecordViewData
import com.tencent.podoteng.R

class LotteryTicketTitleViewHolder(
    parent: ViewGroup
) :
    BaseDataBindingViewHolder<ItemLotteryTicketRecordTitleBinding, LotteryRecordViewData>(
        parent,
        R.layout.item_lottery_ticket_record_title
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: LotteryRecordViewData, position: Int) {
        super.onBind(adapter, data, position)
        // A null raffleTitle is written as an empty string, so a recycled header never shows an
        // earlier item's title.
        binding.tvTitle.text = data.raffleTitle ?: ""

    }


}
