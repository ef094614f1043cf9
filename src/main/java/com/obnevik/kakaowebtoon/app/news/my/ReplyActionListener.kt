/*
 * Routes the reply list adapter's click callbacks to MyNewsReplyFragment and its view model.
 * Reply, item and like clicks first check the comment's isIllegal flag, then its isOriginIllegal
 * flag, and stop after a centered toast if either is set. Actions that pass become MyNewsIntent
 * values sent to fragment.vm. Reply, item, like and report clicks also send UpCommentItemRedDot
 * when the comment is unread.
 */
package com.obnevik.kakaowebtoon.app.news.my

import app.extensions.getSupportContext
import app.util.SchemeHelper
import androidx.core.net.toUri
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.bi.CommentTracker
import com.obnevik.kakaowebtoon.framework.bi.ItemType
import com.obnevik.kakaowebtoon.framework.repository.news.my.ContentCategory
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyCommentReplyViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsIntent
import com.tencent.podoteng.R

class ReplyActionListener internal constructor(private val fragment: MyNewsReplyFragment) : MyNewsReplyRvAdapter.ReplyItemClickListener {
    override fun onReplyClick(model: MyCommentReplyViewData, position: Int) {
        // isIllegal is checked before isOriginIllegal, so a comment with both flags shows only the
        // comment_illegal message. Returning here also leaves an unread comment's red dot
        // untouched.
        if (model.isIllegal) {
            ToastHelper.showAtMiddle(
                fragment.getSupportContext(),
                fragment.getString(R.string.comment_illegal)
            )
            return
        }
        if (model.isOriginIllegal) {
            ToastHelper.showAtMiddle(
                fragment.getSupportContext(),
                fragment.getString(R.string.comment_illegal_origin)
            )
            return
        }
        // Tracking runs only after both checks pass, so blocked reply taps are not counted.
        CommentTracker.trackReplyClick(fragment.trackPage)
        fragment.vm.sendIntent(MyNewsIntent.ReplyComment(model))
        // The red-dot intent is sent after the reply intent and carries the adapter position along
        // with the model.
        if (!model.readComment) {
            fragment.vm.sendIntent(
                MyNewsIntent.UpCommentItemRedDot(
                    position,
                    model
                )
            )
        }
    }

    /**
     * Unlike the reply and like handlers, this one tracks the click before the illegal checks, so
     * taps on blocked comments are still recorded.
     */
    override fun onItemClick(model: MyCommentReplyViewData, position: Int) {
        val trackItemId = model.commentId.toString()
        val trackItemName = model.commentContent
        // Maps the commentable type to a tracking item type: EVENT becomes activity, MICRO_PODO
        // becomes image-text, and every other category becomes comics.
        val trackItemType = when (model.commentableType) {
            ContentCategory.EVENT -> ItemType.TYPE_ACTIVITY.value
            ContentCategory.MICRO_PODO -> ItemType.TYPE_IMAGE_TEXT.value
            else -> ItemType.TYPE_COMICS.value
        }
        fragment.trackCommentClick(
            trackItemId,
            trackItemName,
            model.itemId,
            model.itemName,
            trackItemType
        )

        if (model.isIllegal) {
            ToastHelper.showAtMiddle(
                fragment.getSupportContext(),
                fragment.getString(R.string.comment_illegal)
            )
            return
        }
        if (model.isOriginIllegal) {
            ToastHelper.showAtMiddle(
                fragment.getSupportContext(),
                fragment.getString(R.string.comment_illegal_origin)
            )
            return
        }
        // A blank landing URL skips navigation, but an unread comment still gets its red-dot
        // intent below.
        if (model.landingUrl.isNotBlank()) {
            // makeScheme may return null; orEmpty turns that into an empty string before it is
            // parsed into a Uri and turned back into a string.
            val uri = SchemeHelper.makeScheme(model.landingUrl).orEmpty().toUri().toString()
            fragment.openScheme(uri)
        }
        if (!model.readComment) {
            fragment.vm.sendIntent(
                MyNewsIntent.UpCommentItemRedDot(
                    position,
                    model
                )
            )
        }
    }

    override fun onLikeClick(model: MyCommentReplyViewData, position: Int) {
        if (model.isIllegal) {
            ToastHelper.showAtMiddle(
                fragment.getSupportContext(),
                fragment.getString(R.string.comment_illegal)
            )
            return
        }
        if (model.isOriginIllegal) {
            ToastHelper.showAtMiddle(
                fragment.getSupportContext(),
                fragment.getString(R.string.comment_illegal_origin)
            )
            return
        }
        CommentTracker.trackLikeClick(fragment.trackPage)
        // Sends the inverse of the current feedLike, so tapping a liked comment asks to un-like
        // it, and the reverse.
        fragment.vm.sendIntent(MyNewsIntent.FeedbackLikeComment(position, model, !model.feedLike))
        if (!model.readComment) {
            fragment.vm.sendIntent(
                MyNewsIntent.UpCommentItemRedDot(
                    position,
                    model
                )
            )
        }
    }

    /**
     * Report has no illegal checks and no tracking, so the report intent is sent for any comment,
     * including flagged ones.
     */
    override fun onReportClick(model: MyCommentReplyViewData, position: Int) {
        fragment.vm.sendIntent(MyNewsIntent.ReportComment(model))
        if (!model.readComment) {
            fragment.vm.sendIntent(
                MyNewsIntent.UpCommentItemRedDot(
                    position,
                    model
                )
            )
        }
    }

    /**
     * Delete only asks the fragment for confirmation with the position and model. No intent is
     * sent here, and the read state is not changed.
     */
    override fun onDeleteClick(model: MyCommentReplyViewData, position: Int) {
        fragment.showDeleteConfirm(position, model)
    }
}
