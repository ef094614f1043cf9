/*
 * Shows the top image carousel of the graphic feed. On bind, the binding receives the data and the
 * banner gets a new GraphicTopBannerAdapter built from data.images and the listener. Page
 * selections are reported to the listener as topBannerChange with the selected page index. The
 * scroll-state and scroll-offset callbacks do nothing.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder

import android.view.ViewGroup
import app.graphic.listener.GraphicContentListener
import com.jalvania.kakaowebtoon.databinding.GraphicTopImageItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.ugc.graphic.GraphicTopBannerAdapter
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicTopImageData
import com.tencent.podoteng.R
import com.youth.banner.listener.OnPageChangeListener

class GraphicTopImageViewHolder(
        val parent: ViewGroup,
        val clickHolder: GraphicContentListener
) :
        BaseDataBindingViewHolder<GraphicTopImageItemViewHolderBinding, GraphicTopImageData>(
                parent,
                R.layout.graphic_top_image_item_view_holder
        ) {

    override fun onBind(adapter: BaseAdapter<*>, data: GraphicTopImageData, position: Int) {
        binding.data = data
        binding.banner.setAdapter(GraphicTopBannerAdapter(data.images, clickHolder))
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            // This position is the banner page index. It shadows onBind's adapter position, which
            // is never passed on here.
            override fun onPageSelected(position: Int) {
                clickHolder.topBannerChange(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {

            }
        })
    }
}
