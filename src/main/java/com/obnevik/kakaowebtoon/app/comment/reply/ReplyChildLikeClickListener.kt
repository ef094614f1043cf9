/*
 * Toggles a reply's like through clickHolder, passing false as the flag that the parent-comment
 * listener passes as true.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyChildLikeClickListener(private val guardDoubleClick: Boolean, private val adapter: CommentReplyAdapter, private val replyData: CommentItem.ReplyComment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            // likeClick is called first on every accepted tap, whether the tap likes or cancels.
            adapter.clickHolder.likeClick()
            // isLiked picks the call: false leads to feedBackLikeClick, true to
            // feedBackLikeCancelClick.
            when {
                !replyData.isLiked -> {
                    adapter.clickHolder.feedBackLikeClick(replyData.commentId, false)
                }
                else -> {
                    adapter.clickHolder.feedBackLikeCancelClick(replyData.commentId, false)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
