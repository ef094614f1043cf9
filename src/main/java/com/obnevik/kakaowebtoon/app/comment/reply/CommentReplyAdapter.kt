/*
 * Builds the rows of a comment's reply screen. onCreateVH maps each view type ordinal to a
 * CommentViewType and creates one of eight holder kinds. Each holder's onBind casts its
 * CommentItem to CommentData for parent rows or to ReplyComment for child rows, fills the layout,
 * and attaches listener objects from this package. Those listeners keep a reference to this
 * adapter and call back through clickHolder, so the owner of the adapter handles likes, dislikes,
 * deletes, reports, replies and spoiler reveals. hasBackground switches every holder between its
 * white or translucent resources and its plain ones. Holders are recycled, so most binds set both
 * the shown and the hidden state explicitly instead of relying on layout defaults.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.jalvania.kakaowebtoon.databinding.CommentReplyChildAdminDeleteItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.CommentReplyChildItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.CommentReplyChildTemporaryItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.CommentReplyParentAdminDeleteItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.CommentReplyParentItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.CommentReplyParentTemporaryItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.app.common.HeaderItemViewHolder
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.tencent.podoteng.R
import app.comment2.CommentActionListener
import app.extensions.updateCommentTextColor
import app.comment4.CommentItem
import app.comment4.CommentViewType
import app.datetime.toPastString
import enums.getEnumMap
import app.common.model.MessageTargetType
import app.config.NumberFormatter
import app.util.AppContextHolder
import app.util.color
import app.util.dimen
import app.util.getColorStateListFromId
import app.util.inflate

/**
 * hasBackground picks the white or translucent drawables and colors over the plain ones in every
 * holder. commentTitleHeight is added to the header row's height. clickHolder is internal so the
 * listener classes in this module can call it.
 */
class CommentReplyAdapter(
    val hasBackground: Boolean,
    val commentTitleHeight: Int,
    internal val clickHolder: CommentActionListener
) : BaseAdapter<CommentItem>() {

    /**
     * The base adapter calls this with a view type that must be a CommentViewType ordinal; any
     * other value makes the array index throw. The values array is stored in the shared enum map
     * only when it is missing, and later calls reuse it.
     */
    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // cached enum values, looked up by ordinal
        if (getEnumMap()[CommentViewType::class.java] == null) {
            getEnumMap()[CommentViewType::class.java] = CommentViewType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val itemType = (getEnumMap()[CommentViewType::class.java] as Array<CommentViewType>)[viewType]
        // The when has no else branch, so it must name every CommentViewType entry; a new entry
        // needs its own holder here or this stops compiling.
        return when (itemType) {
            CommentViewType.Header -> {
                HeaderItemViewHolder(parent).apply {
                    // Header height is the title bar dimension truncated to Int plus
                    // commentTitleHeight. For example, 48.7 and 120 give 48 + 120 = 168.
                    itemView.layoutParams.height =
                        dimen(R.dimen.common_title_bar_height).toInt() + commentTitleHeight
                }
            }
            CommentViewType.Comment -> {
                ReplyParentItemViewHolder(parent)
            }
            CommentViewType.ReplyComment -> {
                ReplyChildItemViewHolder(parent)
            }
            CommentViewType.Loading -> {
                // Loading rows are inflated directly from a layout, with no data binding and no
                // data to show.
                LoadingItemViewHolder(parent.inflate(R.layout.more_loading_view_holder))
            }
            CommentViewType.ParentTemporary -> {
                ReplyParentTemporaryItemViewHolder(parent)
            }
            CommentViewType.ChildTemporary -> {
                ReplyChildTemporaryItemViewHolder(parent)
            }
            CommentViewType.ParentAdminDelete -> {
                ReplyParentAdminDeleteItemViewHolder(parent)
            }
            CommentViewType.ChildAdminDelete -> {
                ReplyChildAdminDeleteItemViewHolder(parent)
            }
        }
    }

    /**
     * 일반적인 경우 댓글 정보
     */
    inner class ReplyParentItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<CommentReplyParentItemViewHolderBinding, CommentItem>(
            parent,
            R.layout.comment_reply_parent_item_view_holder
        ) {

        /**
         * Binds a top-level comment. data must be a CommentItem.CommentData, or the cast throws
         * ClassCastException, so the item type has to agree with the view type chosen for it.
         */
        override fun onBind(adapter: BaseAdapter<*>, data: CommentItem, position: Int) {
            val commentData = data as CommentItem.CommentData
            binding.data = commentData
            binding.hasBackground = this@CommentReplyAdapter.hasBackground

            // A tap anywhere on the comment body goes to the spoiler listener, which acts only
            // while the spoiler notice is visible.
            binding.commentLayout.setOnClickListener(
                ReplyParentSpoilerClickListener(
                    true,
                    commentData,
                    this,
                    this@CommentReplyAdapter
                )
            )

            // Artist comments show the author tag and hide the like, dislike, more, delete and
            // report buttons; the reply button is left as it is.
            if (commentData.isArtist) {
                binding.tagImageView.apply {
                    setImageResource(R.drawable.ic_comment_author)
                    isVisible = true
                }

                binding.likeButton.visibility = View.GONE
                binding.dislikeButton.visibility = View.GONE
                binding.moreButton.visibility = View.GONE
                binding.deleteButton.visibility = View.GONE
                binding.reportButton.visibility = View.GONE
            } else {
                // The hot tag image follows hasBackground: white on a background, red otherwise.
                // Comments that are not best hide the tag, so a recycled holder does not keep an
                // old one.
                if (commentData.isBest) {
                    binding.tagImageView.apply {
                        setImageResource(
                            if (hasBackground) {
                                R.drawable.ic_comment_hot_white
                            } else {
                                R.drawable.ic_comment_hot_red
                            }
                        )
                        isVisible = true
                    }
                } else {
                    binding.tagImageView.visibility = View.GONE
                }

                // Like and dislike are set visible again because an earlier artist bind on this
                // recycled holder may have hidden them. The region check further down can still
                // hide dislike.
                binding.likeButton.visibility = View.VISIBLE
                binding.dislikeButton.visibility = View.VISIBLE
                // The owner sees delete directly. For other users, report starts hidden behind
                // more, and ReplyParentMoreClickListener swaps more for report when it is tapped.
                if (commentData.isMine) {
                    binding.moreButton.visibility = View.GONE
                    binding.reportButton.visibility = View.GONE
                    binding.deleteButton.visibility = View.VISIBLE
                } else {
                    binding.deleteButton.visibility = View.GONE
                    binding.reportButton.visibility = View.GONE
                    binding.moreButton.apply {
                        isVisible = true
                        setOnClickListener(
                            ReplyParentMoreClickListener(
                                true,
                                this@ReplyParentItemViewHolder
                            )
                        )
                    }
                }
            }

            // Withdrawn accounts show the deleted-account string instead of the stored name.
            binding.userNameTextView.text =
                when (commentData.isWithdraw) {
                    true -> binding.userNameTextView.resources.getString(R.string.comment_account_deleted)
                    false -> commentData.userName
                }

            // A null regDate sets the text to null instead of leaving the previous row's date.
            binding.regDateTextView.text =
                commentData.regDate?.toPastString(binding.regDateTextView.context, 6)

            // Spoilers pass 4 and other comments pass 0 to updateCommentTextColor. Only spoilers
            // show the spoiler notice, and the body click listener checks that notice.
            if (commentData.isSpoiler) {
                binding.commentTextView.updateCommentTextColor(hasBackground,
                    4
                )
                binding.spoilCommentTextView.isVisible = true
            } else {
                binding.commentTextView.updateCommentTextColor(hasBackground,
                    0
                )
                binding.spoilCommentTextView.isVisible = false
            }
            binding.commentTextView.text = commentData.content

            // feedback(like, dislike)
            binding.likeButton.setOnClickListener(
                ReplyParentLikeClickListener(
                    true,
                    this@CommentReplyAdapter,
                    commentData
                )
            )
            // Dislike is hidden outside Korea, for comments on EVENT targets and for artist
            // comments. Otherwise it is styled to match hasBackground.
            if (!RegionSettings.isKorea() || commentData.relationType == MessageTargetType.EVENT || commentData.isArtist) {
                binding.dislikeButton.visibility = View.GONE
            } else {
                binding.dislikeButton.isVisible = true
                if (hasBackground) {
                    binding.dislikeButton.background = ResourcesCompat.getDrawable(
                        binding.dislikeButton.resources,
                        R.drawable.bg_comment_round_button_shape_white,
                        null
                    )
                    binding.dislikeButton.setTextColor(
                        binding.dislikeButton.resources.getColorStateListFromId(R.color.bg_comment_round_button_select_white
                        )
                    )
                } else {
                    binding.dislikeButton.background = ResourcesCompat.getDrawable(
                        binding.dislikeButton.resources,
                        R.drawable.bg_comment_round_button_shape,
                        null
                    )
                    binding.dislikeButton.setTextColor(
                        binding.dislikeButton.resources.getColorStateListFromId(R.color.bg_comment_round_button_select
                        )
                    )
                }

                // The selected state mirrors isDisliked, which ReplyParentDislikeClickListener
                // also reads to choose between dislike and cancel.
                binding.dislikeButton.isSelected = commentData.isDisliked
                // The count is added only when it is positive. A count of 0 gives the bare label;
                // 12 gives the label, a space, and NumberFormatter's text for 12.
                binding.dislikeButton.text = binding.dislikeButton.resources.getString(
                    R.string.comment_button_dislike
                ) + ((if (commentData.dislikeCount > 0) " " + NumberFormatter.getTextNum(commentData.dislikeCount) else ""))
                binding.dislikeButton.setOnClickListener(
                    ReplyParentDislikeClickListener(
                        true,
                        commentData,
                        this@CommentReplyAdapter
                    )
                )
            }

            // The delete and report listeners are attached on every bind whatever the buttons'
            // visibility, so visibility alone decides which of them can be tapped.
            binding.deleteButton.setOnClickListener(
                ReplyParentDeleteClickListener(
                    true,
                    this@CommentReplyAdapter,
                    commentData
                )
            )
            binding.reportButton.setOnClickListener(
                ReplyParentReportClickListener(
                    true,
                    this@CommentReplyAdapter,
                    commentData
                )
            )

            // 답글달기
            binding.replyButton.setOnClickListener(
                ReplyParentReplyClickListener(
                    true,
                    this@CommentReplyAdapter,
                    commentData
                )
            )
        }

        override fun onRecycled() {

        }
    }

    /**
     * 관리자 노출 하지 않는 경우 댓글 정보
     */
    inner class ReplyParentTemporaryItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<CommentReplyParentTemporaryItemViewHolderBinding, CommentItem>(
            parent,
            R.layout.comment_reply_parent_temporary_item_view_holder
        ) {

        /**
         * Binds a withheld parent comment. No comment text is bound here; only the name, the date,
         * an underlined report link and delete are filled.
         */
        override fun onBind(adapter: BaseAdapter<*>, data: CommentItem, position: Int) {
            val commentData = data as CommentItem.CommentData

            binding.userNameTextView.apply {
                setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.context,
                        R.color.highlight
                    )
                )
                // The viewer's own comment keeps its user name; anyone else's shows the
                // regulated-comment string. Both are drawn in the highlight color.
                text =
                    if (commentData.isMine) commentData.userName else binding.userNameTextView.resources.getString(
                        R.string.comment_regulated
                    )
            }

            binding.regDateTextView.apply {
                // Date color follows hasBackground: translucent white on a background, grey02
                // otherwise.
                if (hasBackground) {
                    setTextColor(
                        ContextCompat.getColor(
                            AppContextHolder.context,
                            R.color.any_white_alpha_30
                        )
                    )
                } else {
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.grey02))
                }
                text = commentData.regDate?.toPastString(binding.regDateTextView.context, 6)
            }

            binding.commentTemporaryLinkTextView.apply {
                // OR-ing the underline flag keeps the paint's other flags, and repeating it on a
                // rebind changes nothing.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // The link calls rightReportClick with no comment id, unlike the per-comment
                // report button.
                setOnClickListener(
                    ReplyParentTemporaryReportClickListener(
                        true,
                        this@CommentReplyAdapter
                    )
                )
            }

            binding.deleteButton.setOnClickListener(
                ReplyParentTemporaryDeleteClickListener(
                    true,
                    this@CommentReplyAdapter,
                    commentData
                )
            )
        }

        override fun onRecycled() {

        }
    }

    /**
     * 관리자 노출 하는 경우 댓글 정보
     */
    inner class ReplyParentAdminDeleteItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<CommentReplyParentAdminDeleteItemViewHolderBinding, CommentItem>(
            parent,
            R.layout.comment_reply_parent_admin_delete_item_view_holder
        ) {

        /**
         * Binds a parent comment removed by an administrator. It fills the name in the highlight
         * color, the date and the delete listener, and no comment text.
         */
        override fun onBind(adapter: BaseAdapter<*>, data: CommentItem, position: Int) {
            val commentData = data as CommentItem.CommentData

            binding.userNameTextView.apply {
                setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.context,
                        R.color.highlight
                    )
                )
                if (commentData.isMine) {
                    text = commentData.userName
                }
            }

            binding.regDateTextView.apply {
                if (hasBackground) {
                    setTextColor(
                        ContextCompat.getColor(
                            AppContextHolder.context,
                            R.color.any_white_alpha_30
                        )
                    )
                } else {
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.grey02))
                }
                text = commentData.regDate?.toPastString(binding.regDateTextView.context, 6)
            }

            // Deleting goes through the same parentDeleteClick callback as an ordinary parent
            // comment.
            binding.deleteButton.setOnClickListener(
                ReplyParentAdminDeleteClickListener(
                    true,
                    this@CommentReplyAdapter,
                    commentData
                )
            )
        }

        override fun onRecycled() {

        }
    }

    /**
     * 일반적인 경우 댓글의 답글 정보
     */
    inner class ReplyChildItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<CommentReplyChildItemViewHolderBinding, CommentItem>(
            parent,
            R.layout.comment_reply_child_item_view_holder
        ) {

        /**
         * Binds a reply row. data must be a CommentItem.ReplyComment, or the cast throws.
         */
        override fun onBind(adapter: BaseAdapter<*>, data: CommentItem, position: Int) {
            val replyData = data as CommentItem.ReplyComment
            binding.data = replyData
            binding.hasBackground = this@CommentReplyAdapter.hasBackground

            binding.commentLayout.setOnClickListener(
                ReplyChildSpoilerClickListener(
                    true,
                    replyData,
                    this,
                    this@CommentReplyAdapter
                )
            )

            // 리뷰 하이라이트
            if (!hasBackground) {
                // Without a background, a highlighted reply gets the card color and other replies
                // get the plain background color. Both branches set a color, so a recycled holder
                // never keeps a stale highlight.
                if (replyData.isHighlight) {
                    val backgroundColor =
                        ContextCompat.getColor(binding.maskView.context, R.color.card)
                    binding.maskView.setBackgroundColor(backgroundColor)
                } else {
                    val backgroundColor =
                        ContextCompat.getColor(binding.maskView.context, R.color.background)
                    binding.maskView.setBackgroundColor(backgroundColor)
                }
            } else {
                // On a background, a highlight is white at alpha 26 of 255, about 10% opaque, laid
                // over it. Other replies clear the mask background entirely.
                if (replyData.isHighlight) {
                    binding.maskView.setBackgroundColor(
                        ColorUtils.setAlphaComponent(
                            Color.WHITE,
                            26
                        )
                    )
                } else {
                    binding.maskView.background = null
                }
            }

            // The reply arrow is tinted translucent white on a background and grey02 otherwise.
            binding.replyImageView.imageTintList = if (hasBackground) {
                ColorStateList.valueOf(color(R.color.any_white_alpha_60, binding.replyImageView.context))
            } else {
                ColorStateList.valueOf(color(R.color.grey02, binding.replyImageView.context))
            }

            binding.userNameTextView.text =
                when (replyData.isWithdraw) {
                    true -> binding.userNameTextView.resources.getString(R.string.comment_account_deleted)
                    false -> replyData.userName
                }

            binding.regDateTextView.text =
                replyData.regDate?.toPastString(binding.regDateTextView.context, 6)

            if (replyData.isSpoiler) {
                binding.commentTextView.updateCommentTextColor(hasBackground,
                    4
                )
                binding.spoilCommentTextView.isVisible = true
            } else {
                binding.commentTextView.updateCommentTextColor(hasBackground,
                    0
                )
                binding.spoilCommentTextView.isVisible = false
            }
            // When isReplyUser is set, the receiver is named before the content: receiver user1
            // with content hi gives 回复@user1：hi.
            binding.commentTextView.text = if (replyData.isReplyUser){
                "回复@" + replyData.receiver + "："+ replyData.content
            }else{
                replyData.content
            }

            // feedback(like, dislike)
            binding.likeButton.setOnClickListener(
                ReplyChildLikeClickListener(
                    true,
                    this@CommentReplyAdapter,
                    replyData
                )
            )
            // Unlike the parent row, artist status is not checked here; dislike is hidden only
            // outside Korea or on EVENT targets.
            if (!RegionSettings.isKorea() || replyData.relationType == MessageTargetType.EVENT) {
                binding.dislikeButton.visibility = View.GONE
            } else {
                binding.dislikeButton.isVisible = true
                if (hasBackground) {
                    binding.dislikeButton.background = ResourcesCompat.getDrawable(
                        binding.dislikeButton.resources,
                        R.drawable.bg_comment_round_button_shape_white, null
                    )
                    binding.dislikeButton.setTextColor(
                        binding.dislikeButton.resources.getColorStateListFromId(R.color.bg_comment_round_button_select_white
                        )
                    )
                } else {
                    binding.dislikeButton.background = ResourcesCompat.getDrawable(
                        binding.dislikeButton.resources,
                        R.drawable.bg_comment_round_button_shape, null
                    )
                    binding.dislikeButton.setTextColor(
                        binding.dislikeButton.resources.getColorStateListFromId(R.color.bg_comment_round_button_select
                        )
                    )
                }

                // The selected state mirrors isDisliked, and ReplyChildDislikeClickListener reads
                // the same flag to choose between dislike and cancel.
                binding.dislikeButton.isSelected = replyData.isDisliked
                binding.dislikeButton.text = binding.dislikeButton.resources.getString(
                    R.string.comment_button_dislike
                ) + ((if (replyData.dislikeCount > 0) " " + NumberFormatter.getTextNum(replyData.dislikeCount) else ""))
                binding.dislikeButton.setOnClickListener(
                    ReplyChildDislikeClickListener(
                        true,
                        replyData,
                        this@CommentReplyAdapter
                    )
                )
            }

            // 답글달기
            binding.replyButton.setOnClickListener(
                ReplyChildReplyClickListener(
                    true,
                    this@CommentReplyAdapter,
                    replyData
                )
            )

            // The owner of the reply gets delete. For other users, more is shown and report stays
            // hidden until ReplyChildMoreClickListener swaps them.
            if (replyData.isMine) {
                binding.moreButton.visibility = View.GONE
                binding.reportButton.visibility = View.GONE
                binding.deleteButton.visibility = View.VISIBLE
            } else {
                binding.deleteButton.visibility = View.GONE
                binding.reportButton.visibility = View.GONE
                binding.moreButton.apply {
                    isVisible = true
                    setOnClickListener(ReplyChildMoreClickListener(true, this@ReplyChildItemViewHolder))
                }
            }

            // 삭재 신고
            binding.deleteButton.setOnClickListener(
                ReplyChildDeleteClickListener(
                    true,
                    this@CommentReplyAdapter,
                    replyData
                )
            )
            // Report is wired on every bind, but it can only be tapped after more has revealed it.
            binding.reportButton.setOnClickListener(
                ReplyChildReportClickListener(
                    true,
                    this@CommentReplyAdapter,
                    replyData
                )
            )
        }

        override fun onRecycled() {

        }
    }

    /**
     * 관리자 노출 하지 않는 경우 자식 댓글 정보
     */
    inner class ReplyChildTemporaryItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<CommentReplyChildTemporaryItemViewHolderBinding, CommentItem>(
            parent,
            R.layout.comment_reply_child_temporary_item_view_holder
        ) {

        /**
         * Binds a withheld reply. The name's text and color depend on ownership, and the delete
         * button shows only for the viewer's own reply.
         */
        override fun onBind(adapter: BaseAdapter<*>, data: CommentItem, position: Int) {
            val replyData = data as CommentItem.ReplyComment
            // Same arrow tint rule as the normal reply row.
            binding.replyImageView.imageTintList = if (hasBackground) {
                ColorStateList.valueOf(color(R.color.any_white_alpha_60, binding.replyImageView.context))
            } else {
                ColorStateList.valueOf(color(R.color.grey02, binding.replyImageView.context))
            }

            binding.userNameTextView.apply {
                // The owner sees their name in the highlight color; others see the regulated
                // string in grey02. Both branches set text and color, so a recycled holder is
                // fully reset.
                if (replyData.isMine) {
                    text = replyData.userName
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.highlight))
                } else {
                    text = binding.userNameTextView.resources.getString(R.string.comment_regulated)
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.grey02))
                }
            }

            binding.regDateTextView.apply {
                // Only the date text is set here; its color comes from the layout.
                text = replyData.regDate?.toPastString(binding.regDateTextView.context, 6)
            }

            binding.commentTemporaryLinkTextView.apply {
                // The underline is OR-ed into the existing paint flags, so it is idempotent across
                // rebinds.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener(
                    ReplyChildTemporaryReportClickListener(
                        true,
                        this@CommentReplyAdapter
                    )
                )
            }

            // 删除
            if (replyData.isMine) {
                binding.deleteButton.visibility = View.VISIBLE
            } else {
                binding.deleteButton.visibility = View.GONE
            }

            binding.deleteButton.setOnClickListener(
                ReplyChildTemporaryDeleteClickListener(
                    true,
                    this@CommentReplyAdapter,
                    replyData
                )
            )

            // The stored content is still written to this layout's body text.
            binding.commentTextView.text = replyData.content
        }

        override fun onRecycled() {

        }
    }

    /**
     * 관리자 노출 하는 경우 자식 댓글 정보
     */
    inner class ReplyChildAdminDeleteItemViewHolder(parent: ViewGroup) :
        BaseDataBindingViewHolder<CommentReplyChildAdminDeleteItemViewHolderBinding, CommentItem>(
            parent,
            R.layout.comment_reply_child_admin_delete_item_view_holder
        ) {
        /**
         * Captured once from the freshly inflated layout, before any bind recolors the view. Rows
         * for other users can then return to the layout's own color after this recycled holder has
         * shown the highlight.
         */
        private val defaultUserNameColors = binding.userNameTextView.textColors

        override fun onBind(adapter: BaseAdapter<*>, data: CommentItem, position: Int) {
            val replyData = data as CommentItem.ReplyComment
            // The reply arrow is swapped as a whole image per hasBackground, not tinted as in the
            // other child rows.
            binding.replyImageView.apply {
                if (hasBackground) {
                    setImageResource(R.drawable.ico_comment_reply_vector_white_alpha_50)
                } else {
                    setImageResource(R.drawable.ico_comment_reply_vector)
                }
            }

            // The viewer's own reply shows its name in the highlight color. Other replies get null
            // text and the saved default colors, so nothing from a previous bind remains.
            binding.userNameTextView.apply {
                if (replyData.isMine) {
                    text = replyData.userName
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.highlight))
                } else {
                    text = null
                    setTextColor(defaultUserNameColors)
                }
            }

            // Date color follows hasBackground: translucent white on a background, grey02
            // otherwise.
            binding.regDateTextView.apply {
                text = replyData.regDate?.toPastString(binding.regDateTextView.context, 6)

                if (hasBackground) {
                    setTextColor(
                        ContextCompat.getColor(
                            AppContextHolder.context,
                            R.color.any_white_alpha_30
                        )
                    )
                } else {
                    setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.grey02))
                }
            }

            // 删除
            if (replyData.isMine) {
                binding.deleteButton.visibility = View.VISIBLE
            } else {
                binding.deleteButton.visibility = View.GONE
            }

            // Deletion uses replyDeleteClick, the same callback as the normal reply row.
            binding.deleteButton.setOnClickListener(
                ReplyChildAdminDeleteClickListener(
                    true,
                    this@CommentReplyAdapter,
                    replyData
                )
            )

            binding.commentTextView.text = replyData.content
        }

        override fun onRecycled() {

        }
    }

    /**
     * A nested class rather than an inner one, since it needs nothing from the adapter. The
     * loading layout is static, so binding and recycling do nothing.
     */
    class LoadingItemViewHolder(itemView: View) : BaseViewHolder<CommentItem>(itemView) {

        override fun onBind(adapter: BaseAdapter<*>, data: CommentItem, position: Int) {
        }

        override fun onRecycled() {
        }
    }
}
