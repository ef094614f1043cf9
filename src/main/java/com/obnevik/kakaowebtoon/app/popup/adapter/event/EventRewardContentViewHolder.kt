/*
 * Binds one reward row of the event reward list, picking one of two palettes from useAnyColor,
 * filling the text fields and showing either a cash amount or an icon depending on the reward
 * type. The adapter passes the same flag and listener to every content row, so a list never mixes
 * palettes. A tap reports the row's position and bound data to the listener, unless the click
 * guard drops it.
 */
package com.obnevik.kakaowebtoon.app.popup.adapter.event

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.jalvania.kakaowebtoon.databinding.ItemEventRewardBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.RewardType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.extensions.setVisibility
import app.event.RewardItemClickListener
import app.util.ClickGuard

/**
 * When clickListener is null, taps are still tracked but reported to no one.
 */
class EventRewardContentViewHolder(
    parent: ViewGroup,
    private val useAnyColor: Boolean = true,
    private val clickListener: RewardItemClickListener? = null
) :
    BaseDataBindingViewHolder<ItemEventRewardBinding, EventViewData.RewardInfoViewData>(
        parent,
        R.layout.item_event_reward
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData.RewardInfoViewData, position: Int) {
        super.onBind(adapter, data, position)
        // All colors come from the one flag, and coverBg is only a default that the reward type
        // may replace below.
        val rootLayoutBgColor = if (useAnyColor) R.color.any_white_alpha_5 else R.color.special_card
        val textColor = if (useAnyColor) R.color.any_white else R.color.highlight
        val timeColor = if (useAnyColor) R.color.any_white_alpha_50 else R.color.grey04_alpha_60
        val coverBg = if (useAnyColor) R.color.any_white_alpha_15 else R.color.background_alpha_0

        binding.rootLayout.apply {
            setBackgroundColor(ResourcesCompat.getColor(resources, rootLayoutBgColor, null))
        }
        // TICKET uses purple only with the themed palette, CASH always uses any_black_alpha_80
        // whatever the flag, and other types keep coverBg; e.g. a TICKET with useAnyColor false
        // gets purple, with true any_white_alpha_15.
        val newCoverBg = when(data.type){
            RewardType.TICKET ->{
                if(useAnyColor){
                    coverBg
                }else{
                    R.color.purple
                }

            }
            RewardType.CASH ->{
                R.color.any_black_alpha_80
            }
            else -> {
                coverBg
            }
        }

        binding.tvTitle.apply {
            setTextColor(ResourcesCompat.getColor(resources, textColor, null))
            text = data.title
        }
        binding.tvSubTitle.apply {
            setTextColor(ResourcesCompat.getColor(resources, textColor, null))
            // Visibility and text are set on every bind, so a recycled holder never keeps an
            // earlier description; a null description becomes an empty string.
            setVisibility(!data.description.isNullOrBlank())
            text = data.description ?: ""
        }
        binding.tvTime.apply {
            setTextColor(ResourcesCompat.getColor(resources, timeColor, null))
            text = data.expireDate
        }
        binding.tvReceiveTime.apply {
            // Shown only with the themed palette and a non-blank startDate, though the text is
            // assigned even when hidden.
            setVisibility(!useAnyColor && !data.startDate.isNullOrBlank())
            setTextColor(ResourcesCompat.getColor(resources, timeColor, null))
            text = data.startDate +" 获得"
        }

        binding.imageCoverBackground.apply {
            setBackgroundColor(ResourcesCompat.getColor(resources, newCoverBg, null))
        }

        // Each branch sets all three views, so a recycled holder switches cleanly between a cash
        // row showing useNum and an icon row loading iconUrl.
        when(data.type){
            RewardType.CASH -> {
                binding.cashText.setVisibility(true)
                binding.cashIcon.setVisibility(true)
                binding.imageCover.setVisibility(false)
                binding.cashText.text = data.useNum.toString()
            }
            else ->{
                binding.cashText.setVisibility(false)
                binding.cashIcon.setVisibility(false)
                binding.imageCover.setVisibility(true)
                ImageLoader.getInstance().loadImageIntoImageView(
                    data.iconUrl,
                    binding.imageCover
                )
            }
        }

        binding.rootLayout.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // ignore rapid repeated taps
                if (!ClickGuard.checkDoubleClick2()) {
                    // bindingAdapterPosition is read at click time, so it gives the row's current
                    // position; the tracking call below runs even when the guard drops the tap.
                    clickListener?.onRewardItemClick(bindingAdapterPosition, data)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }
}
