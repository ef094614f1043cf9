/*
 * Binds one home-screen comment to a list row and turns taps on that row into calls on a
 * CommentEventListener. The full onBind sets every view from the comment data and attaches a fresh
 * listener to each tappable view. The payload onBind redraws only the spoiler styling, the like
 * and dislike buttons and the reply button, so everything else keeps what the last full bind set.
 * Each listener is a private nested class holding the data and this holder, and every one is built
 * with guardDoubleClick set to true. Some listeners read view state that other code changes, such
 * as the spoiler notice's visibility or the more/report swap.
 */
package com.obnevik.kakaowebtoon.app.home.comment

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import comment.CommentEventListener
import com.jalvania.kakaowebtoon.databinding.HomeCommentListItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.podoteng.R
import app.datetime.toPastString
import app.util.AppContextHolder
import app.util.ClickGuard
import app.home.comment.HomeComment

/**
 * The nested listener classes reach actionListener and binding through the holder reference they
 * are given, so one listener type can serve rows that are bound and rebound as they are reused.
 */
class HomeCommentDataItemViewHolder(
    parent: ViewGroup,
    private val actionListener: CommentEventListener
) : BaseDataBindingViewHolder<HomeCommentListItemViewHolderBinding, HomeComment.HomeCommentData>(
    parent,
    R.layout.home_comment_list_item_view_holder
) {
    /**
     * Full bind for a row. Visibility is set in both branches of every condition because a reused
     * holder may still show the state of the comment it held before.
     */
    override fun onBind(
        adapter: BaseAdapter<*>,
        data: HomeComment.HomeCommentData,
        position: Int
    ) {
        // The layout's data variable is set here, but the text, colors and visibility below are
        // still assigned directly in code.
        binding.data = data
        // The listener does not choose between spoiler and reply here; it decides at click time
        // from the spoiler notice's visibility.
        binding.commentLayout.setOnClickListener(
            CommentClickListener(
                true,
                data,
                this
            )
        )
        // The hot tag image is shown only for best comments; for any other comment it is GONE, so
        // it takes no space in the row.
        binding.tagImageView.run {
            if (data.isBest) {
                setImageResource(R.drawable.ic_comment_hot_white)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // Own comments show delete right away. Other comments show only the more button, and the
        // report button appears after that button is tapped. Report starts hidden in both
        // branches, which resets any earlier swap made by MoreButtonClickListener on this reused
        // holder.
        if (data.isMine) {
            binding.moreButton.visibility = View.GONE
            binding.reportButton.visibility = View.GONE
            binding.deleteButton.visibility = View.VISIBLE
        } else {
            binding.deleteButton.visibility = View.GONE
            binding.reportButton.visibility = View.GONE
            binding.moreButton.run {
                visibility = View.VISIBLE
                setOnClickListener(
                    MoreButtonClickListener(
                        true,
                        this@HomeCommentDataItemViewHolder
                    )
                )
            }
        }

        // Delete and report get listeners whatever their visibility; a GONE view cannot be tapped,
        // so only the visible one can fire.
        binding.deleteButton.setOnClickListener(
            DeleteClickListener(
                true,
                this,
                data
            )
        )

        binding.reportButton.setOnClickListener(
            ReportClickListener(true, this, data)
        )

        binding.userNameTextView.run {
            // A withdrawn account shows a fixed string resource in place of userName, whatever
            // userName holds.
            text = if (data.isWithdraw) {
                this.resources.getString(R.string.comment_account_deleted)
            } else {
                data.userName
            }
        }

        // A null regDate yields null text through the safe call, so the date view is left blank
        // rather than showing stale text. The 6 is passed to toPastString as is.
        binding.regDateTextView.text =
            data.regDate?.run { toPastString(binding.regDateTextView.context, 6) }
        // Spoiler comments get a dimmed text color and show the spoiler notice. That notice's
        // visibility later decides what a tap on the row does.
        binding.commentTextView.run {
            if (data.isSpoiler) {
                setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.any_white_alpha_15))
                binding.spoilCommentTextView.visibility = View.VISIBLE
            } else {
                setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.any_white))
                binding.spoilCommentTextView.visibility = View.GONE
            }
        }
        binding.commentTextView.text = data.content
        // This like listener is replaced by LikeClickListener whenever a payload bind runs; both
        // send the same calls.
        binding.likeButton.apply {
            setOnClickListener(
                LikeButtonClickListener(
                    true,
                    data,
                    this@HomeCommentDataItemViewHolder
                )
            )
        }
        // The reply button passes 1 as the second argument of replyClick, where a tap on the row
        // passes 0.
        binding.replyButton.apply {
            setOnClickListener(
                ReplyButtonClickListener(
                    true,
                    this@HomeCommentDataItemViewHolder,
                    data
                )
            )
        }
        // Tapping the reply preview passes the parent commentId plus the shown reply's id, or 0L
        // when replyData is null.
        binding.linearHomeCommentReply.setOnClickListener(
            ReplyLayoutClickListener(true, this, data)
        )
    }

    /**
     * Partial bind for payload updates. Name, date, tag, delete/more/report visibility and the row
     * and reply-preview listeners are not touched here.
     */
    override fun onBind(
        data: HomeComment.HomeCommentData,
        position: Int,
        payloads: List<Any>
    ) {
        // The base class runs first, then the fields below are reassigned from the new data.
        super.onBind(data, position, payloads)
        binding.data = data
        binding.commentTextView.run {
            if (data.isSpoiler) {
                setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.any_white_alpha_30))
                binding.spoilCommentTextView.visibility = View.VISIBLE
            } else {
                setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.any_white))
                binding.spoilCommentTextView.visibility = View.GONE
            }
        }
        binding.likeButton.setOnClickListener(
            LikeClickListener(
                true,
                data,
                this
            )
        )
        // The dislike button exists only when RegionSettings.isKorea() is true; elsewhere it is
        // GONE and gets no listener.
        binding.dislikeButton.apply {
            if (!RegionSettings.isKorea()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                isSelected = data.isDisliked

                // The count is appended only when it is positive. For example, dislikeCount 3
                // gives the label followed by " 3", while 0 gives the bare label.
                val count = (if (data.dislikeCount > 0L) " ${data.dislikeCount}" else "")
                text = resources.getString(R.string.comment_button_dislike) + count
                setOnClickListener(
                    DislikeClickListener(
                        true,
                        data,
                        this@HomeCommentDataItemViewHolder
                    )
                )
            }
        }
        // This replaces the full bind's reply listener with one that omits the second argument of
        // replyClick.
        binding.replyButton.setOnClickListener(
            PayloadReplyButtonClickListener(
                true,
                this,
                data
            )
        )
    }

    /**
     * Nothing is released here; each listener is overwritten on the next bind of this holder.
     */
    override fun onRecycled() {
    }

    /**
     * Handles a tap on the comment body, which either reveals a spoiler or opens its replies.
     */
    private class CommentClickListener(
        private val guardDoubleClick: Boolean,
        private val data: HomeComment.HomeCommentData,
        private val holder: HomeCommentDataItemViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    // While the comment is a spoiler and its notice is VISIBLE, a tap goes to
                    // spoilerClick. Otherwise it opens replies with 0 and false.
                    if (data.isSpoiler && holder.binding.spoilCommentTextView.visibility == View.VISIBLE) {
                        holder.actionListener.spoilerClick(data.commentId)
                    } else {
                        holder.actionListener.replyClick(data.commentId, 0, false)
                    }
                }
            } else {
                if (data.isSpoiler && holder.binding.spoilCommentTextView.visibility == View.VISIBLE) {
                    holder.actionListener.spoilerClick(data.commentId)
                } else {
                    holder.actionListener.replyClick(data.commentId, 0, false)
                }
            }
            // Tracking runs after the branch, so a tap rejected by the double-click guard is still
            // recorded.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Handles a tap on the reply preview; it passes true as the third argument, where the row and
     * reply button pass false.
     */
    private class ReplyLayoutClickListener(
        private val guardDoubleClick: Boolean,
        private val holder: HomeCommentDataItemViewHolder,
        private val data: HomeComment.HomeCommentData
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    holder.actionListener.replyClick(
                        data.commentId,
                        0,
                        true,
                        data.replyData?.commentId ?: 0L
                    )
                }
            } else {
                holder.actionListener.replyClick(
                    data.commentId,
                    0,
                    true,
                    data.replyData?.commentId ?: 0L
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Swaps the more button for the report button on this row. The swap lasts until the next full
     * bind resets the visibilities.
     */
    private class MoreButtonClickListener(
        private val guardDoubleClick: Boolean,
        private val holder: HomeCommentDataItemViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    // The view passed in is the more button itself, because this listener is
                    // attached only to moreButton.
                    view.visibility = View.GONE
                    holder.binding.deleteButton.visibility = View.GONE
                    holder.binding.reportButton.visibility = View.VISIBLE
                }
            } else {
                view.visibility = View.GONE
                holder.binding.deleteButton.visibility = View.GONE
                holder.binding.reportButton.visibility = View.VISIBLE
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private class DeleteClickListener(
        private val guardDoubleClick: Boolean,
        private val holder: HomeCommentDataItemViewHolder,
        private val data: HomeComment.HomeCommentData
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    holder.actionListener.deleteClick(data.commentId)
                }
            } else {
                holder.actionListener.deleteClick(data.commentId)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private class ReportClickListener(
        private val guardDoubleClick: Boolean,
        private val holder: HomeCommentDataItemViewHolder,
        private val data: HomeComment.HomeCommentData
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    holder.actionListener.reportClick(data.commentId)
                }
            } else {
                holder.actionListener.reportClick(data.commentId)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private class LikeButtonClickListener(
        private val guardDoubleClick: Boolean,
        private val data: HomeComment.HomeCommentData,
        private val holder: HomeCommentDataItemViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // The tracking call comes before the guard, so it fires even for taps the guard then
            // filters out.
            holder.actionListener.trackHomeLikeClick(data)
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    // Like or cancel is chosen from isLiked on the data object captured when this
                    // listener was built, not from the button's state.
                    if (!data.isLiked) {
                        holder.actionListener.feedBackLikeClick(data.commentId)
                    } else {
                        holder.actionListener.feedBackLikeCancelClick(data.commentId)
                    }
                }
            } else {
                if (!data.isLiked) {
                    holder.actionListener.feedBackLikeClick(data.commentId)
                } else {
                    holder.actionListener.feedBackLikeCancelClick(data.commentId)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private class ReplyButtonClickListener(
        private val guardDoubleClick: Boolean,
        private val holder: HomeCommentDataItemViewHolder,
        private val data: HomeComment.HomeCommentData
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            holder.actionListener.trackHomeReplyClick(data)
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    holder.actionListener.replyClick(data.commentId, 1, false)
                }
            } else {
                holder.actionListener.replyClick(data.commentId, 1, false)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Set by the payload bind; it sends the same tracking and like/cancel calls as
     * LikeButtonClickListener.
     */
    private class LikeClickListener(
        private val guardDoubleClick: Boolean,
        private val data: HomeComment.HomeCommentData,
        private val holder: HomeCommentDataItemViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            holder.actionListener.trackHomeLikeClick(data)
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    if (!data.isLiked) {
                        holder.actionListener.feedBackLikeClick(data.commentId)
                    } else {
                        holder.actionListener.feedBackLikeCancelClick(data.commentId)
                    }
                }
            } else {
                if (!data.isLiked) {
                    holder.actionListener.feedBackLikeClick(data.commentId)
                } else {
                    holder.actionListener.feedBackLikeCancelClick(data.commentId)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Unlike the like listeners, no tracking call is made on the listener here before the action.
     */
    private class DislikeClickListener(
        private val guardDoubleClick: Boolean,
        private val data: HomeComment.HomeCommentData,
        private val holder: HomeCommentDataItemViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    // Dislike or cancel is chosen from isDisliked on the captured data, matching
                    // the selected state set on the button at bind time.
                    if (!data.isDisliked) {
                        holder.actionListener.feedBackDislikeClick(data.commentId)
                    } else {
                        holder.actionListener.feedBackDislikeCancelClick(data.commentId)
                    }
                }
            } else {
                if (!data.isDisliked) {
                    holder.actionListener.feedBackDislikeClick(data.commentId)
                } else {
                    holder.actionListener.feedBackDislikeCancelClick(data.commentId)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Differs from ReplyButtonClickListener only in the replyClick call: that class passes 1 as
     * the second argument, while this one names isReply and passes no second argument.
     */
    private class PayloadReplyButtonClickListener(
        private val guardDoubleClick: Boolean,
        private val holder: HomeCommentDataItemViewHolder,
        private val data: HomeComment.HomeCommentData
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            holder.actionListener.trackHomeReplyClick(data)
            if (guardDoubleClick) {
                if (ClickGuard.checkDoubleClick2().not()) {
                    // Only the comment id and the flag are passed; the other arguments keep their defaults
                    holder.actionListener.replyClick(data.commentId, isReply = false)
                }
            } else {
                holder.actionListener.replyClick(data.commentId, isReply = false)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
