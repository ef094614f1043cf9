/*
 * Handles delete on a normal reply by passing its commentId to clickHolder.replyDeleteClick.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyChildDeleteClickListener(private val guardDoubleClick: Boolean, private val adapter: CommentReplyAdapter, private val replyData: CommentItem.ReplyComment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The adapter always constructs this with true, so the action depends on
        // ClickGuard.checkDoubleClick2() returning false.
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            adapter.clickHolder.replyDeleteClick(replyData.commentId)
        }
        // Tracking runs on every tap, accepted or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
