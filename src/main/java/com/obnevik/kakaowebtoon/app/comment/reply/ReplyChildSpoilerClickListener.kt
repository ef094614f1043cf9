/*
 * Handles a tap on a reply's body. Only a spoiler reply whose notice view is still visible reaches
 * clickHolder.spoilerClick, with the reply's commentId and isCommentData.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import androidx.core.view.isVisible
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyChildSpoilerClickListener(private val guardDoubleClick: Boolean, private val replyData: CommentItem.ReplyComment, private val holder: CommentReplyAdapter.ReplyChildItemViewHolder, private val adapter: CommentReplyAdapter) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            // Both conditions must hold. A non-spoiler reply, or one whose notice is already
            // hidden, does nothing beyond tracking.
            if (replyData.isSpoiler && holder.binding.spoilCommentTextView.isVisible) {
                adapter.clickHolder.spoilerClick(replyData.commentId, replyData.isCommentData)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
