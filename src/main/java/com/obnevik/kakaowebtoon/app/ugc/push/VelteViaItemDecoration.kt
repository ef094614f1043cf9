/*
 * Sets the spacing of items in a StaggeredGridLayoutManager list from each item's adapter position
 * and span index. Views with other layout params get zero offsets.
 */
package com.obnevik.kakaowebtoon.app.ugc.push

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.DensityUtils

/**
 * 自定义 RecyclerView.ItemDecoration，用于瀑布流布局的间距。
 * - 前2个条目：左间距 16dp，右间距 4dp
 * - 最后2个条目：左间距 4dp，右间距 16dp
 * - 其余条目：左间距 4dp，右间距 4dp
 * - spanIndex > 0：顶部间距 4dp
 */
internal class VelteViaItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        if (lp == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val spanIndex = lp.spanIndex
        val position = lp.bindingAdapterPosition

        // Items in span 0 get no top offset here, so outRect.top keeps whatever value it came in
        // with.
        if (spanIndex > 0) {
            outRect.top = DensityUtils.dpToPx(4f)
        }

        when {
            // The first matching case wins. With itemCount 5, positions 0 and 1 get the 16dp left
            // edge, 3 and 4 get the 16dp right edge, and 2 is a middle item. With itemCount 3,
            // position 1 still takes this branch.
            position == 0 || position == 1 -> {
                outRect.left = DensityUtils.dpToPx(16f)
                outRect.right = DensityUtils.dpToPx(4f)
            }
            position == state.itemCount - 1 || position == state.itemCount - 2 -> {
                outRect.left = DensityUtils.dpToPx(4f)
                outRect.right = DensityUtils.dpToPx(16f)
            }
            else -> {
                outRect.left = DensityUtils.dpToPx(4f)
                outRect.right = DensityUtils.dpToPx(4f)
            }
        }
    }
}
