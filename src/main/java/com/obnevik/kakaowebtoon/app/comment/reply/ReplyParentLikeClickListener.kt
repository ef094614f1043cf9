/*
 * Toggles a parent comment's like through clickHolder, passing true as the flag that reply rows
 * pass as false.
 */
package com.obnevik.kakaowebtoon.app.comment.reply

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.comment4.CommentItem
import app.util.ClickGuard

class ReplyParentLikeClickListener(private val guardDoubleClick: Boolean, private val adapter: CommentReplyAdapter, private val commentData: CommentItem.CommentData) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (!guardDoubleClick || !ClickGuard.checkDoubleClick2()) {
            // likeClick is called first on every accepted tap, for a like and for a cancel alike.
            adapter.clickHolder.likeClick()
            // isLiked picks the call: false leads to feedBackLikeClick, true to
            // feedBackLikeCancelClick.
            when {
                !commentData.isLiked -> {
                    adapter.clickHolder.feedBackLikeClick(commentData.commentId, true)
                }
                else -> {
                    adapter.clickHolder.feedBackLikeCancelClick(commentData.commentId, true)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
