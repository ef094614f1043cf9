/*
 * Shows one comment row on the special page, with the user's avatar, name and comment text. The
 * first comment gets extra space from the content above it. provideData exposes the bound item
 * through DataProvider.
 */
package com.obnevik.kakaowebtoon.app.main.spacial.viewholder

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.jalvania.kakaowebtoon.databinding.ItemSpecialCommentBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.util.DensityUtils
import app.extensions.ViewUtils
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData.SpecialCommentViewData
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialViewData
import com.tencent.podoteng.R
import provider.DataProvider

class SpecialCommentViewHolder(parent: ViewGroup) : BaseDataBindingViewHolder<ItemSpecialCommentBinding, SpecialViewData>(parent,
    R.layout.item_special_comment
),DataProvider {


    override fun provideData(): Any? {

        return binding.data;
    }

    override fun onBind(adapter: BaseAdapter<*>, data: SpecialViewData, position: Int) {
        super.onBind(adapter, data, position)
        // binding.data is set before the type check, so provideData returns the item even when it
        // is not a comment item.
        binding.data = data
        val realData = data as? SpecialCommentViewData ?: return
        ViewUtils.loadHeadImage(binding.headImage, realData.userIcon)
        binding.tvUserName.text = realData.userName
        binding.tvItemSpecialCommentComment.text = realData.comment

        // The margin is set on every bind because holders are reused: the first comment gets 20dp
        // above it and every later one 8dp.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams>{
            this.topMargin =
                DensityUtils.dpToPx(if (realData.isFirstComment) 20 else 8)
        }
    }


}
