/*
 * Colors the reward explanation block: its background, title and three description lines take one
 * of two palettes chosen by useAnyColor, matching the reward title and content rows in the same
 * list. Only colors are applied here; nothing is read from the bound data after super.onBind.
 */
package com.obnevik.kakaowebtoon.app.popup.adapter.event

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.jalvania.kakaowebtoon.databinding.ItemEventRewardExplainBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.tencent.podoteng.R

class EventRewardExplainViewHolder(
    parent: ViewGroup,
    private val useAnyColor: Boolean = true
) : BaseDataBindingViewHolder<ItemEventRewardExplainBinding, EventViewData.RewardExplain>(
    parent,
    R.layout.item_event_reward_explain
) {
    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData.RewardExplain, position: Int) {
        super.onBind(adapter, data, position)
        // With useAnyColor true the block uses white text on a faint white background, otherwise
        // highlight text on special_card.
        val titleColor = if (useAnyColor) R.color.any_white else R.color.highlight
        // All three description lines share this dimmer color, set apart from the title.
        val textColor = if (useAnyColor) R.color.any_white_alpha_60 else R.color.grey04_alpha_60
        val rootLayoutBgColor = if (useAnyColor) R.color.any_white_alpha_5 else R.color.special_card

        binding.rootView.apply {
            setBackgroundColor(ResourcesCompat.getColor(resources, rootLayoutBgColor, null))
        }

        binding.tvTitle.apply {
            setTextColor(ResourcesCompat.getColor(resources, titleColor, null))
        }
        binding.tvDes01.apply {
            setTextColor(ResourcesCompat.getColor(resources, textColor, null))
        }
        binding.tvDes02.apply {
            setTextColor(ResourcesCompat.getColor(resources, textColor, null))
        }
        binding.tvDes03.apply {
            setTextColor(ResourcesCompat.getColor(resources, textColor, null))
        }
    }
}
