/*
 * Starts a reply to a top-level comment, passing its commentId and userName to
 * clickHolder.replyClick.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyParentReplyClickListener(private val guardDoubleClick: Boolean, private val adapter: CommentReplyAdapter, private val commentData: CommentItem.CommentData) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            // 0L fills the parent id slot, where a reply row passes its real parentCommentId.
            adapter.clickHolder.replyClick(commentData.commentId, 0L, commentData.userName)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
