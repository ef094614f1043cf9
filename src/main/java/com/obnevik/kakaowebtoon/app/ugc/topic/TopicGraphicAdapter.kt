/*
 * Binds topic graphic cards into a data-bound list at a fixed item width. The full bind sizes the
 * background to the height the image data computes for that width and loads the image. It also
 * sends card, related-content and like taps to a GraphicItemClickListener. The payload bind only
 * refreshes the like button, so a like change can update a row without reloading its image or its
 * listeners.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvania.kakaowebtoon.databinding.TopicGraphicItemViewBinding
import com.obnevik.kakaowebtoon.app.base.DataBoundListAdapter
import com.obnevik.kakaowebtoon.app.base.DataBoundViewHolder
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.tencent.podoteng.R
import app.comment.isLiked
import app.extensions.setStatus
import app.util.ClickGuard
import app.di.navigation.TopicGraphicViewData

class TopicGraphicAdapter(private val itemWidth: Int, val clickHolder: GraphicItemClickListener) : DataBoundListAdapter<TopicGraphicViewData, TopicGraphicItemViewBinding>() {
    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.topic_graphic_item_view
    }

    override fun bind(holder: DataBoundViewHolder<out TopicGraphicItemViewBinding>, binding: TopicGraphicItemViewBinding, item: TopicGraphicViewData, position: Int) {
        super.bind(holder, binding, item, position)
        val graphicData = item.graphicData
        // When there is no image data, the background keeps whatever height and image it already
        // had, including values left from a recycled row.
        graphicData.imageData?.apply {
            val background = binding.includeTopicGraphic.background
            // The height is set on the layout params before loading, so the view takes its final
            // size while the image arrives, and the loader receives the same width and height.
            val height = this.getViewHeight(itemWidth)
            val params = background.layoutParams as ConstraintLayout.LayoutParams
            params.height = height
            background.layoutParams = params
            ImageLoader.instance.loadImageIntoImageView(url, background, imageFormat = ImageLoader.ImageFormat.NONE, width = itemWidth, height = height)
        }
        binding.rootLayout.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.itemClick(graphicData, position)
            }
        }
        binding.includeTopicGraphic.relatedContent.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.relatedContentClick(graphicData)
            }
        }
        binding.includeTopicGraphic.likeButton.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                clickHolder.onLikeClick(graphicData, position)
            }
        }
    }

    override fun bind(
        holder: DataBoundViewHolder<out TopicGraphicItemViewBinding>,
        binding: TopicGraphicItemViewBinding,
        item: TopicGraphicViewData,
        position: Int,
        payloads: List<Any>
    ) {
        // The full bind is not called here, so a payload update changes only the like count and
        // the liked state.
        binding.includeTopicGraphic.likeButton.setStatus(item.graphicData.likeCount, item.graphicData.likeStatus.isLiked)
    }

}
