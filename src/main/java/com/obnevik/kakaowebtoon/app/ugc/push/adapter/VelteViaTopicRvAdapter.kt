/*
 * Binds each topic row to its title and to a selected or unselected icon. A row tap that passes
 * the double-click guard is forwarded to clickHolder. The adapter never flips isSelected itself,
 * so the icon changes only when the item is bound again with new data.
 */
package com.obnevik.kakaowebtoon.app.ugc.push.adapter

import com.jalvania.kakaowebtoon.databinding.ItemVelteViaTopicBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.tencent.podoteng.R
import listener.TopicItemListener
import app.util.ClickGuard

class VelteViaTopicRvAdapter(val clickHolder: TopicItemListener?) :
    DataBoundListAdapter<VelteViaItem.UgcTopicViewData, ItemVelteViaTopicBinding>() {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.item_ugc_push_topic
    }

    override fun bind(
        holder: DataBoundViewHolder<out ItemVelteViaTopicBinding>,
        binding: ItemVelteViaTopicBinding,
        item: VelteViaItem.UgcTopicViewData,
        position: Int
    ) {
        super.bind(holder, binding, item, position)
        binding.tvItemVelteViaTopicTitle.text = item.title

        // 样式
        if (item.isSelected) {
            binding.imgItemVelteViaTopic.setImageResource(R.drawable.ic_select_on)
        } else {
            binding.imgItemVelteViaTopic.setImageResource(R.drawable.ic_select_off)
        }
        // The listener is set again on every bind, so it always holds the item currently shown in
        // the row, and a null clickHolder makes taps do nothing.
        binding.rootLayout.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()){
                clickHolder?.onTopicItemClick(item)
            }
        }
    }
}
