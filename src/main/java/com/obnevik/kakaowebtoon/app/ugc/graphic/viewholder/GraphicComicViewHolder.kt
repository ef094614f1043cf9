/*
 * Data-bound row for one GraphicComicData. onBind stores the data in the binding and attaches two
 * listeners that route taps to clickHolder, and as a DataProvider the holder returns whatever data
 * the binding currently holds.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder

import android.view.ViewGroup

import com.jalvania.kakaowebtoon.databinding.GraphicComicItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.tencent.podoteng.R

import app.graphic.listener.GraphicContentListener
import provider.DataProvider

class GraphicComicViewHolder(parent: ViewGroup, val clickHolder: GraphicContentListener) :
    BaseDataBindingViewHolder<GraphicComicItemViewHolderBinding, GraphicItem.GraphicComicData>(
        parent,
        R.layout.graphic_comic_item_view_holder
    ),DataProvider {

    override fun provideData(): Any? {
        // Null until the first onBind sets binding.data; after recycling it follows the latest
        // bind.
        return  binding.data
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: GraphicItem.GraphicComicData,
        position: Int
    ) {
        binding.apply {
            this.data = data
            // Both listeners capture this bind's data, so they are replaced on every bind and
            // never report an earlier item.
            comicLayout.setOnClickListener(ComicReadClickListener(true,this@GraphicComicViewHolder,data))
            readButton.setOnClickListener(ComicGoReadClickListener(true,this@GraphicComicViewHolder,data))
        }
    }
}
