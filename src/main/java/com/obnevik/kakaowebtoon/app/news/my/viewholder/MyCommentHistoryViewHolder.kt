/*
 * Binds one row of the user's comment history. The model goes through data binding first, then the
 * like and reply labels are set by hand. Next the row chooses between an image and the reply text,
 * and finally click listeners are installed. The listeners forward the row's data and adapter
 * position to the ReplyItemClickListener given at construction. Each bind replaces the listeners,
 * so a recycled holder reports the item it currently shows.
 */
package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.view.View
import android.view.ViewGroup
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemMyCommentHistoryViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.news.my.MyNewsReplyRvAdapter
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.news.my.ContentCategory
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.config.NumberFormatter
import app.extensions.setVisibility

class MyCommentHistoryViewHolder(parent: ViewGroup, private val itemClickHolder: MyNewsReplyRvAdapter.ReplyItemClickListener) : BaseDataBindingViewHolder<ItemMyCommentHistoryViewHolderBinding, MyCommentReplyViewData>(parent, R.layout.item_my_comment_history_view_holder) {
    override fun onBind(adapter: BaseAdapter<*>, data: MyCommentReplyViewData, position: Int) {
        super.onBind(adapter, data, position)
        binding.setModel(data)

        binding.tvItemMyCommentHistoryLike.apply {
            // Joins the localized label, a space and the formatted count, for example "label 12"
            // when likeCount is 12.
            text = "${context.getString(R.string.common_content_like)} ${NumberFormatter.getTextNum(data.likeCount)}"
        }

        binding.tvItemMyCommentHistoryReply.apply {
            text = "${context.getString(R.string.comment_reply)} ${NumberFormatter.getTextNum(data.replyCount)}"
        }

        // Three cases. A link topic shows its first topic image, or a placeholder drawable if it
        // has none. A non-blank thumbnail shows only when commentId is 0 and the category is not
        // EVENT. Every other row shows replyContent as text. Each branch sets both views'
        // visibility, so a recycled row never keeps the previous item's layout.
        if (data.isLinkTopic()) {
            binding.imgItemMyCommentHistory.setVisibility(true)
            binding.tvItemMyCommentHistoryComment.setVisibility(false)

            // firstOrNull returns null for both a null list and an empty one, and isNullOrBlank
            // then also catches an empty or whitespace URL.
            val imgUrl = data.topicImages?.firstOrNull()
            if (imgUrl.isNullOrBlank()) {
                binding.imgItemMyCommentHistory.setImageResource(R.drawable.ic_comment_place)
            } else {
                // This branch passes ImageFormat.NONE, while the thumbnail branch uses the
                // overload without a format.
                ImageLoader.getInstance().loadImageIntoImageView(imgUrl, binding.imgItemMyCommentHistory, ImageLoader.ImageFormat.NONE)
            }
        } else if (!data.thumbnailUrl.isNullOrBlank() && data.commentId == 0L && data.commentableType != ContentCategory.EVENT) {
            binding.imgItemMyCommentHistory.setVisibility(true)
            binding.tvItemMyCommentHistoryComment.setVisibility(false)
            ImageLoader.getInstance().loadImageIntoImageView(data.thumbnailUrl, binding.imgItemMyCommentHistory)
        } else {
            binding.imgItemMyCommentHistory.setVisibility(false)
            binding.tvItemMyCommentHistoryComment.setVisibility(true)
            binding.tvItemMyCommentHistoryComment.text = data.replyContent
        }

        // The position is captured at bind time and passed unchanged to both callbacks.
        bindClickListeners(data, position, binding)
    }

    private fun bindClickListeners(
        data: MyCommentReplyViewData,
        position: Int,
        binding: ItemMyCommentHistoryViewHolderBinding
    ) {
        // Clicks are ignored while a double click is in progress
        binding.root.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // onItemClick runs only when checkDoubleClick2 returns false. The tracking call
                // below runs on every click either way.
                if (!ClickGuard.checkDoubleClick2()) {
                    itemClickHolder.onItemClick(data, position)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        binding.tvItemMyCommentHistoryDelete.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // Same guard as the row click, but it forwards to onDeleteClick with the same
                // captured data and position.
                if (!ClickGuard.checkDoubleClick2()) {
                    itemClickHolder.onDeleteClick(data, position)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }
}
