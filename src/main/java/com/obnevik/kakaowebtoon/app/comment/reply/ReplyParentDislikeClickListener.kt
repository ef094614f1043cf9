/*
 * Toggles a parent comment's dislike through clickHolder, passing true as the flag that reply rows
 * pass as false.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyParentDislikeClickListener(private val guardDoubleClick: Boolean, private val commentData: CommentItem.CommentData, private val adapter: CommentReplyAdapter) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            when {
                // isDisliked is read at tap time: false asks for a dislike, true asks to cancel.
                // The same flag sets the button's selected state during bind.
                !commentData.isDisliked -> {
                    adapter.clickHolder.feedBackDislikeClick(commentData.commentId, true)
                }
                else -> {
                    adapter.clickHolder.feedBackDislikeCancelClick(commentData.commentId, true)
                }
            }
        }
        // Tracking runs on every tap, accepted or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
