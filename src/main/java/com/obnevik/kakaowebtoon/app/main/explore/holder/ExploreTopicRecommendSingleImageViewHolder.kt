/*
 * Binds a topic-recommend explore item that shows a single image into a full-width staggered-grid
 * cell. onBind fills the binding, loads the first image and wires two click targets. Each click
 * target is debounced by ClickGuard before it reaches the optional UgcListener. provideData
 * returns whatever binding.data holds, which is the item set by the most recent onBind, or null
 * before the first bind.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ExploreRecommendSingleImageItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R
import app.extensions.loadImage
import app.main.listener2.UgcListener
import provider.DataProvider

/**
 * Bound item is an ExploreItem.ExploreTopicRecommend showing one image; clicks are forwarded to the optional
 * UgcListener.
 */
class ExploreTopicRecommendSingleImageViewHolder(
    parent: ViewGroup,
    private val clickListener: UgcListener? = null
) :
    BaseDataBindingViewHolder<ExploreRecommendSingleImageItemViewHolderBinding, ExploreItem.ExploreTopicRecommend>(
        parent,
        R.layout.explore_recommend_single_image_item_view_holder
    ), DataProvider {

    /**
     * Only a StaggeredGridLayoutManager gives its items params that carry isFullSpan, and setting
     * it makes this cell stretch across every span instead of one column; under any other layout
     * manager the params are left as they are.
     */
    init {
        val itemLayoutParams = itemView.layoutParams
        if (itemLayoutParams is StaggeredGridLayoutManager.LayoutParams) {
            itemLayoutParams.isFullSpan = true
        }
    }

    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: ExploreItem.ExploreTopicRecommend,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.graphicData = data.graphicData
        // Only the first entry of imageDataList is shown, and when the list is null or empty no
        // image load is started for this item.
        data.graphicData.imageDataList?.firstOrNull()?.also {
            binding.image.loadImage(it.url)
        }
        // The position passed to itemClick is the one captured at bind time, not re-read when the
        // click happens.
        binding.rootLayout.setOnClickListener {
            // ignore clicks that follow too quickly after the previous one
            if (!ClickGuard.checkDoubleClick2()) {
                clickListener?.itemClick(data.graphicData, position)
            }
        }
        // The related-content view has its own ClickGuard check and sends only the graphic data,
        // with no position.
        binding.relatedContent.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickListener?.relatedContentClick(data.graphicData)
            }
        }
    }
}
