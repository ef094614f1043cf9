/*
 * Binds a used-history content row: the layout draws the data through binding.data, and onBind
 * then picks text colors from data.isCancel. Each color is resolved from the view's resources
 * through ColorUtils2.getColorFromId.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.used.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.TorteNixUsedContentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R
import cash.history.UsedContentViewData
import app.util.ColorUtils2.getColorFromId

class TorteNixUsedContentItemViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<TorteNixUsedContentItemViewHolderBinding, UsedContentViewData>(parent, R.layout.cash_history_used_content_item_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: UsedContentViewData, position: Int) {
        binding.data = data
        // A row that is not cancelled shows usedMessage and usedNum in highlight and both cash
        // amounts in gold; a cancelled row greys all four.
        if (!data.isCancel) {
            binding.usedMessage.setTextColor(getColorFromId(binding.usedMessage.resources, R.color.highlight))
            binding.usedNum.setTextColor(getColorFromId(binding.usedNum.resources, R.color.highlight))
            binding.heldCash.setTextColor(getColorFromId(binding.heldCash.resources, R.color.gold))
            binding.freeCash.setTextColor(getColorFromId(binding.freeCash.resources, R.color.gold))
        } else {
            binding.usedMessage.setTextColor(getColorFromId(binding.usedMessage.resources, R.color.grey02))
            binding.usedNum.setTextColor(getColorFromId(binding.usedNum.resources, R.color.grey02))
            binding.heldCash.setTextColor(getColorFromId(binding.heldCash.resources, R.color.grey02))
            binding.freeCash.setTextColor(getColorFromId(binding.freeCash.resources, R.color.grey02))
        }
    }
}
