/*
 * Data binding adapters that style comment rows from layout attributes. They show or hide episode
 * titles, reply previews, reply counts and author or best tags. They also switch backgrounds, text
 * colors and button drawables between a plain card look and a translucent white look chosen by a
 * has_background flag. Each adapter stands alone and reads only its bound values and the view's
 * context, so the layout attributes decide which adapters run.
 */
@file:JvmName("CommentBindingAdapters")

package app.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import app.comment3.Comment
import app.comment3.CommentItemType
import app.comment3.CommentReplyData
import app.common.model.MessageTargetType
import app.config.NumberFormatter
import app.util.color

import com.obnevik.kakaowebtoon.app.widget.CommentBottomView
import com.tencent.podoteng.R

@BindingAdapter(value = ["relation_type", "episode_title"])
internal fun AppCompatTextView.setEpisodeTitle(relationType: MessageTargetType, episodeTitle: String?) {
    // The title shows only for CONTENT targets with a non-empty title, so any other target type
    // hides it even when a title is present.
    if (relationType != MessageTargetType.CONTENT || episodeTitle.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = episodeTitle
    }
}

@BindingAdapter(value = ["reply_data"])
internal fun AppCompatTextView.setReplyContent(replyData: CommentReplyData?) {
    // A null reply returns without touching the text or the visibility.
    replyData ?: return
    text = "${replyData.userName}: ${replyData.content}"
}

@BindingAdapter(value = ["reply_count"])
internal fun AppCompatTextView.setReplyCount(replyCount: Long) {
    // Counts of 0 and 1 hide the label, while a count of 5 shows it with 5 in the text.
    if (replyCount <= 1) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = "查看 $replyCount 条回复"
    }
}

@BindingAdapter(value = ["is_reply_visible"])
internal fun LinearLayoutCompat.setReplyVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * With requireAll = false, any subset of the three attributes triggers this adapter, and
 * attributes left unset arrive as 0 or false.
 */
@BindingAdapter(value = ["count", "checked", "has_background"], requireAll = false)
internal fun CommentBottomView.setStatus(
    count: Long = 0L,
    checked: Boolean = false,
    background: Boolean = false
) {
    updateBackground(background)
    setCheckedStatus(checked, background)
    // A zero or negative count clears the text instead of showing 0, and positive counts go
    // through NumberFormatter.
    text = if (count > 0) NumberFormatter.getTextNum(count) else ""
}

@BindingAdapter("comment_tag_data")
internal fun AppCompatImageView.setTagData(comment: Comment) {
    // The AUTHOR_MESSAGE check runs first, so it takes the tag over isBest when both hold.
    if (comment.itemType == CommentItemType.AUTHOR_MESSAGE) {
        setImageResource(R.drawable.ic_comment_author)
        visibility = View.VISIBLE
    } else if (comment.isBest) {
        setImageResource(R.drawable.ic_comment_hot_red)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter(value = ["has_background"])
internal fun ConstraintLayout.updateCommentBackground(hasBackground: Boolean) {
    // Chooses a translucent white fill for the background variant and the card color otherwise,
    // and always applies the corner radius from the dimen_8 resource.
    val colorId = if (hasBackground) R.color.any_white_alpha_8 else R.color.card
    setBackgroundColor(colorId.color(context))
    setRadius(resources.getDimension(R.dimen.dimen_8))
}

@BindingAdapter(value = ["has_background", "color_style"])
internal fun TextView.updateCommentTextColor(hasBackground: Boolean, colorStyle: Int) {
    // colorId holds a resolved color int, not a resource id. Styles 0 to 4 each map to one color
    // for the plain look and one for the background look, so style 1 gives any_white_alpha_60 with
    // a background and grey02 without. Any other style gives highlight whatever hasBackground is.
    val colorId = when(colorStyle) {
        0 -> if (hasBackground) R.color.any_white.color(context) else R.color.highlight.color(
            context
        )
        1 -> if (hasBackground) R.color.any_white_alpha_60.color(
            context
        ) else R.color.grey02.color(context)
        2 -> if (hasBackground) R.color.any_white_alpha_60.color(
            context
        ) else R.color.grey03.color(context)
        3 -> if (hasBackground) R.color.any_white.color(context) else R.color.red.color(
            context
        )
        4 -> if (hasBackground) R.color.any_white_alpha_6.color(
            context
        ) else R.color.grey04_alpha_6.color(context)
        else -> R.color.highlight.color(context)
    }

    setTextColor(colorId)
}

@BindingAdapter(value = ["has_background_more"])
internal fun ImageView.updateMoreButton(hasBackground: Boolean) {
    // The drawable is set as the view background, not as the image source.
    val drawableId = if (hasBackground) R.drawable.ic_comment_more_any else R.drawable.ic_comment_more
    setBackgroundResource(drawableId)
}

@BindingAdapter(value = ["has_background_report"])
internal fun TextView.updateReportButton(hasBackground: Boolean) {
    // Background and text color switch on the same flag, so the report button matches the row's
    // variant.
    val background = if (hasBackground) R.drawable.bg_comment_round_button_shape_alpha else R.drawable.bg_comment_round_button_shape
    setBackgroundResource(background)
    val textColor = if (hasBackground) R.color.any_white_alpha_60.color(context) else R.color.grey03.color(context)
    setTextColor(textColor)
}
