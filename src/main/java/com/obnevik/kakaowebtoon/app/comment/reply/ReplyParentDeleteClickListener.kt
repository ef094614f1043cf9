/*
 * Handles delete on the viewer's own parent comment by passing its commentId to
 * clickHolder.parentDeleteClick.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyParentDeleteClickListener(private val guardDoubleClick: Boolean, private val adapter: CommentReplyAdapter, private val commentData: CommentItem.CommentData) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The action runs only if guarding is off or ClickGuard.checkDoubleClick2() returns false;
        // tracking below runs either way.
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            adapter.clickHolder.parentDeleteClick(commentData.commentId)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
