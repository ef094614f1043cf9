package com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder

import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.GraphicBottomItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.tencent.podoteng.R

/**
 * Binds GraphicBottomData through data binding only. Unlike the comic and comment holders, it sets no
 * click listeners and is no DataProvider.
 */
class GraphicBottomViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<GraphicBottomItemViewHolderBinding, GraphicItem.GraphicBottomData>(
        parent,
        R.layout.graphic_bottom_item_view_holder
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: GraphicItem.GraphicBottomData, position: Int) {
        binding.data = data
    }
}
