/*
 * Gives every row of the list 2dp above and below, then widens the bottom gap to 14dp for adapter
 * position 0 or to 32dp for the last position.
 */
package com.obnevik.kakaowebtoon.app.menu.tortenix.used

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils

class HistoryItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.findContainingViewHolder(view)?.let {
            val dividerSize = DensityUtils.dpToPx(2)
            outRect.set(
                0,
                dividerSize,
                0,
                dividerSize
            )
            // A list with one item takes the 14dp branch, because position 0 is checked first and
            // the last-item test is then skipped.
            if (it.absoluteAdapterPosition == 0) {
                outRect.bottom = DensityUtils.dpToPx(14)
            } else {
                if (it.absoluteAdapterPosition + 1 == parent.adapter?.itemCount) {
                    outRect.bottom = DensityUtils.dpToPx(32)
                }
            }
        }
    }
}
