/*
 * Binds a reward section heading, setting its text from data.title in the list's palette.
 */
package com.obnevik.kakaowebtoon.app.popup.adapter.event

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.jalvania.kakaowebtoon.databinding.ItemEventRewardTitleBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.tencent.podoteng.R

class EventRewardTitleViewHolder(
    parent: ViewGroup,
    private val useAnyColor: Boolean = true
) : BaseDataBindingViewHolder<ItemEventRewardTitleBinding, EventViewData.RewardTitle>(
    parent,
    R.layout.item_event_reward_title
) {
    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData.RewardTitle, position: Int) {
        super.onBind(adapter, data, position)
        // Same title colors as the content and explanation rows, so a heading always matches the
        // rows beneath it.
        val textColor = if (useAnyColor) R.color.any_white else R.color.highlight
        binding.tvTitle.apply {
            setTextColor(ResourcesCompat.getColor(resources, textColor, null))
            text = data.title
        }
    }
}
