/*
 * Creates and fills the rows of a comment list. onCreateVH turns the integer view type into a
 * ViewType entry and builds a header, author, regular comment, temporary, admin-deleted or loading
 * holder. Each comment holder casts its item to CommentListItem.CommentData, fills its data
 * binding, and sends taps to the shared CommentEventListener, but only when
 * ClickGuard.checkDoubleClick2 returns false. The constructor's hasBackground flag picks one of
 * two color schemes in every comment holder, and commentTitleHeight and hasTopic set the header
 * height. The holders are inner classes that read these adapter fields, so they can only be
 * created through an adapter instance.
 */
package com.obnevik.kakaowebtoon.app.comment.list

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.jalvania.kakaowebtoon.databinding.CommentListAdminDeleteItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.CommentListAuthorItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.CommentListItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.CommentListTemporaryItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.HeaderItemViewHolder
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.tencent.podoteng.R

import app.extensions.updateCommentTextColor
import app.datetime.toPastString
import enums.EnumValueCache
import app.config.NumberFormatter
import comment.CommentEventListener
import app.common.model.MessageTargetType
import app.comment3.CommentListItem
import app.comment3.ViewType
import app.util.AppContextHolder
import app.util.ClickGuard
import app.util.DensityUtils
import app.util.color
import app.util.dimen
import app.util.getColorStateListFromId
import app.util.inflate

/**
 * hasBackground picks the white-on-background variant of colors and drawables in every comment
 * holder. hasTopic is a callback rather than a value, so it is read only when a header holder is
 * created.
 */
class CommentListAdapter(
    val hasBackground: Boolean,
    val commentTitleHeight: Int,
    private val clickHolder: CommentEventListener,
    private val hasTopic: () -> Boolean
) : BaseAdapter<CommentListItem>() {

    /**
     * The cast of the cached array to Array<ViewType> is unchecked, hence the suppression; it
     * holds because this method is the one that stores ViewType.values() under that key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Enum values are looked up through a shared cache
        if (EnumValueCache.getEnumMap()[ViewType::class.java] == null) {
            // The array is stored only when the key is absent, so later calls reuse the same
            // values() array instead of allocating a new copy each time.
            EnumValueCache.getEnumMap()[ViewType::class.java] = ViewType.values()
        }
        // viewType is used as an index into the values array, so it must be a ViewType ordinal;
        // any other number throws ArrayIndexOutOfBoundsException.
        val vt: ViewType = (EnumValueCache.getEnumMap()[ViewType::class.java] as Array<ViewType>)[viewType]
        return when (vt) {
            ViewType.Header -> HeaderItemViewHolder(parent).apply {
                // Header height is the common title bar height plus the comment title height, e.g.
                // a 150 px bar plus 200 px gives 350 px before the topic check.
                val h = dimen(R.dimen.common_title_bar_height).toInt() + commentTitleHeight
                // hasTopic is read once here, when the holder is created, so the height stays as
                // computed then; it grows by dpToPx(60) only when a topic is present.
                itemView.layoutParams.height = h.let {
                    if (hasTopic.invoke())
                        it + DensityUtils.dpToPx(60)
                    else
                        it
                }
            }
            ViewType.Author -> CommentAuthorItemViewHolder(parent) //author
            ViewType.Comment -> CommentItemViewHolder(parent) //comment
            ViewType.Temporary -> TemporaryItemViewHolder(parent) //temporary
            // The loading row has no binding class and is inflated directly from its layout.
            ViewType.Loading -> LoadingItemViewHolder(parent.inflate(R.layout.more_loading_view_holder))
            ViewType.AdminDelete -> AdminDeleteItemViewHolder(parent)
        }
    }

    /**
     * Renders the author's comment: always shows the author tag, draws the text in the highlight
     * color, and hides the spoiler overlay, so this row never acts as a spoiler.
     */
    inner class CommentAuthorItemViewHolder(parent: ViewGroup): BaseDataBindingViewHolder<CommentListAuthorItemViewHolderBinding, CommentListItem>(parent, R.layout.comment_list_author_item_view_holder) {
        override fun onBind(adapter: BaseAdapter<*>, data: CommentListItem, position: Int) {
            val comment = data as CommentListItem.CommentData
            binding.data = comment
            binding.hasBackground = hasBackground

            binding.tagImageView.apply {
                setImageResource(R.drawable.ic_comment_author)
                visibility = View.VISIBLE
            }
            binding.userNameTextView.text = comment.userName
            binding.regDateTextView.text = comment.regDate?.toPastString(binding.regDateTextView.context, 6)
            binding.commentTextView.run {
                setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.highlight))
                text = comment.content
            }
            binding.spoilCommentTextView.visibility = View.GONE
        }

        override fun onRecycled() {}
    }

    /**
     * Renders an ordinary comment. Because holders are reused, every visibility and listener set
     * here is set on each bind so values left from a previous comment do not carry over.
     */
    inner class CommentItemViewHolder(parent: ViewGroup): BaseDataBindingViewHolder<CommentListItemViewHolderBinding, CommentListItem>(parent, R.layout.comment_list_item_view_holder) {

        override fun onBind(adapter: BaseAdapter<*>, data: CommentListItem, position: Int) {
            val comment = data as CommentListItem.CommentData
            binding.data = comment
            binding.hasBackground = hasBackground

            // A tap on a spoiler opens the spoiler while its overlay is visible and opens the
            // comment otherwise; non-spoiler comments always open the comment.
            binding.commentLayout.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    if (!comment.isSpoiler) {
                        clickHolder.replyClick(comment.commentId, isReply = false)
                    } else {
                        // The overlay's visibility is read when the tap happens, not when the item
                        // is bound, so the same listener acts differently once the overlay is
                        // hidden.
                        if (binding.spoilCommentTextView.visibility == View.VISIBLE) {
                            clickHolder.spoilerClick(comment.commentId)
                        } else {
                            clickHolder.replyClick(comment.commentId, isReply = false)
                        }
                    }
                }
            }

            binding.maskView.run {
                setBackgroundColor(
                    if (hasBackground)
                        color(R.color.any_white_alpha_8, this.context)
                    else
                        color(R.color.weak, this.context)
                )
            }

            binding.tagImageView.apply {
                val visible = if (comment.isBest) {
                    if (hasBackground) {
                        this.setImageResource(R.drawable.ic_comment_hot_white)
                    } else {
                        this.setImageResource(R.drawable.ic_comment_hot_red)
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
                this.visibility = visible
            }

            // The user's own comments offer only delete; other comments first show More, which
            // reveals Report.
            if (comment.isMine) {
                binding.moreButton.visibility = View.GONE
                binding.reportButton.visibility = View.GONE
                binding.deleteButton.visibility = View.VISIBLE
            } else {
                binding.deleteButton.visibility = View.GONE
                binding.reportButton.visibility = View.GONE
                binding.moreButton.run {
                    visibility = View.VISIBLE
                    // Tapping More swaps it for Report. The next bind sets More visible and Report
                    // gone again, so the revealed Report button does not survive rebinding.
                    setOnClickListener { v ->
                        if (!ClickGuard.checkDoubleClick2()) {
                            v.visibility = View.GONE
                            binding.deleteButton.visibility = View.GONE
                            binding.reportButton.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // These listeners are set for every comment, but only the button made visible above
            // can be tapped.
            binding.deleteButton.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickHolder.deleteClick(comment.commentId)
                }
            }

            binding.reportButton.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickHolder.reportClick(comment.commentId)
                }
            }

            // A withdrawn account shows a fixed string instead of the stored user name.
            binding.userNameTextView.text = if (comment.isWithdraw)
                binding.userNameTextView.resources.getString(R.string.comment_account_deleted)
            else
                comment.userName

            binding.regDateTextView.text = comment.regDate?.toPastString(binding.regDateTextView.context, 6)

            val contentTextView = binding.commentTextView
            // The text color and the overlay's visibility both come from isSpoiler, which the
            // click handler above depends on.
            if (comment.isSpoiler) {
                contentTextView.updateCommentTextColor(hasBackground, 4)

                binding.spoilCommentTextView.visibility = View.VISIBLE
            } else {
                contentTextView.updateCommentTextColor(hasBackground, 0)
                binding.spoilCommentTextView.visibility = View.GONE
            }
            binding.commentTextView.text = comment.content

            binding.likeButton.run {
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder.trackCommentLikeClick(comment)
                        // isLiked is captured when the item is bound, so a tap sends like or
                        // cancel based on the state at that moment. The like button's look and
                        // count are set in the three-argument onBind overload.
                        if (!comment.isLiked) {
                            clickHolder.feedBackLikeClick(comment.commentId)
                        } else {
                            clickHolder.feedBackLikeCancelClick(comment.commentId)
                        }
                    }
                }
            }

            binding.dislikeButton.run {
                // Dislike is shown only when the region setting reports Korea and the comment does
                // not target an EVENT; in all other cases the button is hidden.
                if (RegionSettings.isKorea() && comment.relationType != MessageTargetType.EVENT) {
                    if (hasBackground) {
                        this.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_comment_round_button_shape_white, null)
                        this.setTextColor(resources.getColorStateListFromId(R.color.bg_comment_round_button_select_white))
                    } else {
                        this.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_comment_round_button_shape, null)
                        this.setTextColor(resources.getColorStateListFromId(R.color.bg_comment_round_button_select))
                    }
                    this.visibility = View.VISIBLE
                    this.isSelected = comment.isDisliked
                    // A zero count leaves only the label, e.g. 0 gives the bare label and 12 gives
                    // the label, a space and NumberFormatter's text for 12.
                    val dislikeCount = if(comment.dislikeCount > 0){ " ${NumberFormatter.getTextNum(comment.dislikeCount)}" }else { "" }
                    this.text = this.resources.getString(R.string.comment_button_dislike) + dislikeCount

                    this.setOnClickListener {
                        if (!ClickGuard.checkDoubleClick2()) {
                            if (!comment.isDisliked) {
                                clickHolder.feedBackDislikeClick(comment.commentId)
                            } else {
                                clickHolder.feedBackDislikeCancelClick(comment.commentId)
                            }
                        }
                    }

                } else {
                    this.visibility = View.GONE
                }
            }
            binding.replyButton.run {
                // The tracking call runs when the reply button is tapped.
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder.trackCommentReplyClick(comment)
                        // The second and third arguments are passed by position here, while the
                        // layout tap passes isReply by name.
                        clickHolder.replyClick(comment.commentId, 1, false)
                    }
                }
            }

            binding.replyContent.run {
                if (hasBackground) {
                    setTextColor(color(R.color.any_white, context))
                } else {
                    setTextColor(color(R.color.highlight, context))
                }
            }

            binding.replyNum.run {
                // The reply count line appears only for more than one reply, so a count of 1 hides
                // it just like 0.
                if (comment.replyCount > 1L) {
                    this.visibility = View.VISIBLE
                    this.text = "查看 ${comment.replyCount} 条回复"
                    if(hasBackground){
                        // compoundDrawableTintList exists only from API 23 (M); older devices keep
                        // the untinted drawable and change only the text color.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            compoundDrawableTintList = ColorStateList.valueOf(color(R.color.any_white_alpha_30, context))
                        }
                        setTextColor(color(R.color.any_white, context))
                    }else{
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            compoundDrawableTintList = ColorStateList.valueOf(color(R.color.grey02, context))
                        }
                        setTextColor(color(R.color.highlight, context))
                    }
                } else {
                    this.visibility = View.GONE
                }
            }

            binding.linearCommentListReply.run {
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        // Opens the comment in reply mode; when replyData is null the reply id
                        // falls back to 0L.
                        clickHolder.replyClick(comment.commentId, isReply = true, replyId = comment.replyData?.commentId ?: 0L)
                    }
                }
            }

        }

        /**
         * super runs first, then the like button's background, checked state and count are
         * refreshed from the item.
         */
        override fun onBind(data: CommentListItem, position: Int, payloads: List<Any>) {
            super.onBind(data, position, payloads)
            val comment = data as CommentListItem.CommentData
            binding.likeButton.run {
                updateBackground(hasBackground)
                setCheckedStatus(comment.isLiked, hasBackground)
                // A like count of 0 shows no number; any positive count is formatted by
                // NumberFormatter.
                text = if (comment.likeCount > 0) {
                    NumberFormatter.getTextNum(comment.likeCount)
                } else {
                    ""
                }
            }
        }

        override fun onRecycled() {}
    }

    /**
     * Renders a temporary comment: the author sees their own name, while other users see a
     * regulated notice and a link that calls rightReportClick.
     */
    inner class TemporaryItemViewHolder(parent: ViewGroup): BaseDataBindingViewHolder<CommentListTemporaryItemViewHolderBinding, CommentListItem>(parent, R.layout.comment_list_temporary_item_view_holder) {

        override fun onBind(adapter: BaseAdapter<*>, data: CommentListItem, position: Int) {
            val comment = data as CommentListItem.CommentData

            binding.commentLayout.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickHolder.replyClick(comment.commentId, isReply = false)
                }
            }

            // Both the text and the color are set in each branch, so a reused holder never keeps
            // the other case's color.
            binding.userNameTextView.run {
                if (comment.isMine) {
                    text = comment.userName
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.highlight))
                } else {
                    text = resources.getString(R.string.comment_regulated)
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.grey02))
                }
            }

            binding.regDateTextView.run {
                if (hasBackground) {
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.any_white_alpha_30))
                } else {
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.grey01))
                }
            }
            binding.regDateTextView.text = comment.regDate?.toPastString(binding.regDateTextView.context, 6)

            binding.commentTemporaryLinkTextView.run {
                // Setting the underline with a bitwise OR leaves other paint flags as they are and
                // has no further effect when the holder is bound again.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder.rightReportClick()
                    }
                }
            }

            binding.replyButton.run {
                // Unlike the regular row, the count is always appended, including when it is 0.
                text = this.resources.getString(R.string.comment_reply) + " " + NumberFormatter.getTextNum(comment.replyCount)
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder.replyClick(comment.commentId, 1, false)
                    }
                }
            }

            // Delete is shown only to the author, even though the listener is attached in every
            // case.
            binding.deleteButton.run {
                this.visibility = if (comment.isMine) View.VISIBLE else View.GONE
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder.deleteClick(comment.commentId)
                    }
                }
            }
        }

        override fun onRecycled() {}
    }

    /**
     * Renders a comment removed by an administrator, showing a name only to its author.
     */
    inner class AdminDeleteItemViewHolder(parent: ViewGroup): BaseDataBindingViewHolder<CommentListAdminDeleteItemViewHolderBinding, CommentListItem>(parent, R.layout.comment_list_admin_delete_item_view_holder) {
        /**
         * Captured when the holder is created, before any bind changes the color, so the
         * non-author branch can restore the layout's own color after this holder has shown the
         * highlight color.
         */
        private val defaultUserNameColors = binding.userNameTextView.textColors

        override fun onBind(adapter: BaseAdapter<*>, data: CommentListItem, position: Int) {
            val comment = data as CommentListItem.CommentData

            binding.commentLayout.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2()) {
                    clickHolder.replyClick(comment.commentId, isReply = false)
                }
            }

            binding.userNameTextView.run {
                if (comment.isMine) {
                    text = comment.userName
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.highlight))
                } else {
                    // For other users the name is cleared rather than replaced, so no name from a
                    // previous bind remains.
                    text = null
                    setTextColor(defaultUserNameColors)
                }
            }

            binding.regDateTextView.run {
                if (hasBackground) {
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.any_white_alpha_30))
                } else {
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.grey01))
                }
            }
            binding.regDateTextView.text = comment.regDate?.toPastString(binding.regDateTextView.context, 6)

            // Same reply label and handler as the temporary row, with the count always appended.
            binding.replyButton.run {
                text = this.resources.getString(R.string.comment_reply) + " " + NumberFormatter.getTextNum(comment.replyCount)
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder.replyClick(comment.commentId, 1, false)
                    }
                }
            }

            binding.deleteButton.run {
                this.visibility = if (comment.isMine) View.VISIBLE else View.GONE
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder.deleteClick(comment.commentId)
                    }
                }
            }

        }

        override fun onRecycled() {}
    }

    /**
     * A nested rather than inner class, since the loading row binds no data and reads no adapter
     * state.
     */
    class LoadingItemViewHolder(itemView: View): BaseViewHolder<CommentListItem>(itemView) {
        override fun onBind(adapter: BaseAdapter<*>, data: CommentListItem, position: Int) {
        }
        override fun onRecycled() {
        }
    }

}
