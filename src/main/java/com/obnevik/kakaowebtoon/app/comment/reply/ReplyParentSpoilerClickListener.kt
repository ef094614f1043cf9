/*
 * Handles a tap on a parent comment's body. Only a spoiler whose notice view is still visible
 * reaches clickHolder.spoilerClick, with commentId and isCommentData.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import androidx.core.view.isVisible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyParentSpoilerClickListener(private val guardDoubleClick: Boolean, private val commentData: CommentItem.CommentData, private val holder: CommentReplyAdapter.ReplyParentItemViewHolder, private val adapter: CommentReplyAdapter) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            // Both conditions must hold. Any other tap on the body does nothing beyond tracking.
            if (commentData.isSpoiler && holder.binding.spoilCommentTextView.isVisible) {
                adapter.clickHolder.spoilerClick(commentData.commentId, commentData.isCommentData)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
