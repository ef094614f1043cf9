/*
 * Renders one explore graphic card whose background image is sized to the column width, with a
 * like button and a related-content link. The adapter-taking onBind wraps the item's graphicData
 * in a new TopicGraphicViewData, sets it as the binding model, sizes and loads the image, then
 * attaches three click listeners. The payload onBind only refreshes the like button from the item,
 * so a partial update leaves the image and listeners alone. Every listener forwards to the
 * optional UgcListener; when it is null, clicks do nothing.
 */
package com.obnevik.kakaowebtoon.app.main.explore.holder

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvania.kakaowebtoon.databinding.TopicGraphicItemViewBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreGraphicItem
import com.tencent.podoteng.R
import app.extensions.setStatus
import app.comment.isLiked
import app.main.listener2.UgcListener
import provider.DataProvider
import app.util.ClickGuard
import app.di.navigation.TopicGraphicViewData

class ExploreTopicMixViewHolder(parent: ViewGroup, private val itemWidth: Int, private val clickViewHolder: UgcListener? = null) :
    BaseDataBindingViewHolder<TopicGraphicItemViewBinding, ExploreGraphicItem>(
        parent,
        R.layout.topic_graphic_item_view
    ), DataProvider {


    /**
     * Returns the model set by the latest full bind, or null before the first one.
     */
    override fun provideData(): Any? {
        return this.binding.model
    }

    override fun onBind(
        adapter: BaseAdapter<*>,
        data: ExploreGraphicItem,
        position: Int
    ) {
        super.onBind(adapter, data, position)

        // A fresh view-data object per bind means the listeners below capture this bind's graphic
        // data rather than a recycled one.
        val viewData = TopicGraphicViewData(graphicData = data.graphicData)
        binding.model = viewData

        // When imageData is null, the background's height and image are not touched here, so a
        // recycled view keeps whatever the previous bind left.
        viewData.graphicData.imageData?.let {
            val background = binding.includeTopicGraphic.background
            // The height comes from the item width, and the same width and height go to both the
            // layout params and the image request, so the view and the loaded bitmap agree.
            val height = it.getViewHeight(itemWidth)

            // The cast assumes the background sits inside a ConstraintLayout and throws
            // ClassCastException otherwise; assigning the params back is what makes the view
            // request a new layout.
            val layoutParams = background.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = height
            background.layoutParams = layoutParams

            ImageLoader.instance.loadImageIntoImageView(it.url, background, ImageLoader.ImageFormat.NONE,
                width = itemWidth, height = height)
        }

        // Each listener is built per bind and holds the position from this bind; all three pass
        // true, so double-click filtering is on.
        binding.includeTopicGraphic.rootLayout.setOnClickListener(TopicMixItemClickListener(true, this, viewData, position))
        binding.includeTopicGraphic.likeButton.setOnClickListener(TopicMixLikeClickListener(true, this, viewData, position))
        binding.includeTopicGraphic.relatedContent.setOnClickListener(TopicMixRelatedClickListener(true, this, viewData))
    }

    override fun onBind(data: ExploreGraphicItem, position: Int, payloads: List<Any>) {
        super.onBind(data, position, payloads)

        // Shows the item's like count and whether its like status counts as liked.
        binding.includeTopicGraphic.likeButton.setStatus(data.graphicData.likeCount,
            data.graphicData.likeStatus.isLiked)
    }

    /**
     * With checkDoubleClick set, a click is dropped when ClickGuard.checkDoubleClick2() returns
     * true; without it every click is forwarded to itemClick.
     */
    class TopicMixItemClickListener(private val checkDoubleClick: Boolean, private val holder: ExploreTopicMixViewHolder,
        private val item: TopicGraphicViewData, private val position: Int) : View.OnClickListener {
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

    /**
     * Same filtering as the item listener, but forwards to onLikeClick; the like button's display
     * is updated only by the payload bind.
     */
    class TopicMixLikeClickListener(private val checkDoubleClick: Boolean, private val holder: ExploreTopicMixViewHolder,
        private val item: TopicGraphicViewData, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.clickViewHolder?.onLikeClick(item.graphicData, position)
                }
            } else {
                holder.clickViewHolder?.onLikeClick(item.graphicData, position)
            }
        }
    }

    /**
     * Holds no position because relatedContentClick takes only the graphic data.
     */
    class TopicMixRelatedClickListener(private val checkDoubleClick: Boolean, private val holder: ExploreTopicMixViewHolder,
        private val item: TopicGraphicViewData) : View.OnClickListener {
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
