/*
 * Binds the top header row of the special list. When the item is the top subtype, its title fills
 * a description line that is hidden when blank, and its brand value is built into tag views.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.viewholder

import android.view.ViewGroup
import app.extensions.ViewUtils
import com.jalvania.kakaowebtoon.databinding.ItemSpecialTopBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import com.tencent.podoteng.R

class SpecialTopViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<ItemSpecialTopBinding,SpecialViewData>(parent, R.layout.item_special_top) {

    override fun onBind(adapter: BaseAdapter<*>, data: SpecialViewData, position: Int) {
        super.onBind(adapter, data, position)
        (data as? SpecialViewData.SpecialTopViewData)?.run {
            ViewUtils.setVisibility(binding.tvItemSpecialTopDes, title.isNotBlank())
            binding.tvItemSpecialTopDes.text = title
            ViewUtils.buildTags(binding.tagLayout, brand)
        }
    }
}
