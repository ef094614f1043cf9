/*
 * Shows one highlighted comment on the viewer end page: tag icon, user name, relative date, body,
 * spoiler cover and total-count label, all taken from a BestComment. On a spoiler, the click
 * listener's first tap removes the cover; other taps forward to clickHolder.commentClick.
 */
package com.obnevik.kakaowebtoon.app.viewer.page.viewholder.end

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.jalvania.kakaowebtoon.databinding.ViewerPageEndBestCommentViewHolderBinding
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import com.tencent.podoteng.R

import app.comment3.CommentListItem
import app.datetime.toPastString
import app.util.AppContextHolder
import app.util.ClickGuard
import solvovo.ViewDestroyListener
import solvovo.ViewerClickListener

class ViewerPageEndBestCommentView(parent: ViewGroup, val clickHolder: ViewerClickListener) : FrameLayout(parent.context), ViewDestroyListener {

    val binding = ViewerPageEndBestCommentViewHolderBinding.inflate(LayoutInflater.from(context), this, true)

    fun onBind(comment: ViewerWebtoonViewData.BestComment) {
        val holder = binding
        holder.commentLayout.setOnClickListener {
            // Ignore rapid repeated taps
            if (ClickGuard.checkDoubleClick2()) return@setOnClickListener
            // The first tap on a covered spoiler only hides the cover and recolors the text. Once
            // the cover is gone, and for any non-spoiler comment, taps open the comments.
            if (comment.isSpoiler && binding.spoilCommentTextView.visibility == View.VISIBLE) {
                holder.spoilCommentTextView.visibility = View.GONE
                holder.commentTextView.setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.highlight))
            } else {
                clickHolder.commentClick()
            }
        }

        // The footer, divider and count label appear only for best comments.
        holder.commentFooterLayout.visibility = if (comment.isBest) View.VISIBLE else View.GONE
        holder.lastLineView.visibility = if (comment.isBest) View.VISIBLE else View.GONE
        holder.moreTextView.visibility = if (comment.isBest) View.VISIBLE else View.GONE

        // The author-message check comes first, so a best author message shows the author icon,
        // not the hot tag.
        when {
            comment.itemType == CommentListItem.CommentType.AUTHOR_MESSAGE -> {
                holder.tagImageView.setImageResource(R.drawable.ic_comment_author)
                holder.tagImageView.visibility = View.VISIBLE
            }
            comment.isBest -> {
                holder.tagImageView.setImageResource(R.drawable.ic_comment_hot_red)
                holder.tagImageView.visibility = View.VISIBLE
            }
            else -> {
                holder.tagImageView.visibility = View.GONE
            }
        }

        holder.userNameTextView.run {
            text = comment.userName
            setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.highlight))
        }

        // A null regDate leaves the date text empty; otherwise the date is formatted by
        // toPastString with the argument 7.
        holder.regDateTextView.text = comment.regDate?.run {
            toPastString(binding.regDateTextView.context, 7)
        }

        holder.commentTextView.run {
            setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.highlight))
        }
        holder.commentTextView.text = comment.content
        // The cover is reset on every bind, so a recycled view whose cover was tapped away shows
        // it again for a new spoiler.
        holder.spoilCommentTextView.visibility = if (comment.isSpoiler) View.VISIBLE else View.GONE

        // The count is passed as a string into the resource format, so totalCount 12 fills it with
        // "12".
        holder.moreTextView.text = context.getString(R.string.comment_count, comment.totalCount.toString())
    }

    override fun onDestroyView() {
        binding.unbind()
    }
}
