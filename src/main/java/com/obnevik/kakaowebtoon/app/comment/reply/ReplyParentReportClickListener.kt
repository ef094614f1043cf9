/*
 * Sends a parent comment's commentId to clickHolder.reportClick once the more button has revealed
 * report.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyParentReportClickListener(private val guardDoubleClick: Boolean, private val adapter: CommentReplyAdapter, private val commentData: CommentItem.CommentData) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The action runs only if guarding is off or ClickGuard.checkDoubleClick2() returns false.
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            adapter.clickHolder.reportClick(commentData.commentId)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
