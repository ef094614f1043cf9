/*
 * Turns HomeComment items into rows, choosing a view holder from the integer view type. That
 * integer is read as an index into the ViewType values, which are kept in enumMap. The two inner
 * holders cast each item to HomeCommentData and fill their bound layouts. Reply, report and delete
 * taps go to the shared clickHolder, but only when ClickGuard.checkDoubleClick2() returns false.
 */
package com.obnevik.kakaowebtoon.app.home.comment

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.HomeCommentAuthorItemViewHolderBinding
import com.jalvania.kakaowebtoon.databinding.HomeCommentTemporaryItemViewHolderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.tencent.podoteng.R
import comment.CommentEventListener
import app.datetime.toPastString
import enums.enumMap
import app.home.comment.HomeComment
import app.home.comment.ViewType
import app.config.NumberFormatter
import app.util.ClickGuard
import app.util.inflate

/**
 * clickHolder is passed to the Comment and AdminDelete holders and is also used by the inner
 * holders' click handlers.
 */
class HomeCommentAdapter(private val clickHolder: CommentEventListener) :
    BaseAdapter<HomeComment>() {

    inner class HomeCommentAuthorItemViewHolder(
        parent: ViewGroup
    ) :
        BaseDataBindingViewHolder<HomeCommentAuthorItemViewHolderBinding, HomeComment>(
            parent, R.layout.home_comment_author_item_view_holder
        ) {
        override fun onBind(adapter: BaseAdapter<*>, data: HomeComment, position: Int) {
            // The item must be a HomeCommentData; any other HomeComment throws ClassCastException
            // here.
            data as HomeComment.HomeCommentData
            binding.setData(data)
            // The tag icon and spoiler text are set on every bind, so a reused view always shows
            // the author badge and never the spoiler line.
            binding.tagImageView.setImageResource(R.drawable.ic_comment_author)
            binding.tagImageView.visibility = View.VISIBLE
            binding.userNameTextView.text = data.userName
            // A null regDate leaves the text null, so the date view shows nothing.
            binding.regDateTextView.text = data.regDate?.toPastString(binding.regDateTextView.context, 6)
            binding.commentTextView.text = data.content
            binding.spoilCommentTextView.visibility = View.GONE
        }

        override fun onRecycled() {}
    }

    inner class TemporaryItemViewHolder(
        parent: ViewGroup
    ) :
        BaseDataBindingViewHolder<HomeCommentTemporaryItemViewHolderBinding, HomeComment>(
            parent, R.layout.home_comment_temporary_item_view_holder
        ) {

        override fun onBind(adapter: BaseAdapter<*>, data: HomeComment, position: Int) {
            data as HomeComment.HomeCommentData
            binding.setData(data)
            // Only the owner sees the real name; anyone else sees the comment_regulated string.
            binding.userNameTextView.text =
                if (data.isMine) data.userName else binding.userNameTextView.resources.getString(R.string.comment_regulated)
            binding.commentLayout.setOnClickListener {
                // Rapid repeated clicks are ignored
                if (!ClickGuard.checkDoubleClick2()) {
                    clickHolder.replyClick(data.commentId, isReply = false)
                }
            }
            binding.regDateTextView.text = data.regDate?.toPastString(binding.regDateTextView.context, 6)
            binding.commentTemporaryLinkTextView.run {
                // OR-ing keeps the existing paint flags, and adding the underline again on a later
                // bind changes nothing.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder.rightReportClick()
                    }
                }
            }
            binding.replyButton.run {
                // With replyCount 0 the button is hidden. With 3 it reads the plural label plus
                // the formatted count. With 1 it uses the singular label.
                if (data.replyCount == 0L) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = if (data.replyCount > 1) {
                        resources.getString(R.string.comment_reply_plural) + " " + NumberFormatter.getTextNum(data.replyCount)
                    } else {
                        resources.getString(R.string.comment_reply) + " " + NumberFormatter.getTextNum(data.replyCount)
                    }
                }
            }
            binding.deleteButton.run {
                // The delete listener is always attached, but the button is only visible for the
                // user's own comments.
                visibility = if (data.isMine) View.VISIBLE else View.GONE
                setOnClickListener {
                    if (!ClickGuard.checkDoubleClick2()) {
                        clickHolder.deleteClick(data.commentId)
                    }
                }
            }
        }

        override fun onRecycled() {}
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Enum values are cached per enum class
        if (enumMap[ViewType::class.java] == null) {
            enumMap[ViewType::class.java] = ViewType.values()
        }
        @Suppress("UNCHECKED_CAST")
        val type = (enumMap[ViewType::class.java] as Array<ViewType>)[viewType]

        // This when covers every ViewType constant, so it needs no else branch.
        return when (type) {
            ViewType.Comment -> HomeCommentDataItemViewHolder(parent,clickHolder)
            ViewType.Author -> HomeCommentAuthorItemViewHolder(parent)
            ViewType.Temporary -> TemporaryItemViewHolder(parent)
            ViewType.Loading -> LoadingItemViewHolder(parent.inflate(R.layout.more_loading_view_holder))
            ViewType.AdminDelete -> AdminDeleteItemViewHolder(parent,clickHolder)
        }
    }


}
