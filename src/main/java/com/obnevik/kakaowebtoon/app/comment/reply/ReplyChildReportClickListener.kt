/*
 * Sends a reply's commentId to clickHolder.reportClick. This listener is reachable only after the
 * more button has revealed report.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyChildReportClickListener(private val guardDoubleClick: Boolean, private val adapter: CommentReplyAdapter, private val replyData: CommentItem.ReplyComment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The action runs only if guarding is off or ClickGuard.checkDoubleClick2() returns false.
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            adapter.clickHolder.reportClick(replyData.commentId)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
