package com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.GraphicExceptionItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicExceptionData
import com.tencent.podoteng.R

/**
 * Binds GraphicExceptionData straight to the layout. No listeners are set, so this item has no click
 * handling here.
 */
class GraphicExceptionViewHolder(parent: ViewGroup) :
    BaseDataBindingViewHolder<GraphicExceptionItemViewHolderBinding, GraphicExceptionData>(
        parent, R.layout.graphic_exception_item_view_holder
    ) {

    override fun onBind(adapter: BaseAdapter<*>, data: GraphicExceptionData, position: Int) {
        binding.data = data
    }
}
