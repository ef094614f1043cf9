/*
 * Binds one comment row. It shows the comment data, shows the author name in the highlight colour
 * only for the viewer's own comment, and sets a relative registration date. It also sets a reply
 * count label and a delete button that is visible only for the viewer's own comment. Taps on the
 * row and on the reply button both request replies from the listener, and the delete button
 * requests deletion. Every tap is reported to Sensors Data tracking, even a tap that the
 * double-click guard drops.
 */
package com.obnevik.kakaowebtoon.app.home.comment

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.datetime.toPastString
import app.home.comment.HomeComment
import app.util.AppContextHolder
import app.util.ClickGuard
import comment.CommentEventListener
import com.jalvania.kakaowebtoon.databinding.HomeCommentAdminDeleteItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.podoteng.R

class AdminDeleteItemViewHolder(parent: ViewGroup, private val clickListener: CommentEventListener)
                : BaseDataBindingViewHolder<HomeCommentAdminDeleteItemViewHolderBinding, HomeComment>(parent, R.layout.home_comment_admin_delete_item_view_holder) {
    /**
     * These colours are captured from the freshly inflated layout before any bind, so a reused
     * holder that showed a highlighted name can be reset to them.
     */
    private val defaultUserNameColors = binding.userNameTextView.textColors
    /**
     * There is nothing to release here, because every bind replaces the click listeners.
     */
    override fun onRecycled() {
    }

    override fun onBind(adapter: BaseAdapter<*>, dataItem: HomeComment, position: Int) {
        // Only HomeCommentData is handled, and any other HomeComment subtype makes this cast
        // throw.
        val item = dataItem as HomeComment.HomeCommentData
        binding.data = item
        // Tapping the row body acts the same as the reply button, calling replyClick with isReply
        // false.
        binding.commentLayout.setOnClickListener { v ->
            // Ignore rapid repeated taps
            if (!ClickGuard.checkDoubleClick2()) {
                clickListener.replyClick(item.commentId, isReply = false)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.userNameTextView.apply {
            // The name and highlight colour are set here only for the viewer's own comment;
            // other comments get the layout's empty name and default colour.
            if (item.isMine) {
                this.text = item.userName
                this.setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.highlight))
            } else {
                this.text = null
                this.setTextColor(defaultUserNameColors)
            }
        }
        // A null regDate sets the text to null, which clears any date left by a previous bind.
        binding.regDateTextView.text = item.regDate?.toPastString(binding.regDateTextView.context, style = 6)

        binding.replyButton.apply {
            // The label is the comment_reply string, a space and the count, so a replyCount of 3
            // ends the label with " 3".
            this.text = this.resources.getString(R.string.comment_reply) + " " + item.replyCount
            this.setOnClickListener { v ->
                if (!ClickGuard.checkDoubleClick2()) {
                    clickListener.replyClick(item.commentId, isReply = false)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        binding.deleteButton.apply {
            // The listener is attached even when the button is hidden, but a GONE button cannot be
            // tapped, so only the viewer's own comments reach deleteClick.
            this.visibility = if (item.isMine) View.VISIBLE else View.GONE
            this.setOnClickListener { v ->
                if (!ClickGuard.checkDoubleClick2()) {
                    clickListener.deleteClick(item.commentId)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
