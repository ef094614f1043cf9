/*
 * Renders a full-width recommendation row showing up to three images from one topic's graphic
 * data. The init block makes the row span every column when it sits in a
 * StaggeredGridLayoutManager. onBind puts the item and its graphicData on the binding, loads the
 * first three image URLs into image1 to image3, and attaches listeners for the whole row and for
 * the related-content link. Both listeners forward to the optional UgcListener, so nothing happens
 * when it is null.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalvania.kakaowebtoon.databinding.ExploreRecommendMultiImageItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreTopicRecommend
import com.tencent.podoteng.R
import app.extensions.loadImage
import app.main.listener2.UgcListener
import provider.DataProvider
import app.util.ClickGuard

class ExploreTopicRecommendMultiImageViewHolder(parent: ViewGroup, private val clickViewHolder: UgcListener? = null) :
    BaseDataBindingViewHolder<ExploreRecommendMultiImageItemViewHolderBinding, ExploreTopicRecommend>(
        parent,
        R.layout.explore_recommend_multi_image_item_view_holder
    ), DataProvider {
    /**
     * The item view's layout params can still be null when the holder is built, so full span is
     * set only when they already exist and are the staggered grid's type.
     */
    init {
        val layoutParams = itemView.layoutParams
        if (layoutParams != null) {
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }
    }

    /**
     * Exposes the item stored by the last bind, or null before any bind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: ExploreTopicRecommend,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.graphicData = data.graphicData

        // Only indices 0 to 2 have an image view; with five images, indices 3 and 4 are skipped. A
        // null list or one shorter than three leaves the remaining views as the previous bind left
        // them.
        data.graphicData.imageDataList?.forEachIndexed { index, imageData ->

            when (index) {
                0 -> binding.image1.loadImage(imageData.url)
                1 -> binding.image2.loadImage(imageData.url)
                2 -> binding.image3.loadImage(imageData.url)
            }
        }


        // Both listeners are created per bind with double-click filtering on; the row listener
        // also captures this bind's position.
        binding.rootLayout.setOnClickListener(MultiImageItemClickListener(true, this, data, position))
        binding.relatedContent.setOnClickListener(MultiImageRelatedClickListener(true, this, data))
    }


    //그래픽 이동
    class MultiImageItemClickListener(private val checkDoubleClick: Boolean, private val holder: ExploreTopicRecommendMultiImageViewHolder,
        private val item: ExploreTopicRecommend, private val position: Int) : View.OnClickListener {
        /**
         * Drops the click when ClickGuard.checkDoubleClick2() returns true and filtering is on;
         * otherwise calls itemClick with the item's graphic data.
         */
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickViewHolder?.itemClick(item.graphicData, position)
                }
            } else {
                holder.clickViewHolder?.itemClick(item.graphicData, position)
            }
        }
    }

    //연관콘텐츠 이동
    class MultiImageRelatedClickListener(private val checkDoubleClick: Boolean, private val holder: ExploreTopicRecommendMultiImageViewHolder,
        private val item: ExploreTopicRecommend) : View.OnClickListener {
        /**
         * Same filtering, forwarding only the graphic data to relatedContentClick.
         */
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickViewHolder?.relatedContentClick(item.graphicData)
                }
            } else {
                holder.clickViewHolder?.relatedContentClick(item.graphicData)
            }
        }
    }
}
