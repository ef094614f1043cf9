/*
 * Tracks a COMMENT_INPUT click with the graphic id and share title, then opens the comment screen
 * in write mode for this graphic. Unlike the comment button, it never scrolls to an in-list
 * comment module. With guarded set, both steps are skipped when ClickGuard.checkDoubleClick2()
 * returns true.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.view.View
import com.obnevik.kakaowebtoon.app.comment.CommentActivity
import com.obnevik.kakaowebtoon.app.comment.list.CommentFromType
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import app.common.model.MessageTargetType
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PictureTracker

class CommentInputClickListener(private val guarded: Boolean, private val fragment: GraphicDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                // Tracking comes before the launch, so the event is already recorded even if
                // starting the activity then throws.
                PictureTracker.trackPageButtonClick(
                    ButtonType.COMMENT_INPUT,
                    fragment.graphicId.toString(),
                    fragment.shareTitle)
                CommentActivity.startActivity(
                    fragment.context, CommentParams(
                        relationId = fragment.graphicId,
                        relationType = MessageTargetType.GRAPHIC,
                        fromType = CommentFromType.TYPE_GRAPHIC_DETAIL,
                        isWriteMode = true
                    )
                )
            }
        }
        else {
            // Unguarded path: on every click, the same tracking runs and then the launch.
            PictureTracker.trackPageButtonClick(
                ButtonType.COMMENT_INPUT,
                fragment.graphicId.toString(),
                fragment.shareTitle)
            CommentActivity.startActivity(
                fragment.context, CommentParams(
                    relationId = fragment.graphicId,
                    relationType = MessageTargetType.GRAPHIC,
                    fromType = CommentFromType.TYPE_GRAPHIC_DETAIL,
                    isWriteMode = true
                )
            )
        }
    }
}
