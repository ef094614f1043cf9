/*
 * Binds one explore graphic card inside a nested list. A full bind sets the data-binding
 * variables, loads the background image, sizes the root layout and wires three click listeners,
 * while the payload bind only refreshes the like button. Each listener goes through ClickGuard and
 * forwards to the optional ExploreEventListener, so a null listener makes clicks do nothing.
 * provideData exposes the bound item to DataProvider callers.
 */
package com.obnevik.kakaowebtoon.app.main.explore.adapter

import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemExploreGraphicBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import app.comment.isLiked
import app.extensions.loadImage
import app.extensions.setStatus
import app.main.listener2.ExploreEventListener
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.tencent.podoteng.R
import provider.DataProvider

class ExploreGraphicViewHolder(
    parent: ViewGroup,
    private val spanCount: Int,
    private val parentPosition: Int,
    private val clickViewHolder: ExploreEventListener? = null
) : BaseDataBindingViewHolder<ItemExploreGraphicBinding, ExploreItem.ExploreGraphicItem>(parent, R.layout.item_explore_graphic),
    DataProvider {

    /**
     * Null until the first full onBind sets binding.data.
     */
    override fun provideData(): Any? = binding.data

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: ExploreItem.ExploreGraphicItem,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        binding.data = data
        binding.graphicData = data.graphicData
        // No image load is started when imageData is null.
        data.graphicData.imageData?.let { imageData ->
            binding.background.loadImage(imageData.url)
        }
        val useClickGuard = true

        // Span count comes from the adapter, while divider width and horizontal padding are the
        // shared pixel values from ExploreHomeRvAdapter's companion.
        binding.rootLayout.apply {
            this.spanCount = this@ExploreGraphicViewHolder.spanCount
            dividerWidth = ExploreHomeRvAdapter.COMMON_DIVIDER_WIDTH
            parentUsedWidth = ExploreHomeRvAdapter.COMMON_PADDING_HORIZONTAL
        }

        binding.rootLayout.setOnClickListener {
            if (useClickGuard) {
                // The listener is called only when checkDoubleClick2 returns false; useClickGuard
                // is always true here, so the else branches never run.
                if (!ClickGuard.checkDoubleClick2()) {
                    clickViewHolder?.onTopicItemClick(parentPosition, data)
                }
            } else {
                clickViewHolder?.onTopicItemClick(parentPosition, data)
            }
        }

        binding.relatedContent.setOnClickListener {
            if (useClickGuard) {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickViewHolder?.onRelatedContentClick(
                        parentPosition, data.graphicData, data.graphicData.relatedData
                    )
                }
            } else {
                clickViewHolder?.onRelatedContentClick(
                    parentPosition, data.graphicData,
                    data.graphicData.relatedData
                )
            }
        }

        // Unlike the other two listeners, this one reports the position inside the nested list,
        // captured at bind time, rather than parentPosition.
        binding.likeButton.setOnClickListener {
            if (useClickGuard) {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickViewHolder?.onLikeClick(data.graphicData, position)
                }
            } else {
                clickViewHolder?.onLikeClick(data.graphicData, position)
            }
        }

    }

    /**
     * 点赞状态需要个性化刷新
     */
    override fun onBind(data: ExploreItem.ExploreGraphicItem, position: Int, payloads: List<Any>) {
        // Only likeCount and likeStatus are reapplied; image, layout and listeners stay as the
        // full bind set them.
        super.onBind(data, position, payloads)
        data.graphicData.apply {
            binding.likeButton.setStatus(likeCount, likeStatus.isLiked)
        }
    }

}
