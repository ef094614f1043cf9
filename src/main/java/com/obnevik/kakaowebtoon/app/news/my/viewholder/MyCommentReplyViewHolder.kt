/*
 * Binds one reply entry in the user's news list to its row layout and routes taps on that row back
 * to the adapter's ReplyItemClickListener. onBind sets the data-bound model, chooses between a
 * topic thumbnail and the comment text, fills the like and reply counters, resets the more/report
 * toggle and then attaches fresh listeners. Each listener captures the item and position from that
 * bind and passes a guarded click to the matching callback. It then reports the tap to the
 * analytics auto-track helper. The more button and the report label share one slot: a tap on more
 * swaps them until the next bind resets them.
 */
package com.obnevik.kakaowebtoon.app.news.my.viewholder

import android.view.View
import android.view.ViewGroup
import app.config.NumberFormatter
import app.extensions.ViewUtils
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemMyCommentReplyViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.news.my.MyNewsReplyRvAdapter
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R

class MyCommentReplyViewHolder(parent: ViewGroup, private val onItemClickHolder: MyNewsReplyRvAdapter.ReplyItemClickListener) :
    BaseDataBindingViewHolder<ItemMyCommentReplyViewHolderBinding, MyCommentReplyViewData>(
        parent,
        R.layout.item_my_comment_reply_view_holder
    ) {


    override fun onBind(adapter: BaseAdapter<*>, data: MyCommentReplyViewData, position: Int) {
        super.onBind(adapter, data, position)
        val binding = binding

        binding.model = data

        // Linked-topic replies show an image in place of the comment text; both visibilities are
        // set in each branch so a recycled row never shows both.
        if (data.isLinkTopic()) {
            ViewUtils.setVisibility(binding.imgItemMyCommentReply, true)
            ViewUtils.setVisibility(binding.tvItemMyCommentReplyComment, false)

            val first = data.topicImages?.firstOrNull()
            // A missing list, an empty list or a blank first URL all fall back to the placeholder
            // drawable, which also replaces a thumbnail left over from the row's previous item.
            if (first == null || first.isBlank()) {
                binding.imgItemMyCommentReply.setImageResource(R.drawable.ic_comment_place)
            } else {
                ImageLoader.getInstance().loadImageIntoImageView(first, binding.imgItemMyCommentReply, ImageLoader.ImageFormat.NONE)
            }
        } else {
            ViewUtils.setVisibility(binding.imgItemMyCommentReply, false)
            ViewUtils.setVisibility(binding.tvItemMyCommentReplyComment, true)
        }

        binding.tvItemMyCommentReplyLike.apply {
            // Counts of zero or below show no number rather than 0; e.g. likeCount 0 gives an
            // empty label, while 25 is passed through NumberFormatter.
            setText(if (data.likeCount > 0) NumberFormatter.getTextNum(data.likeCount) else "")
            setCheckedStatus(data.feedLike, false)
        }
        binding.tvItemMyCommentReplyReply.apply {
            setText(if (data.replyCount > 0) NumberFormatter.getTextNum(data.replyCount) else "")
        }

        // The red dot marks unread entries, and admin messages get no bottom action group.
        ViewUtils.setVisibility(binding.redDotView, data.readComment.not())
        ViewUtils.setVisibility(binding.groupItemMyCommentReplyBottom, data.isAdminMsg.not())
        // Report starts hidden behind the more button on every bind, undoing a swap that
        // ReplyMoreClickListener may have made for the item this holder showed before.
        ViewUtils.setVisibility(binding.tvItemMyCommentReplyReport, false)
        ViewUtils.setVisibility(binding.imgItemMyCommentReplyMore, true)

        bindClickListeners(data, position, binding)
    }

    /**
     * Listeners are rebuilt on each bind so they hold the current item; the position they report
     * is the one from this bind. Every listener here is created with debounce set to true.
     */
    private fun bindClickListeners(
        data: MyCommentReplyViewData,
        position: Int,
        binding: ItemMyCommentReplyViewHolderBinding
    ) {
        binding.root.setOnClickListener(ReplyItemClickListener(true, this, data, position))
        binding.tvItemMyCommentReplyLike.setOnClickListener(ReplyLikeClickListener(true, this, data, position))
        binding.tvItemMyCommentReplyReply.setOnClickListener(ReplyCommentClickListener(true, this, data, position))
        binding.imgItemMyCommentReplyMore.setOnClickListener(ReplyMoreClickListener(true, binding))
        binding.tvItemMyCommentReplyReport.setOnClickListener(ReplyReportClickListener(true, this, data, position))
    }

    class ReplyItemClickListener(
        val debounce: Boolean, val holder: MyCommentReplyViewHolder, val data: MyCommentReplyViewData, val position: Int
        ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // With debounce on, a tap that ClickGuard.checkDoubleClick2 flags is dropped; the
            // tracking call below still runs for every tap.
            if (debounce) {
                if (!ClickGuard.checkDoubleClick2()) holder.onItemClickHolder.onItemClick(data, position)
            } else holder.onItemClickHolder.onItemClick(data, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    class ReplyLikeClickListener(
        val debounce: Boolean, val holder: MyCommentReplyViewHolder, val data: MyCommentReplyViewData, val position: Int
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (debounce) {
                if (!ClickGuard.checkDoubleClick2()) holder.onItemClickHolder.onLikeClick(data, position)
            } else holder.onItemClickHolder.onLikeClick(data, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    class ReplyCommentClickListener(
        val debounce: Boolean, val holder: MyCommentReplyViewHolder, val data: MyCommentReplyViewData, val position: Int
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (debounce) {
                if (!ClickGuard.checkDoubleClick2()) holder.onItemClickHolder.onReplyClick(data, position)
            } else holder.onItemClickHolder.onReplyClick(data, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Reachable only after ReplyMoreClickListener has revealed the report label.
     */
    class ReplyReportClickListener(
        val debounce: Boolean, val holder: MyCommentReplyViewHolder, val data: MyCommentReplyViewData, val position: Int
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (debounce) {
                if (!ClickGuard.checkDoubleClick2()) holder.onItemClickHolder.onReportClick(data, position)
            } else holder.onItemClickHolder.onReportClick(data, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    // Hides the "more" button and reveals the report action in its place
    class ReplyMoreClickListener(
        val debounce: Boolean, val binding: ItemMyCommentReplyViewHolderBinding,
        ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (debounce) {
                if (!ClickGuard.checkDoubleClick2()) {
                    // v is the more button itself, since this listener is attached only to
                    // imgItemMyCommentReplyMore.
                    ViewUtils.setVisibility(v, false)
                    ViewUtils.setVisibility(binding.tvItemMyCommentReplyReport, true)
                }
            } else {
                ViewUtils.setVisibility(v, false)
                ViewUtils.setVisibility(binding.tvItemMyCommentReplyReport, true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
