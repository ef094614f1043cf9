/*
 * Handles the underlined link on a withheld parent comment by calling
 * clickHolder.rightReportClick, which takes no comment id.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class ReplyParentTemporaryReportClickListener(private val guardDoubleClick: Boolean, private val adapter: CommentReplyAdapter) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The call is guarded by ClickGuard.checkDoubleClick2() unless guarding is off.
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            adapter.clickHolder.rightReportClick()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
