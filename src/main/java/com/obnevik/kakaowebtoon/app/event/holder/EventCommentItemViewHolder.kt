/*
 * Binds one comment row inside an event's comment block. The rows of a block form one card: each
 * row's pos and dataSize choose its corner shape, and they decide whether the header (first row)
 * and the footer (last row) are shown. The bound module is kept on the binding, and provideData
 * hands it out. Two listeners forward to the EventClickListener with the event id and
 * MessageTargetType.EVENT: a tap on the row calls commentClick, and the write button calls
 * commentWriteClick. Both listeners skip repeated taps and then record the click for analytics.
 */
package com.obnevik.kakaowebtoon.app.event.holder

import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.EventCommentItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.event.EventClickListener
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.comment3.CommentListItem
import app.datetime.toPastString
import app.config.NumberFormatter
import app.common.model.MessageTargetType
import provider.DataProvider
import app.util.ClickGuard

class EventCommentItemViewHolder(parent: ViewGroup, val eventClickHolder: EventClickListener) : BaseDataBindingViewHolder<EventCommentItemViewHolderBinding, EventViewData>(parent, R.layout.event_comment_item_view_holder), DataProvider {
    /**
     * Returns the module stored by the last onBind, or whatever the binding holds before the first
     * bind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    override fun onBind(adapter: BaseAdapter<*>, data: EventViewData, position: Int) {
        data as EventViewData.EventCommentModule
        binding.data = data
        itemView.setOnClickListener(CommentClickListener(true, this@EventCommentItemViewHolder, data))

        val rootLayoutBg = binding.rootLayout

        // Example: with dataSize 3, pos 0 gets the top-rounded shape, pos 1 the solid shape and
        // pos 2 the bottom-rounded shape. With dataSize 0 or 1, the row is fully rounded whatever
        // its pos.
        if (data.dataSize <= 1) {
            rootLayoutBg.setBackgroundResource(R.drawable.shape_event_round_16)
        } else if ((data.pos == 0)) {
            rootLayoutBg.setBackgroundResource(R.drawable.shape_event_top_round_16)
        } else if ((data.pos == data.dataSize - 1)) {
            rootLayoutBg.setBackgroundResource(R.drawable.shape_event_bottom_round_16)
        } else {
            rootLayoutBg.setBackgroundResource(R.drawable.shape_event_solid)
        }

        val commentHeaderLayout = binding.commentHeaderLayout

        commentHeaderLayout.visibility = if ((data.pos == 0)) View.VISIBLE else View.GONE
        // The title is written only on the row that shows the header, since other rows hide it.
        if ((data.pos == 0)) {
            // A total of zero shows the plain title. Any other total is formatted by
            // NumberFormatter and inserted into the plural title string.
            binding.commentTitleTextView.text = if (data.totalCount != 0L) {
                commentHeaderLayout.resources.getString(R.string.comment_title_plural).format(NumberFormatter.getTextNum(data.totalCount))
            } else {
                commentHeaderLayout.resources.getString(R.string.comment_title)
            }
        }

        // An author message uses INVISIBLE rather than GONE for the name and date, so their space
        // stays in the layout. The best-reply tag is checked only for comments that are not author
        // messages.
        if (data.type == CommentListItem.CommentType.AUTHOR_MESSAGE) {
            binding.userNameTextView.visibility = View.INVISIBLE
            binding.regDateTextView.visibility = View.INVISIBLE
            binding.tagImageView.visibility = View.VISIBLE
            binding.tagImageView.setImageResource(R.drawable.ic_comment_author)
        } else {
            binding.userNameTextView.visibility = View.VISIBLE
            binding.regDateTextView.visibility = View.VISIBLE
            if (data.isBestReply) {
                binding.tagImageView.visibility = View.VISIBLE
                binding.tagImageView.setImageResource(R.drawable.ic_comment_hot_red)
            } else {
                binding.tagImageView.visibility = View.GONE
            }
        }

        // For a withdrawn account, the placeholder string replaces the writer name.
        binding.userNameTextView.text = if (data.withdraw) {
            binding.userNameTextView.resources.getString(R.string.comment_account_deleted)
        } else {
            data.writer
        }

        // A null creation time sets the text to null, which clears the date left over from an
        // earlier bind.
        binding.regDateTextView.text = data.createdDateTime?.let {
            it.toPastString(binding.regDateTextView.context, 7)
        }

        binding.commentTextView.text = data.text

        val commentFooterLayout = binding.commentFooterLayout
        // The footer shows only on the row whose pos equals dataSize - 1.
        commentFooterLayout.visibility = if ((data.pos == data.dataSize - 1)) View.VISIBLE else View.GONE

        // The more-comments link depends on the total count, not on how many rows this block
        // shows.
        binding.moreComment.visibility = if (data.totalCount > 3) View.VISIBLE else View.GONE

        // The write listener is attached on every row, even when the footer is hidden.
        binding.commentWriteButton.setOnClickListener(
            CommentWriteClickListener(
                true,
                this@EventCommentItemViewHolder,
                data
            )
        )
    }

    override fun onRecycled() {
    }

    /**
     * The only difference from CommentWriteClickListener is the callback it calls: commentClick
     * instead of commentWriteClick.
     */
    internal class CommentClickListener(
        private val checkDoubleClick: Boolean,
        private val holder: EventCommentItemViewHolder,
        private val data: EventViewData.EventCommentModule
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                // When the guard reports a repeated tap, the forward is skipped.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.eventClickHolder.commentClick(
                        data.eventId,
                        MessageTargetType.EVENT
                    )
                }
            } else {
                holder.eventClickHolder.commentClick(
                    data.eventId,
                    MessageTargetType.EVENT
                )
            }
            // The analytics click record is sent whether or not the click was forwarded.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    internal class CommentWriteClickListener(
        private val checkDoubleClick: Boolean,
        private val holder: EventCommentItemViewHolder,
        private val data: EventViewData.EventCommentModule
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (checkDoubleClick) {
                // This uses the same repeated-tap guard as the row click, so quick taps on the
                // write button are forwarded only once.
                if (!ClickGuard.checkDoubleClick2()) {
                    holder.eventClickHolder.commentWriteClick(
                        data.eventId,
                        MessageTargetType.EVENT
                    )
                }
            } else {
                holder.eventClickHolder.commentWriteClick(
                    data.eventId,
                    MessageTargetType.EVENT
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }
}
