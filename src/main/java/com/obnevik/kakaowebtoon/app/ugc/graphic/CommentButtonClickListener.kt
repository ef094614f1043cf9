/*
 * Handles the comment button on the graphic detail screen. If the fragment has a comment module
 * that is not visible, the list scrolls to it; otherwise the comment screen opens in write mode
 * for this graphic. Either way, a COMMENT_BUTTON click with the graphic id and share title is
 * tracked afterward. With guarded set, the whole handler, tracking included, is skipped when
 * ClickGuard.checkDoubleClick2() returns true; the unguarded branch runs the same steps on every
 * click.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.view.View
import com.jalvania.kakaowebtoon.databinding.GraphicDetailFragmentBinding
import com.obnevik.kakaowebtoon.app.comment.CommentActivity
import com.obnevik.kakaowebtoon.app.comment.list.CommentFromType
import com.obnevik.kakaowebtoon.app.comment.list.CommentParams
import app.common.model.MessageTargetType
import com.obnevik.kakaowebtoon.app.ext.smoothScrollToPositionAndTop
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.bi.ButtonType
import com.obnevik.kakaowebtoon.framework.bi.PictureTracker
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem

class CommentButtonClickListener(private val guarded: Boolean, private val fragment: GraphicDetailFragment, private val binding: GraphicDetailFragmentBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        if (guarded) {
            if (!ClickGuard.checkDoubleClick2()) {
                // Scrolling needs both hasCommentModule and a false isCommentModuleVisible(); if
                // the module is already on screen, or there is no module at all, the click opens
                // CommentActivity instead.
                if (fragment.hasCommentModule && !fragment.isCommentModuleVisible()) {
                    // scroll to the comment module only when it is in the list
                    val index = fragment.adapter?.currentList?.indexOfFirst { item ->
                        item is GraphicItem.GraphicBottomData
                    } ?: -1
                    // indexOfFirst gives -1 when no GraphicBottomData item is in the list, and ?:
                    // -1 covers a null adapter or list. In both cases nothing scrolls and no
                    // comment screen opens, but the click is still tracked below.
                    if (index != -1) {
                        binding.rvGraphic.smoothScrollToPositionAndTop(index)
                    }
                }
                else {
                    // relationId is the graphic id and relationType is GRAPHIC, so the comment
                    // screen targets this graphic, opened with isWriteMode true.
                    CommentActivity.startActivity(
                        fragment.context, CommentParams(
                            relationId = fragment.graphicId,
                            relationType = MessageTargetType.GRAPHIC,
                            fromType = CommentFromType.TYPE_GRAPHIC_DETAIL,
                            isWriteMode = true
                        )
                    )
                }

                // Runs after whichever of the scroll or the launch happened, so every accepted
                // click is recorded once.
                PictureTracker.trackPageButtonClick(
                    ButtonType.COMMENT_BUTTON,
                    fragment.graphicId.toString(),
                    fragment.shareTitle)
            }
        }
        else {
            // Same decision as the guarded branch, with no double-click check.
            if (fragment.hasCommentModule && !fragment.isCommentModuleVisible()) {
                // scroll to the comment module only when it is in the list
                val index = fragment.adapter?.currentList?.indexOfFirst { item ->
                    item is GraphicItem.GraphicBottomData
                } ?: -1
                if (index != -1) {
                    binding.rvGraphic.smoothScrollToPositionAndTop(index)
                }
            }
            else {
                CommentActivity.startActivity(
                    fragment.context, CommentParams(
                        relationId = fragment.graphicId,
                        relationType = MessageTargetType.GRAPHIC,
                        fromType = CommentFromType.TYPE_GRAPHIC_DETAIL,
                        isWriteMode = true
                    )
                )
            }
            PictureTracker.trackPageButtonClick(
                ButtonType.COMMENT_BUTTON,
                fragment.graphicId.toString(),
                fragment.shareTitle)
        }
    }
}
