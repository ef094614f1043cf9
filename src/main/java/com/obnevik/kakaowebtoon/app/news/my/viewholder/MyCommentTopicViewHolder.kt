/*
 * Binds a topic entry of the user's news list: an optional title, a row of up to three or four
 * thumbnails, and a whole-row click that goes to the adapter's ReplyItemClickListener.onItemClick.
 * onBind sets the data-bound model, then calls bindTopicImages and bindClickListeners in turn. The
 * thumbnail count depends on whether ClickGuard reports a tablet or landscape context at bind
 * time. The click listener captures the item and its bind-time position, skips taps flagged as
 * double clicks, and always reports the tap to the analytics auto-track helper.
 */
package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.view.View
import android.view.ViewGroup
import app.extensions.ViewUtils
import app.util.AppContextHolder
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemMyCommentTopicViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.news.my.MyNewsReplyRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class MyCommentTopicViewHolder(parent: ViewGroup, private val onItemClickHolder: MyNewsReplyRvAdapter.ReplyItemClickListener) :
    BaseDataBindingViewHolder<ItemMyCommentTopicViewHolderBinding, MyCommentReplyViewData>(
        parent,
        R.layout.item_my_comment_topic_view_holder
    ) {


    override fun onBind(adapter: BaseAdapter<*>, data: MyCommentReplyViewData, position: Int) {
        super.onBind(adapter, data, position)
        val binding = binding

        binding.model = data

        val topicTitle = data.itemName
        // Visibility is set on every bind so a recycled row hides the title when this item has
        // none; the old text stays but is not shown.
        ViewUtils.setVisibility(binding.tvItemMyCommentTopicTopic, topicTitle.isNullOrBlank().not())
        if (topicTitle.isNullOrBlank().not()) {
            binding.tvItemMyCommentTopicTopic.text = topicTitle
        }

        bindTopicImages(binding, data.topicImages)

        bindClickListeners(data, position, binding)
    }

    private fun bindTopicImages(
        binding: ItemMyCommentTopicViewHolderBinding,
        topicImages: List<String>?
    ) {
        try {
            // A null list is treated as empty, which leaves every thumbnail slot invisible.
            val images = topicImages ?: emptyList()
            // Tablets and landscape layouts show a fourth thumbnail
            val imagesView = if (ClickGuard.isTablet(AppContextHolder.context) || ClickGuard.isLandscape(AppContextHolder.context)
            ) {
                ViewUtils.setVisibility(binding.imgItemMyCommentTopic4, true)
                arrayOf(
                    binding.imgItemMyCommentTopic1,
                    binding.imgItemMyCommentTopic2,
                    binding.imgItemMyCommentTopic3,
                    binding.imgItemMyCommentTopic4
                )
            } else {
                ViewUtils.setVisibility(binding.imgItemMyCommentTopic4, false)
                arrayOf(
                    binding.imgItemMyCommentTopic1,
                    binding.imgItemMyCommentTopic2,
                    binding.imgItemMyCommentTopic3
                )
            }
            // Slots beyond the image count go INVISIBLE so the row keeps its width, and images
            // beyond the slot count are ignored. E.g. with two images on a phone, slots 1 and 2
            // load and slot 3 is invisible; with five images on a tablet, only the first four
            // show.
            val size = images.size
            for ((index, imageView) in imagesView.withIndex()) {
                if (index < size) {
                    imageView.visibility = View.VISIBLE
                    ViewUtils.loadImage(imageView, images[index])
                } else {
                    imageView.setVisibility(View.INVISIBLE)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun bindClickListeners(
        data: MyCommentReplyViewData,
        position: Int,
        binding: ItemMyCommentTopicViewHolderBinding
    ) {
        // Only the row itself is clickable here, always with the double-click guard.
        binding.root.setOnClickListener(TopicItemClickListener(true, this, data, position))
    }

    class TopicItemClickListener(
        private val debounce: Boolean,
        private val holder: MyCommentTopicViewHolder,
        private val data: MyCommentReplyViewData,
        private val position: Int
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (debounce) {
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.onItemClickHolder.onItemClick(data, position)
                }
            } else {
                holder.onItemClickHolder.onItemClick(data, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
