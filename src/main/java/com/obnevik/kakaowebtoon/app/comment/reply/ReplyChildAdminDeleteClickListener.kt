/*
 * Handles delete on an administrator-removed reply by passing that reply's commentId to
 * clickHolder.replyDeleteClick.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyChildAdminDeleteClickListener(private val guardDoubleClick: Boolean, private val adapter: CommentReplyAdapter, private val replyData: CommentItem.ReplyComment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The action runs only when guarding is off or ClickGuard.checkDoubleClick2() returns
        // false. When guarding is off, the short-circuit skips the check.
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            adapter.clickHolder.replyDeleteClick(replyData.commentId)
        }
        // The click is reported to the Sensors Data tracker whether or not the action ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
