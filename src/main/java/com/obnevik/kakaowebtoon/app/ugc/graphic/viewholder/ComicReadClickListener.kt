/*
 * Forwards a tap on a comic item's layout to the holder's clickHolder as comicReadClick, using the
 * data captured when the holder was bound.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic.viewholder

import android.view.View

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem

import app.util.ClickGuard

/**
 * Frequent click protection
 */
class ComicReadClickListener(
    private val checkDoubleClick: Boolean,
    private val holder: GraphicComicViewHolder,
    private val data: GraphicItem.GraphicComicData
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (checkDoubleClick) {
            // Checked only when checkDoubleClick is true; a true result returns without notifying
            // the listener.
            if (ClickGuard.checkDoubleClick2()) {
                return
            }
            holder.clickHolder.comicReadClick(data)
        } else {
            holder.clickHolder.comicReadClick(data)
        }
    }
}
