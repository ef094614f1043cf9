/*
 * Fills one lottery record row from LotteryRecordInfoViewData: the ticket image as PNG, the raffle
 * title, the remaining and overdue counts, totalCount and expireDate, with each count followed by
 * the same suffix literal.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemLotteryInfoBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.image.ImageLoader.ImageFormat
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRecordInfoViewData
import com.tencent.podoteng.R

class LotteryInfoViewHolder(
    parent: ViewGroup
) : BaseDataBindingViewHolder<ItemLotteryInfoBinding, LotteryRecordInfoViewData>(
    parent,
    R.layout.item_lottery_info
) {
    override fun onBind(adapter: BaseAdapter<*>, data: LotteryRecordInfoViewData, position: Int) {
        // Unlike the event reward holders, this holder calls the base onBind before filling its
        // own views.
        super.onBind(adapter, data, position)
        ImageLoader.getInstance().loadImageIntoImageView(
            data.ticketImgUrl,
            binding.imgLottery,
            ImageFormat.PNG
        )
        binding.tvLotteryTitle.text = data.raffleTitle

        // remainCount goes into exactly one of the two fields: when expired is true all of it
        // counts as overdue, and when expired is null or false it counts as usable, with 0 shown
        // in the other field.
        if (data.expired == true) {
            binding.tvLotteryTicketCount.text = "0张"
            binding.tvOverdueCount.text = "${data.remainCount}张"
        } else {
            binding.tvLotteryTicketCount.text = "${data.remainCount}张"
            binding.tvOverdueCount.text = "0张"
        }
        binding.tvTitleBuyCount.text = "${data.totalCount}张"
        binding.tvExpiryDate.text = "奖券有效期：" + "${data.expireDate}"

    }
}
