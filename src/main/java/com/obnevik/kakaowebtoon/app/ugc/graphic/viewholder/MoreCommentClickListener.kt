/*
 * Sends a tap on the more-comment button to the holder's clickHolder as commentClick with argument
 * 0.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder

import android.view.View

import app.util.ClickGuard

/**
 * Frequent click protection
 */
class MoreCommentClickListener(
    private val checkDoubleClick: Boolean,
    private val holder: GraphicCommentViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (checkDoubleClick) {
            if (ClickGuard.checkDoubleClick2()) {
                // A true ClickGuard result, checked only when checkDoubleClick is set, cancels the
                // call.
                return
            }
            holder.clickHolder.commentClick(0)
        } else {
            holder.clickHolder.commentClick(0)
        }
    }
}
