/*
 * Binds one lottery record row in a list. It loads the reward image, styles the rarity badge,
 * fills in the title and date, and picks which cash and claim labels to show from the reward type.
 * Each bind installs a new ClickListener that holds the bound data. On a click, that listener
 * passes the holder's current adapter position and the data to the optional ItemClickListener,
 * then reports the click to Sensors analytics.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemLotteryRecordBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRecordViewData
import com.obnevik.kakaowebtoon.framework.repository.event.RewardType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.extensions.setGradient
import app.extensions.setVisibility
import app.listener.ItemClickListener
import app.util.ClickGuard

class LotteryRecordViewHolder(
    parent: ViewGroup,
    private val itemClickListener: ItemClickListener? = null
) : BaseDataBindingViewHolder<ItemLotteryRecordBinding, LotteryRecordViewData>(
    parent,
    R.layout.item_lottery_record
) {

    override fun onBind(adapter: BaseAdapter<*>, data: LotteryRecordViewData, position: Int) {
        super.onBind(adapter, data, position)
        //bg
        ImageLoader.instance.loadImageIntoImageView(
            data.rewardPicUrl,
            binding.imgLotteryBg,
            ImageLoader.ImageFormat.WEBP
        )

        // The badge gets the same four-stop bottom-left-to-top-right gradient on every bind, even
        // when data.rarity then hides it.
        binding.tvLotteryRare.let {
            it.setGradient(
                GradientDrawable.Orientation.BL_TR,
                intArrayOf(
                    Color.parseColor("#C5F0FE"),
                    Color.parseColor("#DADCFF"),
                    Color.parseColor("#F7F8FF"),
                    Color.parseColor("#D3DAFF")
                )
            )
            it.setVisibility(data.rarity)
        }

        //title
        binding.tvLotteryTitle.text = data.rewardName
        //time
        binding.tvLotteryTime.text = data.createDate
        //cash count
        binding.let {
            // Both branches set visibility because rows are recycled. Without the else, a non-cash
            // record shown in a view that last held a cash record would keep the old count.
            if (data.rewardType == RewardType.CASH) {
                it.tvLotteryCash.setVisibility(true)
                it.tvLotteryCash.text = data.cashCount.toString()
            } else {
                it.tvLotteryCash.setVisibility(false)
            }
        }
        //claim
        binding.apply {
            // CASH and TICKET show the reward label, and every other type shows the detail label.
            // The two labels are never visible together.
            when (data.rewardType) {
                RewardType.CASH, RewardType.TICKET -> {
                    tvLotteryReward.setVisibility(true)
                    tvLotteryDetail.setVisibility(false)
                }
                else -> {
                    tvLotteryReward.setVisibility(false)
                    tvLotteryDetail.setVisibility(true)
                }
            }

        }
        // A fresh listener on each bind makes a click report this bind's data, not the data of an
        // item the view showed earlier. The true turns on the double-click guard.
        binding.root.setOnClickListener(
            ClickListener(
                true,
                this,
                data
            )
        )
    }

    class ClickListener(
        val guardDoubleClick: Boolean,
        val holder: LotteryRecordViewHolder,
        val data: LotteryRecordViewData,
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (guardDoubleClick) {
                // With the guard on, the callback runs only when checkDoubleClick2 returns false.
                // The position is read at click time through bindingAdapterPosition, so it
                // reflects any moves since the bind.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.itemClickListener?.onItemClick(holder.bindingAdapterPosition, data)
                }
            } else {
                holder.itemClickListener?.onItemClick(holder.bindingAdapterPosition, data)
            }
            // Tracking runs after the branch whether or not the callback fired, including when
            // itemClickListener is null.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }

    }
}
