/*
 * Starts a reply to a reply. It passes the reply's own commentId, its parentCommentId and the
 * author's userName to clickHolder.replyClick.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyChildReplyClickListener(private val guardDoubleClick: Boolean, private val adapter: CommentReplyAdapter, private val replyData: CommentItem.ReplyComment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            // The parent comment's listener passes 0L as the parent id, so the callee can tell the
            // two cases apart.
            adapter.clickHolder.replyClick(replyData.commentId, replyData.parentCommentId, replyData.userName)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
