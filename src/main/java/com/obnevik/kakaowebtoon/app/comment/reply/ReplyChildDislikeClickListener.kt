/*
 * Toggles a reply's dislike through clickHolder. The boolean passed is false here, where the
 * parent-comment listener passes true for the same calls.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyChildDislikeClickListener(private val guardDoubleClick: Boolean, private val replyData: CommentItem.ReplyComment, private val adapter: CommentReplyAdapter) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            when {
                // isDisliked is read when the tap happens: false asks for a dislike, true asks to
                // cancel it. The flag is the same one bound to the button's selected state.
                !replyData.isDisliked -> {
                    adapter.clickHolder.feedBackDislikeClick(replyData.commentId, false)
                }
                else -> {
                    adapter.clickHolder.feedBackDislikeCancelClick(replyData.commentId, false)
                }
            }
        }
        // Tracking runs on every tap, accepted or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
