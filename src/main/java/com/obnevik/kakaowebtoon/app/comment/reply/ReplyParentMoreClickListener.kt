/*
 * Reveals report on another user's parent comment by hiding the tapped more button and delete and
 * showing report.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

class ReplyParentMoreClickListener(private val guardDoubleClick: Boolean, private val holder: CommentReplyAdapter.ReplyParentItemViewHolder) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            // Only view state changes here. Rebinding the holder puts more back and hides report
            // again.
            v.visibility = View.GONE
            holder.binding.deleteButton.visibility = View.GONE
            holder.binding.reportButton.visibility = View.VISIBLE
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
